/*
 * Continuation that stores the resumed result, sets the sign bit of resultState and re-enters the
 * owner with itself, so the suspended call continues.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
   public Object result;
   public int resultState;
   public final RecallMapper owner;

   public SuspendingContinuation2(RecallMapper owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
