package com.tornevia.android.bookbox.bookexcerptlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.BookExcerptListFragmentInjector
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda9
import unnamed.ComposeLambda6
import unnamed.ComposeView
import unnamed.CompositionStrategies
import unnamed.DetailViewModel
import unnamed.FactoryProducer
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.ListOwnerProducer
import unnamed.ReviewListDisplay
import unnamed.StoreProducer
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazies
import unnamed.ViewModelLazy

/**
 * Attach, injection and context handling match the other fragments; the view model lazy is only
 * built when first read.
 */
class BookExcerptListFragment: BaseFragment(), ReviewListDisplay {
    var componentContext: ComponentContextWrapper? = null
    @Volatile
    var componentManager: ComponentManager? = null
    var contextFixDisabled = false
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy

    init {
        val ownerProducer = ListOwnerProducer(4, this)
        // The owner is resolved lazily, so the store and factory producers share one owner lookup.
        val owner = Lazies.lazy(LazyMode.NONE, ListOwnerProducer(5, ownerProducer))
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            DetailViewModel::class,
            StoreProducer(owner, 28),
            StoreProducer(owner, 29),
            FactoryProducer(17, this, owner)
        )
    }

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
            generatedComponent() as BookExcerptListFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookExcerptListFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the lifecycle is destroyed, not when the view
            // is detached.
            setViewCompositionStrategy(
                CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED
            )
            setContent(ComposableLambda9(611095967, true, ComposeLambda6(23, this@BookExcerptListFragment)))
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated here get the component-aware context rather than the raw host context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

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
