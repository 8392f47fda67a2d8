// Stand-in for Play Billing's internal failure log entry.
package billing;

import responses.BillingResponse;

public final class BillingLog {
    public static String failure(int reason, int operation, BillingResponse result) {
        return "billing operation " + operation + " failed (reason " + reason + ", code " + result.responseCode + ")";
    }
}
