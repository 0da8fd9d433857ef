/*
 * Shows an author's books on a Compose screen hosted by a fragment. Each user action goes to
 * AuthorBooksViewModel as an AuthorBooksEvent, and the theme, list and action state flows come
 * back from it. The list state is also collected separately to keep a support ActionMode in step
 * with the checked book ids, and that mode's menu opens the booklist switcher. The bookmark,
 * booklist switcher, feedback and author editor dialogs are shown on childFragmentManager, and
 * their listener methods here read the view model's currentBook, checkedIds and the navigation
 * arguments.
 */
package com.tornevia.android.bookbox.authorbooks

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.authoreditor.AuthorEditorDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.main.MainBaseActivity
import com.tornevia.android.bookbox.NavMainDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements the listener interfaces of the four dialogs this fragment shows.
 */
@AndroidEntryPoint(Fragment::class)
class AuthorBooksFragment :
    Hilt_AuthorBooksFragment(),
    BookMarkDialog.Listener,
    BooklistSwitcherDialog.Listener,
    FeedbackDialog.Listener,
    AuthorEditorDialog.Listener {

    /**
     * Non-null only while selection mode is open; handleActionMode checks it so a second mode is
     * not started while one exists.
     */
    private var actionMode: ActionMode? = null

    private val vm by viewModels<AuthorBooksViewModel>()
    private val args by navArgs<AuthorBooksFragmentArgs>()

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning true lets the mode start; onPrepareActionMode returns false because the
            // menu is never changed after this inflation.
            mode?.menuInflater?.inflate(R.menu.addtocollection_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.booklist -> {
                    showBooklistSwitcher()
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Runs however the mode closes, including the user's own close action, so the view
            // model is told the mode ended.
            vm.handleEvent(AuthorBooksEvent.DestroyActionMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme = vm.themeBrand.collectAsStateWithLifecycle().value
                val uiState = vm.listState.collectAsStateWithLifecycle().value
                val actionState = vm.actionState.collectAsStateWithLifecycle().value
                BbTheme(theme) {
                    // The trailing lambda toggles a book's selection in any mode, while
                    // onClickCell toggles it only when vm.isActionMode is set and otherwise opens
                    // the book screen.
                    AuthorBooksScreen(
                        uiState = uiState,
                        actionUiState = actionState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(AuthorBooksEvent.ShowSnackbar(null)) },
                        onClickEditAuthor = { AuthorEditorDialog().show(childFragmentManager, "AuthorEditorDialog") },
                        onClickEditLog = {
                            findNavController().navigate(
                                AuthorBooksFragmentDirections
                                    .actionToContributeLog(args.id, ContributeTarget.AUTHOR.code)
                            )
                        },
                        onClickFeedback = { FeedbackDialog().show(childFragmentManager, "FeedbackDialog") },
                        onClickFollowBtn = { vm.handleEvent(AuthorBooksEvent.ToggleFollowAuthor) },
                        onClickOfficialUrl = ::onClickOfficialUrl,
                        onClickToggle = { vm.handleEvent(AuthorBooksEvent.FilterMe(it)) },
                        onLoadMore = { vm.handleEvent(AuthorBooksEvent.RequestMoreItems) },
                        onRefresh = { vm.handleEvent(AuthorBooksEvent.Refresh) },
                        onRetry = { vm.handleEvent(AuthorBooksEvent.Retry) },
                        onClickCell = { book ->
                            if (vm.isActionMode) {
                                vm.handleEvent(AuthorBooksEvent.ToggleSelection(book.id))
                            } else {
                                findNavController().navigate(NavMainDirections.actionToBook(book.id))
                            }
                        },
                        onClickCellFollowButton = ::showMarkDialog,
                        onClickCellActionButton = ::showMarkDialog,
                    ) { book ->
                        vm.handleEvent(AuthorBooksEvent.ToggleSelection(book.id))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial carries the navigation arguments and is sent on every view creation, so it is
        // sent again when the view is recreated.
        observeViewStateUpdates()

        vm.handleEvent(
            AuthorBooksEvent.Initial(
                authorId = args.id,
                authorName = args.name
            )
        )
    }

    private fun observeViewStateUpdates() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // With CREATED, collection keeps running while the view exists, even when the
                // fragment is stopped, and it is cancelled once the view lifecycle is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        vm.listState.collect { viewState ->
                            handleActionMode(viewState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: checkedIds {3, 7} starts the mode if none is open and sets its title from
     * checked_count with 2, and an empty set finishes the mode. If the activity is not a
     * MainBaseActivity, actionMode stays null and no title is set.
     */
    fun handleActionMode(state: AuthorBookListUiState) {
        if (state.checkedIds.isEmpty()) {
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null) {
                actionMode = (activity as? MainBaseActivity)?.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
        }
    }

    fun showMarkDialog(book: UiBook) {
        // Stored before the dialog is shown because the dialog reads the book back through
        // targetBookId.
        vm.currentBook = book
        BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
    }

    fun onClickOfficialUrl() {
        // A blank URL does nothing. Uri.parse rarely rejects input, so the catch mostly handles
        // startActivity failures such as ActivityNotFoundException when no app can view the uri.
        // The error then reaches the user as a snackbar through the view model.
        if (vm.officialUrl.isBlank()) return
        try {
            val uri = Uri.parse(vm.officialUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            val message = getString(R.string.invalid_uri, vm.officialUrl)
            vm.handleEvent(
                AuthorBooksEvent.ShowSnackbar(
                    UiSnackbarState(message)
                )
            )
        }
    }
    private fun showBooklistSwitcher() {
        BooklistSwitcherDialog().show(childFragmentManager, "BooklistSwitcherDialog")
    }

    /**
     * Falls back to 0 when no book has been picked through showMarkDialog.
     */
    override val targetBookId: Long get() = vm.currentBook?.id ?: 0

    override fun onBookSwitchBooklistSuccess() {
        // A successful switch sends DestroyActionMode, just as closing the mode does.
        vm.handleEvent(AuthorBooksEvent.DestroyActionMode)
    }

    override fun getCheckedBookIds(): List<Long> {
        // Returns a List copy of the view model's checked ids at the moment the switcher asks.
        return vm.checkedIds.toList()
    }

    override fun getFeedbackData(): FeedbackDialogData {
        // The feedback text embeds the author id and name from the navigation arguments.
        return FeedbackDialogData(
            "作者信息反馈(id: ${args.id}, name: ${args.name})"
        )
    }

    override fun getAuthorId(): Long {
        return args.id
    }

    override fun onAuthorEditorDialogFinished(author: Author) {
        // Hands the edited author back to the view model as a NewAuthor event.
        vm.handleEvent(AuthorBooksEvent.NewAuthor(author))
    }
}
