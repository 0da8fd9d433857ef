package com.tornevia.android.bookbox.usertagvideos

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposeView
import unnamed.GetContextFix
import unnamed.ReaderViewModel2
import unnamed.ReviewListDisplay
import unnamed.ScreenState2
import unnamed.UserTagVideosFragmentInjector
import unnamed.VideolistDisplay
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Fragment that shows a tag's videos in Compose and forwards dialog results from the parent
 * fragment manager to its view model.
 */
class UserTagVideosFragment : BaseFragment(), VideolistDisplay, ReviewListDisplay {
    private var componentContext: ComponentContextWrapper? = null

    @Volatile
    private var componentManager: ComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    private val viewModel: ReaderViewModel2 by viewModels()

    override fun onAttach(activity: Activity) {
        // The base implementation only records that it was called
        called = true
        val componentContext = this.componentContext
        // A second attach must resolve to the same activity as the first; a retained fragment
        // re-attached to a new activity fails here.
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag keeps injection to one run even though both onAttach overloads may be called.
        if (!injected) {
            injected = true
            // Fails if the generated component is missing
            generatedComponent() as UserTagVideosFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component is missing
            generatedComponent() as UserTagVideosFragmentInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestKey: String = "VideolistSwitcherDialog:SUCCESS_RESULT"
        // Results are set on the parent fragment manager, so the listeners are registered there;
        // with this as lifecycle owner, each is removed when the fragment is destroyed.
        getParentFragmentManager()
            .setFragmentResultListener(
                requestKey,
                this,
                { str, bundle -> viewModel.selectVideolistAfterSelectNewlyCreated(str) })
        val requestKey2: String = "VideoMarkDialog:SUCCESS_RESULT"
        getParentFragmentManager()
            .setFragmentResultListener(
                requestKey2,
                this,
                { str, bundle -> viewModel.selectPageAfterEditVideoMark(str) })
        val requestKey3: String  = "WatchingTimeEditor:SUCCESS_RESULT"
        getParentFragmentManager()
            .setFragmentResultListener(
                requestKey3,
                this,
                { str, bundle -> viewModel.selectPageAfterEditWatchingTime(str) })
        // This key uses a different format from the other three, so the dialog that sends it must
        // use exactly this string.
        val requestKey4: String = "VIDEOEXCERPTEDITOR_SUCCESS_RESULT"
        getParentFragmentManager()
            .setFragmentResultListener(
                requestKey4,
                this,
                { str, bundle -> viewModel.selectPageAfterEditExcerpt(str) })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the view rather than the fragment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ReviewListContent(
                    viewModel = viewModel,
                    navController = findNavController()
                )
            }
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The inflater is cloned with the component wrapper so that views inflated by this
        // fragment get the same context as getContext.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Runs only once: a later call keeps the first wrapper and the first value of
     * disableGetContextFix.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field makes a manager set by one thread visible to
        // the others, and the lock means only one is created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    // VideolistDisplay
    override fun getFilterState(): ScreenState2 {
        // With no pending video source the id falls back to 0; every other field is a fixed
        // default.
        val id = viewModel.pendingVideoSource?.id ?: 0L
        return ScreenState2(id, 0L, null, null, null, null, 0, 0, null, null, 2046)
    }

    override fun getContext(): Context? {
        // After detach super.getContext is null; null is then returned unless the fix is disabled,
        // in which case the stale wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
