/*
 * Continuation frame for a suspending ContentResolverReader.fetch call. On resume it stores the
 * result, sets the sign bit of label and re-enters fetch with false and this frame.
 */
package unnamed;

public final class RepositoryContinuation extends SuspendStep {
    public boolean initialized;
    public int label;
    public final ContentResolverReader owner;
    public Object result;
    public ResultState state;

    public RepositoryContinuation(ContentResolverReader contentResolverReader, Continuation completion) {
        super(completion);
        this.owner = contentResolverReader;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit lets fetch tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return ContentResolverReader.fetch(this.owner, false, this);
    }
}
