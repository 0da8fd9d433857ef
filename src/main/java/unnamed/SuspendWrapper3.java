/*
 * Resumes a suspended collect on a TransformingFlow: invokeSuspend saves the result and re-enters
 * collect with this frame as its continuation.
 */
package unnamed;

public final class SuspendWrapper3 extends SuspendFrame {

    public final TransformingFlow flow;
    public Object result;
    public int label;

    public SuspendWrapper3(final TransformingFlow flow, final ResumeTarget continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label as a flag that collect can read from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
