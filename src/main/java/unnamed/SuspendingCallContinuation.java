/*
 * Continuation frame for one of two suspend bodies. When built with a VideoSuspendFunction it
 * resumes execute; when built with a SuspendingCall it resumes run. Each constructor leaves the
 * other target null, and invokeSuspend picks the body by whether owner is set.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final VideoSuspendFunction function;
   public final SuspendingCall owner;


   public SuspendingCallContinuation(VideoSuspendFunction function, Continuation completion) {
      super(completion);
      this.function = function;
      this.owner = null;
   }

   public SuspendingCallContinuation(SuspendingCall owner, Continuation completion) {
      super(completion);
      this.owner = owner;
      this.function = null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.owner != null) {
         return invokeSuspendRun(result);
      }
      // Follows the same steps as invokeSuspendRun but re-enters function.execute, again with a
      // null first argument.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.function.execute(null, this);
   }

   // invokeSuspend of SuspendingCallContinuation.2 (the frame of SuspendingCall.run).
   public final Object invokeSuspendRun(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
