/*
 * Shows a Compose discover screen from a fragment that carries out Hilt injection itself.
 * Attaching builds a component-aware context wrapper once, then lazily builds the component
 * manager and requests its generated component a single time, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups resolve against this
 * fragment's component, and the default view model factory is routed through Hilt so the lazily
 * created CalendarViewModel2 can receive injected dependencies.
 */
package com.tornevia.android.bookbox.airdateEditor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.CalendarViewModel2
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda
import unnamed.ComposeView
import unnamed.CompositionStrategies
import unnamed.ContextFix
import unnamed.DiscoverTmdbTvFragmentInjector
import unnamed.DiscoverTvScreenContent
import unnamed.FactoryProducerLambda
import unnamed.GeneratedComponentManager
import unnamed.OwnerLazyLambda
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazies
import unnamed.ViewModelLazy
import unnamed.ViewModelOwnerLambda

class DiscoverTmdbTvFragment : BaseFragment(), GeneratedComponentManager {
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager written by another
     * thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val viewModel: ViewModelLazy

    init {
        // The view model is scoped to this fragment, whose owner is resolved lazily.
        val ownerProducer = ViewModelOwnerLambda(13, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(14, ownerProducer))
        viewModel = ViewModelLazies.createViewModelLazy(
            this,
            CalendarViewModel2::class,
            OwnerLazyLambda(owner, 28),
            OwnerLazyLambda(owner, 29),
            FactoryProducerLambda(7, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        mCalled = true
        val componentContext = this.componentContext
        // A first attach always passes because no wrapper exists yet; a later attach throws if its
        // activity differs from the one the existing wrapper was built around.
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // run.
        if (!injected) {
            injected = true
            // The cast's result is discarded; the cast still throws if the component does not
            // implement the injector type.
            generatedComponent() as DiscoverTmdbTvFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as DiscoverTmdbTvFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            CompositionStrategies.disposeOnViewTreeLifecycleDestroyed
        )
        setContent(ComposableLambda(2080771062, true, DiscoverTvScreenContent(26, this@DiscoverTmdbTvFragment)))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a wrapper context lets views inflated for this fragment
        // resolve the fragment's component rather than only the activity's.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep it, which is what the
        // same-activity check in onAttach compares against.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The outer check skips the lock once the manager exists; the inner check stops two threads
     * that both saw null from building two managers.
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

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getContext(): Context? {
        // With no base context, before attach or after detach, this returns null unless the fix
        // flag is set, in which case it falls through and returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
