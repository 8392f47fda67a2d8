// The host's part that Robolectric leaves to the caller: the stand-in server and the settings that point the
// app at it, the player service binding, running the main looper, and reading the screen back.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmevo.tamilfmsongs.MyPlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

public final class Host {

    // Starts the server on the data file; the native stand-in hands its base URL and key to the app.
    public static StubServer startServer(Path data, String key) throws IOException {
        StubServer server = StubServer.start(data);
        server.routeFixedHosts();
        System.setProperty("tamilfm.base", server.baseUrl());
        System.setProperty("tamilfm.key", key);
        System.setProperty("tamilfm.agent", System.getProperty("tamilfm.agent", "TamilFM"));
        System.setProperty("tamilfm.billing.data", System.getProperty("tamilfm.billing.data", "stubs/data/billing-products.json"));
        return server;
    }

    private static Application bound;
    public static MyPlayerService playerService;

    // Robolectric answers bindService with a null binder; the host hands it the service's own. As on a device,
    // the service is created once the first screen has asked to bind it, after that screen's onCreate.
    public static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        Application application = RuntimeEnvironment.getApplication();
        ServiceController<MyPlayerService> service = null;
        if (bound != application) {
            bound = application;
            service = Robolectric.buildService(MyPlayerService.class);
            playerService = service.get();
            // Unlike a device, where Android runs onCreate before onBind and creates a service
            // only when a bind asks for it, onBind is called here before service.create(). The
            // service is then created after the first screen's onCreate, whether or not that
            // screen bound it.
            shadowOf(application).setComponentNameAndServiceForBindService(
                    new ComponentName(application, MyPlayerService.class),
                    service.get().onBind(new Intent(application, MyPlayerService.class)));
        }
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        if (service != null) {
            service.create();
        }
        return controller.start().postCreate(null).resume().visible();
    }

    // Runs the main looper, letting network threads work, until the condition holds or time runs out.
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    // The texts of the shown views, in layout order.
    public static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    public static void writePng(Activity activity, File file, int width, int height) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
