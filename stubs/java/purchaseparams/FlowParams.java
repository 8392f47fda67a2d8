// Stand-in for Play Billing's BillingFlowParams: the products to buy.
package purchaseparams;

import java.util.ArrayList;

import playbilling.UpdateParams;

public final class FlowParams {
    public final ArrayList productParams;
    public final UpdateParams updateParams;

    public FlowParams(ArrayList productParams, UpdateParams updateParams) {
        this.productParams = productParams;
        this.updateParams = updateParams;
    }
}
