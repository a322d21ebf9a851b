/*
 * Wraps a single View's platform overlay as OverlayCompat, fetching it once in the constructor and
 * forwarding drawable adds and removes to it.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayCompat implements OverlayCompat {

    public final ViewOverlay overlay;

    public ViewOverlayCompat(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
}
