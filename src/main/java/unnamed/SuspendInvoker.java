/*
 * Continuation frame for a StageDispatcher suspend call. On resume it stores the result, sets
 * label's sign bit, and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

public final class SuspendInvoker extends ContinuationImpl {
   public Object result;
   public int label;
   public final StageDispatcher owner;

   public SuspendInvoker(StageDispatcher owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit changes no other bits of label; for example, label 1 becomes
      // Integer.MIN_VALUE | 1.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
