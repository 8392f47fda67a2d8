// Stand-in for Play Billing's PendingPurchasesParams builder (no effect here).
package pending;

public final class QueryParamsBuilder {
    public final int kind;

    public QueryParamsBuilder(int kind) {
        this.kind = kind;
    }
}
