/*
 * Resumption object for BookRepository2.callApi: it records the resumed value in result, sets the
 * sign bit of label while keeping its lower bits, and calls callApi again with a null first
 * argument and itself.
 */
package unnamed;

public final class CollectorContinuation extends ContinuationBase {
    public Object result;
    public final BookRepository2 owner;
    public int label;

    public CollectorContinuation(BookRepository2 bookRepository2, ContinuationBase continuation) {
        super(continuation);
        this.owner = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookRepository2.callApi(this.owner, null, this);
    }
}
