/*
 * Runnable holding five untyped slots and a kind that picks one of three jobs. Kind 0 measures a
 * string's maximum and minimum intrinsic widths inside a nested mutable snapshot, under a trace
 * section. Kind 1 works out a dark flag for each of two bar styles from the view's resources and
 * passes both, with the activity's window, to an applier. Any other kind, which the five-typed
 * constructor fixes at 2, runs a block and posts a success or failure status to a holder and a
 * completer, inside an optional trace section. Each slot must hold the type its kind casts it to,
 * or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.tornevia.android.bookbox.main.MainActivity;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Unlike the general constructor, the block is passed second and the label third; both are
     * stored in the slots that run reads for kind 2.
     */
    public BackgroundTask(ApiMappers first, String third, ActionCallback2 second, StatusHolder fourth, mj1 fifth) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    TextStyle2 style = (TextStyle2)this.first;
                    TextLayoutDirection direction = (TextLayoutDirection)this.second;
                    String text = (String)this.third;
                    az2 density = (az2)this.fourth;
                    FontResolver fontResolver = (FontResolver)this.fifth;
                    Trace.beginSection("BackgroundTextMeasurement");
                    MutableSnapshotState snapshot;

                    // A nested mutable snapshot is required; if the current snapshot is not
                    // mutable, the trace section is closed and IllegalStateException is thrown
                    // before any measuring.
                    try {
                        SnapshotState current = PersistentMapOps.current();
                        MutableSnapshotState mutable;
                        if (current instanceof MutableSnapshotState) {
                            mutable = (MutableSnapshotState)current;
                        } else {
                            mutable = null;
                        }

                        if (mutable != null) {
                            snapshot = mutable.takeNested(null, null);
                        } else {
                            snapshot = null;
                        }

                        if (snapshot == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                    } catch (Throwable t) {
                        Trace.endSection();
                        throw t;
                    }

                    // Measurement runs with the nested snapshot entered, and the previous snapshot
                    // is restored in finally, so the caller's snapshot is active again even when
                    // measuring throws.
                    try {
                        SnapshotState previous = snapshot.enter();

                        try {
                            TextStyle2 resolved = Checks.resolveDefaults(style, direction);
                            CollectionsHolder empty = CollectionsHolder.INSTANCE;
                            TextIntrinsics intrinsics = new TextIntrinsics(text, resolved, empty, empty, fontResolver, density);
                            intrinsics.computeMaxWidth();
                            intrinsics.computeMinWidth();
                        } finally {
                            SnapshotState.restore(previous);
                        }
                    } catch (Throwable t) {
                        // On failure the snapshot is disposed without being applied, and the trace
                        // section is closed before the throwable, or one raised by dispose,
                        // propagates.
                        try {
                            snapshot.dispose();
                            throw t;
                        } catch (Throwable t2) {
                            Trace.endSection();
                            throw t2;
                        }
                    }

                    // Only after measuring succeeds are its snapshot writes applied and checked,
                    // then the snapshot disposed; a throw from either step still closes the trace
                    // section.
                    try {
                        snapshot.apply().check();
                        snapshot.dispose();
                    } catch (Throwable t) {
                        Trace.endSection();
                        throw t;
                    }

                    Trace.endSection();
                    return;
                }
                case 1: {
                    BarStyleApplier applier = (BarStyleApplier)this.first;
                    BarStyle style = (BarStyle)this.second;
                    BarStyle otherStyle = (BarStyle)this.third;
                    Activity activity = (MainActivity)this.fourth;
                    View view = (View)this.fifth;
                    Window window = activity.getWindow();
                    // getClass acts as a null check on the window.
                    window.getClass();
                    // Each style's callback receives the view's resources and must return a
                    // Boolean; a null result throws NullPointerException on unboxing.
                    boolean styleDark = (Boolean)style.callback.i(view.getResources());
                    boolean otherStyleDark = (Boolean)otherStyle.callback.i(view.getResources());
                    applier.apply(style, otherStyle, window, view, styleDark, otherStyleDark);
                    return;
                }
                default: {
                    ApiMappers tracer = (ApiMappers)this.first;
                    String label = (String)this.third;
                    ActionCallback2 block = (ActionCallback2)this.second;
                    StatusHolder status = (StatusHolder)this.fourth;
                    mj1 completer = (mj1)this.fifth;
                    tracer.getClass();
                    // The tracing flag is read once, so beginSection and endSection stay paired
                    // even if tracing is switched while the block runs.
                    boolean tracing = TraceUtil.isTraceTagEnabled();

                    try {
                        if (tracing) {
                            // The label goes through truncateTo127 before it becomes the section
                            // name, as Android trace section names are limited to 127 characters.
                            Trace.beginSection(TraceUtil.truncateTo127(label));
                        }

                        try {
                            // On success the shared NULLABLE_CONVERTER status is posted and passed
                            // to completer.a; any throwable from the block is wrapped in a
                            // FailureStatus, posted and passed to completer.b, so it does not
                            // escape run.
                            block.invoke();
                            TaskStatus success = MultiTypeHolder.NULLABLE_CONVERTER;
                            status.post(success);
                            completer.a(success);
                        } catch (Throwable t) {
                            FailureStatus failure = new FailureStatus(t);
                            status.post(failure);
                            completer.b(t);
                        }
                    } finally {
                        if (tracing) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            // Every throwable from the branches, checked ones included, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
