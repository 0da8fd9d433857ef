package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final VideoSuspendFunction function;


   public SuspendingCallContinuation(VideoSuspendFunction function, Continuation completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so execute continues at the saved label rather
      // than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.function.execute(null, this);
   }
}
