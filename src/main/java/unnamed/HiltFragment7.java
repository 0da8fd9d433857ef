/*
 * Handles a dialog fragment's injection wiring: it lazily wraps the host context in a
 * ComponentContextWrapper, lazily builds a single ComponentManager, and runs the injection step
 * once. Either onAttach overload calls ensureContext before injecting, so the wrapper exists
 * before generatedComponent is first used. The shared injected flag stops a second attach from
 * injecting again. getContext and the layout inflater both hand out the wrapped context instead of
 * the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment7 extends FullScreenDialogFragment implements ReviewListDisplay {
    public ComponentContextWrapper contextWrapper;
    public boolean contextReady = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltFragment7() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload sets called itself instead of calling super.onAttach.
        this.called = true;
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // Requires that any wrapper left from an earlier attach wraps this same activity; a first
        // attach passes because the wrapper is still null.
        Checks.checkState(componentContextWrapper == null || ComponentManager.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComposeViewFragment2_GeneratedInjector injector = (ComposeViewFragment2_GeneratedInjector) generatedComponent();
            // The cast requires this instance to be a ComposeViewFragment2, so any other subclass
            // fails here with ClassCastException.
            ComposeViewFragment2 fragment = (ComposeViewFragment2) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComposeViewFragment2_GeneratedInjector injector = (ComposeViewFragment2_GeneratedInjector) generatedComponent();
            ComposeViewFragment2 fragment = (ComposeViewFragment2) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Rechecked under the lock so two racing threads build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = EntityInsertionAdapter.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless an earlier
        // ensureContext found a Hilt wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
}
