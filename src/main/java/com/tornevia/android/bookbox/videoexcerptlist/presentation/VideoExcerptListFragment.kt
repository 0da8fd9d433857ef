/*
 * Shows a paged list of video excerpts for the id taken from the navigation arguments, and sends
 * each user action to the view model as a VideoExcerptListEvent. The view model's listState feeds
 * the list controller. Its actionState drives the swipe-refresh indicator, a loading dialog and
 * error snackbars. The share and more buttons first set the view model's current item and then
 * open a child dialog, while the add menu item first discards it. Those dialogs call back through
 * the listener methods here to read the current excerpt or the poster data. Copy and export ask
 * the view model for text and put it on the clipboard.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.actionsheet.BookExcerptActionSheet
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.databinding.FragmentBookExcerptListBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterData
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoExcerptListFragment : Hilt_VideoExcerptListFragment(),
    VideoExcerptListController.Listener, VideoExcerptEditor.Listener,
    BookExcerptActionSheet.Listener, VideoExcerptPosterDialog.Listener {
    private var _binding: FragmentBookExcerptListBinding? = null
    private var loading: LoadingDialog? = null
    /**
     * The getter throws outside the span from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    internal val vm: VideoExcerptListViewModel by viewModels()
    private val args by navArgs<VideoExcerptListFragmentArgs>()
    /**
     * The controller is created once per fragment instance and outlives view recreation, so
     * setupUi sets its listener again and attaches it to each new RecyclerView.
     */
    private val controller by lazy {
        VideoExcerptListController()
    }
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.book_excerpt_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning true marks the item as handled, and false leaves any other id to other
                // menu providers.
                return when (menuItem.itemId) {
                    R.id.add -> {
                        // The editor reads vm.currentExcerpt through getVideoExcerptEditorTarget.
                        // Without this discard, an item chosen earlier with the share or more
                        // buttons would still be stored when the editor opens.
                        vm.handleEvent(VideoExcerptListEvent.DiscardCurrentItem)
                        showExcerptEditor()
                        true
                    }
                    R.id.export -> {
                        onExport()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookExcerptListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not add the menu twice. With RESUMED, the items appear only while
        // the view is resumed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupUi()
        observeViewStateUpdates()
        // This is sent on every view creation, after the collectors are set up, and carries the id
        // from the navigation arguments.
        vm.handleEvent(VideoExcerptListEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, so nothing may touch binding after
        // this point.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(VideoExcerptListEvent.Refresh) }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above has just assigned a LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreItems()
            }
            /**
             * This reads vm.canLoadMore on each call, not a value captured when the listener was
             * built.
             */
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreItems() {
        vm.handleEvent(VideoExcerptListEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED pauses collecting while the view is stopped and restarts it on start, so the
            // dialog is only shown while the view is started. Collection has ended before the view
            // is destroyed and _binding is cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect {
                        updateScreenListState(it)
                    }
                }
                launch {
                    vm.actionState.collect {
                        updateScreenActionState(it)
                    }
                }
            }
        }
    }

    internal fun updateScreenListState(state: ListUiState) {
        controller.items = state.items
        controller.loadingState = state.loadingState
        // Items and loading state are both assigned before the rebuild is requested, so one build
        // sees the two of them together.
        controller.requestModelBuild()
    }

    internal fun updateScreenActionState(state: ActionUiState) {
        // The refresh indicator follows listHeadLoading on its own, whatever actionLoading is.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // A failure is only read in the else branch. For example, a state with actionLoading true
        // and a failure shows the dialog, and no snackbar appears until a later state with
        // actionLoading false arrives.
        if (state.actionLoading) showLoading()
        else {
            dismissLoading()
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A null failure or a null contentIfNotHandled produces no snackbar.
        failure?.contentIfNotHandled?.let { error ->
            val errorText = error.message.takeUnless { it.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            // A null or empty message falls back to the an_error_occurred string, so this check
            // only skips the snackbar if that resource is itself empty.
            if (errorText.isNotEmpty()) {
                showSnackbar(errorText)
            }
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        // A new dialog is created and shown only when none is stored. dismissLoading closes the
        // stored one.
        if (loading == null) loading = LoadingDialog().apply { show(childFragmentManager, "LoadingDialog") }
    }

    private fun dismissLoading() {
        // When no dialog is stored this does nothing, so repeated states that are not loading just
        // reset the reference.
        loading?.dismiss()
        loading = null
    }

    /** List controller events **/
    override fun onRetry() {
        vm.handleEvent(VideoExcerptListEvent.Retry)
    }

    /** 单击分享图标，显示海报对话框 **/
    override fun onClickExcerptShareButton(item: UiVideoExcerpt) {
        vm.handleEvent(VideoExcerptListEvent.SetCurrentItem(item))
        // The current item is set before the dialog opens, so getPosterData, answered from
        // vm.posterData, is read after this event.
        VideoExcerptPosterDialog().show(childFragmentManager, "VideoExcerptPosterDialog")
    }

    /** 单击更多图标，展开底部操作面板供用户选择 **/
    override fun onClickExcerptActionButton(item: UiVideoExcerpt) {
        vm.handleEvent(VideoExcerptListEvent.SetCurrentItem(item))
        // The choices in the sheet work on the current item set here. Update opens the editor,
        // which reads vm.currentExcerpt; Copy exports it; Delete sends DeleteItem, which carries
        // no id.
        BookExcerptActionSheet().show(childFragmentManager, "BookExcerptActionSheet")
    }

    override fun onExpandReview(item: UiVideoExcerpt) {
        vm.handleEvent(VideoExcerptListEvent.ExpandItem(item.id))
    }

    override fun onClickExcerpt(item: UiVideoExcerpt) {
    }

    /** Bottom sheet events **/
    override fun getVideoExcerptEditorTarget(): Pair<Long, VideoExcerpt?> {
        // The first value is the id from the navigation arguments, and the second is null when no
        // current excerpt is set.
        return args.id to vm.currentExcerpt
    }

    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        // Success only shows a snackbar, and the list is not refreshed here.
        showSnackbar(getString(R.string.create_video_excerpt_success))
    }

    override fun getPosterData(): VideoExcerptPosterData {
        return vm.posterData
    }

    internal fun showExcerptEditor() {
        VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
    }

    /** Bottom sheet events **/
    override fun onSelectedUpdateDeleteAction(action: BookExcerptActionSheet.Action) {
        when (action) {
            BookExcerptActionSheet.Action.Update -> showExcerptEditor()
            BookExcerptActionSheet.Action.Copy -> onClickCopy()
            BookExcerptActionSheet.Action.Delete -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_video_excerpt_title)
                    .setMessage(R.string.delete_video_excerpt_message)
                    .setNegativeButton(resources.getString(R.string.cancel), null)
                    .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                        vm.handleEvent(VideoExcerptListEvent.DeleteItem)
                    }.show()
            }
            else -> {}
        }
    }

    private fun onClickCopy() {
        // With no current excerpt, nothing is exported or copied.
        val currentExcerpt = vm.currentExcerpt ?: return
        // The text arrives through the callback, and copyText runs only when exportExcerpt invokes
        // it.
        vm.exportExcerpt(currentExcerpt) { text ->
            copyText(text)
        }
    }

    private fun copyText(text: String) {
        // The clipboard is null when the fragment has no context or the service is not a
        // ClipboardManager, and then no clip is set.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("每集说", text)
        clipboard?.setPrimaryClip(clip)
        showSnackbar("每集说已复制")
    }

    internal fun onExport() {
        // Unlike onClickCopy, this passes null instead of an excerpt, and the resulting text is
        // copied the same way.
        vm.exportExcerpt(null) { text ->
            copyText(text)
        }
    }
}
