// Stand-in for OkHttp's Call.Factory.
package http;

import common.HttpRequest;
import httpcall.HttpCall;

public interface CallFactory {
    HttpCall newCall(HttpRequest request);
}
