/*
 * Reflective method caller whose variant decides how the argument array maps onto the receiver and
 * the parameters before callMethod runs.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends MethodCaller {
   public final int variant;

   public MethodInvoker(Method method) {
      super(method, false, 6);
      this.variant = 0;
      method.getClass();
   }

   @Override
   public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
      switch (this.variant) {
         case 0:
            ButtonBuilder.checkArguments(this, args);
            // Variant 0 uses the first argument as the receiver and the rest as parameters; {obj,
            // a, b} calls obj with {a, b}, and {obj} alone calls it with an empty array.
            return this.callMethod(args[0], args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
         case 1:
            ButtonBuilder.checkArguments(this, args);
            // Variant 1 checks the first argument as the receiver but calls with null, passing
            // only the rest.
            this.checkReceiver(args.length == 0 ? null : args[0]);
            return this.callMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
         default:
            ButtonBuilder.checkArguments(this, args);
            // Any other variant passes every argument as a parameter, with a null receiver.
            return this.callMethod(null, args);
      }
   }

   public MethodInvoker(int arity, int variant, Method method, boolean isStatic) {
      super(method, isStatic, arity);
      this.variant = variant;
   }
}
