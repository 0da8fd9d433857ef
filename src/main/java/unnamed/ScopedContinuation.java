/*
 * Holds the suspended state of FragmentNavigation.runScoped. On resume it records the result, sets
 * the sign bit of label and re-enters runScoped with itself as the continuation.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public ComposeAction scope;

   public ScopedContinuation(ContinuationLink continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FragmentNavigation.runScoped(null, null, this);
   }
}
