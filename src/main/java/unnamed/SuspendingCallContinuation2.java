/*
 * Continuation frame for FlowMapper.invoke. On resume it stores the result, sets the sign bit of
 * label and calls the mapper again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper mapper;

   public SuspendingCallContinuation2(FlowMapper mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.mapper.invoke(null, this);
   }
}
