package helpers;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a repeat click coming within 500 ms of the last one it passed on.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500L;

    private long lastClickTime;

    public abstract void onViewClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click has passed yet. elapsedRealtime ignores wall-clock
        // changes, so changing the clock cannot block clicks.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }
}
