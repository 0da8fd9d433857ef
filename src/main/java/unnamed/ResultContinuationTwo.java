/*
 * A coroutine frame for ResultSource.resolve: on resume it stores the result, marks isMounted's
 * sign bit, and calls resolve again with this frame.
 */
package unnamed;

public final class ResultContinuationTwo extends ContinuationImpl {
    public Object value;

    public int isMounted;

    public final ResultSource delegate;

    public ResultContinuationTwo(ResultSource source2, Continuation completion) {
        super(completion);
        delegate = source2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets only the top bit, keeping the lower bits.
        isMounted |= Integer.MIN_VALUE;
        return delegate.resolve(null, this);
    }
}
