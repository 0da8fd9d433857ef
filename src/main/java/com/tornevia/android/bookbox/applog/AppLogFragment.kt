/*
 * Shows an app log screen as a Compose view inside a fragment that gets its dependency component
 * lazily. On attach, the fragment wraps its host context in a ComponentContextWrapper once, then
 * asks generatedComponent for the component a single time, guarded by the injected flag.
 * generatedComponent creates one ComponentManager under a lock and delegates to it. getContext and
 * onGetLayoutInflater both hand out the wrapper, so inflated views and callers see the
 * component-aware context instead of the bare host.
 */
package com.tornevia.android.bookbox.applog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AppLogContent
import unnamed.AppLogFragmentInjector
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposableLambda9
import unnamed.ComposeView
import unnamed.CompositionStrategies
import unnamed.ReviewListDisplay
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class AppLogFragment : BaseFragment(), ReviewListDisplay {
    var componentContext: ComponentContextWrapper? = null
    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * Read from the host context when the wrapper is first built; it decides whether getContext
     * may still return the wrapper once the host context is gone.
     */
    var contextFixDisabled = false
    val componentManagerLock = Any()
    var injected = false

    override fun onAttach(activity: Activity) {
        called = true
        val context = componentContext
        // A second attach must reach the same activity as the saved wrapper; a different activity
        // fails the state check.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag makes the component lookup run once per instance, even when both onAttach
        // overloads run; the cast throws if the component is not an AppLogFragmentInjector.
        if (!injected) {
            injected = true
            generatedComponent() as AppLogFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AppLogFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED
            )
            setContent(ComposableLambda9(-1353043706, true, AppLogContent(this, 0)))
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater with the wrapper means views inflated through it get the
        // component-aware context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the host context has
        // changed since.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            contextFixDisabled = AppUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked: the volatile read skips the lock once the manager is set, and the second
        // check inside the lock stops two threads from each creating one.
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
        // Example: after detach, super.getContext() is null, and with the flag false this returns
        // null; with the flag true it returns the kept wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
