// Stand-in for ContextCompat.getDrawable.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
