/*
 * Hosts a Compose screen inside a fragment whose context is wrapped so a dependency component can
 * be reached through it. Either onAttach overload builds the wrapped context once and then fetches
 * the component once, guarded by injected. getContext and onGetLayoutInflater hand out that
 * wrapper, and generatedComponent creates the ComponentManager lazily under componentManagerLock.
 */
package com.tornevia.android.bookbox.reviewposter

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
import unnamed.GeneratedComponentHolder
import unnamed.GetContextFix
import unnamed.ReviewPosterEntryPoint
import unnamed.ViewCompositionStrategies
import unnamed.ViewContentLambda
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class ReviewPosterFragment : BaseFragment(), GeneratedComponentHolder {

    /**
     * Created only by initComponentContext and never reset here. On a later attach, its activity
     * is compared with the new one.
     */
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
            generatedComponent() as ReviewPosterEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ReviewPosterEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_ON_DESTROYED)
        val content = ViewContentLambda(composeView, 8)
        composeView.setContent(ComposableLambdaWrapper(-804659616, true, content))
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
