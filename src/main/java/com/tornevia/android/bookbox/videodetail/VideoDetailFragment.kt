package com.tornevia.android.bookbox.videodetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposeView
import unnamed.DefaultStateProvider
import unnamed.FragmentViewModelLazyKt
import unnamed.GetContextFix
import unnamed.NavArgsLazy
import unnamed.NavDirections
import unnamed.NavHelper
import unnamed.ReviewListDisplay
import unnamed.ScreenState
import unnamed.VideoDetailComponent
import unnamed.VideoDetailFragmentArgs
import unnamed.VideoDetailViewModel
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazy

/**
 * Screen for one video, identified by the videoId navigation argument; its view model is scoped to
 * this fragment.
 */
class VideoDetailFragment : BaseFragment(),
    DefaultStateProvider,
    ReviewListDisplay {

    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy<VideoDetailViewModel>
    val argsLazy: NavArgsLazy<VideoDetailFragmentArgs>

    init {
        val ownerProducer = { this }
        // The owner is resolved on first use, not at construction, so the view model store is read
        // only once the fragment is in use.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            VideoDetailViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            { owner.value.getDefaultViewModelProviderFactory() }
        )
        // Arguments are read on first access to args; reading it before arguments are set fails in
        // requireArguments.
        argsLazy = NavArgsLazy(VideoDetailFragmentArgs::class) { requireArguments() }
    }

    val args: VideoDetailFragmentArgs
        get() = argsLazy.value

    val viewModel: VideoDetailViewModel
        get() = viewModelLazy.value

    /**
     * Rebuilt from the navigation argument on every read, so it always matches args.videoId.
     */
    override val defaultState: ScreenState
        get() = ScreenState(args.videoId)

    @Composable
    fun Content(composeView: ComposeView) = AppTheme {
        VideoDetailScreen(
            viewModel = viewModel,
            fragment = this@VideoDetailFragment,
            composeView = composeView,
        )
    }

    /**
     * Rejects reattaching to a different activity once a component context exists, since that
     * context still points at the first one.
     */
    override fun onAttach(activity: Activity) {
        called = true
        val wrapper = componentContext
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag makes the component lookup run once even though both onAttach
        // overloads may be called.
        if (!injected) {
            injected = true
            // fails if the component is missing or of another type
            generatedComponent() as VideoDetailComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as VideoDetailComponent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key must match the one the child dialog sets its result under; an unmatched key
        // means the screen never refreshes. Excerpt edits reload only excerpts and the relevant
        // dialog reloads only reviews, while the rest reload the whole screen.
        parentFragmentManager.setResultListener("VIDEOEXCERPTEDITOR_SUCCESS_RESULT",
            this) { _, _ -> viewModel.refreshVideoExcerpt() }
        parentFragmentManager.setResultListener("VideoEditorDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refresh() }
        parentFragmentManager.setResultListener("VideoPublicEditorDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refresh() }
        parentFragmentManager.setResultListener("SearchVideoSeriesDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refresh() }
        parentFragmentManager.setResultListener("AddRelevantDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refreshVideoReviews() }
        parentFragmentManager.setResultListener("VideoMarkDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refresh() }
        parentFragmentManager.setResultListener("WatchingTimeEditor:SUCCESS_RESULT",
            this) { _, _ -> viewModel.refresh() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content(this) }
        }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the component-aware context rather than the plain
        // activity context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View) {
        // If no back stack entry or saved state handle exists, navigation results are simply not
        // observed.
        val entry = NavHelper.navController(this).backStack.currentEntry()
        val savedStateHandle = entry?.savedStateHandle
        if (savedStateHandle != null) {
            // Observing through viewLifecycleOwner stops delivery when the view is destroyed, so a
            // recreated view does not get duplicate observers.
            savedStateHandle.resultLiveData.observe(viewLifecycleOwner) { value ->
                viewModel.onNavigationResult(value, savedStateHandle)
            }
        }
    }

    /**
     * Runs only once; later calls keep the first wrapper even if the underlying context changes.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: at most one ComponentManager is created even under concurrent first
     * calls.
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

    fun navigate(directions: NavDirections) {
        NavHelper.navController(this).navigate(directions)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * While detached, returns null unless the fix is disabled, in which case the stored wrapper is
     * returned even after detach.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
