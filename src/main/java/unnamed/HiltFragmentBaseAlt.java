/*
 * Base for a full-screen dialog fragment that hands out a wrapped component context, creates its
 * component manager on first use, and performs the injection step once per instance. Each attach
 * path initialises the wrapped context before asking for the component, so the manager is built
 * against that wrapper. getContext and the cloned layout inflater expose the wrapper rather than
 * the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBaseAlt
extends FullScreenDialogFragment
implements ReviewListDisplay {
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized = false;
    /**
     * volatile so a manager assigned inside the lock is seen whole by threads that read it without
     * locking.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks called directly because this overload never calls the superclass version.
        this.called = true;
        ComponentContextWrapper componentContext2 = this.componentContext;
        // Fails unless this is the first attach or the wrapped context belongs to the same
        // activity as before.
        Checks.checkState(componentContext2 == null || ComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // injected guards against repeating injection when both onAttach overloads run or the
        // fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            ChapterBrowserFragmentInjector injector = (ChapterBrowserFragmentInjector)this.generatedComponent();
            ChapterBrowserFragment chapterBrowserFragment = (ChapterBrowserFragment)((Object)this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChapterBrowserFragmentInjector injector = (ChapterBrowserFragmentInjector)this.generatedComponent();
            ChapterBrowserFragment chapterBrowserFragment = (ChapterBrowserFragment)((Object)this);
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the fast path avoids the lock, and the inner recheck under
        // componentLock prevents a second manager being made.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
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

    public final void initializeComponentContext() {
        // Created once; a later different raw context does not replace this wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // Keeps the result of sj3.w on the raw context, used by getContext to decide when to
            // return null.
            this.contextInitialized = sj3.w(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no raw context and the stored flag is false.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
}
