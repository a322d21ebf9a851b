/*
 * Adapts a ViewGroup's platform overlay to GroupOverlayCompat, passing each add and remove of
 * views or drawables straight to it.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewGroupOverlayCompat implements GroupOverlayCompat {

    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayCompat(ViewGroup group) {
        // The overlay is fetched once at construction and reused by every call, so all changes
        // land on that group's overlay.
        overlay = group.getOverlay();
    }

    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
}
