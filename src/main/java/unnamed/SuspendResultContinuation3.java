/*
 * Stores the resumed value in result, sets the sign bit of label, then calls TextAppender.append
 * again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation3 extends og2 {
    public Object result;
    public int label;

    public SuspendResultContinuation3(ng2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextAppender.append(null, this);
    }
}
