/*
 * A suspend-function continuation frame that stores a resumed result and re-enters
 * PreferenceFooter.execute with this frame.
 */
package unnamed;

public final class ComposableCallState extends ContinuationImpl {
    public TrackSink sink;
    public Object result;
    public boolean flag;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered function that it is resuming from
        // this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return PreferenceFooter.execute(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }

    public ComposableCallState(Continuation continuation) {
        super(continuation);
    }
}
