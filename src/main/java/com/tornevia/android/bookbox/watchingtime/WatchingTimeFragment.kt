package com.tornevia.android.bookbox.watchingtime

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableContent
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.DefaultStateProvider
import unnamed.DialogCallback
import unnamed.FragmentViewModels
import unnamed.LazyViewModel
import unnamed.OwnerLambda
import unnamed.ReviewListDisplay
import unnamed.ScreenState
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelStoreFactory
import unnamed.WatchRecordViewModel
import unnamed.WatchingTimeEntryPoint
import unnamed.WidgetContentLambda

/**
 * Hosts the watching-time screen in a Compose view and injects itself through its generated
 * component when first attached.
 */
class WatchingTimeFragment : BaseFragment(), DefaultStateProvider, ReviewListDisplay {
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    // When set, the wrapped context is handed out even while the fragment is detached.
    var contextFixDisabled = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: LazyViewModel

    init {
        val ownerProducer = OwnerLambda(28, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(29, ownerProducer))
        viewModelLazy = FragmentViewModels.createViewModelLazy(
            this,
            WatchRecordViewModel::class,
            ViewModelStoreFactory(owner, 4),
            ViewModelStoreFactory(owner, 5),
            ViewModelFactoryLambda(20, this, owner)
        )
    }

    /**
     * Legacy attach path; it sets the called flag directly and repeats the one-time setup of the
     * Context overload.
     */
    override fun onAttach(activity: Activity?) {
        called = true
        val context = componentContext
        // Rejects re-attachment to a different activity, since the component would still point at
        // the old one.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Guards against running the setup twice when both attach overloads fire.
        if (!injected) {
            injected = true
            // Resolving the entry point is all the injection step does here.
            generatedComponent() as WatchingTimeEntryPoint
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as WatchingTimeEntryPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the watching-time editor result is handled here; other dialog results are ignored
        // by this fragment.
        fragmentManager().setFragmentResultListener("WatchingTimeEditor:SUCCESS_RESULT", this, DialogCallback(18, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.viewCompositionStrategy)
        val content = WidgetContentLambda(7, this)
        view.setContent(ComposableContent(220059183, true, content))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Runs once per fragment; later calls keep the first wrapper and flag value.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            contextFixDisabled = AppUtils.isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking keeps this to a single manager instance.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelFactory(): ViewModelFactory {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelFactory())
    }

    /**
     * The screen state comes straight from the view model's UI state, so the view model is created
     * on first call.
     */
    override fun getScreenState(): ScreenState {
        return (viewModelLazy.value as WatchRecordViewModel).uiState
    }

    /**
     * Returns null while detached unless the context fix is disabled.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
