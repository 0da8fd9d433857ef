/*
 * Continuation that resumes ResourceRepository.removeNonBlankTags: invokeSuspend keeps the
 * delivered result, sets the sign bit of label to flag a resume, and re-enters that method with
 * null and itself.
 */
package unnamed;

public final class RemoveTagsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResourceRepository owner;

    public RemoveTagsContinuation(ResourceRepository resourceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeNonBlankTags(null, this);
    }
}
