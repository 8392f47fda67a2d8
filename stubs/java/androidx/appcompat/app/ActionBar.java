// Stand-in for AndroidX ActionBar over the platform one: n = setDisplayShowTitleEnabled, m = setDisplayHomeAsUpEnabled.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void n(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
