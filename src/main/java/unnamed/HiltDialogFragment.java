/*
 * Dialog fragment base that wires dependency injection. inject wraps the host context in a
 * ComponentContextWrapper, generatedComponent builds a ComponentManager lazily, and the injector
 * is looked up once on attach. Inflaters and getContext use the wrapped context, and view-model
 * creation goes through CloseableHelper.fragmentFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltDialogFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Lock object for the lazy creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, or when the wrapper's activity is
        // this same activity. A reattach to a different activity fails with the message.
        Checks.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads share injected, so the injector lookup runs at most once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InjectableDialogFragmentInjector injector = (InjectableDialogFragmentInjector) generatedComponent();
        InjectableDialogFragment fragment = (InjectableDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InjectableDialogFragmentInjector injector = (InjectableDialogFragmentInjector) generatedComponent();
        InjectableDialogFragment fragment = (InjectableDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from each creating one.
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
        return CloseableHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no context and the fix flag is unset; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
