/*
 * Adds dependency injection to a full-screen dialog fragment through the fragment's lifecycle.
 * Both onAttach overloads call inject(), which builds one FragmentContextWrapper around the base
 * context. After that, the injected flag makes the generated component lookup run only once. The
 * component comes from a FragmentComponentManager that generatedComponent() creates lazily under
 * componentLock. getContext() and onGetLayoutInflater() hand out that wrapper or new wrappers, so
 * code in the fragment sees the wrapped context instead of the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase7
        extends FullScreenDialogFragment
        implements GeneratedComponentManagerHolder {

    public boolean needsContextWrapper;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase7() {
        needsContextWrapper = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload does not call super.onAttach, so it sets mCalled itself for the
        // framework's after-attach check.
        mCalled = true;
        FragmentContextWrapper contextwrapper = contextWrapper;
        boolean flag;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one passed in, or checkState fails.
        if (contextwrapper == null
                || FragmentComponentManager.findActivity(contextwrapper) == activity) {
            flag = true;
        } else {
            flag = false;
        }
        Checks.checkState(flag,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads can run for one attach; the flag keeps the component lookup to
        // the first one.
        if (!injected) {
            injected = true;
            CrewSelectorInjector injector = (CrewSelectorInjector) generatedComponent();
            CrewSelectorDialogFragment fragment = (CrewSelectorDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            CrewSelectorInjector injector = (CrewSelectorInjector) generatedComponent();
            CrewSelectorDialogFragment fragment = (CrewSelectorDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a new wrapper makes views inflated by this fragment get the
        // wrapped context.
        return layoutinflater.cloneInContext(new FragmentContextWrapper(layoutinflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock makes sure that only one manager is created when
        // two threads get past the first check. The volatile field lets later callers skip the
        // lock.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The wrapper is built once. needsContextWrapper is read from ContextFixes at that moment
        // and is not updated again.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            needsContextWrapper = ContextFixes.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix flag was set
        // earlier. With the flag set it builds and returns the wrapper anyway.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        inject();
        return contextWrapper;
    }

}
