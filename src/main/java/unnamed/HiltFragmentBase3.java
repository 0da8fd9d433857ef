/*
 * Fragment base that wraps the host context in a ComponentContextWrapper bound to this fragment.
 * It also lazily builds one shared ComponentManager, whose generatedComponent() supplies the
 * injector. Both onAttach overloads go through initContext and then a one-time injection step
 * guarded by injected. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated from this fragment resolve through the component. The default view-model factory is the
 * superclass factory wrapped by CloseableHelper.fragmentFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase3 extends FullScreenDialogFragment implements ReviewListDisplay {

    public ComponentContextWrapper componentContext;

    public volatile ComponentManager componentManager;

    public boolean injected = false;

    public boolean contextInitialized = false;

    public final Object lock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentContext;
        // initContext never replaces an existing wrapper, so a later attach to a different
        // activity is rejected here instead of reusing a wrapper built on the old one.
        Checks.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // injected makes this block run at most once per instance, whichever overload is called
        // first. The casts throw ClassCastException if the component or the subclass is not of the
        // expected type.
        if (!injected) {
            injected = true;
            ResetBrowserFragmentInjector injector = (ResetBrowserFragmentInjector) this.generatedComponent();
            ResetBrowserFragment fragment = (ResetBrowserFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ResetBrowserFragmentInjector injector = (ResetBrowserFragmentInjector) this.generatedComponent();
            ResetBrowserFragment fragment = (ResetBrowserFragment) this;
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Recorded once, together with the wrapper. getContext uses it to decide whether to
            // keep returning the wrapper when the superclass has no context.
            contextInitialized = EntityInsertionAdapter.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext copies the inflater onto the wrapper context, so every view inflated here
        // sees the component-aware context.
        return defaultLayoutInflater.cloneInContext(new ComponentContextWrapper(defaultLayoutInflater, this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        // Because componentManager is volatile, the unsynchronized first null check sees a fully
        // constructed instance.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null, and null is returned unless
        // contextInitialized was set. If it was set, the wrapper is created or reused.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return componentContext;
    }
}
