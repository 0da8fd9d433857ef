/*
 * Wraps the platform WindowInsets held in c and caches its stable insets as an InsetsValue,
 * computed on first request. The copying constructor carries over the cached value. The consume
 * methods build a new WindowInsetsCompat from the platform result, and isConsumed asks the
 * platform object.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBase {
   public InsetsValue stableInsets = null;

   public WindowInsetsImpl(WindowInsetsCompat host, WindowInsetsImpl other) {
      super(host, other);
      this.stableInsets = other.stableInsets;
   }

   public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   @Override
   public WindowInsetsCompat consumeStableInsets() {
      return WindowInsetsCompat.g(null, this.c.consumeStableInsets());
   }

   @Override
   public WindowInsetsCompat consumeSystemWindowInsets() {
      return WindowInsetsCompat.g(null, this.c.consumeSystemWindowInsets());
   }

   @Override
   public final InsetsValue getStableInsets() {
      // The value is read from the platform only while the cache is null. setStableInsets replaces
      // the cache, and setting null makes the next call read the platform values again.
      if (this.stableInsets == null) {
         WindowInsets insets = this.c;
         this.stableInsets = InsetsValue.c(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
      }

      return this.stableInsets;
   }

   @Override
   public boolean isConsumed() {
      return this.c.isConsumed();
   }

   @Override
   public void setStableInsets(InsetsValue insets) {
      this.stableInsets = insets;
   }
}
