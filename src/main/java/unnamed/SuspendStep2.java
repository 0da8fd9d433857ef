/*
 * Continuation step that rethrows a failed result and otherwise passes the result through
 * unchanged.
 */
package unnamed;

public final class SuspendStep2 extends RestrictedSuspendContinuation {

    public SuspendStep2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
