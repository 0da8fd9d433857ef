package unnamed;

/**
 * Continuation for a suspended CoroutineSwitch call; resuming it saves the result and invokes the
 * block again with null and this continuation.
 */
public final class StateContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final CoroutineSwitch block;

   public StateContinuation(CoroutineSwitch block, Resumable $completion) {
      super($completion);
      this.block = block;
   }

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.block.invoke(null, this);
   }
}
