/*
 * Continuation frame for one suspending call on a CollectorDispatch. Resuming stores the result,
 * sets the sign bit of state and calls back into the owner with this frame.
 */
package unnamed;

// Continuation frame for a suspending call on the owner.
public final class ContinuationState5 extends ContinuationFrame {
   public int state;
   public final CollectorDispatch owner;
   public Object result;

   public ContinuationState5(CollectorDispatch owner, ContinuationRef completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
