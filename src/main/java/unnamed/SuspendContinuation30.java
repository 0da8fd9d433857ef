/*
 * Continuation for an ImageLoaderSet.load call. On resume it stores the result, sets the sign bit
 * of label, and calls owner.load(null, this) again, handing the same continuation back to load.
 */
package unnamed;

public final class SuspendContinuation30 extends ContinuationImpl {
    public final ImageLoaderSet owner;
    public Object result;
    public int label;

    public SuspendContinuation30(ImageLoaderSet owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return s(result);
    }

    public final Object s(Object result) {
        // The result must be stored before load is re-entered, because load receives this object
        // rather than the value.
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
