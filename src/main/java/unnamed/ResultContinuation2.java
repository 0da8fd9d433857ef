/*
 * Suspension frame for ShowHolder.resume. When resumed, it stores the incoming result, marks its
 * label and calls resume again with itself as the frame. The saved fields are not touched here.
 */
package unnamed;

public final class ResultContinuation2 extends SuspendFrame {
    public int label;
    public Object result;
    public Object savedFirst;
    public Object savedFourth;
    public Object savedSecond;
    public Object savedThird;
    public final ShowHolder owner;

    public ResultContinuation2(final ShowHolder owner, final SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells resume that this frame is being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
