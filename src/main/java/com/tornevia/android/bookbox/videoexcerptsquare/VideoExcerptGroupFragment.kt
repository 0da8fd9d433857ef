/*
 * Shows the excerpt group screen in Compose inside a fragment tied to a Hilt component. Whichever
 * onAttach runs first creates a component context wrapper once and requests the component once.
 * getContext and the layout inflater return contexts built on that wrapper, and the default view
 * model factory is wrapped by ViewModelFactories. The component manager is created lazily under a
 * lock, so concurrent first calls share one instance.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposeView
import unnamed.GetContextFix
import unnamed.ReviewListDisplay
import unnamed.VideoExcerptGroupComponent
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class VideoExcerptGroupFragment : BaseFragment(), ReviewListDisplay {

    /**
     * Created once, by onAttach or by getContext, and reused after that.
     */
    var componentContext: ComponentContextWrapper? = null

    /**
     * Double-checked under componentManagerLock in generatedComponent, with Volatile making the
     * assignment visible across threads.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component is requested once.
     */
    var injected = false

    @Composable
    fun Content() = AppTheme {
        ExcerptGroupScreen()
    }

    override fun onAttach(activity: Activity) {
        called = true
        // A second attach must come from the same activity as the stored wrapper, or checkState
        // fails.
        val wrapper = componentContext
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // fails if the component is missing or of another type
            generatedComponent() as VideoExcerptGroupComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as VideoExcerptGroupComponent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            // The composition lasts as long as the view tree's lifecycle owner.
            setViewCompositionStrategy(ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content() }
        }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the component context wrapper around the inflater.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            // getContext reads this to decide whether to keep returning the wrapper once the
            // fragment's context is gone.
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun getContext(): Context? {
        // Returns null once the fragment's own context is gone, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
