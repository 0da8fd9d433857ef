/*
 * Continuation for CalendarSuspendAdapter.collect. On resumption it stores the result, sets the
 * top bit of label, and calls collect again with a null first argument and itself.
 */
package unnamed;

public final class ContinuationWrapper8 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final CalendarSuspendAdapter adapter;
    
    public ContinuationWrapper8(final CalendarSuspendAdapter adapter, final Continuation continuation) {
        super(continuation);
        this.adapter = adapter;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.collect(null, this);
    }
}
