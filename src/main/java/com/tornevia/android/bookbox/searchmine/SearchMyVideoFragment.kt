package com.tornevia.android.bookbox.searchmine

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
import unnamed.ComposableLambda
import unnamed.ComposeView
import unnamed.ContentLambda
import unnamed.ContextFixes
import unnamed.ReviewListDisplay
import unnamed.SearchMyVideoEntryPoint
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Fragment that hosts its screen in a ComposeView and gets its component and view-model factory
 * through ComponentManager.
 */
class SearchMyVideoFragment : BaseFragment(), ReviewListDisplay {

    @JvmField
    var contextWrapper: ComponentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    var getContextFixEnabled: Boolean = false

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // A wrapper built for one activity must not be reused with another, so attaching again to
        // a different activity fails here.
        Checks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag keeps the entry-point lookup to one run even though both onAttach
        // overloads can run.
        if (!injected) {
            injected = true
            // The cast fails if the component does not expose this fragment's entry point
            generatedComponent() as SearchMyVideoEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SearchMyVideoEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategies.disposeOnViewTreeLifecycleDestroyed)
        val content = ContentLambda(10, this@SearchMyVideoFragment)
        setContent(ComposableLambda(-345805896, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The returned inflater carries a ComponentContextWrapper, so views it inflates see this
        // fragment's component context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // The wrapper and the fix flag are set once, from the first non-wrapped context seen.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = ComponentContextWrapper(context, this)
            getContextFixEnabled = ContextFixes.isGetContextFixEnabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: componentManager is volatile, so the first check skips the lock
        // once it has been set.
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
        // Without the fix, a fragment that has lost its host context reports none
        if (super.getContext() == null && !getContextFixEnabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
