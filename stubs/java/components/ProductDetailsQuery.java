// Stand-in for Play Billing's QueryProductDetailsParams: the products asked for.
package components;

import java.util.ArrayList;

import params.ParamsBuilder;

public final class ProductDetailsQuery {
    public final ArrayList products;

    public ProductDetailsQuery(ParamsBuilder builder) {
        // Unlike Play Billing, products of differing types are accepted here.
        if (builder.productList == null || builder.productList.isEmpty()) {
            throw new IllegalArgumentException("Product list must be set");
        }
        products = new ArrayList(builder.productList);
    }
}
