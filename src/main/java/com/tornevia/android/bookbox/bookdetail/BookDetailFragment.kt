package com.tornevia.android.bookbox.bookdetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.R
import unnamed.AppUtils
import unnamed.ArgumentsLazy
import unnamed.ArgumentsProducer
import unnamed.BaseFragment
import unnamed.BookDetailArgs
import unnamed.BookDetailFragmentInjector
import unnamed.BookDetailResultListener
import unnamed.BookDetailViewModel
import unnamed.BundleUtils
import unnamed.ChaptersListener
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda9
import unnamed.ComposeContentRenderer
import unnamed.ComposeView
import unnamed.CompositionStrategies
import unnamed.FactoryProducer
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.NavHelper
import unnamed.ObserverLambda
import unnamed.OwnerProducer
import unnamed.ReviewListDisplay
import unnamed.SavedStateLambda
import unnamed.ShareTarget
import unnamed.StoreProducer
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazies
import unnamed.ViewModelLazy

class BookDetailFragment : BaseFragment(), ChaptersListener, ReviewListDisplay {
    var componentContext: ComponentContextWrapper? = null
    @Volatile
    var componentManager: ComponentManager? = null
    var contextFixDisabled = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy
    val argsLazy: ArgumentsLazy

    /**
     * Both lazies are only declared here; the view model and arguments resolve on first access,
     * which must come after the fragment is attached and has arguments.
     */
    init {
        val ownerProducer = OwnerProducer(26, this)
        // The owner is resolved lazily, so the store and factory producers share one owner lookup.
        val owner = Lazies.lazy(LazyMode.NONE, OwnerProducer(27, ownerProducer))
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            BookDetailViewModel::class,
            StoreProducer(owner, 20),
            StoreProducer(owner, 21),
            FactoryProducer(13, this, owner)
        )
        argsLazy = ArgumentsLazy(BookDetailArgs::class, ArgumentsProducer(2, this))
    }

    /**
     * Reading this before arguments are set would fail, since the id comes from the arguments
     * lazy.
     */
    override val shareTarget: ShareTarget
        get() = ShareTarget((argsLazy.value as BookDetailArgs).id)

    override fun onAttach(activity: Activity) {
        called = true
        val context = componentContext
        // Fails fast if an earlier attach left a context from another activity; the first attach
        // passes because the context is still null.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag keeps injection to a single run even when both onAttach overloads are
        // called for one attach.
        if (!injected) {
            injected = true
            generatedComponent() as BookDetailFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookDetailFragmentInjector
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Listeners are tied to this fragment's lifecycle, so results from each dialog arrive only
        // while it is at least started; the index picks the handler for each key.
        super.onCreate(bundle)
        // Each key must match the key the matching dialog sets its result under exactly, or the
        // result is never delivered.
        getParentFragmentManager().setFragmentResultListener("BookPublicEditorDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 0))
        getParentFragmentManager().setFragmentResultListener("BookEditorDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 1))
        getParentFragmentManager().setFragmentResultListener("SearchBookSeriesDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 2))
        getParentFragmentManager().setFragmentResultListener("AddRelevantDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 3))
        getParentFragmentManager().setFragmentResultListener("BookMarkDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 4))
        getParentFragmentManager().setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this, BookDetailResultListener(this, 5))
        getParentFragmentManager().setFragmentResultListener("ChaptersDialog:SUCCESS_RESULT", this, BookDetailResultListener(this, 6))
        getParentFragmentManager().setFragmentResultListener("BookExcerptEditor:SUCCESS_RESULT", this, BookDetailResultListener(this, 7))
    }

    fun navigateToBookSeries(name: String, id: Long) {
        val navController = NavHelper.findNavController(this)
        // The destination reads the series under the keys "id" and "name".
        navController.navigate(
            R.id.action_to_bookseries, BundleUtils.bundleOf(id, "id", "name", name), null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED
            )
            setContent(ComposableLambda9(128588225, true, ComposeContentRenderer(16, this@BookDetailFragment, this)))
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View) {
        // Listens for results left on the previous back stack entry.
        val savedStateHandle = NavHelper.findNavController(this).backStack.previousEntry()?.savedStateHandle()
        // With no previous back stack entry there is no handle to watch, so nothing is observed.
        if (savedStateHandle != null) {
            val data = savedStateHandle.observable()
            val owner = getViewLifecycleOwner()
            val onResult = SavedStateLambda(18, this, savedStateHandle)
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // even if the fragment lives on.
            data.observe(owner, ObserverLambda(onResult, 0))
        }
    }

    fun viewModel(): BookDetailViewModel {
        return viewModelLazy.value as BookDetailViewModel
    }

    /**
     * Runs from both attach paths and from getContext, but only the first call builds the wrapper.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            // Read once together with the context, because getContext relies on this flag after
            // the host context is gone.
            contextFixDisabled = AppUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking so that only one manager is ever created, even with concurrent
        // first calls.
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

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    // Hands out the component-aware wrapper instead of the raw host context.
    override fun getContext(): Context? {
        // With the flag off, a detached fragment reports null; with it on, the last wrapper stays
        // available after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
