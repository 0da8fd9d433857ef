/*
 * On each resume, stores the result, sets the top bit of label, and calls function again with a
 * null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation25 extends ContinuationBase {

    public final SuspendFunction2 function;
    public int label;
    public Object result;

    public SuspendContinuation25(SuspendFunction2 function, ContinuationHandle completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.function.invoke(null, this);
    }
}
