// Stand-in for the in-app update library's component; managerProvider gives its one UpdateManager.
package update;

import java.util.function.Supplier;

import module.ContextModule;

public final class UpdateComponent {
    private final UpdateManager manager = new UpdateManager();
    public final Supplier managerProvider = () -> manager;

    public UpdateComponent(ContextModule module) {
    }
}
