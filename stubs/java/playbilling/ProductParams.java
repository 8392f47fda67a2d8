// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package playbilling;

import params.ParamsBuilder;

public final class ProductParams {
    public final ProductDetailsResult productDetails;
    public final String offerToken;

    /**
     * Nothing here checks that productDetails was set; Play Billing's ProductDetailsParams builder
     * throws when it is missing.
     */
    public ProductParams(ParamsBuilder builder) {
        productDetails = (ProductDetailsResult) builder.productDetails;
        offerToken = (String) builder.offerToken;
    }
}
