package transition;

import android.view.View;
import android.view.WindowId;

import java.util.Objects;

/**
 * Wraps the platform WindowId of a view (null while detached); two wrappers are equal when they
 * name the same window.
 */
public class WindowIdApi18 implements WindowIdImpl {

    private final WindowId windowId;

    public WindowIdApi18(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        // Compared by the platform WindowId, so views in the same window give equal wrappers. Two
        // detached views are equal too, since both ids are null.
        return o instanceof WindowIdApi18 && Objects.equals(((WindowIdApi18) o).windowId, windowId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(windowId);
    }
}
