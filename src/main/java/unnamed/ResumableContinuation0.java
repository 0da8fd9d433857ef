/*
 * Resumption frame for a VideoSuspendFunction call: invokeSuspend stores the result, sets label's
 * top bit, and calls the function again with this frame.
 */
package unnamed;

public final class ResumableContinuation0 extends CoroutineFrame {
   public final VideoSuspendFunction function;
   public Object result;
   public int label;

   public ResumableContinuation0(VideoSuspendFunction function, CoroutineCallback completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.function.invoke(null, this);
   }
}
