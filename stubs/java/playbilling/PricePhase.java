// Stand-in for Play Billing's PricingPhase: the formatted price of one phase.
package playbilling;

import org.json.JSONException;
import org.json.JSONObject;

public final class PricePhase {
    public final String price;

    public PricePhase(JSONObject json) throws JSONException {
        price = json.getString("price");
    }
}
