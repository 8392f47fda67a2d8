// Stand-in for greenrobot EventBus's EventBus: keeps subscriptions per event type and delivers posted events to them on the main thread.
package eventbus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public final Map<Object, List<Class>> typesBySubscriber = new HashMap<>();
    public final Map<Class, List<Subscription>> subscriptionsByEventType = new HashMap<>();
    public final Logger logger = Logger.getLogger("EventBus");

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Unlike greenrobot EventBus, a sticky subscriber method is not sent the last sticky event
     * when it subscribes.
     */
    public synchronized void subscribe(Object subscriber, SubscriberMethod method) {
        List<Subscription> list = subscriptionsByEventType.get(method.eventType);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(method.eventType, list);
        }
        Subscription subscription = new Subscription(subscriber, method);
        if (list.contains(subscription)) {
            throw new common.EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + method.eventType, 2);
        }
        int i = 0;
        while (i < list.size() && list.get(i).subscriberMethod.priority >= method.priority) {
            i++;
        }
        list.add(i, subscription);
        typesBySubscriber.computeIfAbsent(subscriber, k -> new ArrayList<>()).add(method.eventType);
    }

    /**
     * An event nobody subscribes to is dropped silently here; greenrobot EventBus logs it and
     * posts a NoSubscriberEvent.
     */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Class, List<Subscription>> e : subscriptionsByEventType.entrySet()) {
                if (e.getKey().isInstance(event)) {
                    targets.addAll(e.getValue());
                }
            }
        }
        for (Subscription s : targets) {
            AndroidComponentsImpl.c.runOnMainThread(() -> s.invoke(event));
        }
    }
}
