package com.tornevia.android.bookbox.searchbysource

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.BookConflictParams
import unnamed.BookDetailDirection
import unnamed.BookHomeViewModel
import unnamed.BookSearchCallbacks
import unnamed.BookSearchCollector
import unnamed.BookSelection
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambdaWrapper
import unnamed.ComposeView
import unnamed.CoroutineLauncher
import unnamed.FixBookConflictAction
import unnamed.FragmentOwnerLambda
import unnamed.FragmentResultCallback
import unnamed.GeneratedComponentHolder
import unnamed.GetContextFix
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.LazyViewModel
import unnamed.LifecycleScopes
import unnamed.NavHelper
import unnamed.OwnerLazyLambda
import unnamed.Reflections
import unnamed.SearchBookEntryPoint
import unnamed.SearchBookLambda
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazies

/**
 * Book search screen: it implements BookSearchCallbacks by passing selections to the
 * BookHomeViewModel and reading conflict parameters from it.
 */
class SearchBookBySourceFragment :
    BaseFragment(),
    BookSearchCallbacks,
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
        val ownerProducer = FragmentOwnerLambda(25, this)
        val owner = Lazies.lazyWithMode(LazyMode.NONE, FragmentOwnerLambda(26, ownerProducer))
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            Reflections.FACTORY.kotlinClass(BookHomeViewModel::class.java),
            OwnerLazyLambda(owner, 10),
            OwnerLazyLambda(owner, 11),
            ViewModelFactoryLambda(19, this, owner)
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
            generatedComponent() as SearchBookEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SearchBookEntryPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are registered on the parent manager with this fragment as lifecycle owner, so
        // results are delivered only while it is at least started.
        super.onCreate(savedInstanceState)
        // listen for results of the editor and mark dialogs
        getParentFragmentManager().setFragmentResultListener(
            "BookEditorDialog:SUCCESS_RESULT",
            this,
            FragmentResultCallback(this, 0)
        )
        getParentFragmentManager().setFragmentResultListener(
            "BookMarkDialog:SUCCESS_RESULT",
            this,
            FragmentResultCallback(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_ON_DESTROYED)
        val content = SearchBookLambda(this, 1)
        composeView.setContent(ComposableLambdaWrapper(1554459215, true, content))
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater makes views inflated here see the component context wrapper.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * The collector runs in the view lifecycle scope and is cancelled with the view; handle is
     * null when there is no current back stack entry.
     */
    override fun onViewCreated(view: View) {
        val entry = NavHelper.findNavController(this).backStack.currentEntry()
        val handle = if (entry != null) entry.savedStateHandle() else null
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(getViewLifecycleOwner()),
            null,
            null,
            BookSearchCollector(this, handle, null),
            3
        )
    }

    val viewModel: BookHomeViewModel
        get() = viewModelLazy.getValue() as BookHomeViewModel

    /**
     * The two extra arguments are passed as empty strings.
     */
    fun navigateToBook(bookId: Long) {
        val navController = NavHelper.findNavController(this)
        navController.navigate(BookDetailDirection(bookId, "", ""))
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

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * A null selection is ignored, so no conflict fix event is sent.
     */
    override fun onBookSelected(selection: BookSelection?) {
        if (selection == null) return
        viewModel.handleEvent(FixBookConflictAction(selection))
    }

    override fun getConflictParams(): BookConflictParams {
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
