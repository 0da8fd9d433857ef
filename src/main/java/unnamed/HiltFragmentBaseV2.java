/*
 * Fragment base that builds a ComponentContextWrapper around its base context on demand and
 * creates a ComponentManager at most once. onAttachContext and onAttachActivity both ensure the
 * wrapper, and only the first of them to run fetches the generated component. onAttachActivity
 * also rejects a repeat attach to a different activity. The context returned by getContext, each
 * inflater's context and the default view-model factory are all wrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment base that wraps its context for Hilt and looks up its component once on attach.
 */
public abstract class HiltFragmentBaseV2 extends FragmentBase implements ReviewListDisplay {

    public ComponentContextWrapper contextWrapper;

    // When set, getContext() keeps returning the wrapper even if the base context is gone.
    public boolean hasContext = false;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the lookup, so the component is fetched on at most one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttachContext(Context context) {
        super.onAttachContext(context);
        ensureContext();
        if (!injected) {
            injected = true;
            HiltFragmentBaseV2_GeneratedInjector injector =
                    (HiltFragmentBaseV2_GeneratedInjector) componentManagerInstance();
            InjectedFragmentV2 target = (InjectedFragmentV2) this;
        }
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        // The inherited called flag is set before the check that can fail.
        called = true;
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // A missing wrapper means this is the first attach. Otherwise the wrapper must unwrap to
        // the activity now being attached, or the check fails with this message.
        Checks.checkState(
                contextWrapper == null
                        || ComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            HiltFragmentBaseV2_GeneratedInjector injector =
                    (HiltFragmentBaseV2_GeneratedInjector) componentManagerInstance();
            InjectedFragmentV2 target = (InjectedFragmentV2) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself in a new ComponentContextWrapper rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Only the first call builds the wrapper, capturing the base context at that time; hasContext
     * is computed from that same context.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.hasContext = EntityInsertionAdapter.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only if the base context is null and hasContext is false; in every other case
        // it returns the lazily created wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object componentManagerInstance() {
        // The volatile read avoids locking once the manager exists. The repeated null check inside
        // the lock keeps racing threads from creating two managers.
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
    public final ViewModelFactory getDefaultViewModelFactory() {
        return CloseableHelper.createFactory(this, super.getDefaultViewModelFactory());
    }

}
