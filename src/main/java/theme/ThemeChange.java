/*
 * Wraps an index into a fixed table of opaque ARGB colours; k must be 0 to 14, or getPrimaryColor
 * throws ArrayIndexOutOfBoundsException.
 */
package theme;

import android.content.Context;

/**
 * One of the fifteen theme colours. The activities map the stored "themeposition" (the swatch order
 * of the colour picker) to k, so k indexes this table, not the swatch list.
 */
public final class ThemeChange {
    /**
     * DrawerTest shows the mapping: stored position 1 lands on 0xFF2570BA at index 1, while dark
     * mode's position 11 lands on 0xFF000000 at index 0.
     */
    private static final int[] COLORS = {
            0xFF000000, 0xFF2570BA, 0xFF795548, 0xFF3F51B5, 0xFF673AB7,
            0xFF689F38, 0xFF424242, 0xFFD50000, 0xFF0288D1, 0xFFFF5722,
            0xFFE91E63, 0xFF9C27B0, 0xFF8B0000, 0xFF009688, 0xFFF9CD05};

    public final int k;

    public ThemeChange(int k) {
        this.k = k;
    }

    public int getPrimaryColor(Context context) {
        return COLORS[k];
    }
}
