// Stand-in for greenrobot EventBus's Subscription: a subscriber paired with one of its @Subscribe methods.
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

public class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    public volatile boolean active = true;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    void invoke(Object event) {
        if (!active) {
            return;
        }
        try {
            subscriberMethod.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // Only logged here; greenrobot EventBus by default also posts a
            // SubscriberExceptionEvent.
            EventBus.getDefault().logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass()
                    + " to subscribing class " + subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Subscription && ((Subscription) o).subscriber == subscriber
                && ((Subscription) o).subscriberMethod.method.equals(subscriberMethod.method);
    }

    @Override
    public int hashCode() {
        return subscriberMethod.method.hashCode();
    }
}
