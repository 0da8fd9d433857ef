package unnamed;

/**
 * Continuation for a suspend call on owner; it stores the resumed result and then re-enters
 * owner.invoke.
 */
public final class SuspendStateMachine2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final UiModelMapper owner;


   public SuspendStateMachine2(UiModelMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the owner's state machine
      this.state |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
