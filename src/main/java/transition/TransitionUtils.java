/*
 * Captures a view as a bitmap for transitions and combines animators. createViewSnapshot maps the
 * view's bounds into scene root coordinates and has createBitmap draw the view through that same
 * matrix. It returns an ImageView laid out at the mapped rectangle. The static flags turn on the
 * attach check and the temporary overlay move, and pick Picture-based drawing on API 28 and up.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class TransitionUtils {

    public final static boolean attachCheckEnabled = true;

    public final static boolean overlayEnabled = true;

    public final static boolean pictureSnapshotEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static View createViewSnapshot(ViewGroup sceneRoot,
                                          View view,
                                          View rootParent) {
        Matrix parentToView = new Matrix();
        // The matrix starts as the negated scroll of rootParent, so scrolled content is shifted
        // back before the view-to-global and global-to-scene-root steps are chained on.
        parentToView.setTranslate(-rootParent.getScrollX(), -rootParent.getScrollY());
        ViewUtils.transformMatrixToGlobal(view, parentToView);
        ViewUtils.transformMatrixToLocal(sceneRoot, parentToView);
        RectF drawingRect = new RectF(0, 0, view.getWidth(), view.getHeight());
        // Mapping the view's own 0,0,width,height box gives its rectangle in scene root space.
        // With no scaling, a 100x50 view at 20,30 yields 20,30,120,80.
        parentToView.mapRect(drawingRect);
        int left = Math.round(drawingRect.left);
        int top = Math.round(drawingRect.top);
        int right = Math.round(drawingRect.right);
        int bottom = Math.round(drawingRect.bottom);
        ImageView copy = new ImageView(view.getContext());
        copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = createBitmap(view, parentToView, drawingRect, sceneRoot);
        // A null bitmap, from an empty area or an unattachable view, still leaves the copy sized
        // and placed below.
        if (bitmap != null) {
            copy.setImageBitmap(bitmap);
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        copy.measure(widthSpec, heightSpec);
        copy.layout(left, top, right, bottom);
        return copy;
    }

    public static Bitmap createBitmap(View view, Matrix matrix,
                                      RectF bounds, ViewGroup sceneRoot) {
        boolean needsAttachedParent;
        boolean sceneRootAttached;
        if (TransitionUtils.attachCheckEnabled) {
            // A view with no window must borrow an attached parent to be drawn. The scene root
            // qualifies only when it is non-null and attached.
            needsAttachedParent = !view.isAttachedToWindow();
            sceneRootAttached = sceneRoot != null && sceneRoot.isAttachedToWindow();
        } else {
            needsAttachedParent = false;
            sceneRootAttached = false;
        }
        ViewGroup tempParent = null;
        int indexInTempParent = 0;
        // A detached view is moved into the scene root's overlay while it is drawn.
        if (overlayEnabled && needsAttachedParent) {
            if (!sceneRootAttached) {
                return null;
            }
            // The current parent and child index are kept so the view can go back into the same
            // slot after drawing.
            tempParent = (ViewGroup) view.getParent();
            indexInTempParent = tempParent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }

        int width = Math.round(bounds.width());
        int height = Math.round(bounds.height());
        Bitmap bitmap = null;
        if (width > 0 && height > 0) {
            // Limits the bitmap size to 1M pixels.
            float scale = Math.min(1f, 1024f * 1024f / (width * height));
            // For example, 2048x1024 gives scale 0.5 and a 1024x512 snapshot, while any area up to
            // 1048576 pixels keeps scale 1.
            int snapshotWidth = Math.round(width * scale);
            int snapshotHeight = Math.round(height * scale);
            // Moving the bounds' top-left to the origin before scaling puts the drawing at 0,0 of
            // the snapshot. These calls change the caller's matrix.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (pictureSnapshotEnabled) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(snapshotWidth, snapshotHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(snapshotWidth, snapshotHeight,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // The overlay move is undone whether or not a bitmap was drawn, so the view returns to its
        // saved index.
        if (overlayEnabled && needsAttachedParent) {
            sceneRoot.getOverlay().remove(view);
            tempParent.addView(view, indexInTempParent);
        }

        return bitmap;
    }

    public static Animator mergeAnimators(Animator animator1,
                                          Animator animator2) {
        // A null on either side returns the other unchanged, so two nulls give null. Only two
        // non-null animators are wrapped in a set that starts them together.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator1, animator2);
            return set;
        }
    }
}
