/*
 * Continuation that resumes its owner's suspending call: it stores the resumed result, sets the
 * sign bit of labelBits, and calls invoke again with itself.
 */
package unnamed;

public final class SuspendContinuation29 extends ContinuationImpl {
   public Object suspendResult;
   public int labelBits;
   public final FlowMapper coroutineOwner;

   public SuspendContinuation29(FlowMapper owner, Continuation completion) {
      super(completion);
      this.coroutineOwner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.suspendResult = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.coroutineOwner.invoke(null, this);
   }
}
