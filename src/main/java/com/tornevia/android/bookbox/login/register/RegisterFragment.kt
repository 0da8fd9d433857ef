package com.tornevia.android.bookbox.login.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentManager
import unnamed.ComposableContent
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.ContextFlags
import unnamed.FragmentComponentHolder
import unnamed.HostContextWrapper
import unnamed.RegisterContentLambda
import unnamed.RegisterFragmentComponent
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Fragment that builds its own component lazily and wraps the host context so injected objects see
 * it.
 */
class RegisterFragment : BaseFragment(), ComponentManager {

    var contextWrapper: HostContextWrapper? = null

    @Volatile
    var componentHolder: FragmentComponentHolder? = null
    var contextFixDisabled = false
    val componentLock = Any()
    var injected = false

    override fun attachToActivity(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // Fails fast if the fragment is reattached to a different activity, which happens when a
        // fragment instance is retained.
        Checks.checkState(
            contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The wrapper must exist before the component is requested, because the component holder
        // is built from this fragment.
        initContextWrapper()
        if (!injected) {
            injected = true
            // The component has nothing to inject here; the cast only checks its type.
            generatedComponent() as RegisterFragmentComponent
        }
    }

    override fun attachToContext(context: Context) {
        super.attachToContext(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as RegisterFragmentComponent
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeHostView(requireHostContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
        val content = RegisterContentLambda(2, this)
        composeView.setContent(ComposableContent(2118461665, true, content))
        return composeView
    }

    override fun layoutInflaterFor(bundle: Bundle?): LayoutInflater {
        val inflater = super.layoutInflaterFor(bundle)
        // Inflaters for this fragment are cloned onto the wrapped context so views inflated here
        // resolve through it.
        return inflater.cloneInContext(HostContextWrapper(inflater, this))
    }

    /**
     * Runs once; later calls keep the first wrapper and the flag read with it.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            val context = super.hostContext()
            contextWrapper = HostContextWrapper(context, this)
            contextFixDisabled = ContextFlags.isContextFixDisabled(super.hostContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field allows the unlocked read, and the second
        // check inside the lock stops two threads creating two holders.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentHolder(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    override fun viewModelFactory(): ViewModelFactory {
        return ViewModelFactories.fragmentFactory(this, super.viewModelFactory())
    }

    override fun hostContext(): Context? {
        // Before attach the base context is null; unless the flag disables this, return null
        // instead of a wrapper around nothing.
        if (super.hostContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }
}
