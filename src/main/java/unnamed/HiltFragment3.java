/*
 * Attaches a dependency component to a fragment. The component manager is created lazily under a
 * lock, and the wrapped context is built on the first attach or the first u() call. The attach
 * hooks G and H ask for the component only once, guarded by injected. M and u both hand out
 * contexts wrapped around this fragment, and g passes the superclass factory through
 * CloseableHelper.A.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment子类，支持Hilt依赖注入
 * 
 * 工作原理：
 * 1. generatedComponent() 返回依赖注入组件
 * 2. 在onAttach时初始化组件上下文，触发Hilt注入
 * 3. getContext()/getDefaultViewModelProviderFactory重写以适配Hilt
 */
public abstract class HiltFragment3 extends s34 implements ReviewListDisplay {
    /** 线程安全的组件管理器 */
    public volatile ComponentManager componentManager;
    /** 锁对象，用于保证ComponentManager的线程安全初始化 */
    public final Object componentManagerLock = new Object();

    /** 组件上下文包装器 */
    public ComponentContextWrapper componentContext;
    /** 标志：宿主上下文为空时是否仍返回包装后的上下文 */
    public boolean contextInitialized = false;
    /** 标志：是否已执行注入 */
    public boolean injected = false;

    /**
     * Fails the check in Checks.l if a wrapper already exists and ComponentManager.b unwraps it to
     * a different activity than the one now attaching.
     */
    @Override
    public final void G(Activity activity) {
        S = true;
        Checks.l(
                componentContext == null
                        || ComponentManager.b(componentContext)
                                == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injected makes the component lookup happen once, even when both G and H run.
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            // 该Fragment没有需要注入的成员，只校验类型和组件
            ComposeHostFragment4 fragment = (ComposeHostFragment4) this;
            component.getClass();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            ComposeHostFragment4 fragment = (ComposeHostFragment4) this;
            component.getClass();
        }
    }

    /**
     * Each call clones the inflater with a new wrapper around that inflater, rather than reusing
     * componentContext.
     */
    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.M(savedInstanceState);
        return superInflater.cloneInContext(
                new ComponentContextWrapper(superInflater, this));
    }

    /**
     * Double-checked creation: the volatile field is read without the lock, then read again inside
     * it, so this instance builds one ComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelFactory g() {
        return CloseableHelper.A(this, super.g());
    }

    /**
     * Runs its body only while no wrapper exists. contextInitialized records
     * EntityInsertionAdapter.w of the host context at that moment and is not recomputed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.u(), this);
            contextInitialized = EntityInsertionAdapter.w(super.u());
        }
    }

    /**
     * Returns null while the host context is null, unless the flag was set. Otherwise it makes
     * sure the wrapper exists and returns the wrapper in place of the host context.
     */
    @Override
    public final Context u() {
        if (super.u() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
