/*
 * Resolves a value by invoking a static method with the owner class and the index as its two
 * arguments; toString reports the owner's class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodCall2 extends ObjectFactory {
   public final Method method;
   public final Class owner;
   public final int index;

   public ReflectiveMethodCall2(Method method, Class owner, int index) {
      this.method = method;
      this.owner = owner;
      this.index = index;
   }

   @Override
   public Object resolve() {
      try {
         Object[] args = new Object[]{this.owner, this.index};
         // The null receiver requires the method to be static; reflection failures, including
         // InvocationTargetException, are rethrown as they are and not unwrapped.
         return this.method.invoke((Object) null, args);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      return this.owner.getName();
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
