package com.tornevia.android.bookbox.searchbysource

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambdaWrapper
import unnamed.ComposeView
import unnamed.CoroutineLauncher
import unnamed.FixVideoConflictAction
import unnamed.FragmentOwnerLambda
import unnamed.GeneratedComponentHolder
import unnamed.GetContextFix
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.LazyViewModel
import unnamed.LifecycleScopes
import unnamed.NavHelper
import unnamed.OwnerLazyLambda
import unnamed.Reflections
import unnamed.SearchVideoEntryPoint
import unnamed.SearchVideoLambda
import unnamed.ValuePair
import unnamed.VideoConflictCallbacks
import unnamed.VideoConflictParams
import unnamed.VideoDetailDirection
import unnamed.VideoResultCallback
import unnamed.VideoSearchCallbacks
import unnamed.VideoSearchCollector
import unnamed.VideoSelection
import unnamed.VideoSelectionViewModel
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazies

/**
 * Video version of the search screen: it passes selections to VideoSelectionViewModel and exposes
 * its series id and selected ids.
 */
class SearchVideoBySourceFragment :
    BaseFragment(),
    VideoSearchCallbacks,
    VideoConflictCallbacks,
    GeneratedComponentHolder {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel

    /**
     * The owner is resolved lazily with LazyMode.NONE, so the view model is created at first use.
     */
    init {
        val ownerProducer = FragmentOwnerLambda(27, this)
        val owner = Lazies.lazyWithMode(LazyMode.NONE, FragmentOwnerLambda(28, ownerProducer))
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            Reflections.FACTORY.kotlinClass(VideoSelectionViewModel::class.java),
            OwnerLazyLambda(owner, 12),
            OwnerLazyLambda(owner, 13),
            ViewModelFactoryLambda(20, this, owner)
        )
    }

    /**
     * Only sets superCalled rather than calling super; a second attach must come from the same
     * activity, or checkState fails.
     */
    override fun onAttach(activity: Activity) {
        superCalled = true
        val context = componentContext
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // The injected flag makes the component lookup run once even if both onAttach overloads
        // fire.
        if (!injected) {
            injected = true
            // the cast verifies the component's type
            generatedComponent() as SearchVideoEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SearchVideoEntryPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are registered on the parent manager and tied to this fragment's lifecycle, so
        // results arrive only while it is at least started.
        super.onCreate(savedInstanceState)
        // listen for results of the editor and mark dialogs
        getParentFragmentManager().setFragmentResultListener(
            "VideoEditorDialog:SUCCESS_RESULT",
            this,
            VideoResultCallback(this, 0)
        )
        getParentFragmentManager().setFragmentResultListener(
            "VideoMarkDialog:SUCCESS_RESULT",
            this,
            VideoResultCallback(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_ON_DESTROYED)
        val content = SearchVideoLambda(this, 1)
        composeView.setContent(ComposableLambdaWrapper(-864402153, true, content))
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater makes views inflated here see the component context wrapper.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * The collector is cancelled with the view lifecycle; handle is null when there is no current
     * back stack entry.
     */
    override fun onViewCreated(view: View) {
        val entry = NavHelper.findNavController(this).backStack.currentEntry()
        val handle = if (entry != null) entry.savedStateHandle() else null
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(getViewLifecycleOwner()),
            null,
            null,
            VideoSearchCollector(this, handle, null),
            3
        )
    }

    val viewModel: VideoSelectionViewModel
        get() = viewModelLazy.getValue() as VideoSelectionViewModel

    /**
     * The two extra arguments are passed as empty strings.
     */
    fun navigateToVideo(videoId: Long) {
        val navController = NavHelper.findNavController(this)
        navController.navigate(VideoDetailDirection(videoId, "", ""))
    }

    /**
     * Runs at most once; later calls keep the first wrapper.
     */
    fun initComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking on the volatile field makes sure only one ComponentManager is ever
     * built.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            val lock = componentManagerLock
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * A null selection is ignored, so no conflict fix event is sent.
     */
    override fun onVideoSelected(selection: VideoSelection?) {
        if (selection == null) return
        viewModel.onEvent(FixVideoConflictAction(selection))
    }

    /**
     * Each call reads the view model through the lazy, which creates it on first use.
     */
    override fun getSelectionIds(): ValuePair {
        val model = viewModel
        return ValuePair(model.tvSeriesId, model.selectedIds)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getConflictParams(): VideoConflictParams {
        return viewModel.conflictParams
    }

    /**
     * Returns null after detach unless GetContextFix is disabled.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }
}
