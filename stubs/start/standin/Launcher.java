// Starts the app as its users would, with Robolectric as its host: the stand-in server, the Application and
// MainActivity; runs until the stations show, prints the screen's texts and writes a PNG of it.
package standin;

import android.view.View;

import com.welmevo.tamilfmsongs.MainActivity;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        StubServer server = Host.startServer(Paths.get(System.getProperty("tamilfm.data", "stubs/data/catalogue.json")),
                System.getProperty("tamilfm.key", "sample-key"));
        MainActivity activity = Host.launch(MainActivity.class).get();
        boolean loaded = Host.idleUntil(() -> activity.mainContent.getVisibility() == View.VISIBLE, 20000);
        Host.idleUntil(() -> false, 1500);
        List<String> texts = new ArrayList<>();
        Host.texts(activity.getWindow().getDecorView(), texts);
        System.out.println("=== Main screen (" + (loaded ? "stations loaded" : "stations not loaded") + ") ===");
        for (String text : texts) {
            System.out.println(text);
        }
        File png = new File(System.getProperty("tamilfm.png", "target/main-screen.png"));
        Host.writePng(activity, png, 720, 1280);
        System.out.println("=== Screenshot: " + png.getAbsolutePath() + " ===");
        server.stop();
    }
}
