package com.tornevia.android.bookbox.bookexcerptsquare

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.BookExcerptGroupFragmentInjector
import unnamed.Checks
import unnamed.ComposableLambda
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.FragmentComponentManager
import unnamed.FragmentContentLambda
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManagerHolder
import unnamed.GetContextFix
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Hilt-backed fragment that shows its content through a Compose host view and wraps its context
 * for the component.
 */
class BookExcerptGroupFragment : BaseFragment(), GeneratedComponentManagerHolder {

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

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // Rejects a second attach to a different activity, since a retained fragment would keep a
        // component tied to the old one.
        Checks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag makes the component resolve once, whichever onAttach overload runs
        // first.
        if (!injected) {
            injected = true
            // Resolves the Hilt component as this fragment's injector
            generatedComponent() as BookExcerptGroupFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookExcerptGroupFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        val content = FragmentContentLambda(22, this)
        view.setContent(ComposableLambda(-1181577338, true, content))
        return view
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflated views get the fragment's wrapped context instead of the plain inflater context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Builds the wrapper once, from the first base context. Later calls keep it, so the disable
     * flag is read only once.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The volatile field lets the unlocked check skip the lock once
        // the manager is set, and the second check stops two threads each creating one.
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
     * With no base context and the fix enabled, this returns null rather than a wrapper left from
     * an earlier attach.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
