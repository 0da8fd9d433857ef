/*
 * Fragment base that gives its fragment a dependency-injection component and a wrapped context.
 * The first attach or getContext call builds a ComponentContextWrapper around the host context;
 * componentManager creates one ComponentManager under a lock and returns its generated component.
 * Both onAttach versions run inject and then fetch the component once, guarded by injected. The
 * layout inflater and the default ViewModel factory are routed through this fragment so views and
 * view models see the same component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * [Hilt依赖注入框架的Fragment基类]
 * [职责: 挂载时初始化组件上下文, 并提供Hilt组件与ViewModel工厂]
 */
public abstract class HiltFragment6
        extends FullScreenDialogFragment
        implements ReviewListDisplay {

    // [Hilt注入相关字段]
    public ComponentContextWrapper componentContext;  // [组件上下文包装器]
    public boolean disableGetContextFix = false;  // [是否禁用getContext修复]
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ComponentManager componentManager;  // [Hilt组件管理器]
    public final Object componentLock = new Object();  // [锁对象]
    public boolean injected = false;  // [注入完成标志(保证只注入一次)]

    // [onAttach(Activity): Activity版本的挂载入口]
    @Override
    public final void onAttach(Activity activity) {
        // The attached flag is set directly here instead of through the superclass method.
        this.called = true;  // [标记已调用super.onAttach()]
        // The first attach passes because the wrapper is still null; a later attach passes only if
        // the wrapper unwraps to this same activity.
        ComponentContextWrapper contextWrapper = this.componentContext;
        // [防止Fragment以不同的Context重复挂载(Hilt要求Fragment不能被保留)]
        Checks.checkState(
                contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        inject();  // [初始化组件上下文]

        // [确保只处理一次]
        if (!this.injected) {
            // The flag is set before the component is fetched, so a second attach skips this
            // block.
            this.injected = true;

            // [获取Hilt组件]
            ComponentHolder component = (ComponentHolder) componentManager();

            // This cast requires the concrete fragment to be a CollectionPickerFragment, otherwise
            // it throws ClassCastException.
            CollectionPickerFragment fragment = (CollectionPickerFragment) this;

            // Dereferencing the component makes a null component fail here with
            // NullPointerException.
            component.getClass();
        }
    }

    // [onAttach(Context): Context版本的挂载入口, 逻辑与Activity版本类似]
    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first so super.getContext() is set when inject reads it.
        super.onAttach(context);
        inject();

        if (!this.injected) {
            this.injected = true;

            ComponentHolder component = (ComponentHolder) componentManager();
            CollectionPickerFragment fragment = (CollectionPickerFragment) this;
            component.getClass();
        }
    }

    // [创建带Hilt组件上下文的LayoutInflater]
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // cloneInContext makes views inflated by this fragment get the component-aware wrapper as
        // their context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // [包装一层, 让inflater的Context变成Hilt组件上下文, 使子View也能访问Hilt组件]
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    // [获取或创建Hilt组件管理器, 双重检查锁保证线程安全]
    @Override
    public final Object componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // [返回Hilt包装的ViewModel工厂]
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CloseableHelper.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // [延迟初始化组件上下文]
    public final void inject() {
        // The wrapper is created once; later calls keep the first context it wrapped.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = Insert.shouldDisableGetContextFix(super.getContext());
        }
    }

    // [重写getContext, 返回Hilt增强的上下文]
    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned before inject could wrap
        // a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
