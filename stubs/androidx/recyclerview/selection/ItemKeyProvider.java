// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (library recyclerview-selection,
// not served by any registry here): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    /** Every position has a key that can be looked up at any time. */
    public static final int SCOPE_MAPPED = 0;
    /** Only keys of items currently laid out can be looked up. */
    public static final int SCOPE_CACHED = 1;

    /** scope: SCOPE_MAPPED or SCOPE_CACHED; this stand-in asks the provider either way. */
    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
