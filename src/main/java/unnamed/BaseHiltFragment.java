/*
 * Abstract full-screen dialog fragment tied to a dependency component. Attaching builds one
 * context wrapper and then looks up the component once, and that same wrapper backs getContext and
 * every layout inflater. The component manager is created lazily under componentLock, so attach,
 * inflation and factory lookups share one instance. Each onAttach overload runs inject before
 * generatedComponent, so the wrapper exists before the component is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends FullScreenDialogFragment implements ReviewListDisplay {
   public ComponentContextWrapper componentContext;
   public volatile ComponentManager componentManager;
   public boolean disableGetContext = false;
   public final Object componentLock = new Object();
   public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as handled.
        this.called = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // Rejects a re-attach to a different activity. A null wrapper means this is the first
        // attach.
        Checks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // injected makes the component lookup happen once, even though both attach overloads run
        // this block.
        if (!this.injected) {
            this.injected = true;
            // The cast and the getClass calls throw if this instance is not a
            // BVWidgetConfigureDialog or if the component is null.
            FragmentEntryPoint entryPoint = (FragmentEntryPoint)this.generatedComponent();
            ((BVWidgetConfigureDialog)this).getClass();
            entryPoint.getClass();
        }
    }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         FragmentEntryPoint entryPoint = (FragmentEntryPoint)this.generatedComponent();
         ((BVWidgetConfigureDialog)this).getClass();
         entryPoint.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the component-aware wrapper as their context instead of the plain one.
      return inflater.cloneInContext((Context)(new ComponentContextWrapper(inflater, this)));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes a manager built by another thread visible
      // here.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return CloseableHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void inject() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         // Read once, together with the wrapper, so later getContext calls depend on the context
         // present at first inject.
         this.disableGetContext = ContextFixes.isGetContextFixDisabled(super.getContext());
      }

   }

    @Override
    public final Context getContext() {
        // After detach this returns null, unless disableGetContext was set, in which case the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.inject();
        return this.componentContext;
    }
}
