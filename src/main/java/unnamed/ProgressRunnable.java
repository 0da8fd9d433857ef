/*
 * Runs one of two deferred visibility changes on a ProgressBarView: action 0 shows the bar, and
 * any other value hides it.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressRunnable implements Runnable {
    public final int action;
    public final ProgressBarView progressBar;

    public ProgressRunnable(ProgressBarView progressBarView, int i) {
        this.action = i;
        this.progressBar = progressBarView;
    }

    public final void run() {
        int i = this.action;
        ProgressBarView progressBarView = this.progressBar;
        switch (i) {
            case 0:
                // A start time is recorded only when a show delay is set; otherwise startTime is
                // left as it was.
                if (progressBarView.showDelay > 0) {
                    progressBarView.startTime = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                progressBarView.setVisibility(0);
                return;
            default:
                ((ja3) progressBarView.getCurrentDrawable()).d(false, false, true);
                if ((progressBarView.getProgressDrawable() == null || !progressBarView.getProgressDrawable().isVisible()) && (progressBarView.getIndeterminateDrawable() == null || !progressBarView.getIndeterminateDrawable().isVisible())) {
                    progressBarView.setVisibility(4);
                }
                progressBarView.startTime = -1L;
                return;
        }
    }
}
