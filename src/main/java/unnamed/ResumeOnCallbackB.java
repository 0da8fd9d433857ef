/*
 * Continuation for ResourceRepository.removeSupport that stores each resumed result and re-enters
 * that method with itself.
 */
package unnamed;

public final class ResumeOnCallbackB extends ContinuationBase {
    public Object result;
    public int stateFlags;
    public final ResourceRepository this$0;

    public ResumeOnCallbackB(ResourceRepository resourcesRepository, ContinuationBase continuationPlaceholder2) {
        super(continuationPlaceholder2);
        this.this$0 = resourcesRepository;
    }

    /**
     * OR-ing Integer.MIN_VALUE sets only the sign bit of stateFlags, e.g. 1 becomes -2147483647;
     * removeSupport receives null and this.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.removeSupport(null, this);
    }
}
