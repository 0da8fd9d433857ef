/*
 * Base dialog fragment that lazily builds a component manager and wraps its context and layout
 * inflater, so lookups made through them resolve against that component. Both onAttach overloads
 * build the wrapped context first, then fetch the component once, guarded by the injected flag.
 * generatedComponent uses a volatile field with double-checked locking, so concurrent callers
 * share a single manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment2 extends FullScreenDialogFragment implements ReviewListDisplay {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile read skips the lock once the manager exists. The second check
        // inside the lock stops two threads from each creating one.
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

    /**
     * Builds the wrapper only once. contextCreated stores a flag read from the base context at
     * that moment, and getContext later uses it to keep returning the wrapper even after the base
     * context is gone.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextCreated = EntityInsertionAdapter.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Casts the component and this fragment to the host types, so a subclass of any other
            // type fails here with ClassCastException.
            BookHomeHostComponent component = (BookHomeHostComponent) generatedComponent();
            BookHomeHostFragment fragment = (BookHomeHostFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless the flag recorded in ensureContext says to keep
        // serving the wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Rejects attaching to a different activity, since the wrapper built on the first attach
        // still refers to the old one.
        Checks.checkState(componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            BookHomeHostComponent component = (BookHomeHostComponent) generatedComponent();
            BookHomeHostFragment fragment = (BookHomeHostFragment) this;
            component.getClass();
        }
    }
}
