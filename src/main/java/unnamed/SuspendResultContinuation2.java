/*
 * Continuation for the owner's suspend load call. On resume it stores the result, sets the top bit
 * of the label, and calls load again with itself as the continuation, so the suspended call
 * resumes.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageLoaderSet owner;

    public SuspendResultContinuation2(ImageLoaderSet imageLoaderSet, Continuation continuation) {
        super(continuation);
        this.owner = imageLoaderSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
