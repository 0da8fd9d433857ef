/*
 * Continuation that saves the resumed result, marks itself as resuming, and re-enters the loader's
 * load with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl {
    public LoaderState state;
    public Object result;
    public int label;
    public final BookLoader2 owner;

    public ResumeContinuation3(BookLoader2 bookLoader2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
