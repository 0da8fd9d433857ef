package unnamed;

/**
 * Resumption step for a VideoSuspendFunction: it saves the result and sets the sign bit of label,
 * then calls the delegate again with itself.
 */
public final class SuspendContinuation27 extends ContinuationImpl {
    public int label;
    public Object value;
    public final VideoSuspendFunction delegate;

    public SuspendContinuation27(VideoSuspendFunction loader, Continuation continuation) {
        super(continuation);
        delegate = loader;
    }

    @Override
    public final Object invokeSuspend(Object objResult) {

        this.value = objResult;
        // The set high bit lets the delegate tell a resumption of this continuation apart from a
        // fresh call.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        VideoSuspendFunction videoSuspendFunction = this.delegate;

        return videoSuspendFunction.invoke(null, this);
    }

}
