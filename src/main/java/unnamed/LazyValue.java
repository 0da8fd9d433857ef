package unnamed;

import java.io.Serializable;

/**
 * Lazily computed value. The first getValue call runs the initializer, caches its result and drops
 * the initializer; later calls return the cached value.
 */
public final class LazyValue implements Lazy, Serializable {
   public ActionCallback2 initializer;
   public Object value;


   @Override
   public final Object getValue() {
      Object current = this.value;
      if(current == Markers.UNINITIALIZED) {
         ActionCallback2 init = this.initializer;
         // The initializer must be set while value is still UNINITIALIZED, because getClass()
         // throws on null.
         init.getClass();
         current = init.invoke();
         this.value = current;
         this.initializer = null;
      }

      return current;
   }

   @Override
   public final String toString() {
      Object shown;
      // Prints a fixed message instead of running the initializer just to show the value.
      if(this.value != Markers.UNINITIALIZED) {
         shown = this.getValue();
      } else {
         shown = "Lazy value not initialized yet.";
      }

      return String.valueOf(shown);
   }
}
