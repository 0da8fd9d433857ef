/*
 * Base fragment that lazily builds a dependency component and wraps its context so code run
 * through it sees a component-aware Context. Both onAttach overloads ensure the wrapper exists,
 * then fetch the component once, guarded by injected. getContext and onGetLayoutInflater hand out
 * the wrapper instead of the raw host context, and generatedComponent creates its ComponentManager
 * on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment3 extends HostFragment implements ReviewListDisplay {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // A repeated attach passes only if there is no wrapper yet or the existing wrapper unwraps
        // to this same activity; otherwise checkState fails with the given message.
        Checks.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // injected makes this run once per instance, even if both onAttach overloads fire.
            InjectorComponent component = (InjectorComponent) generatedComponent();
            ComposeHostFragment10 fragment = (ComposeHostFragment10) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            InjectorComponent component = (InjectorComponent) generatedComponent();
            ComposeHostFragment10 fragment = (ComposeHostFragment10) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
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
    public final Context getContext() {
        // With no host context and the fix flag off, this returns null instead of a wrapper around
        // a null context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // The flag is read only when the wrapper is first made, from the host context as it is
            // at that moment.
            this.contextFixEnabled = ContextFixFlags.read(super.getContext());
        }
    }

}
