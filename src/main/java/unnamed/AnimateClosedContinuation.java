/*
 * Continuation that resumes ScrollFlingController.animateClosed: invokeSuspend stores the
 * delivered result, sets the sign bit of label to flag a resume, and re-enters that method with
 * itself.
 */
package unnamed;

public final class AnimateClosedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollFlingController owner;

    public AnimateClosedContinuation(ScrollFlingController scrollFlingController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scrollFlingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateClosed(this);
    }
}
