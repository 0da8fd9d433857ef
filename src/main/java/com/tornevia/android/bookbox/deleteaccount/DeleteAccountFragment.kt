package com.tornevia.android.bookbox.deleteaccount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentManager
import unnamed.ComposableLambda9
import unnamed.ComposeView
import unnamed.ContextFixFlags
import unnamed.DeleteAccountFragmentGeneratedInjector
import unnamed.FragmentContextWrapper
import unnamed.NavigationActions
import unnamed.ReviewListDisplay
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Hosts a Compose screen and sets up its injection component, so its context and inflater are
 * wrapped in a FragmentContextWrapper tied to this fragment.
 */
class DeleteAccountFragment : BaseFragment(), ReviewListDisplay {

    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        mCalled = true
        val contextWrapper = this.contextWrapper
        // A second attach must come from the same activity; a retained instance moved to a new
        // activity fails here, since the wrapper and component still point at the old one.
        Checks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag is shared by both onAttach overloads, so the component is requested once even
        // if both run.
        if (!injected) {
            injected = true
            // The injector has nothing to inject; only the cast is checked.
            generatedComponent() as DeleteAccountFragmentGeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as DeleteAccountFragmentGeneratedInjector
        }
    }

    /**
     * The whole UI is a ComposeView built on the fragment's context; the inflater and container
     * are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy)
        // The content takes the view itself rather than the fragment.
        val content = NavigationActions(composeView, 2)
        composeView.setContent(ComposableLambda9(-1924577773, true, content))
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater uses the wrapper, so views inflated through it resolve against this
        // fragment's context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Runs once; later calls keep the first wrapper and flag even if the attached context
        // changes.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once set, and the check under
        // the lock keeps two threads from each building a manager.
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
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getContext(): Context? {
        // While detached this returns null, unless the fix flag is set, in which case the stale
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
