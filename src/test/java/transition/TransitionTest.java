/*
 * Tests the transition helpers under Robolectric: view snapshots, animator merging, layout
 * suppression and group overlays, the matrix, alpha, visibility and clip-bounds helpers, and
 * TransitionValues equality. Three tests build their views through childAt10x20, which lays out a
 * fixed 200x200 FrameLayout so that positions are known numbers. viewUtilsApi19_matchesApi29 runs
 * two ViewUtilsImpl classes on the same transformed hierarchy, and assertMatrixEquals compares the
 * two results value by value.
 */
package transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The plain Application class is set, so no app-specific Application subclass runs its startup in
 * these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionTest {

    /**
     * The application context; views that need no activity window are created with it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A child of 30x40 at (10, 20) inside a laid-out 200x200 root. */
    private View childAt10x20(FrameLayout root) {
        View child = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(30, 40);
        lp.leftMargin = 10;
        lp.topMargin = 20;
        root.addView(child, lp);
        // Without both measure and layout the child keeps zero bounds. After them it sits at left
        // 10, top 20, right 40, bottom 60, from its margins and its 30x40 size.
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 200);
        return child;
    }

    @Test
    public void createViewSnapshot_isImageViewOfViewSizeAtViewPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout sceneRoot = new FrameLayout(activity);
        View view = childAt10x20(sceneRoot);
        activity.setContentView(sceneRoot);
        // Runs queued main-looper work, so any layout pass posted after setContentView has
        // finished before the snapshot is taken.
        shadowOf(Looper.getMainLooper()).idle();

        View snapshot = TransitionUtils.createViewSnapshot(sceneRoot, view, sceneRoot);

        assertTrue(snapshot instanceof ImageView);
        // The expected rect is the child's own bounds: (10, 20) plus 30x40 gives right 40 and
        // bottom 60. So the snapshot keeps the view's size and place within the scene root.
        assertEquals(new Rect(10, 20, 40, 60), new Rect(snapshot.getLeft(), snapshot.getTop(),
                snapshot.getRight(), snapshot.getBottom()));
        assertNotNull(((ImageView) snapshot).getDrawable());
        // The source view must still belong to sceneRoot, so making a snapshot must not move it.
        assertSame(sceneRoot, view.getParent());
    }

    @Test
    public void mergeAnimators_returnsTheOneOrASetOfBoth() {
        Animator a = ValueAnimator.ofFloat(0f, 1f);
        Animator b = ValueAnimator.ofFloat(1f, 0f);
        // A null on either side gives back the other animator itself, with no set around it.
        assertSame(a, TransitionUtils.mergeAnimators(a, null));
        assertSame(b, TransitionUtils.mergeAnimators(null, b));
        Animator merged = TransitionUtils.mergeAnimators(a, b);
        assertTrue(merged instanceof AnimatorSet);
        // The set holds exactly a then b, in argument order.
        assertEquals(Arrays.asList(a, b), ((AnimatorSet) merged).getChildAnimations());
    }

    @Test
    public void viewGroupUtils_suppressLayoutAndGroupOverlay() {
        FrameLayout group = new FrameLayout(context);
        // suppressLayout is expected to map straight onto ViewGroup's layout-suppressed flag, in
        // both directions.
        ViewGroupUtils.suppressLayout(group, true);
        assertTrue(group.isLayoutSuppressed());
        ViewGroupUtils.suppressLayout(group, false);
        assertFalse(group.isLayoutSuppressed());

        View view = new View(context);
        group.addView(view);
        GroupOverlayCompat overlay = ViewGroupUtils.createGroupOverlay(group);
        // The test expects that adding a view that already has a parent takes it out of group, so
        // the child count drops from 1 to 0.
        overlay.addView(view);
        assertEquals(0, group.getChildCount());
        assertNotNull(view.getParent());
        // The new parent is the overlay's container, not group. Removing the view from the overlay
        // leaves it with no parent at all; it does not go back into group.
        assertNotSame(group, view.getParent());
        overlay.removeView(view);
        assertNull(view.getParent());
    }

    @Test
    public void viewUtils_matricesAlphaVisibilityAndClipBounds() {
        View view = childAt10x20(new FrameLayout(context));
        Matrix matrix = new Matrix();
        // Nothing is scaled or rotated, so the global matrix of the child should only translate by
        // its place, (10, 20). Mapping the origin checks that.
        ViewUtils.transformMatrixToGlobal(view, matrix);
        float[] point = {0f, 0f};
        matrix.mapPoints(point);
        assertEquals(10f, point[0], 0.001f);
        assertEquals(20f, point[1], 0.001f);
        // The local transform applies the inverse step, so after the global one the matrix must
        // come back to identity.
        ViewUtils.transformMatrixToLocal(view, matrix);
        assertTrue(matrix.isIdentity());

        // Transition alpha is read back through ViewUtils, not through View.getAlpha.
        ViewUtils.setTransitionAlpha(view, 0.25f);
        assertEquals(0.25f, ViewUtils.getTransitionAlpha(view), 0.001f);
        // Transition visibility must show up in the public getVisibility.
        ViewUtils.setTransitionVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());

        // CLIP_BOUNDS works as a Property: a Rect set through it must read back equal.
        ViewUtils.CLIP_BOUNDS.set(view, new Rect(1, 2, 3, 4));
        assertEquals(new Rect(1, 2, 3, 4), ViewUtils.CLIP_BOUNDS.get(view));
    }

    /** The pre-29 impl computes the same matrices and transition alpha as View does on 29+. */
    @Test
    public void viewUtilsApi19_matchesApi29() {
        // Scroll, scale, rotation and translation are spread over two levels, so every kind of
        // transform the matrix code handles is present.
        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        outer.addView(inner, new FrameLayout.LayoutParams(100, 100));
        View view = childAt10x20(inner);
        // childAt10x20 already laid out inner at 200x200. These calls re-place it at (15, 25) to
        // (115, 125) inside outer, and the child stays at (10, 20) within inner.
        outer.layout(0, 0, 200, 200);
        inner.layout(15, 25, 115, 125);
        inner.scrollTo(3, 4);
        inner.setScaleX(2f);
        inner.setRotation(30f);
        view.setTranslationX(5f);
        view.setScaleY(0.5f);

        // Both impls are created directly, not through ViewUtils, so the API-19 path runs and is
        // compared with the API-29 one on the same views.
        ViewUtilsImpl api19 = new ViewUtilsApi19();
        ViewUtilsImpl api29 = new ViewUtilsApi29();
        Matrix m19 = new Matrix();
        Matrix m29 = new Matrix();
        api19.transformMatrixToGlobal(view, m19);
        api29.transformMatrixToGlobal(view, m29);
        assertMatrixEquals(m29, m19);
        // Both start from the same non-identity matrix, translate (7, 9), so the local transform
        // is checked on real input and not only on identity.
        m19.setTranslate(7f, 9f);
        m29.setTranslate(7f, 9f);
        api19.transformMatrixToLocal(view, m19);
        api29.transformMatrixToLocal(view, m29);
        assertMatrixEquals(m29, m19);

        view.setAlpha(0.5f);
        // The view's own alpha of 0.5 is saved first. A transition alpha of 0.5 is then expected
        // to multiply in: getTransitionAlpha gives 0.5, and the view's alpha becomes 0.5 x 0.5 =
        // 0.25.
        api19.saveTransitionAlpha(view);
        api19.setTransitionAlpha(view, 0.5f);
        assertEquals(0.5f, api19.getTransitionAlpha(view), 0.001f);
        assertEquals(0.25f, view.getAlpha(), 0.001f);
    }

    /**
     * Compares all nine values of the two matrices within 0.001. On a mismatch the message prints
     * both arrays.
     */
    private static void assertMatrixEquals(Matrix expected, Matrix actual) {
        float[] e = new float[9];
        float[] a = new float[9];
        expected.getValues(e);
        actual.getValues(a);
        for (int i = 0; i < 9; i++) {
            assertEquals(Arrays.toString(e) + " vs " + Arrays.toString(a), e[i], a[i], 0.001f);
        }
    }

    @Test
    public void transitionValues_equalAndHashByViewAndValues() {
        View view = new View(context);
        TransitionValues a = new TransitionValues(view);
        TransitionValues b = new TransitionValues(view);
        a.values.put("alpha", 1f);
        b.values.put("alpha", 1f);
        // Same view and equal value maps give equal objects with equal hash codes.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing one value from 1 to 0 must break equality.
        b.values.put("alpha", 0f);
        assertNotEquals(a, b);
        // The same values on a different View still differ, so the view takes part in equality.
        TransitionValues other = new TransitionValues(new View(context));
        other.values.put("alpha", 1f);
        assertNotEquals(a, other);
    }
}
