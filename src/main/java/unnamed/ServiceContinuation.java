/*
 * Keeps the suspended state of a ResponseHandler.handle call. invokeSuspend stores the resumed
 * value, sets the sign bit of label and hands itself back to owner.handle.
 */
package unnamed;

public final class ServiceContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final ResponseHandler owner;

   public ServiceContinuation(ResponseHandler owner, ContinuationLink continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
