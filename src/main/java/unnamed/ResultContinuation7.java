/*
 * Resumption object for a suspend call in BookFlowMapper: invokeSuspend stores the result, sets
 * label's top bit and re-enters outer.invoke with null and itself.
 */
package unnamed;

public final class ResultContinuation7 extends ContinuationBase {
   public Object result;
   public int label;
   public final BookFlowMapper outer;

   public ResultContinuation7(BookFlowMapper outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.invoke(null, this);
   }
}
