/*
 * Continuation frame for RecallMapper.invoke. s stores the resumed result, sets the sign bit of
 * label, then re-enters invoke with a null first argument and this frame.
 */
package unnamed;

public final class SuspendContinuation15 extends og2 {
   public Object result;
   public int label;
   public final RecallMapper this$0;

   public SuspendContinuation15(RecallMapper mapper, ng2 $completion) {
      this.this$0 = mapper;
      super($completion);
   }

   @Override
   public final Object s(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke(null, this);
   }
}
