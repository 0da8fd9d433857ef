/*
 * Resume state for ResourceRepository.removeNonBlankNames. On resume it saves the result, sets the
 * top bit of state and calls that method again with null and itself.
 */
package unnamed;

public final class SuspendContinuation26 extends ContinuationImpl {
   public Object result;
   public final ResourceRepository owner;
   public int state;

   public SuspendContinuation26(ResourceRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.removeNonBlankNames(null, this);
   }
}
