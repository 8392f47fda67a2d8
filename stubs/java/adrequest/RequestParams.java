// Stand-in for the ads request parcel: the request's tag.
package adrequest;

public final class RequestParams {
    public String requestTag;
}
