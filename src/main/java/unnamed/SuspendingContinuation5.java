/*
 * A suspend frame that records a resumed result and hands itself back to its delegate so the
 * suspended work continues.
 */
package unnamed;

public final class SuspendingContinuation5 extends SuspendFrame {
   public int label;
   public Object result;
   public final SuspendDelegate invoker;

   public SuspendingContinuation5(SuspendDelegate invoker, SuspendCompletion completion) {
      this.invoker = invoker;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its low bits, before the delegate is re-entered with
      // this frame.
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument, and this frame carries the stored result.
      return this.invoker.invoke(null, this);
   }
}
