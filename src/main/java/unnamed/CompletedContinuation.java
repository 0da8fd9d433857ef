/*
 * Immutable record of a continuation's completion: its result plus an optional cancel handler,
 * cancellation callback, idempotent-resume value and cancellation cause. The masked constructor
 * and copy build new instances from bit flags, and equals, hashCode and toString each cover all
 * five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final ComposeLambda10 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Each set bit in i nulls one argument: bit 2 the handler, bit 4 the cancellation callback,
     * bit 16 the cause; idempotentResume is always null here. For example, i = 6 keeps only the
     * result and the cause.
     */
    public CompletedContinuation(Object obj, CancelHandler handler, ComposeLambda10 composeLambda10, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : composeLambda10, null, (i & 16) != 0 ? null : th);
    }

    /**
     * Bit 2 in i keeps the original handler instead of the argument, and bit 16 keeps the original
     * cause; result, onCancellation and idempotentResume always come from the original. So copy(c,
     * null, cause, 2) replaces only the cause.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler handler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            handler = completedContinuation.cancelHandler;
        }
        CancelHandler handler2 = handler;
        ComposeLambda10 composeLambda10 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, handler2, composeLambda10, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Equal only when all five fields match pairwise through ObjectsUtil.safeEquals.
        if (!ObjectsUtil.safeEquals(this.result, completedContinuation.result) || !ObjectsUtil.safeEquals(this.cancelHandler, completedContinuation.cancelHandler) || !ObjectsUtil.safeEquals(this.onCancellation, completedContinuation.onCancellation) || !ObjectsUtil.safeEquals(this.idempotentResume, completedContinuation.idempotentResume) || !ObjectsUtil.safeEquals(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Combines the five field hashes in declaration order with multiplier 31, taking 0 for
        // each null field.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        ComposeLambda10 composeLambda10 = this.onCancellation;
        int hashCode3 = (hashCode2 + (composeLambda10 == null ? 0 : composeLambda10.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object obj, CancelHandler handler, ComposeLambda10 composeLambda10, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = composeLambda10;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
