// Stand-in for the ads BaseAdView: a view that hands requests to its ad client.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import adrequest.RequestParams;

public class BannerView extends FrameLayout {
    public interface AdClient {
        void loadAd(RequestParams request);
    }

    public AdClient adClient;

    public BannerView(Context context) {
        super(context);
    }
}
