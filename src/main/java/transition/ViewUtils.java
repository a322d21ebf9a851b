/*
 * Routes view-level transition helpers through a static implementation picked when the class
 * loads: ViewUtilsApi29 on API 29 and up, ViewUtilsApi19 otherwise. Matrix transforms, frame
 * setting, and transition alpha and visibility all delegate to it. The two Property constants let
 * animators drive transition alpha and clip bounds by name.
 */
package transition;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public abstract class ViewUtils {

    public static ViewUtilsImpl impl;

    /**
     * Both accessors go through impl, so animating this property changes the same transition alpha
     * that setTransitionAlpha and getTransitionAlpha use.
     */
    public static final Property<View, Float> TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewUtils.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            ViewUtils.setTransitionAlpha(view, alpha);
        }
    };

    /**
     * Animates clip bounds by delegating both directions to ViewCompat.
     */
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public void set(View view, Rect value) {
            ViewCompat.setClipBounds(view, value);
        }

        @Override
        public Rect get(View view) {
            return ViewCompat.getClipBounds(view);
        }
    };

    static {
        // Each helper below reads impl, and this block sets it before any of them can run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi19();
        }
    }

    public static WindowIdImpl getWindowId(View view) {
        // A new WindowIdApi18 wrapper is built on every call, whatever the API level.
        return new WindowIdApi18(view);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void clearTransitionAlpha(View view) {
        impl.clearTransitionAlpha(view);
    }

    public static void saveTransitionAlpha(View view) {
        impl.saveTransitionAlpha(view);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    /**
     * Each call builds a new ViewOverlayCompat around the view's overlay rather than caching one.
     */
    public static OverlayCompat getViewOverlay(View view) {
        return new ViewOverlayCompat(view);
    }
}
