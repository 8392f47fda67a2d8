// Stand-in for greenrobot EventBus's FindState: working state of one subscriber-class scan.
package finder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindState {
    public final List subscriberMethods = new ArrayList();
    public final Map anyMethodByEventType = new HashMap();
    public final Map<String, Class> subscriberClassByMethodKey = new HashMap<>();
    public Class clazz;
    public boolean skipSuperClasses;

    // True unless a subclass already declared a method with this name and event type (an override).
    public boolean checkAddWithMethodSignature(Method method, Class eventType) {
        String key = method.getName() + '>' + eventType.getName();
        Class declaring = method.getDeclaringClass();
        Class previous = subscriberClassByMethodKey.put(key, declaring);
        if (previous == null || previous.isAssignableFrom(declaring)) {
            return true;
        }
        subscriberClassByMethodKey.put(key, previous);
        return false;
    }
}
