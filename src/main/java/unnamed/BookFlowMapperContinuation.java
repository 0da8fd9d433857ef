/*
 * Holds the resume state of BookFlowMapper's suspending invoke.
 */
package unnamed;

public final class BookFlowMapperContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BookFlowMapper owner;

    public BookFlowMapperContinuation(BookFlowMapper owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before invoke is re-entered with a
        // null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
