/*
 * Fragment that searches videos from a selectable source, shows the results in a scrolling list,
 * and passes every user action to SearchVideosViewModel as a SearchEvent. Confirming the keyboard
 * runs onSearch; scrolling near the end asks for more items; list cells, the options menu and the
 * editor dialog call back into this fragment. The view model replies through two LiveData streams.
 * actionState drives the loading dialog and the success and failure snackbars, and listState
 * drives the progress bar and the list contents. The view binding exists only between onCreateView
 * and onDestroyView, so binding-based work must stay inside that window.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentSearchVideoBySourceBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionState
import com.tornevia.android.bookbox.searchbysource.presentation.SearchActionSuccess
import com.tornevia.android.bookbox.searchbysource.presentation.SearchEvent
import com.tornevia.android.bookbox.videoeditor.presentation.VideoEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchVideoBySourceFragment: Hilt_SearchVideoBySourceFragment(),
    SearchVideosController.Listener,
    VideoEditorDialog.Listener {
    private var _binding: FragmentSearchVideoBySourceBinding? = null
    /**
     * The `!!` throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSearchVideoBySourceBinding get() = _binding!!

    /**
     * Holds the loading dialog this fragment last showed, or null when no dialog is tracked.
     */
    private var loading: LoadingDialog? = null
    internal val vm: SearchVideosViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchVideoBySourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner at RESUMED means the menu is added only while
        // the view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held; any later `binding` access
        // throws.
        _binding = null
    }

    private fun setupUi() {
        // Only the IME done action starts a search; returning false for other actions leaves them
        // to the default editor handling.
        binding.textSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSearch()
                    true
                }
                else -> false
            }
        }
        controller.setListener(this)
        binding.epoxy.setLayoutManager(LinearLayoutManager(requireContext()))
        // The cast holds because the LinearLayoutManager is set on the line before.
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers never touch a cleared binding.
        vm.actionState.observe(viewLifecycleOwner) {
            updateScreenActionState(it)
        }
        vm.listState.observe(viewLifecycleOwner) {
            updateListStates(it)
        }
    }

    private fun onSearch() {
        binding.textSearch.clearFocus()
        hideKeyboard()
        val query = binding.textSearch.text.toString().trim()
        // The length check runs after trimming, so "  a " becomes "a" (length 1), shows a short
        // message, and sends no event.
        if (query.length<2) {
            Snackbar.make(requireView(), "输入字符最少为2个字", Snackbar.LENGTH_SHORT).show()
            return
        }
        vm.handleEvent(SearchEvent.Search(query))
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 10) {
            override fun loadMoreItems() { requestMoreBooks() }
            /**
             * Paging is gated entirely by the view model's canLoadMore flag.
             */
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(SearchEvent.RequestMoreItems)
    }

    private fun updateScreenActionState(state: SearchActionState) {
        // A loading state returns early, so its success and failure fields are not processed until
        // a non-loading state arrives.
        if (state.loading) {
            // Each loading state dismisses any earlier dialog before showing a new one, so only
            // the latest is kept in loading.
            (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
            LoadingDialog().also { loading = it }.show(childFragmentManager, "LoadingDialog")
            return
        }
        // The dialog is dismissed before the success and failure events are shown.
        loading?.dismiss(); loading = null
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun updateListStates(state: SearchVideoListState) {
        // INVISIBLE hides the bar but keeps its layout space, so the list does not shift.
        binding.progress.visibility = if (state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.videos)
        // The rebuild is requested after both setters, so it sees the new foot-loading flag and
        // items together.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<SearchActionSuccess>? = null) {
        // Nothing happens unless getContentIfNotHandled returns content. Only the Parse result
        // produces a snackbar, and its action opens the parsed video by its id.
        state?.getContentIfNotHandled()?.let { success ->
            when(success) {
                is SearchActionSuccess.Parse -> {
                    Snackbar.make(binding.root, R.string.add_success, Snackbar.LENGTH_LONG).apply {
                        setAction(R.string.view) {
                            findNavController().navigate(NavMainDirections.actionToVideo(success.id))
                        }
                    }.show()
                }
                else -> {}
            }
        }
    }

    private fun handleFailures(state: Event<Throwable>?) {
        state?.getContentIfNotHandled()?.let {
            // A null or empty throwable message falls back to the generic error string.
            val message = it.message?.takeIf { m -> m.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty())
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }



    /**
     * Lazy creation gives one controller per fragment instance, which is reused when the view is
     * recreated.
     */
    private val controller: SearchVideosController by lazy { SearchVideosController() }

    private val menuProvider: MenuProvider by lazy {
        object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_by_source, menu)
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when(menuItem.itemId) {
                    R.id.swap_source -> { showSourceDialog(); true }
                    R.id.manual_add -> { onClickEditor(); true }
                    R.id.import_link -> { onClickImportLink(); true }
                    else -> false
                }
            }
        }
    }

    /**
     * sourceChecked is a local copy that the radio clicks update; only Done sends the selected
     * name. For example, with options [A, B] and current index 0, tapping B sets it to 1, and Done
     * sends B. Cancel sends nothing.
     */
    internal fun showSourceDialog() {
        val sourceOptions = vm.searchSourceName.toTypedArray()
        var sourceChecked = vm.currentSearchSourceIndex
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.select_search_source))
            .setNeutralButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.done)) { _, _ ->
                vm.handleEvent(SearchEvent.SelectedSearchSource(sourceOptions[sourceChecked]))
            }
            .setSingleChoiceItems(
                sourceOptions, sourceChecked
            ) { _, which ->
                sourceChecked = which
            }
            .show()
    }

    override fun onRetry() {
        vm.handleEvent(SearchEvent.Retry)
    }

    /**
     * Following a cell asks the view model to parse that video's id.
     */
    override fun onClickVideoCellFollowButton(video: UiSourceVideo) {
        vm.handleEvent(SearchEvent.ParseResource(video.id))
    }

    override fun onClickImportLink() {
        findNavController().navigate(SearchVideoBySourceFragmentDirections.actionToImportLink(1))
    }

    override val videoId: Long
        get() = 0L

    override fun onClickEditor() { VideoEditorDialog().show(childFragmentManager, "VideoEditorDialog") }

    override fun onClickSource(video: UiSourceVideo) {
        // Blank URLs are ignored. Any exception from parsing the URL or starting the activity, for
        // example when no app handles the intent, is shown as a snackbar, with fixed text when the
        // exception has no message.
        if (video.sourceUrl.isNotBlank()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.sourceUrl))
                startActivity(intent)
            } catch (e:Exception) {
                Snackbar.make(binding.root, e.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called when the editor dialog finishes; the snackbar action navigates to the newly created
     * video by the returned id.
     */
    override fun onVideoEditorFinished(videoId: Long) {
        Snackbar.make(binding.root, R.string.create_video_success, Snackbar.LENGTH_LONG).apply {
            setAction(R.string.view) {
                val action = NavMainDirections.actionToVideo(videoId)
                findNavController().navigate(action)
            }
        }.show()
    }
}
