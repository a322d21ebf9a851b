/*
 * Groups lookups for captured transition state, keyed by view, view id, item id and name. Each
 * final map starts empty.
 */
package transition;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public class TransitionValuesMaps {

    public final ArrayMap viewValues = new ArrayMap();
    public final SparseArray<View> idValues = new SparseArray<>();
    public final LongSparseArray itemIdValues = new LongSparseArray();
    public final ArrayMap nameValues = new ArrayMap();
}
