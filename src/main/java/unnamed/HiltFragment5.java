/*
 * Fragment base that lazily builds a component manager and a wrapped context around the fragment.
 * Both onAttach overloads make sure the wrapped context exists, then run the injection step once,
 * guarded by the injected flag. getContext and the layout inflater hand out the wrapped context
 * instead of the base one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment5 extends FragmentBase implements ReviewListDisplay
{
    public ComponentContextWrapper hiltContext;
    public boolean contextAvailable;
    public volatile ComponentManager managerInstance;
    public final Object componentLock;
    public boolean injected;
    
    public HiltFragment5() {
        this.contextAvailable = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        // super.called is set directly rather than through the superclass method. The check below
        // fails when a stored wrapper belongs to a different activity, so reattaching to another
        // activity is rejected.
        super.called = true;
        final ComponentContextWrapper hiltContext = this.hiltContext;
        Checks.checkState(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            final InjectorComponent component = (InjectorComponent)this.componentManager();
            final InjectionTarget target = (InjectionTarget)this;
            component.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            final InjectorComponent component = (InjectorComponent)this.componentManager();
            final InjectionTarget target = (InjectionTarget)this;
            component.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters returned to the fragment are clones bound to a fresh wrapper, so inflated
        // views see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object componentManager() {
        // Double-checked creation: the volatile field lets callers skip the lock once the manager
        // exists. The second null check inside the lock stops two threads from each creating a
        // manager.
        if (this.managerInstance == null) {
            synchronized (this.componentLock) {
                if (this.managerInstance == null) {
                    this.managerInstance = new ComponentManager(this);
                }
            }
        }
        return this.managerInstance.component();
    }
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            // The wrapper is created only once. contextAvailable is read from the base context at
            // that moment, and it later decides whether getContext may answer while the base
            // context is null.
            this.contextAvailable = EntityInsertionAdapter.isContextFixEnabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContext();
        return this.hiltContext;
    }
}
