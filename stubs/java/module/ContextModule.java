// Stand-in for the in-app update library's context module.
package module;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, boolean unused) {
        this.context = context;
    }
}
