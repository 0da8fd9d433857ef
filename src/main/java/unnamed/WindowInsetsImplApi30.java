/*
 * Window insets implementation that answers each query by converting this library's type mask to
 * the platform's mask and asking the wrapped platform WindowInsets. Results come back as
 * InsetsValue.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsCompatBase {
   /**
    * Shared wrapper around the platform's consumed insets, built once when the class loads.
    */
   public static final WindowInsetsWrapper CONSUMED;

   static {
      CONSUMED = WindowInsetsWrapper.wrap((WindowInsetsWrapper)null, WindowInsets.CONSUMED);
   }

   public WindowInsetsImplApi30(WindowInsetsWrapper host, WindowInsets insets) {
      super(host, insets);
   }

   public WindowInsetsImplApi30(WindowInsetsWrapper host, WindowInsetsImplApi30 other) {
      super(host, other);
   }

   @Override
   public final void installOn(View view) {
   }

   @Override
   public InsetsValue getInsets(int typeMask) {
      // typeMask uses this library's bit layout; toPlatform translates it before the platform
      // call, and InsetsValue.of converts the result back.
      Insets insets = platformInsets.getInsets(InsetsType.toPlatform(typeMask));
      return InsetsValue.of(insets);
   }

   @Override
   public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
      // Unlike getInsets, this reports insets for the requested types even while they are hidden.
      Insets insets = platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatform(typeMask));
      return InsetsValue.of(insets);
   }

   @Override
   public boolean isVisible(int typeMask) {
      // True only when the platform reports the translated types as visible.
      return platformInsets.isVisible(InsetsType.toPlatform(typeMask));
   }
}
