package com.tornevia.android.bookbox.about

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AboutFragmentInjector
import unnamed.AboutScreenContent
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

/**
 * Shows the about screen in Compose; its fields carry component and context state across attach
 * calls.
 */
class AboutFragment : BaseFragment(), GeneratedComponentManager {
    var componentContext: ComponentContextWrapper? = null

    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false

    override fun onAttach(activity: Activity) {
        mCalled = true
        val componentContext = this.componentContext
        // A retained fragment reattached to a new activity would keep a context and component tied
        // to the old one, so this fails fast instead.
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag limits injection to the first attach even though both onAttach overloads may
        // run.
        if (!injected) {
            injected = true
            generatedComponent() as AboutFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AboutFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view's lifecycle is destroyed, not on detach,
            // so it survives the fragment's view being detached and reattached.
            setViewCompositionStrategy(CompositionStrategies.disposeOnViewTreeLifecycleDestroyed)

            setContent(ComposableLambda(-317106200, true, AboutScreenContent(1, this@AboutFragment)))
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the wrapped context so they can reach this fragment's component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // The wrapper is made once and reused; later attaches keep it.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation: the volatile field lets the fast path skip the lock, and the
        // second check inside stops two threads each creating a manager.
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
        // Returns null while detached unless the fix is disabled, in which case the cached wrapper
        // is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
