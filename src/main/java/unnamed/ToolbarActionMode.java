/*
 * Action mode shown in the host's action bar context view. It owns its own menu, forwards item
 * clicks and menu preparation to a callback, and reads and writes title, subtitle and custom view
 * through that view. The host records which mode is active, and finish and invalidate act only
 * while this instance is that mode. finish clears the callback, so afterwards clicks report
 * unhandled and onMenuClosed does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuActionListener {
   /**
    * Held weakly, so the mode does not keep the custom view alive; getCustomView returns null once
    * the view is collected or if none was set.
    */
   public WeakReference customViewRef;
   public final ActionBarDelegate actionBarHost;
   public final Context context;
   /**
    * Set to null by finish. Methods that use the callback either check for null or run only while
    * this mode is still the host's active one.
    */
   public StateHolder2 callback;
   public final MenuModel menu;

   public ToolbarActionMode(ActionBarDelegate actionBarHost, Context context, StateHolder2 callback) {
      this.actionBarHost = actionBarHost;
      this.context = context;
      this.callback = callback;
      MenuModel newMenu = new MenuModel(context);
      newMenu.defaultShowAsAction = 1;
      this.menu = newMenu;
      // Registering this instance as the menu's listener routes the menu's callbacks, such as item
      // clicks, to it.
      this.menu.listener = this;
   }

   @Override
   public final boolean onMenuItemClick(MenuModel menuModel, MenuItem item) {
      StateHolder2 currentCallback = this.callback;
      boolean handled;
      if (currentCallback != null) {
         // Clicks go to the callback's target; once finish has cleared the callback, every click
         // returns false.
         handled = ((ActionModeCallbackImpl)currentCallback.target).onItemClicked(this, item);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void finish() {
      ActionBarDelegate host = this.actionBarHost;
      // Only the host's current mode can be finished. A second call returns without effect,
      // because the first call cleared host.actionMode.
      if (host.actionMode != this) {
      } else {
         // While the host defers destruction, this mode and its callback are stored on the host;
         // otherwise destroyMode runs at once. Both paths read the callback, so this must happen
         // before the callback is cleared below.
         if (host.deferDestroy) {
            host.deferredMode = this;
            host.deferredCallback = this.callback;
         } else {
            this.callback.destroyMode(this);
         }

         // Clearing the callback after the hand-off stops this mode from making any further
         // callback calls.
         this.callback = null;
         host.animateToMode(false);
         ActionBarContextView contextView = host.contextView;
         if (contextView.k == null) {
            contextView.e();
         }

         // Restores the host's hide-on-content-scroll setting, then clears the active mode as the
         // final step.
         host.overlayLayout.setHideOnContentScrollEnabled(host.hideOnContentScroll);
         host.actionMode = null;
      }
   }

   @Override
   public final View getCustomView() {
      WeakReference ref = this.customViewRef;
      View view;
      if (ref != null) {
         view = (View)ref.get();
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public final MenuModel getMenu() {
      return this.menu;
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // Returns a new inflater built on the mode's context on each call.
      return new ContextMenuInflater(this.context);
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.actionBarHost.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.actionBarHost.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      ActionBarDelegate host = this.actionBarHost;
      // Like finish, this does nothing unless this instance is the host's current mode.
      if (host.actionMode != this) {
      } else {
         MenuModel currentMenu = this.menu;
         // Menu updates are paused while the callback prepares the menu and resumed in finally, so
         // an exception from prepareMode still leaves updates resumed.
         currentMenu.suspendUpdates();

         try {
            this.callback.prepareMode(this, currentMenu);
         } finally {
            currentMenu.resumeUpdates();
         }

      }
   }

   @Override
   public final boolean isTitleOptional() {
      return this.actionBarHost.contextView.s;
   }

   @Override
   public final void onMenuClosed(MenuModel menuModel) {
      // After finish, closing the menu does nothing. Otherwise the menu is prepared again, and the
      // overflow is shown when the presenter read from the context view is non-null.
      if (this.callback != null) {
         this.invalidate();
         OverflowPresenter presenter = this.actionBarHost.contextView.d;
         if (presenter != null) {
            presenter.showOverflow();
         }

      }
   }

   @Override
   public final void setCustomView(View view) {
      this.actionBarHost.contextView.setCustomView(view);
      // The view goes to the context view first; this mode keeps only a weak reference to it.
      this.customViewRef = new WeakReference(view);
   }

   @Override
   public final void setSubtitle(int resId) {
      // Resource ids are resolved with the host's context, not this mode's context, and then
      // follow the text path.
      this.setSubtitle(this.actionBarHost.context.getResources().getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      this.actionBarHost.contextView.setSubtitle(subtitle);
   }

   @Override
   public final void setTitle(int resId) {
      this.setTitle(this.actionBarHost.context.getResources().getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.actionBarHost.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean optional) {
      // The hint is stored on this mode and also passed on, but isTitleOptional reads the context
      // view, not this field.
      this.titleOptionalHint = optional;
      this.actionBarHost.contextView.setTitleOptional(optional);
   }
}
