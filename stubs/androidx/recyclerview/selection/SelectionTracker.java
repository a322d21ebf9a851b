// Stand-in for androidx.recyclerview.selection.SelectionTracker (library recyclerview-selection,
// not served by any registry here). Keeps the selected keys of one RecyclerView; a single tap on
// an item toggles its key, the item is redrawn and the observers are told.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
    }

    public void addObserver(@NonNull SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    /** Adds the key; returns false if it was already selected. */
    public boolean select(@NonNull K key) {
        if (!selection.keys.add(key)) return false;
        onStateChanged(key, true);
        return true;
    }

    /** Removes the key; returns false if it was not selected. */
    public boolean deselect(@NonNull K key) {
        if (!selection.keys.remove(key)) return false;
        onStateChanged(key, false);
        return true;
    }

    private void onStateChanged(K key, boolean selected) {
        // Like the library, the item is rebound so its holder can show the new state.
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    private void onSingleTap(MotionEvent e, ItemDetailsLookup<K> detailsLookup) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        // Every tap toggles the key here. The library only selects on a tap once a selection
        // exists or inside the item's hotspot.
        if (details == null || details.getSelectionKey() == null) return;
        K key = details.getSelectionKey();
        if (isSelected(key)) {
            deselect(key);
        } else {
            select(key);
        }
    }

    /** Told when keys are selected or deselected. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            // selectionId and storage are ignored here, while the library uses them to save and
            // restore the selection.
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        /** Makes the tracker and attaches its tap handling to the RecyclerView. */
        @NonNull
        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            tracker.onSingleTap(e, detailsLookup);
                            return true;
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // Only watches the gesture; the rows still get their own touches.
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
