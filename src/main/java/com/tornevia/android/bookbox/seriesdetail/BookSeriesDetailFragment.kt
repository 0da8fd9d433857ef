/*
 * Hosts the book series detail screen in Compose and sets up Hilt injection by hand, using the
 * same context-wrapper and lazy-component pattern as the other hand-wired fragments. In its
 * initializer it builds a lazy BookSeriesViewModel from an owner producer, two store producers and
 * a factory producer. No view model exists until that value is first read. In onCreate it also
 * subscribes to the book series editor's success result on the parent fragment manager, and the
 * listener lambda receives this fragment so it can act on that result.
 */
package com.tornevia.android.bookbox.seriesdetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.BookSeriesDetailEntryPoint
import unnamed.BookSeriesViewModel
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda
import unnamed.ComposeView
import unnamed.ContextFixes
import unnamed.FactoryProducerLambda
import unnamed.KClassFactory
import unnamed.LazyHolder
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.OwnerProducerLambda
import unnamed.ResultListenerLambda
import unnamed.ReviewListDisplay
import unnamed.SeriesContentLambda
import unnamed.StoreProducerLambda
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazies
import unnamed.ViewModelLazyValue

class BookSeriesDetailFragment : BaseFragment(), ReviewListDisplay {

    @JvmField
    var contextWrapper: ComponentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var getContextFixEnabled: Boolean = false

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    /**
     * Lazy holder for the BookSeriesViewModel. Because it is built in the initializer, it is
     * available before onAttach, but it must not be read until the fragment is attached.
     */
    @JvmField
    val viewModelLazy: ViewModelLazyValue

    /**
     * Runs at construction time, so only lambdas are captured here; no fragment manager or context
     * is touched yet.
     */
    init {
        val ownerProducer = OwnerProducerLambda(12, this)
        // The owner is resolved once, on first use, in LazyMode.NONE. Both store producers and the
        // factory producer then share that single owner.
        val owner: LazyValue = LazyHolder.lazy(LazyMode.NONE, OwnerProducerLambda(13, ownerProducer))
        // The view model is keyed by the BookSeriesViewModel Kotlin class. Its store and factory
        // come from the shared owner, and the factory also receives this fragment.
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            KClassFactory.instance.kotlinClass(BookSeriesViewModel::class.java),
            StoreProducerLambda(owner, 6),
            StoreProducerLambda(owner, 7),
            FactoryProducerLambda(21, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // A second attach must come from the same activity as the existing wrapper; otherwise this
        // check throws.
        Checks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast fails if the component does not expose this fragment's entry point
            generatedComponent() as BookSeriesDetailEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookSeriesDetailEntryPoint
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the parent manager because the editor dialog posts its
        // result there. Passing this as the lifecycle owner removes the listener when the fragment
        // is destroyed.
        getParentFragmentManager().setFragmentResultListener(
            "BookSeriesEditorDialog:SUCCESS_RESULT",
            this,
            ResultListenerLambda(10, this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategies.disposeOnViewTreeLifecycleDestroyed)
        // The content lambda is given the fragment itself, which lets the screen read the lazy
        // view model and fragment state.
        val content = SeriesContentLambda(0, this@BookSeriesDetailFragment)
        setContent(ComposableLambda(714563205, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation through this clone uses a context tied to this fragment's component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = ComponentContextWrapper(context, this)
            // Evaluated only on the call that creates the wrapper, so later changes in the base
            // context do not update it.
            getContextFixEnabled = ContextFixes.isGetContextFixEnabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    // The second null check under the lock keeps concurrent callers from creating
                    // two managers.
                    componentManager = ComponentManager(this)
                }
            }
        }
        // The manager is non-null here because the block above assigned it or another thread
        // already did.
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        // Default view models are created through the component-aware factory, with the
        // framework's factory as the fallback.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getContext(): Context? {
        // Without the fix, a fragment that has lost its host context reports none
        if (super.getContext() == null && !getContextFixEnabled) {
            return null
        }
        // If the base context is still present, or the fix is on, this returns the cached wrapper
        // and creates it if needed.
        initializeComponentContext()
        return contextWrapper
    }
}
