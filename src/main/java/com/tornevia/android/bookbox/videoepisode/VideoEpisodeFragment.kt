/*
 * Shows an episode screen inside a parent fragment and saves watch progress through a list view
 * model that belongs to that parent. The view model comes from the parent's store, extras and
 * factory, so parent and child share one ListViewModel, and videoId is that model's query. The
 * remaining members tie the fragment to a Hilt component. Whichever onAttach runs first builds a
 * context wrapper once and requests the component once. getContext and the layout inflater hand
 * out that wrapper, and the default view model factory is wrapped by ViewModelFactories.
 */
package com.tornevia.android.bookbox.videoepisode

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
import unnamed.CoroutineLauncher
import unnamed.EpisodeHost
import unnamed.FragmentViewModelLazyKt
import unnamed.GetContextFix
import unnamed.ListViewModel
import unnamed.NavArgsLazy
import unnamed.ReviewListDisplay
import unnamed.VideoEpisodeComponent
import unnamed.VideoEpisodeFragmentArgs
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazy
import unnamed.ViewModelScopes

class VideoEpisodeFragment :
    BaseFragment(),
    EpisodeHost,
    ReviewListDisplay {

    /**
     * Set once by initializeComponentContext and then returned by getContext.
     */
    var componentContext: ComponentContextWrapper? = null

    /**
     * Built lazily in generatedComponent with double-checked locking on componentManagerLock.
     * Volatile makes the assignment visible across threads.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * When true, getContext keeps returning the wrapper after the fragment's own context is gone.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Ensures both onAttach overloads request the component only once.
     */
    var injected = false
    val argsLazy: NavArgsLazy<VideoEpisodeFragmentArgs>
    val viewModelLazy: ViewModelLazy<ListViewModel>

    init {
        argsLazy = NavArgsLazy(VideoEpisodeFragmentArgs::class) { requireArguments() }
        // requireParentFragment is called only when viewModel is first read, not in init, so a
        // parent must exist by then. NONE skips synchronisation because the owner is only read
        // from the main thread.
        val ownerProducer = { requireParentFragment() }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            ListViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            { owner.value.getDefaultViewModelProviderFactory() }
        )
    }

    private val viewModel: ListViewModel
        get() = viewModelLazy.value

    /**
     * The parent's list query, which may be null.
     */
    override val videoId: String?
        get() = viewModel.query

    @Composable
    fun Content() {
        AppTheme {
            EpisodeScreen(
                viewModel = viewModel,
                episodeHost = this@VideoEpisodeFragment,
            )
        }
    }

    override fun onAttach(activity: Activity) {
        called = true
        // A wrapper kept from an earlier attach must belong to the same activity, or checkState
        // fails with the message below.
        val wrapper = componentContext
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // fails if the component is missing or of another type
            generatedComponent() as VideoEpisodeComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as VideoEpisodeComponent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content() }
        }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the component context wrapper rather than the plain
        // context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // The block above leaves componentManager non-null.
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun saveWatchProgress(episodeId: Int, time: Long) {
        val episodeViewModel = viewModel
        // Only positive times with non-negative episode ids are saved. For example, time 0 or
        // episodeId -1 saves nothing. The save runs in the view model's scope, so it can outlive
        // this fragment's view.
        if (time > 0L && episodeId >= 0) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(episodeViewModel)) {
                episodeViewModel.checkinWatchingProgress(
                    episodeId = episodeId,
                    time = time
                )
            }
        }
    }

    override fun getContext(): Context? {
        // Returns null once the fragment's own context is gone, unless the fix is disabled, in
        // which case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
