package com.tornevia.android.bookbox.videoexcerptlist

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
import unnamed.FragmentViewModelLazyKt
import unnamed.GetContextFix
import unnamed.ReviewListDisplay
import unnamed.VideoDetailViewModel2
import unnamed.VideoExcerptListComponent
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazy

/**
 * The view model is scoped to this fragment, so its excerpt list is not shared with other screens.
 */
class VideoExcerptListFragment : BaseFragment(), ReviewListDisplay {

    var componentContext: ComponentContextWrapper? = null

    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy<VideoDetailViewModel2>

    init {
        val ownerProducer = { this }
        // The owner is resolved lazily, so the view model store is not touched during
        // construction.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            VideoDetailViewModel2::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            { owner.value.getDefaultViewModelProviderFactory() }
        )
    }

    private val viewModel: VideoDetailViewModel2
        get() = viewModelLazy.value

    @Composable
    private fun Content() = AppTheme {
        ExcerptListScreen(viewModel)
    }

    /**
     * Fails if the fragment is reattached to a different activity after its component context was
     * built.
     */
    override fun onAttach(activity: Activity) {
        called = true
        val wrapper = componentContext
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The component lookup runs only once across both onAttach overloads.
        if (!injected) {
            injected = true
            // fails if the component is missing or of another type
            generatedComponent() as VideoExcerptListComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as VideoExcerptListComponent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content() }
        }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Runs only once; the first context wrapped is kept for the fragment's lifetime.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure a single ComponentManager.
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

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * While detached, returns null unless the fix is disabled, in which case the stored wrapper is
     * returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
