/*
 * Resumption frame for TransformCollector.invoke: it stores the result it is resumed with and
 * calls invoke again with itself, so the suspended call carries on.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;

    public ContinuationWrapper3(TransformCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
