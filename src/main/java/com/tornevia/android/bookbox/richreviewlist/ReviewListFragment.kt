/*
 * Hosts the Compose screen for a ReviewListState view model inside a fragment whose context is
 * wrapped so a dependency component can be reached through it. Either onAttach overload builds the
 * wrapped context once and then fetches the component once, guarded by injected. getContext and
 * onGetLayoutInflater hand out the wrapper, and generatedComponent creates the ComponentManager
 * lazily under componentManagerLock.
 */
package com.tornevia.android.bookbox.richreviewlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambdaWrapper
import unnamed.ComposeView
import unnamed.FragmentContentLambda
import unnamed.FragmentOwnerLambda
import unnamed.GeneratedComponentHolder
import unnamed.GetContextFix
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.LazyViewModel
import unnamed.OwnerLazyLambda
import unnamed.Reflections
import unnamed.ReviewListEntryPoint
import unnamed.ReviewListState
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazies

class ReviewListFragment : BaseFragment(), GeneratedComponentHolder {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager written by
     * another thread.
     */
    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * Resolved on first use rather than at construction, from the owner, extras and factory
     * lambdas set up in init.
     */
    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val ownerProducer = FragmentOwnerLambda(22, this)
        // The owner is produced once and shared by the three lambdas below, so the store, the
        // extras and the factory all come from the same owner.
        val owner = Lazies.lazyWithMode(LazyMode.NONE, FragmentOwnerLambda(23, ownerProducer))
        viewModelLazy = ViewModelLazies.createViewModelLazy(
            this,
            Reflections.FACTORY.kotlinClass(ReviewListState::class.java),
            OwnerLazyLambda(owner, 8),
            OwnerLazyLambda(owner, 9),
            ViewModelFactoryLambda(17, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        superCalled = true
        val context = componentContext
        // A repeated attach must come from the same activity: if a wrapper already exists and its
        // activity differs, the check fails with the message below.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // Both onAttach overloads can run for one attach, and this flag limits the component fetch
        // to the first of them.
        if (!injected) {
            injected = true
            // the cast verifies the component's type
            generatedComponent() as ReviewListEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ReviewListEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_ON_DESTROYED)
        val content = FragmentContentLambda(18, this, composeView)
        composeView.setContent(ComposableLambdaWrapper(-62889359, true, content))
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get the wrapped context rather than the bare one.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            val lock = componentManagerLock
            // Double-checked: only the first thread to take the lock creates the manager, and
            // later callers skip the lock entirely.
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

    override fun getContext(): Context? {
        // When super has no context and the fix is not disabled, this returns null. Otherwise the
        // wrapper is built on first need and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }
}
