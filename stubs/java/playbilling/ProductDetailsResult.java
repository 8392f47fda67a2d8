// Stand-in for Play Billing's ProductDetails, read from one product of the billing data file.
package playbilling;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetailsResult {
    public final String productId;
    public final String productType;
    public final String title;
    public final ArrayList offers;
    private final OfferDetails oneTimeOffer;

    public ProductDetailsResult(JSONObject json) throws JSONException {
        productId = json.getString("productId");
        productType = json.getString("type");
        title = json.getString("title");
        JSONArray offerArray = json.optJSONArray("offers");
        offers = offerArray == null ? null : new ArrayList();
        for (int i = 0; offerArray != null && i < offerArray.length(); i++) {
            offers.add(new OfferDetails(offerArray.getJSONObject(i)));
        }
        JSONObject oneTime = json.optJSONObject("oneTimeOffer");
        oneTimeOffer = oneTime == null ? null : new OfferDetails(oneTime);
    }

    public OfferDetails getOneTimeOffer() {
        return oneTimeOffer;
    }

    public ProductDetailsResult getProductDetails() {
        return this;
    }
}
