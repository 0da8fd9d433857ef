/*
 * Hilt-style base fragment that creates its dependency component on first use and serves a wrapped
 * context built around the host context. Either onAttach overload creates the context wrapper,
 * then runs the injection step once, guarded by injected. generatedComponent creates a
 * FragmentComponentManager on the first call, under double-checked locking on componentLock.
 * getContext and onGetLayoutInflater hand out FragmentContextWrapper instances, so code that uses
 * the fragment's context or its inflated views sees the wrapper rather than the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment8 extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully built
     * manager, not a half-initialised one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentContextChecks.isHiltContext on the host context, and read by getContext
     * when no host context is present.
     */
    public boolean contextReady;
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected;
    public final Object componentLock;

    public HiltFragment8() {
        super();
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        // Once a wrapper exists, the activity it resolves to must be the one now attaching.
        // Re-attaching this instance to a different activity fails the check.
        Checks.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            // Only the casts are checked here; the component has nothing to inject.
            ExcerptImportInjector injector = (ExcerptImportInjector) this.generatedComponent();
            ExcerptImportHostFragment fragment = (ExcerptImportHostFragment) this;
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            // Only the casts are checked here; the component has nothing to inject.
            ExcerptImportInjector injector = (ExcerptImportInjector) this.generatedComponent();
            ExcerptImportHostFragment fragment = (ExcerptImportHostFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapper context gives views inflated by this fragment the
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after creation. The inner check stops two threads that
        // both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
     * Only the first call builds the wrapper, around whatever super.getContext() returns at that
     * moment. Callers therefore rely on it running after attach.
     */
    public final void initializeContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.contextReady = FragmentContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, this returns null and creates no wrapper.
        // Otherwise it builds the wrapper lazily and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }
}
