/*
 * Keeps the shown item list in step with lists handed in, working out each change with DiffUtil on
 * an io thread and applying it on the main thread. submitList queues a list and starts a diff only
 * if nothing was waiting. dispatchDiffResult then swaps items, sends the updates and calls
 * processQueue, which drops the finished list and diffs only the newest one still queued. While
 * lists come in through submitList, the head of pendingLists is the list whose diff is running.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.util.Logger;

abstract public class BaseQueuedAdapter extends RecyclerView.Adapter {
    public final CompositeDisposable diffDisposables = new CompositeDisposable();
    /**
     * A size of one right after adding means no diff was running.
     */
    public final ArrayDeque<List> pendingLists = new ArrayDeque<>();
    public List items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Positions outside the list give null instead of throwing; with three items, 3 and -1
        // both return null.
        if (position < 0) return null;
        return (position < items.size()) ? items.get(position) : null;
    }

    /**
     * Called on the main thread, where processQueue also works the queue.
     */
    public void submitList(List newList) {
        if (newList == null) return;
        pendingLists.add(newList);
        if (pendingLists.size() == 1) {
            submitDiff(newList);
        }
    }
    public final void submitDiff(List newList) {
        // A scheduler rejection drops this list without a diff, and errors in the chain go to the
        // empty handler, so neither reaches the caller.
        try {
            Disposable disposable = Single
                    .create(emitter -> computeDiff(newList, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((resultEvent) -> dispatchDiffResult(newList, (DiffUtil.DiffResult) resultEvent), error -> {});
            diffDisposables.add(disposable);//add to diff disposables
        }catch (RejectedExecutionException ignored){}
    }
    private void computeDiff(List newList, SingleEmitter emitter) {
        // items is read here off the main thread; with one diff at a time, nothing replaces it
        // meanwhile.
        List preparedList = prepareList(newList);
        // Move detection is off, so reordered items show as remove plus insert. items is swapped
        // on the main thread with the dispatch, so a layout in between never sees the new size.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(items, preparedList), false);// true == move item
        // A null result list errors instead of emitting; an empty one is dispatched like any other,
        // so the queue moves on to the next list.
        if (preparedList != null) {
            emitter.onSuccess(result);
        } else {
            emitter.onError(new Exception("BaseQueuedAdapter Empty"));
        }
    }
    private void dispatchDiffResult(List newList, DiffUtil.DiffResult result) {
        // items must hold the new list before dispatchUpdatesTo, so getItemCount and getItem match
        // the positions the notifications name.
        items = prepareList(newList);
        result.dispatchUpdatesTo(this);
        processQueue();
    }
    public final void processQueue() {
        // subscribeOn the main thread runs this body there, the thread submitList uses, so the
        // deque changes on one thread; observeOn only moves the empty callbacks.
        Disposable disposable = Completable.create((emitter) -> {
            pendingLists.remove();
            if (!pendingLists.isEmpty()) {
                // Lists between the head and the newest are skipped: with A running and B, C
                // queued, A is removed, B is dropped, and C is diffed against A.
                List latest = pendingLists.peekLast();
                pendingLists.clear();
                pendingLists.add(latest);
                submitDiff(latest);
                emitter.onComplete();
            } else {
                // An empty queue ends here with an error signal that the empty error handler drops.
                emitter.onError(new Exception("processQueue Error"));
            }
        }).observeOn(Schedulers.computation()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(() -> {}, error -> {});

        diffDisposables.add(disposable);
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
                // Matches on the same object, or on both non-null with equal hashCode; exactly one
                // null gives false, and distinct items sharing a hashCode match.
                return oldItem == newItem || ((oldItem == null) == (newItem == null)
                        && oldItem.hashCode() == newItem.hashCode());
            } catch (IndexOutOfBoundsException e) {
                Logger.getInstance().logException("areItemsTheSame" + e.getMessage());
                // An out-of-range index is logged and counted as a match.
                return true;
            }
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            try {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                // Uses the same test as areItemsTheSame, so a matched pair is never reported as
                // changed; an item whose hashCode changes shows as removed and inserted instead.
                return oldItem == newItem || ((oldItem == null) == (newItem == null)
                        && oldItem.hashCode() == newItem.hashCode());
            } catch (IndexOutOfBoundsException e) {
                Logger.getInstance().logException("areContentsTheSame" + e.getMessage());
                return true;
            }
        }
    }

    public final List prepareList(List list) {
        return list;
    }
}
