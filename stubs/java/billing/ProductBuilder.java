// Stand-in for Play Billing's QueryProductDetailsParams.Product builder; build() checks and returns it.
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and product type must be set");
        }
        return this;
    }
}
