package transition;

import android.graphics.drawable.Drawable;

/**
 * Minimal drawable overlay. Implementations forward to a platform overlay.
 */
public interface OverlayCompat {

    /**
     * Adds a Drawable object to the overlay.
     *
     * @param drawable The Drawable object to be added to the overlay.
     */
    void addDrawable(Drawable drawable);

    /**
     * Removes the specified Drawable from the overlay.
     *
     * @param drawable The Drawable object to be removed from the overlay.
     */
    void removeDrawable(Drawable drawable);
}
