/*
 * Base for a full-screen dialog fragment that wraps its context in a component context, lazily
 * creates a component manager, and marks itself injected on first attach. Both onAttach overloads
 * build the wrapped context before fetching the component, and getContext and the layout inflater
 * hand out that wrapped context instead of the raw one. The injected flag limits the injection
 * step to one run across repeated attaches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase5
extends FullScreenDialogFragment
implements ReviewListDisplay {
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized = false;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Sets called itself, since this overload does not call through to super.
        this.called = true;
        ComponentContextWrapper componentContext2 = this.componentContext;
        // Re-attaching is allowed only when the wrapped context resolves to the same activity;
        // otherwise checkState fails with the message.
        Checks.checkState(componentContext2 == null || ComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TvComposeFragmentInjector injector = (TvComposeFragmentInjector)this.generatedComponent();
            TvComposeFragment tvComposeFragment = (TvComposeFragment)((Object)this);
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TvComposeFragmentInjector injector = (TvComposeFragmentInjector)this.generatedComponent();
            TvComposeFragment tvComposeFragment = (TvComposeFragment)((Object)this);
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check under
        // componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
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

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the raw context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // Stores the boolean sj3.w returns for the raw context; getContext returns null only
            // when this is false and the raw context is null.
            this.contextInitialized = sj3.w(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        // Reaching here with a null raw context but contextInitialized true still returns the
        // existing wrapper.
        this.initializeComponentContext();
        return this.componentContext;
    }
}
