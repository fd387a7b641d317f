/*
 * Click listener that runs a Kotlin action at most once per interval. The interval is measured on
 * the monotonic elapsed-realtime clock, and clicks arriving too soon are dropped.
 */
package app.image;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long minIntervalMillis, Function0 action) {
        this.intervalMillis = minIntervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that come sooner than the interval after the last handled one.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The timestamp is taken after the action returns, so a slow action extends the blocked
        // window.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
