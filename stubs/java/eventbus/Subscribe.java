// Stand-in for greenrobot EventBus's @Subscribe annotation.
package eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * Defaults to MAIN here; greenrobot EventBus defaults to POSTING.
     */
    ThreadMode threadMode() default ThreadMode.MAIN;

    boolean sticky() default false;

    int priority() default 0;
}
