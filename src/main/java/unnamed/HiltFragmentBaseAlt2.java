/*
 * Base for a full-screen dialog fragment hosting a book excerpt list that supplies an injection
 * component and a wrapped context. On either attach path, ensureContext builds the wrapper once
 * and the component is fetched once, guarded by injected. The component manager is created lazily
 * under componentLock. Inflaters, getContext and the default view-model factory all go through the
 * wrapper. Unlike its sibling base, the Context overload of onAttach is not final, so a subclass
 * may override it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBaseAlt2 extends FullScreenDialogFragment implements ReviewListDisplay {
    /**
     * Created once by ensureContext and reused. A repeated Activity attach compares its activity
     * with the one found from this wrapper.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile so that double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Stores the ContextFixFlags.isDisabled result; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Makes the component fetch run once even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // z stays true on a first attach, where no wrapper exists yet, and turns false only when
        // an existing wrapper belongs to another activity.
        boolean z = true;
        // Sets called directly because this overload does not call super.onAttach.
        this.called = true;
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        if (componentContextWrapper != null) {
            if (ComponentManager.findActivity(componentContextWrapper) != activity) {
                z = false;
            }
        }
        Checks.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            BookExcerptListHostFragment bookExcerptListHostFragment = (BookExcerptListHostFragment) this;
            // Throws if the component is null, so a missing component fails at attach time.
            componentEntryPoint.getClass();
        }
    }

    /**
     * A subclass that overrides this must still call through here, or the wrapper and the
     * component fetch are skipped on this path.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            BookExcerptListHostFragment bookExcerptListHostFragment = (BookExcerptListHostFragment) this;
            componentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so inflated views resolve their context through
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // A lock-free fast path once the manager exists; the second check inside the lock stops a
        // duplicate creation.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContextWrapper(context, this);
            this.contextReady = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before any host context exists and while contextReady is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }
}
