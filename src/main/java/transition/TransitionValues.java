package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Values captured for one view, keyed by property name.
 */
public class TransitionValues {

    public final Map<String, Object> values = new HashMap<>();

    /**
     * The View with the values contained in this TransitionValues object.
     */
    public View view;

    public final ArrayList targets = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    /**
     * Views compare by identity. Values maps compare with equals().
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        }
        // Compare view and values maps for equality.
        TransitionValues that = (TransitionValues) o;

        //noinspection ConstantConditions
        return view == that.view && values.equals(that.values);
    }

    /**
     * Returns a human-readable string representation of this object containing its View target
     * and any values stored on that View. The String contains a line for the View and then a line
     * for each value in the {@link #values} Map.
     */
    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    @Override
    public int hashCode() {
        // view must be non-null here, unlike in equals.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }
}
