/*
 * Resumption frame for ReviewRepository2.runWithDispatcher.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReviewRepository2 repository;

    public SuspendContinuation13(ReviewRepository2 reviewRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = reviewRepository2;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // resume stores the result, sets the top bit of label, and re-enters runWithDispatcher
        // with a zero first argument and this frame.
        return this.repository.runWithDispatcher(0L, this);
    }
}
