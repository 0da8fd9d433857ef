/*
 * A fragment base that lazily builds a dependency component, runs injection once on first attach,
 * and hands out a wrapped context bound to itself. Both onAttach overloads share ensureContext and
 * the injected flag, so whichever runs first does the work. getContext and onGetLayoutInflater
 * expose the wrapper instead of the plain host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends FullScreenDialogFragment implements ReviewListDisplay {
    public ComponentContextWrapper viewContext;
    public volatile ComponentManager componentManager;
    /**
     * Set by GetContextFix in ensureContext; when true, getContext returns the wrapper even after
     * the host context is gone.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that repeated attaches do not fetch the component again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The component is fetched and null-checked, and the cast below requires this fragment
            // to be an InjectedFragment.
            AuditRecord component = (AuditRecord) this.generatedComponent();
            InjectedFragment target = (InjectedFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContextWrapper wrapper = this.viewContext;
        boolean sameContext;
        // A later attach with a different activity fails the check below, while an attach with no
        // wrapper yet is accepted.
        if (wrapper != null && ComponentManager.getActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        Checks.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            AuditRecord component = (AuditRecord) this.generatedComponent();
            InjectedFragment target = (InjectedFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the wrapper context.
        LayoutInflater wrapped = inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
        return wrapped;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a created manager visible to other
        // threads, and the lock ensures only one is built.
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
        return CloseableHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.viewContext == null) {
            Context context = super.getContext();
            this.viewContext = new ComponentContextWrapper(context, this);
            this.disableGetContext = GetContextFix.isFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless disableGetContext is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureContext();
            return this.viewContext;
        }
    }
}
