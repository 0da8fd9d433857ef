/*
 * Runnable that performs one of many deferred tasks, chosen by caseId and applied to target and
 * payload; run casts both to the types that case expects. The tasks include finishing an
 * overflow-menu open, activity recreation steps, passing results from futures or typeface requests
 * to callbacks, and draining a limited dispatcher's queue. Others send scripts to a web view or
 * editor, report data, or register a work item for constraint tracking through registerEntry.
 * payload is the only mutable field, because the queue-draining case overwrites it so that a
 * re-dispatched instance goes on with the next task.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the branch of run. Values 0 to 19 have their own cases, and any other value goes to
     * the default.
     */
    public final int caseId;
    public final Object target;
    /**
     * Not final, because case 7 replaces it with the next queued task before this runnable is
     * dispatched again.
     */
    public Object payload;

    public SwitchRunnable(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same three fields as the other constructor, with the arguments in a different
     * order.
     */
    public SwitchRunnable(Object payload, boolean dummy, Object target, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Under the processor's lock, looks up the worker for the id in payload and takes its
     * WorkSpec; if there is no worker, nothing more happens. If the spec's constraints differ from
     * Constraints.NONE, then under the dispatcher's lock the spec goes into workSpecById and a
     * tracking job goes into trackedJobs, both keyed by toSummary(spec). The two locks are taken
     * one after the other and never held together.
     */
    private final void registerEntry() {
        WorkProcessor manager = ((ForegroundDispatcher) target).workManager.processor;
        String id = (String) payload;
        Object lock = manager.lock;
        WorkSpec spec = null;
        synchronized (lock) {
            WorkRunner work = manager.getWorkerWrapper(id);
            if (work != null) {
                spec = work.workSpec;
            }
        }
        if (spec != null) {
            if (!ComposeUtils.safeEquals(Constraints.NONE, spec.constraints)) {
                // Both maps get the key inside one locked block, so other code holding the same
                // lock sees either both entries or neither.
                synchronized (((ForegroundDispatcher) target).lock) {
                    String str = ComposeUtils5.toSummary(spec);
                    ((ForegroundDispatcher) target).workSpecById.put(str, spec);
                    ForegroundDispatcher dispatcher = (ForegroundDispatcher) target;
                    TaskJob job = ConstraintsTracking.listen(dispatcher.constraintsTracker, spec, (Dispatcher) dispatcher.taskExecutor.dispatcher, dispatcher);
                    ((ForegroundDispatcher) target).trackedJobs.put(ComposeUtils5.toSummary(spec), job);
                }
            }
        }
    }

    @Override
    public final void run() {
        int caseId_ = caseId;
        Object arg0 = target;
        Object arg1 = payload;

        switch (caseId_) {
            // Tells the menu's callback that the menu closed. The overflow popup is then shown
            // only if the menu view is attached to a window, and a popup that is already showing
            // is just recorded. postedOpenRunnable is cleared on every path, including when the
            // view has no window token.
            case 0: {
                OverflowPopup popup = (OverflowPopup) arg1;
                MenuPresenter panel = (MenuPresenter) arg0;
                ActionMenu menu = panel.menu;
                if (menu != null) {
                    MenuCallback listener = menu.callback;
                    if (listener != null) {
                        listener.onMenuClosed(menu);
                    }
                }
                View decor = (View) panel.menuView;
                if (decor != null && decor.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // A popup without an anchor view is neither shown nor recorded.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            panel.overflowPopup = popup;
                        }
                    } else {
                        panel.overflowPopup = popup;
                    }
                }
                panel.postedOpenRunnable = null;
                return;
            }
            case 1: {
                ((RecreationCallbacks) arg1).currentActivity = arg0;
                return;
            }
            case 2: {
                Application app = (Application) arg1;
                app.unregisterActivityLifecycleCallbacks((RecreationCallbacks) arg0);
                return;
            }
            // Stops the activity through reflection and prefers the variant that also takes a
            // reason string. A plain RuntimeException whose message starts with Unable to stop is
            // rethrown. Other RuntimeExceptions, subclasses included, end the case silently, and
            // any other Throwable is logged.
            case 3: {
                Object activity = arg0;
                Object service = arg1;
                try {
                    Method method = Recreator.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(service, activity, false, "AppCompat recreation");
                    } else {
                        Recreator.stopMethod.invoke(service, activity, false);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 4: {
                // The typeface goes to the holder's callback only when one is set.
                FontRequestHolder holder = (FontRequestHolder) arg1;
                Typeface typeface = (Typeface) arg0;
                FlowCollectorHelper collector = (FlowCollectorHelper) holder.callback;
                if (collector != null) {
                    collector.onTypefaceReady(typeface);
                }
                return;
            }
            case 5: {
                Easing easing = Easing.get();
                String tag = DelayedScheduler.TAG;
                WorkSpec spec = (WorkSpec) arg1;
                easing.debug(tag, "Scheduling work " + spec.id);
                ((DelayedScheduler) arg0).scheduler.schedule(spec);
                return;
            }
            case 6: {
                SuspendResultContinuation3 cont = (SuspendResultContinuation3) arg1;
                Throwable throwable = (Throwable) arg0;
                // Wraps the throwable in a failure value and resumes the intercepted form of cont
                // with it, instead of throwing on this thread.
                Object failure = ComposeUtils2.toFailureWrapper(throwable);
                WorkSpecUtils.intercepted(cont).resumeWith(failure);
                return;
            }
            case 7: {
                Runnable task = (Runnable) arg1;
                LimitedTaskDispatcher dispatcher = (LimitedTaskDispatcher) arg0;
                // Counts the tasks fetched after the first one. With a long queue, the first task
                // and 15 more run, and then the 17th is fetched. If the dispatcher needs
                // dispatching at that point, the 17th is left in payload, this runnable is
                // dispatched again, and this call returns.
                int taskCount = 0;
                try {
                    do {
                        try {
                            task.run();
                        } catch (Throwable t) {
                            // A failing task is passed to the exception handler, and the loop goes
                            // on with the next task.
                            ExceptionHandlers.handle(EmptyContext.INSTANCE, t);
                        }
                        task = dispatcher.nextTask();
                        if (task == null) {
                            // An empty queue ends the run normally, and runningWorkers is not
                            // changed here.
                            return;
                        }
                        // keep the current task so a re-dispatch of this runnable resumes with it
                        payload = task;
                        taskCount++;
                        if (taskCount >= 16 && DispatchHelpers.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                            DispatchHelpers.dispatch(dispatcher.dispatcher, dispatcher, this);
                            return;
                        }
                    } while (true);
                } catch (Throwable e) {
                    // Only throwables raised outside a task, such as from nextTask or dispatch,
                    // reach this point. The worker count is decremented under workerLock before
                    // the throwable is rethrown.
                    synchronized (dispatcher.workerLock) {
                        LimitedTaskDispatcher.runningWorkers.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            }
            case 8: {
                ValueConsumer consumer = ((ValueConsumer) arg1);
                // Passes target to the consumer held in payload.
                consumer.accept(arg0);
                return;
            }
            case 9: {
                CancelHandler record = (CancelHandler) arg1;
                ResultCallback callback = (ResultCallback) arg0;
                callback.onCancellation(record);
                return;
            }
            case 10: {
                RichEditor editor = (RichEditor) arg0;
                String js = (String) arg1;
                editor.load(js);
                return;
            }
            case 11: {
                Runnable block = (Runnable) arg0;
                SequentialExecutor worker = (SequentialExecutor) arg1;
                try {
                    // The finally block calls scheduleNext under the executor's lock even when the
                    // block throws, so a failing block still lets the executor move on.
                    block.run();
                    return;
                } finally {
                    synchronized (worker.lock) {
                        worker.scheduleNext();
                    }
                }
            }
            case 12: {
                registerEntry();
                return;
            }
            case 13: {
                Future future = (ObservableFuture) arg1;
                ResultCallback callback = (ResultCallback) arg0;
                boolean interrupted = false;
                // A cancelled future leads to callback.cancel(null). Otherwise this thread blocks
                // in get until the future completes.
                if (future.isCancelled()) {
                    callback.cancel(null);
                } else {
                    try {
                        Object result;
                        try {
                            // wait without giving up on interrupts, restoring the flag afterwards
                            while (true) {
                                try {
                                    result = future.get();
                                    break;
                                } catch (InterruptedException ie) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        // On success the callback resumes with the raw value. An
                        // ExecutionException makes it resume with a Failure wrapping the cause,
                        // and a null cause throws NullPointerException from getClass().
                        callback.resume(result);
                    } catch (ExecutionException ee) {
                        Throwable cause = ee.getCause();
                        cause.getClass();
                        Object failure = new Failure(cause);
                        callback.resume(failure);
                    }
                }
                return;
            }
            case 14: {
                CompletableResult future = (CompletableResult) arg1;
                ResultCallback callback = (ResultCallback) arg0;
                if (future.isCancelled()) {
                    callback.cancel(null);
                } else {
                    try {
                        // Delivery works as in case 13 but without a retry loop: the value from
                        // getDone, or a Failure of the cause, reaches the callback.
                        Object result = FutureUtils.getDone(future);
                        callback.resume(result);
                    } catch (ExecutionException ee) {
                        Throwable cause = ee.getCause();
                        // A null cause does not resume the callback. Instead a
                        // MissingValueException is thrown, after being passed to trimStackTrace
                        // with the ComposeUtils class name.
                        if (cause == null) {
                            MissingValueException npe = new MissingValueException();
                            String methodName = ComposeUtils.class.getName();
                            ComposeUtils.trimStackTrace(npe, methodName);
                            throw npe;
                        }
                        Object failure = new Failure(cause);
                        callback.resume(failure);
                    }
                }
                return;
            }
            case 15: {
                WebView webView = (WebView) arg1;
                String script = (String) arg0;
                // The script's return value goes to an IgnoredResultCallback.
                webView.evaluateJavascript(script, new IgnoredResultCallback());
                return;
            }
            case 16: {
                NetworkMonitor callbackObj = (NetworkMonitor) arg0;
                ConnectivityManager manager = callbackObj.connectivityManager;
                NetworkMonitor networkCallback = (NetworkMonitor) arg1;
                // Unregisters the monitor in payload from the connectivity manager held by the
                // monitor in target.
                manager.unregisterNetworkCallback(networkCallback);
                return;
            }
            case 17: {
                Context context = (Context) arg0;
                String url = (String) arg1;
                // Runs only when url is empty or reporting it returns true. It then makes up to
                // four passes. Each pass reads the value of the first record in the store under
                // the SdkFacade class lock, and the loop goes on only while that value is
                // non-empty and reporting it returns true. A read error is logged and treated as
                // no value.
                if (TextUtils.isEmpty(url) || CollectionArrays.report(context, url)) {
                    int stackSize = 4;
                    String entry;
                    boolean skip = false;
                    while (!skip && stackSize != 0) {
                        entry = null;
                        Class cls = SdkFacade.class;
                        synchronized (cls) {
                            Logger2.info("RecordPref", "stat peek");
                            if (context != null) {
                                RecordStore record = SdkFacade.records(context);
                                if (!record.entries.isEmpty()) {
                                    try {
                                        Map.Entry entrySet = (Map.Entry) record.entries.entrySet().iterator().next();
                                        entry = (String) entrySet.getValue();
                                    } catch (Throwable t) {
                                        Logger2.error(t);
                                        entry = null;
                                    }
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(entry) && CollectionArrays.report(context, entry)) {
                            skip = false;
                        } else {
                            skip = true;
                        }
                        stackSize -= 1;
                    }
                    return;
                }
                return;
            }
            case 18: {
                DataReportRequest request = (DataReportRequest) arg1;
                StateHolder2 holder = (StateHolder2) arg0;
                try {
                    // On success the result is kept in the static reportResult. Any failure
                    // instead stores a new result with success set to false and a resultCode
                    // holding the stack trace text, and logs the trace.
                    DataReportService service = (DataReportService) holder.rpcService;
                    DataReportResult result = service.reportData(request);
                    StateHolder2.reportResult = result;
                    Log.d("APSecuritySdk", "rpc success");
                } catch (Throwable t) {
                    Throwable cause = (Throwable) t;
                    DataReportResult fail = new DataReportResult();
                    StateHolder2.reportResult = fail;
                    fail.success = false;
                    StringWriter writer = new StringWriter();
                    PrintWriter printer = new PrintWriter(writer);
                    cause.printStackTrace(printer);
                    fail.resultCode = "static data rpc upload error, " + writer.toString();
                    StringWriter writer2 = new StringWriter();
                    PrintWriter printer2 = new PrintWriter(writer2);
                    cause.printStackTrace(printer2);
                    Log.d("APSecuritySdk", "rpc failed:" + writer2.toString());
                }
                return;
            }
            case 19: {
                PayTask wrapper = (PayTask) arg0;
                ResultNotifier notifier = (ResultNotifier) arg1;
                Callback wvCallback = wrapper.callback;
                // Acts only when the activity was never created. The event is logged, and if
                // strictCheck is on, the callback is marked cancelled and the cancelled status
                // goes to notifier. Otherwise nothing more happens.
                if (!wvCallback.activityCreated) {
                    ButtonBuilder.logEvent(wvCallback, "biz", "ErrActNotCreated", "");
                    if (PaySettings.getInstance().strictCheck) {
                        wvCallback.cancelled = true;
                        String cancelResult = PayResults.cancelledStatus();
                        notifier.deliver(cancelResult);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any caseId outside 0 to 19 ends up here. The condition variable is opened in
                // finally, so threads blocked on it are released even when the fetch task throws.
                ConditionVariable condVar = (ConditionVariable) arg0;
                try {
                    ConfigFetchTask task = (ConfigFetchTask) arg1;
                    task.run();
                } finally {
                    condVar.open();
                }
            }
        }
    }
}
