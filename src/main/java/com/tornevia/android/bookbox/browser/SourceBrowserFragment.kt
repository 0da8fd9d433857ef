/*
 * Hosts a Compose browser screen backed by SearchViewModel and sets up this fragment's own
 * injection component. On attach, initializeComponentContext wraps the fragment's context once,
 * and generatedComponent creates a FragmentComponentManager lazily under a lock. From then on,
 * getContext and onGetLayoutInflater hand out that wrapper instead of the raw context. Book and
 * video mark results arrive through the Listener callbacks, which pick an id and send it to the
 * view model as a SelectIdEvent. The conflict parameters and selected ids are read straight from
 * the view model.
 */
package com.tornevia.android.bookbox.browser

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ArgsLazy
import unnamed.ArgumentsLambda
import unnamed.BaseFragment
import unnamed.BookConflictParams
import unnamed.BookMarkListener
import unnamed.BookMarkResult
import unnamed.BrowserContentLambda
import unnamed.Checks
import unnamed.ComposableLambda
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.ConflictParamsProvider
import unnamed.FactoryProducerLambda
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentManagerHolder
import unnamed.GetContextFix
import unnamed.IndexedPair
import unnamed.LazyViewModel
import unnamed.SearchViewModel
import unnamed.SelectIdEvent
import unnamed.SourceBrowserFragmentArgs
import unnamed.SourceBrowserFragmentInjector
import unnamed.SourceOwnerLambda
import unnamed.StoreLambda
import unnamed.VideoConflictParams
import unnamed.VideoMarkListener
import unnamed.VideoMarkResult
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazies

class SourceBrowserFragment : BaseFragment(),
                              BookMarkListener,
                              VideoMarkListener,
                              ConflictParamsProvider,
                              GeneratedComponentManagerHolder
{

    // The wrapper is created once by initializeComponentContext and returned from getContext from
    // then on.
    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    // The field is volatile so the double-checked creation in generatedComponent publishes a fully
    // set reference to other threads.
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    // This lock guards the creation of componentManager, so only one manager is ever built.
    @JvmField
    val componentManagerLock = Any()

    // Set on the first onAttach, so the component lookup runs once even if both onAttach overloads
    // are called.
    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel

    @JvmField
    val argsLazy: ArgsLazy

    init {
        val ownerProducer = SourceOwnerLambda(3, this)
        // The owner is resolved lazily and without synchronization, on first use of the view
        // model.
        val owner = lazy(LazyThreadSafetyMode.NONE, SourceOwnerLambda(4, ownerProducer))
        viewModelLazy = ViewModelLazies.create(
            this,
            SearchViewModel::class,
            StoreLambda(owner, 18),
            StoreLambda(owner, 19),
            FactoryProducerLambda(23, this, owner),
        )
        argsLazy = ArgsLazy(SourceBrowserFragmentArgs::class, ArgumentsLambda(7, this))
    }

    val viewModel: SearchViewModel
        get() = viewModelLazy.value as SearchViewModel

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = this.contextWrapper
        // The condition holds on the first attach, or when the existing wrapper belongs to the
        // same activity; a later attach to a different activity does not satisfy it.
        Checks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the Hilt component as this fragment's injector
            generatedComponent() as SourceBrowserFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SourceBrowserFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        val content = BrowserContentLambda(this, 0)
        view.setContent(ComposableLambda(-873063037, true, content))
        return view
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated with this inflater see the fragment's wrapped context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            // The context is read from super so this does not loop back through the overridden
            // getContext, which itself calls this method.
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // The manager is checked once without the lock and again inside it, so two threads racing
        // here still create a single manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onVideoMarkResult(result: VideoMarkResult?) {
        val mark = result?.mark
        // Without a mark, falls back to the first id whose entry is not null
        val tvId = mark?.id ?: result?.map?.filterValues { it != null }?.keys?.firstOrNull() ?: 0L
        // Only positive ids are sent; for example, a null result or one with no mark and an empty
        // map resolves to 0 and changes nothing.
        if (tvId > 0L) viewModel.onAction(SelectIdEvent(tvId))
    }

    // The pair holds the video id first and the book id second.
    override fun selectedIds(): IndexedPair<Long, Long> =
        IndexedPair(viewModel.tvId, viewModel.bookId)

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onBookMarkResult(result: BookMarkResult?) {
        val mark = result?.mark
        // For example, with no mark and a map holding 4 to null and then 7 to a value, the first
        // key with a non-null value in iteration order is 7, and 7 is selected.
        val bookId = mark?.bookId ?: result?.map?.filterValues { it != null }?.keys?.firstOrNull() ?: 0L
        if (bookId > 0L) viewModel.onAction(SelectIdEvent(bookId))
    }

    override val bookConflictParams: BookConflictParams
        get() = viewModel.bookConflictParams

    override val videoConflictParams: VideoConflictParams
        get() = viewModel.videoConflictParams

    override fun getContext(): Context? {
        // With no host context yet, null is returned unless the fix is disabled; in that case the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }
}
