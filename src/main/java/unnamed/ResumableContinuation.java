/*
 * Resumption frame for a BookFlowMapper call: invokeSuspend stores the result, sets label's top
 * bit, and calls the mapper again with this frame.
 */
package unnamed;

public final class ResumableContinuation extends CoroutineFrame {
   public final BookFlowMapper mapper;
   public Object result;
   public int label;

   public ResumableContinuation(BookFlowMapper mapper, CoroutineCallback completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.mapper.invoke(null, this);
   }
}
