package com.tornevia.android.bookbox.usertagsquare

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import unnamed.BaseFragment
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ComposeView
import unnamed.GetContextFix
import unnamed.ReviewListDisplay
import unnamed.UserBookTagSquareFragmentInjector
import unnamed.ViewCompositionStrategies
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Fragment that shows the book tag screen in Compose; it has no view model of its own.
 */
class UserBookTagSquareFragment : BaseFragment(),
    ReviewListDisplay {
    private var componentContext: ComponentContextWrapper? = null

    @Volatile
    private var componentManager: ComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    override fun onAttach(activity: Activity) {
        // The base implementation only records that it was called
        called = true
        val componentContext = this.componentContext
        // A second attach must resolve to the same activity as the first; a retained fragment
        // re-attached to a new activity fails here.
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The flag keeps injection to one run even though both onAttach overloads may be called.
        if (!injected) {
            injected = true
            // Fails if the generated component is missing
            generatedComponent() as UserBookTagSquareFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component is missing
            generatedComponent() as UserBookTagSquareFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the view rather than the fragment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategies.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TagsScreen(
                    navController = this@UserBookTagSquareFragment.findNavController()
                )
            }
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Runs only once: a later call keeps the first wrapper and the first value of
     * disableGetContextFix.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field makes a manager set by one thread visible to
        // the others, and the lock means only one is created.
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
        // After detach super.getContext is null; null is then returned unless the fix is disabled,
        // in which case the stale wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
