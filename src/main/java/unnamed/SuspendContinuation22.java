/*
 * Continuation for a suspending call to CoroutineSwitch.invoke. On resumption it records the
 * result, sets the top bit of label while keeping the lower bits, and calls owner.invoke again
 * with null and itself.
 */
package unnamed;

public final class SuspendContinuation22 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CoroutineSwitch owner;

   public SuspendContinuation22(CoroutineSwitch owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      CoroutineSwitch target = this.owner;
      return target.invoke(null, this);
   }
}
