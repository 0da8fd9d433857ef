/*
 * A flow operator whose collection step hands the collector straight to its upstream delegate.
 * copyWith rebuilds it around the same delegate with new context, capacity and overflow settings.
 */
package unnamed;

public final class DelegatingSuspendNode extends FlowOperator {
   @Override
   public final BufferedFlow copyWith(ContentOperator context, int capacity, OverflowPolicy overflow) {
      return new DelegatingSuspendNode(this.delegate, context, capacity, overflow);
   }

   // Collects straight from the upstream flow, passing a suspension through.
   @Override
   public final Object resumeDelegate(SuspendBlock collector, Continuation continuation) {
      Object result = this.delegate.collect(collector, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   @Override
   public final ActionFlow getDelegate() {
      return this.delegate;
   }

   public DelegatingSuspendNode(ActionFlow delegate, ContentOperator context, int capacity, OverflowPolicy overflow) {
      super(delegate, context, capacity, overflow);
   }
}
