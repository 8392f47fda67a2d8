// Stand-in for Play Billing's parameter builders, merged into one class (kind 2: purchase query,
// value = product type; 1: acknowledge, value = token; 7: product-details query, product list;
// 6: product-details params, productDetails and offerToken).
package params;

import java.util.ArrayList;

import purchaseparams.PurchaseQuery;

public final class ParamsBuilder {
    public final int kind;
    public String value;
    public Object productDetails;
    public Object offerToken;
    public ArrayList productList;

    public ParamsBuilder(int kind) {
        this.kind = kind;
    }

    public ParamsBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public void setProductList(ArrayList productList) {
        this.productList = productList;
    }

    public PurchaseQuery build() {
        if (value == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new PurchaseQuery(value);
    }
}
