/*
 * Runs one of several unrelated jobs, chosen by the kind field, using three untyped slots (first,
 * second and third). Each branch casts the slots to the types it expects, so the constructor
 * arguments must be arranged to match the chosen kind. Kind 0 steps a scroller fling and reposts
 * itself every animation frame until it ends. Kind 2 runs a task and posts its result through a
 * handler, and kind 3 launches a coroutine block, reporting failures to a callback. Kind 4
 * downloads a zip into a freshly emptied directory, kind 5 builds and shows a non-cancelable
 * dialog, and any unlisted kind starts an activity, waking a waiting thread if that fails.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(); it is final, so one instance always performs the same job.
     */
    public final int kind;
    /**
     * The three slots have no fixed meaning; each kind casts them differently in run(), and a
     * mismatch throws ClassCastException there.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Builds a kind-3 task, filling the slots out of parameter order: the state goes to first, the
     * callback to second and the job to third, which is the layout case 3 reads.
     */
    public ActionTask(ResultCallback callback, ScopedJob job, TaskState state) {
        kind = 3;
        this.second = callback;
        this.third = job;
        this.first = state;
    }

    @Override
    public final void run() {
        // Only case 2 assigns this; it stays null when the task throws.
        Object result = null;
        switch (this.kind) {
            case 0: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.second;
                FlingState targetBehavior = (FlingState) this.first;
                View view = (View) this.third;
                // A null target view ends the fling quietly, without rescheduling.
                if (view != null) {
                    OverScroller scroller = targetBehavior.scroller;
                    if (scroller != null) {
                        // computeScrollOffset advances the scroller and returns true while the
                        // fling is still moving; each such frame applies the new Y and posts this
                        // same runnable again, so the loop stops only once the scroller reports it
                        // has finished.
                        if (scroller.computeScrollOffset()) {
                            targetBehavior.applyFling(coordinatorLayout, view, targetBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            // Once the fling is over, the behavior and view are cast to the
                            // app-bar types, so a kind-0 task built with other types throws here.
                            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) targetBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            behavior.G(coordinatorLayout, appBarLayout);
                            if (appBarLayout.k) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                PayTask.a((PayTask) this.first, (Callback) this.second, (String) this.third);
                return;
            }
            case 2: {
                try {
                    result = ((Task) this.second).call();
                } catch (Exception e) {
                    // a failed task posts a null result
                }
                // The result is wrapped and posted, so the target receives it on the handler's
                // thread rather than on the thread running this task.
                ResultTarget target = (ResultTarget) this.third;
                ((Handler) this.first).post(new DispatchTask(target, false, result, 8));
                return;
            }
            case 3: {
                ResultCallback resultCallback = (ResultCallback) this.second;
                try {
                    // Any Throwable, including one thrown while obtaining the dispatcher, is
                    // passed to the callback's fail method instead of escaping run().
                    CoroutineLauncher2.launch(resultCallback.dispatcher.obtain(BookUtils.KIND_FIVE), new CoroutineBlock((ScopedJob) this.third, resultCallback, (TaskState) this.first, null, 26));
                } catch (Throwable throwable) {
                    resultCallback.fail(throwable);
                }
                return;
            }
            case 4: {
                String directory = ((DownloadState) this.first).directory;
                File directoryFile = new File(directory);
                // An existing directory is removed with its contents and then recreated, so each
                // download starts from an empty directory.
                if (directoryFile.exists()) {
                    ComposeHelpers4.deleteRecursively(directory);
                }
                directoryFile.mkdir();
                String url = ((DownloadRequest) this.second).url;
                // For example, a directory of /data/x gives the zip path /data/x/downloading.zip.
                String zipPath = StringUtils.appendTwoToString(new StringBuilder(), ((DownloadState) this.first).directory, "/downloading.zip");
                Navigator navigator = (Navigator) this.third;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.connect();
                    // Any status other than 200, including other 2xx codes such as 206, becomes an
                    // IOException that the outer catch logs.
                    if (connection.getResponseCode() != 200) {
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());
                    }
                    connection.getContentLength();
                    File zipFile = new File(zipPath);
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    InputStream inputStream = connection.getInputStream();
                    try {
                        FileOutputStream outputStream = new FileOutputStream(zipFile);
                        try {
                            // Copies in 4096-byte chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[4096];
                            int read;
                            while ((read = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, read);
                            }
                            // The navigator is notified inside the try, before either stream has
                            // been closed.
                            navigator.onDownloaded();
                        }
                        catch (Throwable throwable) {
                            // This is a hand-written try-with-resources: on failure the output
                            // stream is closed, any close error is attached as suppressed, and the
                            // original Throwable is rethrown.
                            try {
                                outputStream.close();
                            }
                            catch (Throwable closeError) {
                                throwable.addSuppressed(closeError);
                            }
                            throw throwable;
                        }
                        outputStream.close();
                    }
                    catch (Throwable throwable) {
                        // Same pattern for the input stream, which wraps both the copy and the
                        // output-stream handling.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            }
                            catch (Throwable closeError) {
                                throwable.addSuppressed(closeError);
                            }
                        }
                        throw throwable;
                    }
                    inputStream.close();
                }
                catch (Throwable throwable) {
                    // Any failure in the connection, the copy or a close is logged and clears the
                    // downloading flag on the navigator's download state; the success path does
                    // not touch that flag.
                    Logger2.logError(throwable);
                    ((DownloadState) navigator.downloadState).downloading = false;
                }
                return;
            }
            case 5: {
                Activity activity = (Activity) this.second;
                // The dismiss listener is given this task, so button presses can reach its slots.
                DismissListener dismissListener = new DismissListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", dismissListener);
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                // The dialog cannot be dismissed by touching outside it, and key events go to
                // BackKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new BackKeyListener());
                // If show() throws, the failure is logged as a warning and run() still returns
                // normally.
                try {
                    dialog.show();
                }
                catch (Throwable throwable) {
                    Logger2.logWarning("mspl", "showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                }
                return;
            }
            default:
                try {
                    SchemeLauncher schemeLauncher = (SchemeLauncher) this.first;
                    Activity activity = schemeLauncher.activity;
                    // Prefers the launcher's activity. Without one, it records an event and falls
                    // back to the biz context's Context, and it starts nothing if that is also
                    // null.
                    if (activity != null) {
                        activity.startActivity((Intent) this.second);
                    } else {
                        ButtonBuilder.recordEvent(schemeLauncher.bizContext, "biz", "ErrActNull2", "");
                        Context context = ((SchemeLauncher) this.first).bizContext.context;
                        if (context != null) {
                            context.startActivity((Intent) this.second);
                        }
                    }
                }
                catch (Throwable throwable) {
                    ButtonBuilder.recordException(((SchemeLauncher) this.first).bizContext, "biz", "ErrActEx2", throwable);
                    SchemeLauncher schemeLauncher = (SchemeLauncher) this.first;
                    Activity activity = schemeLauncher.activity;
                    ReportHelper.writeIcpLogAndReport(schemeLauncher.bizContext, activity, "startActivityEx");
                    // On failure the third slot serves as a monitor: the result is set to
                    // scheme_failed and one thread waiting on that object is woken. notify must be
                    // called while holding the lock, which is why it sits inside the synchronized
                    // block.
                    synchronized (this.third) {
                        try {
                            ((SchemeLauncher) this.first).result = "scheme_failed";
                            this.third.notify();
                        }
                        catch (Throwable notifyError) {
                            ButtonBuilder.recordException(((SchemeLauncher) this.first).bizContext, "biz", "BSAResultEx", notifyError);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Builds a kind-2 task with all slots null; first, second and third must be assigned before
     * run() is called.
     */
    public ActionTask() {
        kind = 2;
    }

    /**
     * General constructor; the slot order must match the casts of the chosen kind in run().
     */
    public ActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
