package transition;

import android.util.SparseArray;
import android.view.View;

/**
 * Lookup tables for views captured in one scene.
 */
public class TransitionValuesMaps {

    public final k0.a_2 viewValues = new k0.a_2();
    /**
     * Keyed by int view id.
     */
    public final SparseArray<View> idValues = new SparseArray<>();
    public final k0.d_2 itemIdValues = new k0.d_2();
    public final k0.a_2 nameValues = new k0.a_2();
}
