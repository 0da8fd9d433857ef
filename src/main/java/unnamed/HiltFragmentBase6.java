/*
 * Base class for a full-screen dialog fragment that supplies an injection component and a wrapped
 * context. Both onAttach overloads build the wrapper context once, then fetch the component once
 * per instance, guarded by injected. The component manager is created lazily under componentLock
 * with double-checked locking. Inflaters and getContext hand out the wrapped context, and the
 * default view-model factory is wrapped too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase6 extends FullScreenDialogFragment implements ReviewListDisplay {
    /**
     * Built once by ensureContext and then reused. The Activity-based onAttach reads it to detect
     * a reattach to a different activity.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from ContextFixFlags.isDisabled when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Lets the injection step run once even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // This overload sets called itself instead of calling super.onAttach.
        this.called = true;
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails with the given message.
        Checks.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComposeHostFragment8Injector injector = (ComposeHostFragment8Injector) generatedComponent();
            ComposeHostFragment8 fragment = (ComposeHostFragment8) this;
            // getClass() throws if the component is null, so a missing component fails at attach.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComposeHostFragment8Injector injector = (ComposeHostFragment8Injector) generatedComponent();
            ComposeHostFragment8 fragment = (ComposeHostFragment8) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated by this fragment see the wrapper
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads from both creating one.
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
        // Returns null only when there is no host context and contextReady is false; otherwise it
        // returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }
}
