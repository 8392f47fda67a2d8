// Stand-in for Play Billing's offer details: the offer token and its pricing phases.
package playbilling;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OfferDetails {
    public final String offerToken;
    public final Pricing pricing;

    public OfferDetails(JSONObject json) throws JSONException {
        offerToken = json.getString("offerToken");
        ArrayList phases = new ArrayList();
        JSONArray array = json.getJSONArray("phases");
        for (int i = 0; i < array.length(); i++) {
            phases.add(new PricePhase(array.getJSONObject(i)));
        }
        pricing = new Pricing(phases);
    }

    public static final class Pricing {
        public final ArrayList phases;

        Pricing(ArrayList phases) {
            this.phases = phases;
        }
    }
}
