// Stand-in for greenrobot EventBus's Android components: the main-thread poster.
package org.greenrobot.eventbus.android;

import android.os.Handler;
import android.os.Looper;

public class AndroidComponentsImpl {
    public static final AndroidComponentsImpl c = new AndroidComponentsImpl();

    public void runOnMainThread(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
