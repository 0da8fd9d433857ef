package com.tornevia.android.bookbox.videohomenew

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
import unnamed.ComposeLambda13
import unnamed.CompositionStrategies
import unnamed.DefaultStateProvider
import unnamed.FragmentViewModels
import unnamed.LazyViewModel
import unnamed.OwnerLambda
import unnamed.ReviewListDisplay
import unnamed.ScreenState
import unnamed.StateValueLambda
import unnamed.SyncViewModel
import unnamed.VideoHomeEntryPoint
import unnamed.VideoHomeResultListener
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda

/**
 * Hosts the video home screen in a Compose view and injects itself through its generated component
 * when first attached.
 */
class VideoHomeFragment : BaseFragment(), DefaultStateProvider, ReviewListDisplay {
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
        val ownerProducer = OwnerLambda(9, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(10, ownerProducer))
        viewModelLazy = FragmentViewModels.createViewModelLazy(
            this,
            SyncViewModel::class,
            StateValueLambda(owner, 16),
            StateValueLambda(owner, 17),
            ViewModelFactoryLambda(9, this, owner)
        )
    }

    val viewModel: SyncViewModel
        get() = viewModelLazy.value as SyncViewModel

    /**
     * Legacy attach path; it marks the callback as called itself instead of calling super, then
     * does the same one-time setup as the Context overload.
     */
    override fun onAttach(activity: Activity?) {
        called = true
        val context = componentContext
        // A retained fragment re-attached to a different activity would keep a component tied to
        // the old one, so this rejects it.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag makes the setup run once even though both attach overloads may be
        // called.
        if (!injected) {
            injected = true
            // Resolving the entry point is all the injection step does here.
            generatedComponent() as VideoHomeEntryPoint
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as VideoHomeEntryPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each dialog result key gets its own listener index, so results from the editor, switcher
        // and tag dialogs are handled separately.
        fragmentManager().setFragmentResultListener("VIDEOEXCERPTEDITOR_SUCCESS_RESULT", this, VideoHomeResultListener(this, 0))
        fragmentManager().setFragmentResultListener("VideolistSwitcherDialog:SUCCESS_RESULT", this, VideoHomeResultListener(this, 1))
        fragmentManager().setFragmentResultListener("VideolistEditorDialog:SUCCESS_RESULT", this, VideoHomeResultListener(this, 2))
        fragmentManager().setFragmentResultListener("BatchUpdateTagDialog:SUCCESS_RESULT", this, VideoHomeResultListener(this, 3))
        fragmentManager().setFragmentResultListener("WatchingTimeEditor:SUCCESS_RESULT", this, VideoHomeResultListener(this, 4))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.viewCompositionStrategy)
        val content = ComposeLambda13(29, this, view)
        view.setContent(ComposableContent(1119473059, true, content))
        return view
    }

    /**
     * Views inflated here see the wrapped component context rather than the plain activity
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper and the first reading of
     * the context-fix flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            contextFixDisabled = AppUtils.isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the manager is built at most once even if several threads ask at the
     * same time.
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

    override fun getScreenState(): ScreenState {
        return ScreenState(viewModel.title)
    }

    /**
     * Returns null while detached unless the context fix is disabled, in which case the wrapper is
     * returned anyway.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
