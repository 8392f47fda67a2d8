// Stand-in for AndroidX ActionBarDrawerToggle: a three-bar indicator on the toolbar that opens and closes the start
// drawer and turns with the drawer's position.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import compat.ToggleDelegate;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final Drawable slider;
    /**
     * Both descriptions are fixed at 0, whereas AndroidX takes the open and close description
     * resources as constructor arguments.
     */
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public boolean warned;
    private float position;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        final int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        slider = new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                paint.setColor(Color.WHITE);
                float w = getBounds().width(), h = getBounds().height(), bar = h / 12f;
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);
                canvas.rotate(position * 90f, w / 2, h / 2);
                for (int i = -1; i <= 1; i++) {
                    float y = h / 2 + i * h / 4;
                    canvas.drawRect(w / 8, y - bar, w * 7 / 8, y + bar, paint);
                }
                canvas.restore();
            }

            @Override
            public int getIntrinsicWidth() {
                return size;
            }

            @Override
            public int getIntrinsicHeight() {
                return size;
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
                paint.setColorFilter(filter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        toolbar.setNavigationOnClickListener(v -> {
            // Unlike AndroidX's toggle, this click ignores the drawer's lock mode.
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void setPosition(float position) {
        this.position = position;
        slider.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.setUpIndicator(slider, closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setUpIndicator(slider, openDescription);
    }
}
