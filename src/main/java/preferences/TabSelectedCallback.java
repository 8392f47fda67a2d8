/*
 * The View constructor fills only root and the Object constructor fills only owner. Each callback
 * casts owner to the type its role needs, so a callback reached in the wrong role fails the cast.
 * Search works in place on FavoriteFragment's items, re-reads them from storage each time and
 * reports through a shared preference whether a search is active. The purchase path turns the
 * first loaded product and its first offer into a one-entry product list and hands it to the
 * activity's billing client.
 */
package preferences;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.tabs.TabLayout;
import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.billing.ConfigResponseHandler;
import app.billing.FavoriteFragment;
import params.ParamsBuilder;
import playbilling.OfferDetails;
import playbilling.ProductDetailsListener;
import playbilling.ProductDetailsResult;
import playbilling.ProductParams;
import playbilling.UpdateParams;
import snow.player.audio.MusicItem;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One class for four roles, picked by the constructor: the player screen's view binding (root),
 * the tab titles, the favourites search and the subscription purchase after its details load.
 */
public final class TabSelectedCallback implements TabLayoutMediator.TabConfigurationStrategy,
        SearchView.OnQueryTextListener, ProductDetailsListener {
    public final View root;
    public final Object owner;

    /**
     * Overload resolution picks this constructor for any argument whose static type is View, so a
     * binding root never lands in owner.
     */
    public TabSelectedCallback(View root) {
        this.root = root;
        this.owner = null;
    }

    public TabSelectedCallback(Object owner) {
        this.root = null;
        this.owner = owner;
    }

    // Tab titles come from the catalogue's category names, in tab order.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes MainActivity.stationNames directly, so the array needs at least as many
        // names as there are tabs.
        tab.setText(MainActivity.stationNames[position]);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens on every change.
        return false;
    }

    // Reloads the stored favourites and keeps those whose title holds the query.
    @Override
    public boolean onQueryTextChange(String query) {
        FavoriteFragment fragment = (FavoriteFragment) owner;
        // The reload has to come first: the loop removes from items in place, so without it each
        // keystroke would narrow an already narrowed list, and deleting characters could never
        // bring stations back.
        fragment.loadFromSql();
        String lower = query.toLowerCase();
        Iterator iterator = fragment.items.iterator();
        while (iterator.hasNext()) {
            if (!((MusicItem) iterator.next()).getTitle().toLowerCase().contains(lower)) {
                iterator.remove();
            }
        }
        // issearching is true for any non-empty query, for example "m", and false once the box is
        // cleared.
        fragment.context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit()
                .putBoolean("issearching", !query.isEmpty()).apply();
        fragment.adapter.notifyDataSetChanged();
        return true;
    }

    // Starts the purchase of the chosen subscription with its first offer.
    @Override
    public void onProductDetails(ArrayList detailsList) {
        MainActivity activity = (MainActivity) owner;
        // Product details that arrive before MainActivity reports itself initialized are dropped.
        if (!MainActivity.isInitialized) {
            return;
        }
        // Expects a non-empty list whose first product carries at least one offer; only those
        // first entries are used.
        ProductDetailsResult details = (ProductDetailsResult) detailsList.get(0);
        ParamsBuilder paramsBuilder = new ParamsBuilder(6, false);
        paramsBuilder.productDetails = details;
        paramsBuilder.offerToken = ((OfferDetails) details.offers.get(0)).offerToken;
        ArrayList paramsList = new ArrayList();
        paramsList.add(new ProductParams(paramsBuilder));
        I1_2 flowBuilder = new I1_2(4);
        UpdateParams updateParams = new UpdateParams(0);
        updateParams.enabled = true;
        flowBuilder.E = updateParams;
        flowBuilder.D = paramsList;
        activity.billingClient.launchPurchase(activity, flowBuilder.k());
    }
}
