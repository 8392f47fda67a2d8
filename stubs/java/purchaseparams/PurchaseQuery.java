// Stand-in for Play Billing's QueryPurchasesParams: the product type ("subs" or "inapp").
package purchaseparams;

public final class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(String productType) {
        this.productType = productType;
    }
}
