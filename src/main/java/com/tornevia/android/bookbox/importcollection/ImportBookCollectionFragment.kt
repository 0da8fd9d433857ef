package com.tornevia.android.bookbox.importcollection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.ComposeView
import unnamed.DefaultViewModelFactories
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentGetContextFix
import unnamed.GeneratedComponentManager
import unnamed.ImportBookCollectionFragmentInjector
import unnamed.Preconditions
import unnamed.ReviewListDisplay
import unnamed.ReviewListItem
import unnamed.ReviewListItemSelected
import unnamed.ReviewListState
import unnamed.TaskListViewModel
import unnamed.ViewCompositionStrategy
import unnamed.ViewModelProvider
import unnamed.findNavController
import unnamed.launch
import unnamed.lifecycleScope
import unnamed.viewModels

class ImportBookCollectionFragment : BaseFragment(), ReviewListDisplay, GeneratedComponentManager<Any> {

    private var componentContext: FragmentContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    private var injected = false

    val viewModel : TaskListViewModel by viewModels()

    /**
     * The Activity overload sets mCalled itself instead of calling super, then runs the same
     * one-time setup as the Context overload.
     */
    override fun onAttach(activity: Activity) {
        mCalled = true
        val componentContext = this.componentContext
        // Re-attaching is allowed only to the same activity as before, so a fragment instance
        // cannot move to another host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag keeps injection to once, even though both onAttach overloads may run.
        if (!injected) {
            injected = true
            generatedComponent() as ImportBookCollectionFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ImportBookCollectionFragmentInjector
        }
    }

    override fun onViewCreated(view: View) {
        // Can be null when there is no current back stack entry; the intent then carries a null
        // handle.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.handleAction(ImportCollectionIntent(savedStateHandle = savedStateHandle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenBookListOnSuccessResult()
        listenBookExcerptOnSuccessResult()
    }

    private fun listenBookListOnSuccessResult(){
        // Fires only while this fragment is at least started, and a later registration under the
        // same key replaces this one.
        parentFragmentManager.setFragmentResultListener("BooklistEditorDialog:SUCCESS_RESULT", this) { _, bundle ->
            val resultName = bundle.getString(BooklistEditorDialog.KEY_RESULT_NAME)
            val resultChipsStr = bundle.getString(BooklistEditorDialog.KEY_RESULT_CHIPS)
            // getLong gives 0 when the id key is absent.
            val resultId = bundle.getLong(BooklistEditorDialog.KEY_RESULT_ID)
            val result = ListInfo(
                id = resultId,
                name = resultName!!,
                tags = resultChipsStr?.let { ChipStore.transformStringToChipModel(it) }
            )
            viewModel.handleAction(ImportCollectionIntent(listEdited = result))
        }
    }

    private fun listenBookExcerptOnSuccessResult(){
        parentFragmentManager.setFragmentResultListener("BookMarkDialog:SUCCESS_RESULT", this) { _, bundle ->
            val anchor = bundle.getString(BookMarkDialog.KEY_RESULT_ANCHOR)
            val chapter = bundle.getString(BookMarkDialog.KEY_RESULT_CHAPTER)
            val chipsStr = bundle.getString(BookMarkDialog.KEY_RESULT_CHIPS)
            val quote = bundle.getString(BookMarkDialog.KEY_RESULT_QUOTE)
            val review = bundle.getString(BookMarkDialog.KEY_RESULT_REVIEW)
            val result = BookmarkInfo(
                anchor = anchor!!,
                chapter = chapter,
                tags = chipsStr?.let { ChipStore.transformStringToChipModel(it) },
                quote = quote,
                review = review,
            )
            viewModel.handleAction(ImportCollectionIntent(bookmarkEdited = result))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed with the view lifecycle, not the fragment's, so it does not
        // outlive onDestroyView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            TaskListScreen(viewModel = viewModel)
        }
        return composeView
    }

    // Hands the view layer a context wrapped for the fragment's component.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep the original context.
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the Volatile field makes the unlocked first check see a fully
        // built manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onReviewListItem(item: ReviewListItem?) {
        // A null item is ignored instead of being passed to the view model.
        if (item == null) {
            return
        }
        viewModel.handleAction(ReviewListItemSelected(item))
    }

    override fun getReviewListState(): ReviewListState = viewModel.reviewListState

    override fun getContext(): Context? {
        // Returns null before attach unless the fix flag is disabled; otherwise the wrapped
        // component context is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
