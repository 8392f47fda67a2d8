// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package playbilling;

public final class UpdateParams {
    public boolean enabled;

    public UpdateParams(int kind) {
    }
}
