// Stand-in for androidx.recyclerview.selection.StorageStrategy (library recyclerview-selection,
// not served by any registry here): names the key type of a selection. This stand-in keeps the
// selection in memory only, so nothing is written to saved state.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

public class StorageStrategy<K> {
    private StorageStrategy() {
    }

    @NonNull
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }

    @NonNull
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }
}
