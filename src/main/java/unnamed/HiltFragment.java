/*
 * Fragment base that wires dependency injection. inject creates a ComponentContextWrapper around
 * the host context, generatedComponent lazily builds one ComponentManager, and attach looks up the
 * InjectableFragmentInjector once. Layout inflation and getContext use the wrapped context, and
 * the default view-model factory is routed through CloseableHelper.fragmentFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Lock object used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, passes; a later attach must be to the same
        // activity, or the state check fails.
        Checks.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The injected flag is shared with the other overload, so the lookup happens at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InjectableFragmentInjector injector = (InjectableFragmentInjector) generatedComponent();
        InjectableFragment fragment = (InjectableFragment) this;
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
        InjectableFragmentInjector injector = (InjectableFragmentInjector) generatedComponent();
        InjectableFragment fragment = (InjectableFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus a second check under the lock gives exactly one manager, even
        // when threads race here.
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
        // Returns null while the fragment has no context, unless the fix flag was set; otherwise
        // it returns the lazily created wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
