// Stand-in for greenrobot EventBus's Android platform check.
package platform;

public class PlatformDetector {
    public static boolean isAndroidSdkAvailable() {
        try {
            Class.forName("android.os.Looper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
