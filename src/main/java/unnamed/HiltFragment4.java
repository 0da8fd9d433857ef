/*
 * Injection base for a full-screen dialog fragment. It creates one ComponentManager on first use
 * and wraps the host context in a ComponentContextWrapper. Both onAttach overloads share the
 * injected flag, so the injector lookup runs at most once, whichever overload comes first.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment4 extends FullScreenDialogFragment implements ReviewListDisplay {
   public boolean contextInjected = false;
   public ComponentContextWrapper componentContext;
   public final Object componentLock = new Object();
   public volatile ComponentManager componentManager;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the volatile field and the lock let concurrent first calls create
      // exactly one ComponentManager, and later calls skip the lock.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.d();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return CloseableHelper.A(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no host context and contextInjected was never set;
      // otherwise the wrapper is built if needed and returned in place of the raw context.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   public final void ensureContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         // Runs once per wrapper. The recorded sj3.w result lets getContext keep returning the
         // wrapper even if super.getContext later returns null.
         this.contextInjected = sj3.w(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      // This overload sets the inherited field S itself and does not call super.onAttach.
      this.S = true;
      ComponentContextWrapper wrapper = this.componentContext;
      // Throws with the given message when a wrapper already exists for a different activity.
      Checks.l(wrapper == null || ComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         // only the casts and the null check of the injector are performed
         ChapterListFragment_GeneratedInjector injector = (ChapterListFragment_GeneratedInjector)this.generatedComponent();
         ChapterListFragment fragment = (ChapterListFragment)this;
         injector.getClass();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         // only the casts and the null check of the injector are performed
         ChapterListFragment_GeneratedInjector injector = (ChapterListFragment_GeneratedInjector)this.generatedComponent();
         ChapterListFragment fragment = (ChapterListFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater with a new wrapper built from that inflater and this
      // fragment.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }
}
