/*
 * Abstract full-screen dialog fragment that links itself to a dependency component in the same way
 * as the other base fragment, but casts to ConfigureDialogB and FragmentEntryPointB. Attach
 * creates the context wrapper once through inject, and then resolves the component a single time.
 * generatedComponent builds its manager lazily under componentLock, and inflaters and getContext
 * both hand out the shared wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragmentB extends FullScreenDialogFragment implements ReviewListDisplay {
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
        // The first attach has no wrapper yet. A later attach must resolve to the same activity or
        // the check fails.
        Checks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // Both attach overloads reach this point, and the flag limits the entry-point lookup to
        // one.
        if (!this.injected) {
            this.injected = true;
            // Throws if the component is null or if this instance is not a ConfigureDialogB.
            FragmentEntryPointB entryPoint = (FragmentEntryPointB)this.generatedComponent();
            ((ConfigureDialogB)this).getClass();
            entryPoint.getClass();
        }
    }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         FragmentEntryPointB entryPoint = (FragmentEntryPointB)this.generatedComponent();
         ((ConfigureDialogB)this).getClass();
         entryPoint.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater routes view inflation through the component-aware context.
      return inflater.cloneInContext((Context)(new ComponentContextWrapper(inflater, this)));
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked first check avoids taking the lock once the volatile manager is set.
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
         // The flag is fixed when the wrapper is first built, from the context present at that
         // moment.
         this.disableGetContext = ContextFixes.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // With no underlying context this yields null, unless disableGetContext was set earlier.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      }
      this.inject();
      return this.componentContext;
   }
}
