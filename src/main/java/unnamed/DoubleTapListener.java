/*
 * Touch listener that marks each finger lift as a double tap or not by its time from the previous
 * lift, then lets the tap handler act.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final TapHandler touchHandler;

    public DoubleTapListener(TapHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is ACTION_UP, so only lifts are counted.
        if (event.getAction() == 1) {
            long uptime = SystemClock.uptimeMillis();
            TapHandler handler = this.touchHandler;
            long sinceLastTap = uptime - handler.lastTapTime;
            // Only a second tap within 300 ms counts as a double tap
            if (sinceLastTap < 0L || sinceLastTap > 300L) {
                // isDoubleTap is reset only here. Otherwise it keeps the true left by the previous
                // tap, e.g. two lifts 200 ms apart give true.
                handler.isDoubleTap = false;
            }

            handler.handleTap();
            handler.isDoubleTap = true;
            // The time is taken after handleTap, so time spent in the handler is not counted in
            // the next gap.
            handler.lastTapTime = SystemClock.uptimeMillis();
        }

        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
