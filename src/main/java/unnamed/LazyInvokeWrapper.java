/*
 * Wraps a LazyComposableHolder as a three-argument callback. invoke forwards its arguments to the
 * value currently stored in source.target and returns the unit value; scope and reflected both
 * expose source itself.
 */
package unnamed;

public final class LazyInvokeWrapper extends ReferenceBase implements Callback3 {
   public final LazyComposableHolder source;

   public LazyInvokeWrapper(LazyComposableHolder source) {
      this.source = source;
   }

   @Override
   public final StateScope scope() {
      return this.source;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      ((LazyInvokeWrapper) this.source.target.getValue()).callWith(arg1, arg2, arg3);
      return UnitValue.INSTANCE;
   }

   @Override
   public final ReflectedCallable reflected() {
      return this.source;
   }
}
