/*
 * Continuation for MonthlyStatsStore.fetch that stores the resume result and the label, so fetch
 * can continue from where it suspended.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Tracks the suspension point reached inside fetch; result holds the value handed back on
    * resume.
    */
   public int label;
   public final MonthlyStatsStore store;

   public InvokeSuspendContinuation(MonthlyStatsStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   // Marks the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.store.fetch(0, this);
   }
}
