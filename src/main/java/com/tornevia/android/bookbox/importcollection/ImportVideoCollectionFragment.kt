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
import unnamed.DownloadViewModel
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentGetContextFix
import unnamed.GeneratedComponentManager
import unnamed.ImportVideoCollectionFragmentInjector
import unnamed.Preconditions
import unnamed.VideoListDisplay
import unnamed.VideoListItem
import unnamed.VideoListItemSelected
import unnamed.VideoListState
import unnamed.ViewCompositionStrategy
import unnamed.ViewModelProvider
import unnamed.findNavController
import unnamed.launch
import unnamed.lifecycleScope
import unnamed.viewModels

class ImportVideoCollectionFragment : BaseFragment(), VideoListDisplay,
    GeneratedComponentManager<Any> {

    private var componentContext: FragmentContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    private var injected = false

    /**
     * Although named shared, viewModels() scopes it to this fragment, not the activity.
     */
    val sharedViewModel : DownloadViewModel by viewModels()

    /**
     * Same one-time attach and inject sequence as the Context overload.
     */
    override fun onAttach(activity: Activity) {
        mCalled = true
        val componentContext = this.componentContext
        // Re-attaching is allowed only to the same activity as before.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ImportVideoCollectionFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ImportVideoCollectionFragmentInjector
        }
    }

    override fun onViewCreated(view: View) {
        // The handle is null when there is no current back stack entry.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.handleAction(ImportVideoIntent(savedStateHandle = savedStateHandle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenVideoListOnSuccessResult()
        listenVideoMarkOnSuccessResult()
    }


    private fun listenVideoListOnSuccessResult(){
        // Registered in onCreate with this fragment as lifecycle owner, so results are delivered
        // only while it is at least started.
        parentFragmentManager.setFragmentResultListener("VideolistEditorDialog:SUCCESS_RESULT", this) { _, bundle ->
            val resultName = bundle.getString(VideolistEditorDialog.KEY_RESULT_NAME)
            val resultChipsStr = bundle.getString(VideolistEditorDialog.KEY_RESULT_CHIPS)
            // A missing id reads as 0.
            val resultId = bundle.getLong(VideolistEditorDialog.KEY_RESULT_ID)
            val resultTags = resultChipsStr?.let { ChipStore.transformStringToChipModel(it) }
            val resultVideoList = VideolistEntry(
                id = resultId,
                name = resultName!!,
                chips = resultTags
            )
            sharedViewModel.handleAction(ImportVideoIntent(videolistEdited = resultVideoList))
        }
    }

    private fun listenVideoMarkOnSuccessResult(){
        parentFragmentManager.setFragmentResultListener("VideoMarkDialog:SUCCESS_RESULT", this) { _, bundle ->

            val duration = bundle.getString(VideoMarkDialog.KEY_RESULT_DURATION)
            val anchor = bundle.getString(VideoMarkDialog.KEY_RESULT_ANCHOR)
            val chapter = bundle.getString(VideoMarkDialog.KEY_RESULT_CHAPTER)
            val chipsStr = bundle.getString(VideoMarkDialog.KEY_RESULT_CHIPS)
            val quote = bundle.getString(VideoMarkDialog.KEY_RESULT_QUOTE)
            val review = bundle.getString(VideoMarkDialog.KEY_RESULT_REVIEW)
            val source = bundle.getString(VideoMarkDialog.KEY_RESULT_SOURCE)

            val result = VideoMarkdownEntry(
                source = source!!,
                duration = duration!!,
                anchor = anchor!!,
                chapter = chapter,
                chips = ChipStore.transformStringToChipModel(chipsStr!!),
                quote = quote!!,
                review = review!!,
            )
            sharedViewModel.handleAction(ImportVideoIntent(markdownEdited = result))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed with the view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            DownloadScreen(viewModel = sharedViewModel)
        }
        return composeView
    }

    // Hands the view layer a context wrapped for the fragment's component.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Only the first call creates the wrapper.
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

    override fun onVideoListItem(item: VideoListItem?) {
        // A null item is ignored.
        if (item == null) {
            return
        }
        sharedViewModel.handleAction(VideoListItemSelected(item))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun getVideoListState(): VideoListState = sharedViewModel.videoListState

    override fun getContext(): Context? {
        // Before attach this returns null unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
