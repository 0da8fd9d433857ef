package unnamed;

/**
 * Continuation for a suspended collect on a DispatchingCollector; resuming it stores the result
 * and calls collect again.
 */
public final class PagingContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final DispatchingCollector source;

   public PagingContinuation2(DispatchingCollector source, Resumable $completion) {
      super($completion);
      this.source = source;
   }

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label before collect is entered again with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
