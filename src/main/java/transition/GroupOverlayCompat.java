package transition;

import android.view.View;

/**
 * Overlay that can host whole views as well as drawables.
 */
public interface GroupOverlayCompat extends OverlayCompat {

    /**
     * Adds a View object to the overlay.
     *
     * @param view The View object to be added to the overlay.
     */
    void addView(View view);

    /**
     * Removes a View object from the overlay.
     *
     * @param view The View object to be removed from the overlay.
     */
    void removeView(View view);
}
