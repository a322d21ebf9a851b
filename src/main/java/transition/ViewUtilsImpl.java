package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view operations ViewUtils delegates to, one implementation per API level.
 */
public interface ViewUtilsImpl {

    /**
     * Multiplies in the view's transforms, so the matrix maps the view's coordinates to those of
     * its root.
     */
    void transformMatrixToGlobal(View view, Matrix matrix);

    /**
     * The inverse mapping: root coordinates to the view's own.
     */
    void transformMatrixToLocal(View view, Matrix matrix);

    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    void setTransitionAlpha(View view, float alpha);

    float getTransitionAlpha(View view);

    /**
     * Remembers the view's own alpha before a transition changes it.
     */
    void saveTransitionAlpha(View view);

    /**
     * Forgets the alpha kept by saveTransitionAlpha.
     */
    void clearTransitionAlpha(View view);

    void setTransitionVisibility(View view, int visibility);
}
