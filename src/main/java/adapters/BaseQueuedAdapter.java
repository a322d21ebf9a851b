package adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import w3.CrashLogger;

/**
 * Adapter that applies list updates one at a time: a new list waits while a diff is running, and
 * when several wait only the newest is applied.
 */
abstract public class BaseQueuedAdapter extends RecyclerView.Adapter {
    /**
     * Holds every diff and queue subscription so they can be disposed together.
     */
    public final gb.a_2 diffDisposables = new gb.a_2();
    /**
     * Head of the queue is the list currently being diffed; anything behind it is waiting.
     */
    public final ArrayDeque pendingLists = new ArrayDeque();
    public List items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        if (position < 0) return null;
        return (position < items.size()) ? items.get(position) : null;
    }

    public void submitList(List newList) {
        if (newList == null) return;
        pendingLists.add(newList);
        // Only the first list in an empty queue starts a diff; later lists wait for processQueue.
        if (pendingLists.size() == 1) {
            submitDiff(newList);
        }
    }
    public final void submitDiff(List newList) {
        try {
            gb.b_2 disposable = Single
                    .b(emitter -> computeDiff(newList, emitter))
                    .g(rb.a_2.a())
                    .c(eb.b_2.e())
                    .d((resultEvent) -> dispatchDiffResult((DiffUtil.DiffResult) resultEvent));
            diffDisposables.a(disposable);//add to diff disposables
        }catch (RejectedExecutionException ignored){}
    }
    private void computeDiff(List newList, fb.g_2 emitter) {
        List preparedList = prepareList(newList);
        // Move detection is off, so reordered items show as remove plus insert. items is swapped
        // before the result reaches the main thread.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(items, preparedList), false);// true == move item
        items = preparedList;
        // An empty or null result list errors instead of emitting, so no update is dispatched and
        // processQueue is not reached for it.
        if (preparedList != null && preparedList.size() > 0) {
            emitter.a(result);
        } else {
            emitter.b(new Exception("BaseQueuedAdapter Empty"));
        }
    }
    private void dispatchDiffResult(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(this);
        // Runs only after the updates are dispatched, so the next list is diffed against what the
        // views show.
        processQueue();
    }
    public final void processQueue() {
        gb.b_2 disposable = fb.a_2.c((emitter) -> {
            // Drops the list just applied; of any lists still waiting, only the last submitted
            // survives and is diffed next, e.g. waiting A, B, C leaves only C.
            pendingLists.remove();
            if (!pendingLists.isEmpty()) {
                List peek = (List) pendingLists.peekLast();
                pendingLists.clear();
                pendingLists.add(peek);
                submitDiff(peek);
                emitter.a();
            } else {
                // An empty queue ends here with an error signal that nothing consumes.
                emitter.b(new Exception("processQueue Error"));
            }
        }).f(rb.a_2.b()).k(rb.a_2.a()).g();

        diffDisposables.a(disposable);
    }

    public class DiffCallback extends DiffUtil.Callback {
        public final List oldList;
        public final List newList;

        public DiffCallback(List oldList, List newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            try {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                // Identity is judged by hashCode, so two distinct items with equal hashes count as
                // the same item.
                return oldItem == newItem || ((oldItem == null) == (newItem == null)
                        && oldItem.hashCode() == newItem.hashCode());
            } catch (IndexOutOfBoundsException e) {
                CrashLogger.getInstance().log("areItemsTheSame" + e.getMessage());
                // An out-of-range index is logged and treated as a match, so no change is
                // signalled for it.
                return true;
            }
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            try {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                return oldItem == newItem || ((oldItem == null) == (newItem == null)
                        && oldItem.hashCode() == newItem.hashCode());
            } catch (IndexOutOfBoundsException e) {
                CrashLogger.getInstance().log("areContentsTheSame" + e.getMessage());
                return true;
            }
        }
    }

    /**
     * Hook run on each incoming list before diffing; it currently returns the list as given.
     */
    public final List prepareList(List list) {
        return list;
    }
}
