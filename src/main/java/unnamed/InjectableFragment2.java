/*
 * Fragment base that hands out a ComponentContextWrapper in place of its base context, builds a
 * ComponentManager lazily and marks itself injected on the first attach. Both onAttach overloads
 * create the wrapper before the injection step. getContext and onGetLayoutInflater both expose the
 * wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment2 extends FullScreenDialogFragment implements ReviewListDisplay {
    public ComponentContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked locking in generatedComponent publish the manager to other
     * threads, so later reads skip the lock.
     */
    public volatile ComponentManager componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        this.invocationCount = true;
        ComponentContextWrapper component = this.contextWrapper;
        // Attaching to a different activity from the one already wrapped fails the state check
        // instead of reusing the old wrapper.
        if (component != null && ComponentManager.unwrapActivity(component) != activity) {
            sameContext = false;
        }
        Checks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag limits this step to the first attach, even when both overloads run.
        // generatedComponent() must return a ProvidableTestTag and this fragment must be a
        // ReviewRatingDialogFragment, or a ClassCastException follows.
        if (!this.injected) {
            this.injected = true;
            ProvidableTestTag injector = (ProvidableTestTag) generatedComponent();
            ReviewRatingDialogFragment fragment = (ReviewRatingDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProvidableTestTag injector = (ProvidableTestTag) generatedComponent();
            ReviewRatingDialogFragment fragment = (ReviewRatingDialogFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            // contextFixDisabled is read only once, together with creating the wrapper, from the
            // base context at that moment.
            this.contextFixDisabled = EntityInsertionAdapter.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper, so views inflated through the cloned inflater get a
        // ComponentContextWrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless contextFixDisabled is set; in that case
        // the wrapper is returned anyway.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
