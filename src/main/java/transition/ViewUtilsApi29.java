package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * API 29+: View has all of these itself. The transition alpha is kept apart from the view's own
 * alpha there, so nothing needs saving.
 */
public class ViewUtilsApi29 implements ViewUtilsImpl {

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    /**
     * Nothing to save: the platform keeps the transition alpha apart from the view's alpha, so
     * setting it never overwrites the view's own.
     */
    @Override
    public void saveTransitionAlpha(View view) {
    }

    @Override
    public void clearTransitionAlpha(View view) {
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // This changes only the transition visibility. Unlike the API 19 version, the view's own
        // visibility is left alone.
        view.setTransitionVisibility(visibility);
    }
}
