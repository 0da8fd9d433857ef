package com.tornevia.android.bookbox.bookexcerptsquare

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.BookExcerptSquareFragmentInjector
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
 * Hilt-backed fragment that renders through a Compose host view and hands out a wrapped context.
 */
class BookExcerptSquareFragment : BaseFragment(), GeneratedComponentManagerHolder {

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
        // Fails when attached again to a different activity, because a retained fragment would
        // keep a component bound to the old one.
        Checks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Set before resolving, so the component is looked up once even when both onAttach
        // overloads run.
        if (!injected) {
            injected = true
            // Resolves the Hilt component as this fragment's injector
            generatedComponent() as BookExcerptSquareFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BookExcerptSquareFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        val content = FragmentContentLambda(24, this)
        view.setContent(ComposableLambda(-1073271584, true, content))
        return view
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated here see the fragment's wrapped context, not the raw inflater context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Wraps the first base context only once. The disable flag is captured at the same moment and
     * never re-read.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The volatile read avoids the lock after setup, and the inner
        // check prevents two managers being created.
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
     * Returns null while detached unless the fix is disabled, so a stale wrapper is not handed
     * out.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
