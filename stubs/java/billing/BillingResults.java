// Stand-in for Play Billing's fixed failure results.
package billing;

import responses.BillingResponse;

public final class BillingResults {
    public static final BillingResponse serviceDisconnected = new BillingResponse(-1);
    public static final BillingResponse notSupported = new BillingResponse(-2);
    public static final BillingResponse invalidToken = new BillingResponse(5);
}
