/*
 * Hosts the book dashboard's Compose screen inside a fragment and turns each screen callback into
 * either a view-model event or a navigation action. The screen draws from this fragment's own view
 * model. While the view is started, every state emitted by the parent host view model is forwarded
 * to it as an Initial event carrying the parent's current position. Tapping a cell stores that
 * item in vm.currentItem and opens an action dialog, and the chosen action then opens a child
 * dialog or editor. Those dialogs call back through the listener methods below to read the current
 * item's id and to report success, so the cell tap must come before any of them.
 */
package com.tornevia.android.bookbox.bookdashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdashboard.ui.BookDashboardScreen
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookhome.BookHomeEvent
import com.tornevia.android.bookbox.bookhome.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookhome.BookHomeHostUiState
import com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The listener interfaces let the dialogs this fragment opens report the chosen cell action and
 * their results, and ask which book they target.
 */
@AndroidEntryPoint
class BookDashboardFragment : Hilt_BookDashboardFragment(),
    BookDashboardCellActionDialog.Listener,
    BookMarkDialog.Listener,
    ReadingTimeEditor.Listener,
    BookExcerptEditor.Listener {

    /**
     * Scoped to this fragment, so it outlives configuration changes but not the fragment itself.
     */
    private val vm: BookDashboardViewModel by viewModels()

    /**
     * Owned by the parent fragment, so this fragment works with the parent's host view-model
     * instance; requireParentFragment throws if this fragment is not nested inside another
     * fragment.
     */
    private val parentVM: BookHomeHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, since a fragment's view can be detached and reattached while that
            // view is still alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so these states update the screen only while it is visible.
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                BbTheme {
                    // Each callback either sends an event to vm or navigates. The cell-action
                    // callback records the tapped item in vm.currentItem before showing the
                    // dialog, because every later action and editor reads that item from the view
                    // model.
                    BookDashboardScreen(uiState, actionState,
                        onRefresh = {
                            vm.handleEvent(BookDashboardEvent.Refresh)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(BookDashboardEvent.DismissSnackbar)
                        },
                        onBookClick = {
                            findNavController().navigate(NavMainDirections.actionToBook(it.id, it.title))
                        },
                        onCellActionBuilder = { item ->
                            vm.currentItem = item
                            BookDashboardCellActionDialog()
                                .show(childFragmentManager, "BookDashboardCellActionDialog")
                        },
                        onDeleteAllRecent = {
                            vm.handleEvent(BookDashboardEvent.ClearRecent)
                        },
                        onStatusListClick = {
                            findNavController().navigate(
                                BookHomeFragmentDirections.actionToMarkedBook(it.code)
                            )
                        },
                        onStatusTitleClick = { title ->
                            findNavController().navigate(
                                BookHomeFragmentDirections.actionToMarkedBook(Status.ALL.code, title)
                            )
                        },
                        onBooklistClick =  {
                            findNavController().navigate(BookHomeFragmentDirections.actionToBooklistSquare())
                        },
                        onExcerptClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToBookExcerptSquare())
                        },
                        onReviewClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToUserBookReviewList())
                        },
                        onTagClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToTagSquare())
                        },
                        onAuthorClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToAuthorSquare())
                        },
                        onPublisherClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToPublisherSquare())
                        },
                        onCompletedClick = {
                            findNavController().navigate(
                                BookHomeFragmentDirections.actionToYearCompleted(ResourceType.BOOK.code)
                            )
                        },
                        onSummarizeClick = {
                            findNavController().navigate(BookHomeFragmentDirections.actionToSummarize(ResourceType.BOOK.code))
                        })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here rather than in onCreateView because it relies on
        // viewLifecycleOwner, which exists only once the view has been created.
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the view drops below STARTED and runs it
            // again on the next start, so the parent state is collected afresh after each restart
            // and Initial is sent again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector runs in its own child coroutine of the repeat block, so it is
                // cancelled together with that block.
                launch {
                    parentVM.uiState.collect {
                        updateParentUiState(it)
                    }
                }
            }
        }
    }

    private fun updateParentUiState(state: BookHomeHostUiState) {
        // Sent for every parent emission, including re-emissions after a restart, so the same
        // position can reach vm more than once.
        vm.handleEvent(BookDashboardEvent.Initial(state.currentPosition))
    }

    override fun onSelectedBookCellAction(action: BookDashboardCellActionDialog.Action) {
        when (action) {
            // These three actions each open a child dialog; the dialog obtains its target through
            // the listener methods below, not from an argument.
            BookDashboardCellActionDialog.Action.UPDATE_MARKER ->
                BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
            BookDashboardCellActionDialog.Action.CREATE_READING_TIME ->
                ReadingTimeEditor()
                    .show(childFragmentManager, "ReadingTimeEditor")
            BookDashboardCellActionDialog.Action.CREATE_EXCERPT ->
                BookExcerptEditor()
                    .show(childFragmentManager, "BookExcerptEditor")
            BookDashboardCellActionDialog.Action.START_TIMER -> {
               // If no item is stored, no timer event is sent; otherwise the parent host receives
               // the book's id, title and avatar, so the timer is handled by the host rather than
               // by this fragment.
               vm.currentItem?.let { book ->
                    parentVM.handleEvent(
                        BookHomeEvent.ShowTimer(book.id, book.title, book.avatar)
                    )
                }
            }
            // The deletion acts on the item the view model already holds; nothing about the book
            // is passed with the event.
            BookDashboardCellActionDialog.Action.DELETE ->
                vm.handleEvent(BookDashboardEvent.DeleteFromRecent)
            else -> {}
        }
    }

    /**
     * The null second element means the editor receives no existing excerpt, only the current
     * book's id.
     */
    override fun getBookExcerptEditorTarget(): Pair<Long, BookExcerpt?> =
        Pair(vm.currentItemId, null)

    /**
     * The snackbar action is a lambda that runs only when tapped, and it navigates using the saved
     * excerpt's own bookId and id rather than vm's current item.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        vm.handleEvent(BookDashboardEvent.ShowSnackbar(
            UiSnackbarState(
                message = getString(R.string.action_success),
                actionLabel = getString(R.string.view),
                action = {
                    findNavController().navigate(
                        BookHomeFragmentDirections.actionToBookExcerptList(
                            data.bookId, data.id
                        )
                    )
                }
            )
        ))
    }

    /**
     * Returns the same current-item id that the reading-time and excerpt editors receive.
     */
    override fun getTargetBookId(): Long = vm.currentItemId

    override fun getReadingTimeEditorData(): ReadingTimeEditorData =
        ReadingTimeEditorData(vm.currentItemId)

    /**
     * The snackbar's navigation uses the bookId reported by the editor, not vm.currentItemId, so
     * it opens the book the time was actually saved for.
     */
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        vm.handleEvent(BookDashboardEvent.ShowSnackbar(
            UiSnackbarState(
                message = getString(R.string.action_success),
                actionLabel = getString(R.string.view),
                action = {
                    findNavController().navigate(
                        BookHomeFragmentDirections.actionToReadingTime(bookId)
                    )
                }
            )
        ))
    }
}
