/*
 * Continuation that resumes SheetSwipeController.performFling after a suspension and keeps the
 * resumed value and a state label.
 */
package unnamed;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SheetSwipeController owner;

    public LoadContinuation(SheetSwipeController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the top bit of label, keeps its lower bits, and then re-enters performFling with
        // this object as the last argument.
        label |= Integer.MIN_VALUE;
        return owner.performFling(null, 0.0f, this);
    }
}
