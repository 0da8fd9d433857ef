/*
 * Saves the progress of a suspended StatsCoroutine.invoke call. On resume, invokeSuspend stores
 * the value, sets the sign bit of label and calls owner.invoke again with this object.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final StatsCoroutine owner;

   public CoroutineContinuation(StatsCoroutine owner, ContinuationLink continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
