/*
 * Coroutine step that runs block with receiver and itself as continuation, then returns the value
 * given on the next resume.
 */
package unnamed;

public final class SuspendLambda2 extends RestrictedSuspendContinuation {
    public final BinaryFunction block;
    public final ContinuationHandle receiver;
    public int label;

    public SuspendLambda2(ContinuationHandle continuation, ContinuationHandle continuation2, BinaryFunction function2) {
        super(continuation);
        this.block = function2;
        this.receiver = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label moves to 1 before the block runs so a later resume lands in the second branch; a
        // failed input is thrown first.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultChecks.throwIfFailure(obj);
            BinaryFunction binaryFunction = this.block;
            return binaryFunction.invoke(this.receiver, this);
        }
        // Any label above 1 means the step already finished.
        if (i != 1) {
            Preconditions2.fail("This coroutine had already completed");
            return null;
        }
        // Second entry: marks completion and returns the resumed value, or throws it if it is a
        // failure.
        this.label = 2;
        ResultChecks.throwIfFailure(obj);
        return obj;
    }
}
