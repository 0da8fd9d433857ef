/*
 * Continuation for WatchRecordViewModel.loadRecords. It records the resumed result, sets label's
 * high bit, then calls loadRecords again with itself.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final WatchRecordViewModel this$0;
    public int label;
    public Object result;

    public SuspendStateContinuation(WatchRecordViewModel watchRecordViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = watchRecordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WatchRecordViewModel.loadRecords(this.this$0, this);
    }
}
