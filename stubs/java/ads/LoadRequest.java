// Stand-in for an ads AdRequest wrapper: the request data to load.
package ads;

import adrequest.RequestParams;

public final class LoadRequest {
    public RequestParams requestData;
}
