// Stand-in for the in-app update library's component; managerProvider gives its one AppUpdateManager.
package update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.function.Supplier;

import module.ContextModule;

public final class UpdateComponent {
    private final AppUpdateManager manager = new AppUpdateManager();
    public final Supplier managerProvider = () -> manager;

    public UpdateComponent(ContextModule module) {
    }
}
