/*
 * Suppresses or resumes layout on a ViewGroup. It calls the public method on API 29 and up and
 * goes through the guarded compat path on older releases.
 */
package transition;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Utility class that provides access to hidden methods in ViewGroup.
 */
public abstract class ViewGroupUtils {

    public static boolean suppressLayoutEnabled = true;

    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (suppressLayoutEnabled) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // The first NoSuchMethodError clears the shared static flag, so later calls on any
                // group skip the attempt and do nothing.
                suppressLayoutEnabled = false;
            }
        }
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else {
            suppressLayoutCompat(group, suppress);
        }
    }

    public static GroupOverlayCompat createGroupOverlay(ViewGroup group) {
        return new ViewGroupOverlayCompat(group);
    }
}
