/*
 * Wraps another Drawable.ConstantState and forwards theme and configuration queries to it. Each
 * newDrawable overload asks the wrapped state for a fresh drawable, puts it inside a new
 * WrappingDrawable and returns the wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantStateWrapper extends Drawable.ConstantState {
   public final Drawable.ConstantState wrapped;

   public DrawableConstantStateWrapper(Drawable.ConstantState wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public boolean canApplyTheme() {
      return this.wrapped.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   @Override
   public Drawable newDrawable() {
      WrappingDrawable drawable = new WrappingDrawable(null);
      drawable.drawable = this.wrapped.newDrawable();
      // Registering the wrapper's callback on the inner drawable sends the inner drawable's
      // invalidation and scheduling requests to that callback.
      drawable.drawable.setCallback(drawable.callback);
      return drawable;
   }

   @Override
   public Drawable newDrawable(Resources res) {
      WrappingDrawable drawable = new WrappingDrawable(null);
      drawable.drawable = this.wrapped.newDrawable(res);
      drawable.drawable.setCallback(drawable.callback);
      return drawable;
   }

   @Override
   public Drawable newDrawable(Resources res, Resources.Theme theme) {
      WrappingDrawable drawable = new WrappingDrawable(null);
      drawable.drawable = this.wrapped.newDrawable(res, theme);
      drawable.drawable.setCallback(drawable.callback);
      return drawable;
   }
}
