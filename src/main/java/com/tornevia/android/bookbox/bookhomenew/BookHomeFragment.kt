package com.tornevia.android.bookbox.bookhomenew

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.LazyThreadSafetyMode
import unnamed.BaseFragment
import unnamed.BookHomeFragmentInjector
import unnamed.BookHomeResultListener
import unnamed.BookHomeViewModel
import unnamed.Checks
import unnamed.ComposableLambda
import unnamed.ComposeContentRenderer
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManagerHolder
import unnamed.GetContextFix
import unnamed.LazyViewModel
import unnamed.PageState
import unnamed.PageStateProvider
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazies
import unnamed.ViewModelOwnerLambda
import unnamed.ViewModelStoreLambda

/**
 * Hilt-backed home screen whose view model supplies the list state used for page state.
 */
class BookHomeFragment : BaseFragment(), PageStateProvider, GeneratedComponentManagerHolder {

    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel

    /**
     * The owner is resolved lazily without synchronization, so the view model is built on first
     * read of viewModel, which is expected on the main thread.
     */
    init {
        val ownerProducer = ViewModelOwnerLambda(6, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(7, ownerProducer))
        viewModelLazy = ViewModelLazies.create(
            this,
            BookHomeViewModel::class,
            ViewModelStoreLambda(owner, 0),
            ViewModelStoreLambda(owner, 1),
            ViewModelFactoryLambda(18, this, owner),
        )
    }

    val viewModel: BookHomeViewModel
        get() = viewModelLazy.value as BookHomeViewModel

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // Fails if attached again to another activity, because a retained fragment would keep a
        // component bound to the previous one.
        Checks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag ensures the component is resolved only once across both onAttach overloads.
        if (!injected) {
            injected = true
            // Resolves the Hilt component as this fragment's injector
            generatedComponent() as BookHomeFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookHomeFragmentInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered on the parent manager and tied to this fragment's lifecycle.
        // Each key must match the one its dialog uses to set a result.
        getParentFragmentManager().setFragmentResultListener("BooklistEditorDialog:SUCCESS_RESULT", this, BookHomeResultListener(this, 0))
        getParentFragmentManager().setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this, BookHomeResultListener(this, 1))
        getParentFragmentManager().setFragmentResultListener("BatchUpdateTagDialog:SUCCESS_RESULT", this, BookHomeResultListener(this, 2))
        getParentFragmentManager().setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this, BookHomeResultListener(this, 3))
        getParentFragmentManager().setFragmentResultListener("BookExcerptEditor:SUCCESS_RESULT", this, BookHomeResultListener(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        val content = ComposeContentRenderer(21, this, view)
        view.setContent(ComposableLambda(-752109245, true, content))
        return view
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflated views receive the fragment's wrapped context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Creates the wrapper only on the first call. The disable flag is read at that moment too.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on a volatile field, so that concurrent first calls share one
        // manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Only the list state comes from the view model. Every other field is a fixed value.
     */
    override fun pageState(): PageState =
        PageState(viewModel.listState, 0L, null, null, null, null, 0, 0, null, 0, 2046)

    override fun getContext(): Context? {
        // While detached, this returns null unless the fix is disabled, which avoids exposing a
        // stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
