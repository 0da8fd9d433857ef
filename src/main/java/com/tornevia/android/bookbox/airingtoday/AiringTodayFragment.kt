/*
 * Presents the airing-today screen in Compose from a fragment that performs Hilt injection itself.
 * It declares no view model of its own; the content lambda receives both the ComposeView and the
 * fragment. The first attach creates a component-aware context wrapper, and the component manager
 * is built lazily the first time the component is requested, which happens once per instance.
 */
package com.tornevia.android.bookbox.airingtoday

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AiringTodayFragmentInjector
import unnamed.AiringTodayScreenContent
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda
import unnamed.ComposeView
import unnamed.CompositionStrategies
import unnamed.ContextFix
import unnamed.GeneratedComponentManager
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class AiringTodayFragment : BaseFragment(), GeneratedComponentManager {
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so a manager assigned inside the lock is seen by threads doing the unlocked null
     * check.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false

    override fun onAttach(activity: Activity) {
        mCalled = true
        val componentContext = this.componentContext
        // A repeated attach must target the same activity as the stored wrapper; otherwise this
        // throws, since the wrapper and component are never rebuilt.
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AiringTodayFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Shared with the activity overload, so injection happens only on whichever attach runs
        // first.
        if (!injected) {
            injected = true
            generatedComponent() as AiringTodayFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the view tree's lifecycle, so a view recreated after returning from the
        // back stack starts a fresh composition.
        setViewCompositionStrategy(
            CompositionStrategies.disposeOnViewTreeLifecycleDestroyed
        )
        setContent(ComposableLambda(1585559628, true, AiringTodayScreenContent(2, this, this@AiringTodayFragment)))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a wrapper so views it inflates see this fragment's
        // component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: at most one ComponentManager is created even if two threads call
        // here at once.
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
        // Callers get the component wrapper, not the base context, so lookups through
        // requireContext reach this fragment's component.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
