// Stand-in for Play Billing's ProductDetailsResponseListener: gets the found products' details.
package playbilling;

import java.util.ArrayList;

public interface ProductDetailsListener {
    void onProductDetails(ArrayList details);
}
