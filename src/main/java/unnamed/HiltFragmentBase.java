/*
 * Fragment base that wraps its host context, lazily builds a component manager and fetches the
 * injection component once per instance. Both onAttach overloads call inject, which creates the
 * wrapper on first use, before the one-time fetch guarded by injected. getContext and
 * onGetLayoutInflater hand out the wrapper, so views and callers see the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends FullScreenDialogFragment implements ReviewListDisplay {
   public FragmentContextWrapper hostContext;
   public boolean contextReady = false;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      this.called = true;
      FragmentContextWrapper wrapper = this.hostContext;
      // Rejects reattachment to a different activity, because the wrapper created on the first
      // attach keeps the old context.
      Checks.checkState(wrapper == null || ActivityComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      // The injected flag ensures the component is requested only on the first attach.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         InjectedFragment fragment = (InjectedFragment) this;
         injector.getClass();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         InjectedFragment fragment = (InjectedFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock stops two threads from creating separate managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return CloseableHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void inject() {
      // The wrapper is created once, from the context seen at that moment, and is never replaced.
      if (this.hostContext == null) {
         Context context = super.getContext();
         this.hostContext = new FragmentContextWrapper(context, this);
         this.contextReady = Insert.isContextFixEnabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // A null base context yields null unless an earlier inject set contextReady; otherwise the
      // wrapper is created if needed and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.inject();
      return this.hostContext;
   }
}
