// Stand-in for greenrobot EventBus's SubscriberMethodFinder: the method cache and FindState handling used by the subscriber scan.
package eventbus;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import finder.FindState;

public class SubscriberMethodFinder {
    public static final ConcurrentHashMap<Class, Object> METHOD_CACHE = new ConcurrentHashMap<>();

    public static FindState prepareFindState() {
        // A fresh FindState each call; greenrobot EventBus reuses pooled ones.
        return new FindState();
    }

    public static ArrayList getMethodsAndRelease(FindState findState) {
        ArrayList methods = new ArrayList(findState.subscriberMethods);
        findState.subscriberMethods.clear();
        findState.anyMethodByEventType.clear();
        findState.subscriberClassByMethodKey.clear();
        return methods;
    }
}
