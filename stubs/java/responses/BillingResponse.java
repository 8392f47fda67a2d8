// Stand-in for Play Billing's BillingResult: the response code of a billing call (0 = OK).
package responses;

public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
