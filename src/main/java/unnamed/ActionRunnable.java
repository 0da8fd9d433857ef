/*
 * Runs one of a fixed set of deferred UI and scheduler actions, chosen by kind, against a single
 * target object, so one Runnable class can be posted to views, handlers or executors for many
 * jobs. run() casts target to the type its branch expects and acts on it once. Some branches loop:
 * kind 1 reposts itself every animation frame, and kind 12 keeps taking tasks from its scheduler.
 * Every other branch does its work and returns.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); target must be of the type that branch casts to, or run() fails
     * with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 replays the last recorded motion event of a LayoutRoot as a simulated event
            // stamped with lastEventTime.
            case 0:
                LayoutRoot layoutRoot = (LayoutRoot) this.target;
                // Removing any other pending posts of this runnable first means the replay is
                // delivered once, not once per queued post.
                layoutRoot.removeCallbacks(this);
                MotionEvent motionEvent = layoutRoot.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Hover move (7) and hover enter (9) are resent as hover move; any other
                    // action is resent as ACTION_MOVE (2).
                    int i = 7;
                    if (actionMasked != 7 && actionMasked != 9) {
                        i = 2;
                    }
                    // Nothing is replayed when the last event was ACTION_UP (1) or hover exit
                    // (10).
                    if (actionMasked != 10 && actionMasked != 1) {
                        layoutRoot.sendSimulatedEvent(motionEvent, i, layoutRoot.lastEventTime, false);
                        return;
                    }
                    return;
                }
                return;
            // Kind 1 runs one frame of drop-down list auto-scrolling and reposts itself until
            // scrolling stops.
            case 1:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                DropDownList dropDownList = autoScroller.targetList;
                ScrollRamp scrollRamp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp: start time and last-frame time become
                    // now, and any fade-out is cleared.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.startTime = currentAnimationTimeMillis;
                        scrollRamp.fadeOutStart = -1L;
                        scrollRamp.endTime = currentAnimationTimeMillis;
                        scrollRamp.endAlpha = 0.5f;
                    }
                    // Scrolling continues while no fade-out has started or its duration has not
                    // yet run out; after that, animating is cleared and the loop ends.
                    if (scrollRamp.fadeOutStart <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollRamp.fadeOutStart + scrollRamp.fadeOutDuration) {
                        if (!autoScroller.canScroll()) {
                            autoScroller.animating = false;
                            return;
                        }
                        // A synthetic ACTION_CANCEL (3) is sent to the list once, so its own touch
                        // handling ends before it is scrolled programmatically.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            dropDownList.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // endTime holds the previous frame time; zero means start() never ran, so
                        // no delta can be computed.
                        if (scrollRamp.endTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float alpha = scrollRamp.getAlpha(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - scrollRamp.endTime;
                            scrollRamp.endTime = currentAnimationTimeMillis2;
                            // Delta is elapsed ms × (4a − 4a²) × endValue, which peaks when a is
                            // 0.5: with a = 0.5 and 16 ms the factor is 1, giving 16 × endValue;
                            // with a = 0.25 it is 0.75, giving 12 × endValue.
                            autoScroller.listView.scrollListBy((int) (elapsed * (((-4.0f) * alpha * alpha) + (4.0f * alpha)) * scrollRamp.endValue));
                            WeakHashMap weakHashMap = AccessibilityActions.viewMap;
                            // Posting on the next animation step drives the next frame; only the
                            // return paths above end the loop.
                            dropDownList.postOnAnimation(this);
                            return;
                        }
                        IllegalStateUtils.throwIllegalState("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            // Kind 2 continues settling a bottom sheet toward settler.targetState.
            case 2:
                StateSettler settler = (StateSettler) this.target;
                // posted is cleared first, so the flag no longer marks this run as queued while
                // settle runs.
                settler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // While the drag helper is still settling, settle is called again with the same
                // target; once it stops, or with no helper, M applies the target state only when P
                // is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState);
                    return;
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.M(settler.targetState);
                    return;
                } else {
                    return;
                }
            case 3:
                // Kind 3 forwards a dismissal to the dialog's listener, passing the dialog itself.
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                loadingDialog.dismissListener.onDismiss(loadingDialog.dialog);
                return;
            case 4:
                // Kind 4 drops the stored hover runnable reference, then refreshes the list's
                // drawable state.
                DropDownList hoveredList = (DropDownList) this.target;
                hoveredList.hoverRunnable = null;
                hoveredList.drawableStateChanged();
                return;
            case 5:
                // Kind 5 fades the scrollbar out.
                ScrollbarController scrollbarController = (ScrollbarController) this.target;
                ValueAnimator valueAnimator = scrollbarController.showHideAnimator;
                int i2 = scrollbarController.animationState;
                // State 1 has a running animator that is cancelled first; state 2 goes straight to
                // the fade; any other state is left untouched.
                if (i2 != 1) {
                    if (i2 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarController.animationState = 3;
                // The fade runs from the current animated value to 0 over 500 ms and starts where
                // the bar is, so it does not jump.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 6:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // Kind 6 touches the host only when the fragment has a root view.
                if (baseFragment.rootView != null) {
                    baseFragment.requireHost().getClass();
                    return;
                }
                return;
            case 7:
                ((Refreshable) this.target).refresh(true);
                return;
            case 8:
                // Kind 8 delivers a value posted from another thread.
                Object obj = ((ObservableValue) this.target).dataLock;
                // Under dataLock, pendingData is taken and reset to NOT_SET, so a later post sees
                // an empty slot; setValue is then called outside the lock.
                synchronized (obj) {
                    Object obj2 = ObservableValue.NOT_SET;
                    obj = ((ObservableValue) this.target).pendingData;
                    ((ObservableValue) this.target).pendingData = obj2;
                }
                ((ObservableValue) this.target).setValue(obj);
                return;
            case 9:
                ((PayResultActivity) this.target).finish();
                return;
            case 10:
                // Kind 10 shows the soft keyboard for the search field only while flag f is set,
                // then clears the flag so this happens once.
                SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) this.target;
                if (searchAutoComplete.f) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.f = false;
                    return;
                }
                return;
            case 11:
                ((StaggeredGridLayoutManager) this.target).D0();
                return;
            case 12:
                // Kind 12 is a scheduler worker that runs tasks until nextTask returns null.
                TaskScheduler scheduler = (TaskScheduler) this.target;
                ScheduledTask task;
                // runCount is incremented and the first task is taken under the scheduler's
                // monitor; each later nextTask call also happens under it.
                synchronized (scheduler) {
                    scheduler.runCount++;
                    task = scheduler.nextTask();
                }
                if (task != null) {
                    // The thread's original name is saved; each task runs under its own name, and
                    // the original is restored on every exit path.
                    Thread currentThread = Thread.currentThread();
                    String name = currentThread.getName();
                    while (true) {
                        ScheduledTask current = task;
                        try {
                            currentThread.setName(current.name);
                            Logger logger = ((TaskScheduler) this.target).logger;
                            WorkQueue queue = current.queue;
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long nanoTime;
                            // Timing and the "starting", "finished" and "failed" log lines happen
                            // only when FINE logging is enabled; otherwise nanoTime stays at -1
                            // and is not read.
                            if (isLoggable) {
                                nanoTime = System.nanoTime();
                                ComposeKeys.logTask(logger, current, queue, "starting");
                            } else {
                                nanoTime = -1L;
                            }
                            long delay;
                            try {
                                // runOnce returns the delay handed to afterRun together with true,
                                // which records a successful run.
                                delay = current.runOnce();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    ComposeKeys.logTask(logger, current, queue, "failed a run in " + ComposeKeys.formatDuration(System.nanoTime() - nanoTime));
                                }
                                throw th;
                            }
                            if (isLoggable) {
                                ComposeKeys.logTask(logger, current, queue, "finished run in " + ComposeKeys.formatDuration(System.nanoTime() - nanoTime));
                            }
                            TaskScheduler owner = (TaskScheduler) this.target;
                            synchronized (owner) {
                                TaskScheduler.afterRun(owner, current, delay, true);
                                task = owner.nextTask();
                            }
                        } catch (Throwable th2) {
                            try {
                                TaskScheduler owner = (TaskScheduler) this.target;
                                synchronized (owner) {
                                    TaskScheduler.afterRun(owner, current, -1L, false);
                                }
                                if (!(th2 instanceof InterruptedException)) {
                                    throw th2;
                                }
                                Thread.currentThread().interrupt();
                            } finally {
                                currentThread.setName(name);
                            }
                            return;
                        }
                        if (task == null) {
                            currentThread.setName(name);
                            return;
                        }
                    }
                }
                return;
            case 13:
                // Kind 13 clicks view g of the layout's c, then jumps its drawables straight to
                // their current state, so the change shows without a transition animation.
                View view = ((TextInputLayout) this.target).c.g;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 14:
                // Kind 14 opens the toolbar's overflow menu only when both the menu view and its
                // presenter exist.
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                if (actionMenuView != null) {
                    OverflowPresenter overflowPresenter = actionMenuView.w;
                    if (overflowPresenter != null) {
                        overflowPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 16:
                // Kind 16 logs any exception from log cleanup instead of propagating it, so the
                // thread running this keeps going.
                try {
                    Navigator.cleanupOldLogs((Navigator) this.target);
                    return;
                } catch (Exception e) {
                    ComposeHelpers2.logThrowable(e);
                    return;
                }
            case 17:
                ((ActivityHolder) this.target).activity.finish();
                return;
            case 18:
                ((View) this.target).setEnabled(true);
                return;
            default:
                ((Activity) this.target).finish();
                return;
        }
    }
}
