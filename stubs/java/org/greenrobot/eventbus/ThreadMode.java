// Stand-in for greenrobot EventBus's ThreadMode: this bus delivers every event on the main thread.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /**
     * greenrobot EventBus also has POSTING, MAIN_ORDERED, BACKGROUND and ASYNC.
     */
    MAIN
}
