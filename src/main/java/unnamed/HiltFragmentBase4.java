/*
 * Gives a dialog fragment a component-aware context and layout inflater, and looks up its
 * component once on attach. Both onAttach overloads build the wrapped context through inject(). On
 * the first attach they then fetch the component from componentManager(), which creates its
 * ComponentManager lazily under a lock. getContext hands out the wrapped context, or null while
 * there is no base context. The default view model factory is passed through CloseableHelper.wrap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase4 extends FullScreenDialogFragment implements ReviewListDisplay {
    public ComponentContextWrapper hiltContext;
    public boolean contextReady = false;
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper wrapper = hiltContext;
        // The wrapper keeps the first context, so a later attach to a different activity fails
        // this check.
        Checks.check(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        // The injected flag makes the component lookup run only on the first attach, whichever
        // overload arrives first.
        if (!injected) {
            injected = true;
            FragmentComponent ep = (FragmentComponent) componentManager();
            BooklistEditorDialogFragment frag = (BooklistEditorDialogFragment) this;
            ep.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            FragmentComponent ep = (FragmentComponent) componentManager();
            BooklistEditorDialogFragment frag = (BooklistEditorDialogFragment) this;
            ep.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a new ComponentContextWrapper so that inflated views see
        // this fragment's wrapped context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object componentManager() {
        // Double-checked locking. The volatile field lets the unlocked check skip the lock once
        // the manager is set, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Only the first call builds the wrapper, and contextReady is captured at that moment.
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = EntityInsertionAdapter.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is gone and contextReady was false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            inject();
            return hiltContext;
        }
    }
}
