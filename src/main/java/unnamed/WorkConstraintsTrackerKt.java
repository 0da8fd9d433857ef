/*
 * launchConstraintsTracking null-checks the tracker, dispatcher and listener, then launches a
 * SuspendTask for the work spec on a scope built from the dispatcher and returns the resulting
 * job. Tracking runs asynchronously, so the method returns before any constraint change reaches
 * the listener.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG = Easing.tag("WorkConstraintsTracker");

    public static final TaskJob launchConstraintsTracking(final ConstraintsTracker $this$listen,
                                                     final WorkSpec spec,
                                                     Dispatcher dispatcher,
                                                     final ConstraintsListener listener) {
        $this$listen.getClass();
        dispatcher.getClass();
        listener.getClass();

        return CoroutineLauncher2.launch(
                CoroutineScopeFactory.scopeFor(dispatcher),
                null,
                null,
                new SuspendTask($this$listen, spec, listener, null, 27),
                3);
    }
}
