/*
 * Holds snapshot state for a named transition: enter and exit flags, current and target fractions,
 * a time value, source and target nodes named from the given string, and four nanosecond
 * timestamps.
 */
package unnamed;

public final class TransitionState {
    public final MutableValueHolder enterState;
    public final MutableValueHolder exitState;
    public final MutableFloatState fraction;
    public long lastFrameTimeNanos;
    public long lastUpdatedNanos;
    public long startTimeNanos;
    public long previousFrameTimeNanos;
    public final TransitionNode sourceNode;
    public final MutableFloatState targetFraction;
    public final TransitionNode targetNode;
    public final MutableLongState time;

    public TransitionState(String str) {
        // Enter starts true and exit starts false. The fraction starts at 0 and the target
        // fraction at 1.
        Boolean bool = Boolean.TRUE;
        this.enterState = ComposeUtils2.createSnapshotState(bool);
        this.exitState = ComposeUtils2.createSnapshotState(Boolean.FALSE);
        this.fraction = new MutableFloatState(0.0f);
        this.time = new MutableLongState(0L);
        this.targetFraction = new MutableFloatState(1.0f);
        // Example: str "fade" names the nodes "fade source" and "fade target".
        this.sourceNode = new TransitionNode(str.concat(" source"));
        this.targetNode = new TransitionNode(str.concat(" target"));
        // All four timestamps start at -1, which differs from any non-negative recorded time.
        this.startTimeNanos = -1L;
        this.lastFrameTimeNanos = -1L;
        this.lastUpdatedNanos = -1L;
        this.previousFrameTimeNanos = -1L;
    }
}
