/*
 * Runs one of three jobs for the fixed owner LayoutRoot, chosen by taskId: 0 drains the
 * out-of-frame task queue, 1 delivers a pending hover-exit event, and any other id invalidates the
 * whole layout tree from its root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
    public final int taskId;
    public final LayoutRoot owner;
    public AndroidOwnerTask(LayoutRoot androidOwner, int taskId) {
        super();
        this.taskId = taskId;
        this.owner = androidOwner;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        LayoutRoot root = this.owner;
        switch (id) {
            case 0:
                TaskQueue tasks = root.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // isEmpty is checked again after each task, so tasks queued while the queue is
                    // draining also run in this pass.
                    while (!tasks.isEmpty()) {
                        ActionCallback2 task = (ActionCallback2) tasks.removeLast();
                        task.execute();
                    }
                } finally {
                    // The finally block pairs every beginSection with an endSection, even when a
                    // task throws.
                    Trace.endSection();
                }
                return;
            case 1:
                // The pending flag is reset before the check, so it is cleared even when the
                // stored event is not the expected one.
                root.hoverExitPending = false;
                MotionEvent event = root.previousMotionEvent;
                if (event.getActionMasked() == 10) {
                    root.sendHoverExitEvent(event);
                    return;
                }

                Preconditions2.fail("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            default:
                LayoutRoot.invalidateTree(root.getRoot());
                return;
        }
    }
}
