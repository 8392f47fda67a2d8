// Stand-in for the Mobile Ads SDK's process-wide state: lock e and the initialized settings f.
package G3;

public final class E0_2 {
    private static E0_2 instance;
    public final Object e = new Object();
    public Object f;

    public static synchronized E0_2 k() {
        if (instance == null) {
            instance = new E0_2();
        }
        return instance;
    }
}
