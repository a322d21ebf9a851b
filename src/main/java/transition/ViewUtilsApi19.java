/*
 * Matrix conversions recurse to the root before adding each view's own step, so parent offsets
 * wrap the child's. Transition alpha is a factor on the view's alpha: save records the base, set
 * multiplies by it, get divides by it and clear drops it.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Below API 29: computes the matrices by walking the parents, and keeps the transition alpha in
 * the view's own alpha (relative to the alpha saved before the transition).
 */
public class ViewUtilsApi19 implements ViewUtilsImpl {

    /**
     * Weak keys let a view be collected even if clear is never called.
     */
    private final Map<View, Float> savedAlpha = new WeakHashMap<>();

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        // Pre-operations act on points first: view matrix, then left/top, then parent scroll and
        // the parent's chain.
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        // Post-operations undo the global steps in reverse order; a view matrix that cannot be
        // inverted is skipped.
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        Float saved = savedAlpha.get(view);
        // With a saved 0.5, alpha 0.4 sets the view to 0.2; with nothing saved the value is set
        // unchanged.
        view.setAlpha(saved != null ? saved * alpha : alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        Float saved = savedAlpha.get(view);
        // Reads 0.2 back as 0.4; a saved 0 skips the division.
        return saved != null && saved != 0f ? view.getAlpha() / saved : view.getAlpha();
    }

    @Override
    public void saveTransitionAlpha(View view) {
        // Keeps the first base, so a save during a fade does not record the faded alpha.
        if (!savedAlpha.containsKey(view)) {
            savedAlpha.put(view, view.getAlpha());
        }
    }

    @Override
    public void clearTransitionAlpha(View view) {
        savedAlpha.remove(view);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
