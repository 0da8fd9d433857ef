/*
 * Shows one book's detail page, with the book id taken from the navigation arguments, and turns
 * the screen's clicks into navigation, view-model events or child dialogs. The fragment is also
 * the Listener that those dialogs query for their input (book id, editor data, poster data,
 * relevant subjects) and report back to. Dialog outcomes arrive in two ways: Listener callbacks,
 * and fragment results on parentFragmentManager under "Name:SUCCESS_RESULT" keys registered in
 * onCreate. Both end up as BookDetailViewModel events: Refresh, RefreshCached, or a snackbar whose
 * action opens the related page. onViewCreated sends Initial and then watches the view model's
 * showTimer flag to open the timer dialog.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.bookposter.BookPosterData
import com.tornevia.android.bookbox.bookposter.BookPosterDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.addrelevant.AddRelevantDialog
import com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListDialog
import com.tornevia.android.bookbox.bookeditor.BookEditorDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.revieweditor.ReviewEditor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookDetailFragment : Hilt_BookDetailFragment(), BookMarkDialog.Listener, ReadingTimeEditor.Listener, BookPosterDialog.Listener,
    FeedbackDialog.Listener, AddRelevantDialog.Listener, RelevantSubjectListDialog.Listener,
    BookEditorDialog.Listener, BookPublicEditorDialog.Listener, BookExcerptEditor.Listener, ReviewEditor.Listener {
    private val viewModel: BookDetailViewModel by viewModels()
    private val args: BookDetailFragmentArgs by navArgs()

    /**
     * Read by dialogs that need the book this page shows.
     */
    override val targetBookId: Long
        get() = args.id

    override fun onCreate(bundle: Bundle?) {
        // Listeners are tied to this fragment's lifecycle, so results from each dialog arrive only
        // while it is at least started.
        super.onCreate(bundle)
        parentFragmentManager.setFragmentResultListener("BookPublicEditorDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookDetailEvent.Refresh)
        }
        parentFragmentManager.setFragmentResultListener("BookEditorDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookDetailEvent.Refresh)
        }
        // getLong yields 0 for a missing key, so a bundle without a series id shows no snackbar; a
        // missing name becomes an empty string.
        parentFragmentManager.setFragmentResultListener("SearchBookSeriesDialog:SUCCESS_RESULT", this) { _, result ->
            val seriesId = result.getLong("SearchBookSeriesDialog:SERIES_ID")
            val seriesName = result.getString("SearchBookSeriesDialog:SERIES_NAME") ?: ""
            if (seriesId > 0) {
                viewModel.handleEvent(BookDetailEvent.ShowSnackbar(
                    UiSnackbarState("操作成功", "查看", { navigateToBookSeries(seriesName, seriesId) })
                ))
            }
        }
        // A missing flag reads as false, so only a newly inserted relevant item triggers a reload.
        parentFragmentManager.setFragmentResultListener("AddRelevantDialog:SUCCESS_RESULT", this) { _, result ->
            if (result.getBoolean("AddRelevantDialog:NEW_INSERT")) {
                viewModel.handleEvent(BookDetailEvent.Refresh)
            }
        }
        // A mark change uses the cached refresh instead of a full Refresh.
        parentFragmentManager.setFragmentResultListener("BookMarkDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookDetailEvent.RefreshCached)
        }
        parentFragmentManager.setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookDetailEvent.ShowSnackbar(
                UiSnackbarState(getString(R.string.action_success), getString(R.string.view), { gotoReadingTime() })
            ))
        }
        // Only a chapter reset reloads the cached data; other chapter results are ignored.
        parentFragmentManager.setFragmentResultListener("ChaptersDialog:SUCCESS_RESULT", this) { _, result ->
            if (result.getBoolean("ChaptersDialog:RESET")) {
                viewModel.handleEvent(BookDetailEvent.RefreshCached)
            }
        }
        parentFragmentManager.setFragmentResultListener("BookExcerptEditor:SUCCESS_RESULT", this) { _, result ->
            val bookId = result.getLong("BookExcerptEditor:BOOK_ID")
            val excerptId = result.getLong("BookExcerptEditor:EXCERPT_ID")
            // Both ids must be positive, so a result missing either key (read as 0) shows nothing;
            // the snackbar action opens the excerpt list at the new excerpt.
            if (bookId > 0 && excerptId > 0) {
                viewModel.handleEvent(BookDetailEvent.ShowSnackbar(
                    UiSnackbarState(getString(R.string.create_book_excerpt_success), getString(R.string.view), {
                        findNavController().navigate(BookDetailFragmentDirections.actionToBookExcerptList(bookId, excerptId))
                    })
                ))
            }
        }
    }

    fun navigateToBookSeries(name: String, id: Long) {
        // The series list (the graph's action_to_series_books) reads the series by its name.
        findNavController().navigate(BookDetailFragmentDirections.actionToSeriesBooks(name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view tree's lifecycle, so each
            // recreated view gets a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    // The handlers are passed as method references to this fragment, so the screen
                    // triggers navigation and dialogs only through them.
                    BookDetailScreen(
                        viewModel = viewModel,
                        onClickNavigation = { findNavController().navigateUp() },
                        onClickMark = { showBookMarkDialog() },
                        onClickTag = ::onClickTag,
                        onClickGenre = ::onClickGenre,
                        onClickAuthor = ::onClickAuthor,
                        onClickReadingTime = ::gotoReadingTime,
                        onClickPublisher = ::onClickPublisher,
                        onClickSeries = ::gotoSeries,
                        onClickRelevant = ::onClickRelevant,
                        onClickAllRelevant = ::showAllRelevant,
                        onClickAllExcerpt = {
                            findNavController().navigate(BookDetailFragmentDirections.actionToBookExcerptList(args.id))
                        },
                        onClickReview = { reviewId ->
                            // A book with no review yet has the id 0, and there is no review page to open.
                            if (reviewId > 0) findNavController().navigate(NavMainDirections.actionToBookReview(reviewId))
                        },
                        onClickPrimaryAction = ::onPrimaryAction,
                        onClickShare = { BookPosterDialog().show(childFragmentManager, "BookPosterDialog") },
                        onClickContributeLog = {
                            findNavController().navigate(BookDetailFragmentDirections.actionToContributeLog(args.id, "book"))
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs on every view creation, so coming back to this page from the back
        // stack sends Initial again with the same id.
        viewModel.handleEvent(BookDetailEvent.Initial(args.id))
        // The timer dialog is a destination of the main graph; it is opened once per request and
        // the view model is told it was shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged lets only a change of the flag through, but
                // repeatOnLifecycle restarts collection on every return to STARTED and re-reads
                // the current value, so a flag that is still true would navigate again.
                viewModel.uiState.map { it.showTimer }.distinctUntilChanged().collect { show ->
                    if (show) {
                        findNavController().navigate(R.id.timerDialog)
                        viewModel.handleEvent(BookDetailEvent.AfterShowTimer)
                    }
                }
            }
        }
    }

    internal fun onPrimaryAction(action: BookDetailPrimaryAction) {
        // Both menus are closed first so neither stays open behind the dialog or the started
        // action.
        viewModel.handleEvent(BookDetailEvent.DismissPrimaryAction)
        viewModel.handleEvent(BookDetailEvent.DismissMoreAction)
        when (action) {
            // Each dialog goes on childFragmentManager, with its class name as the tag.
            BookDetailPrimaryAction.CREATE_READING_TIME -> ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            BookDetailPrimaryAction.START_TIMER -> viewModel.handleEvent(BookDetailEvent.ShowTimer)
            BookDetailPrimaryAction.RESET_PARSE -> viewModel.handleEvent(BookDetailEvent.ResetParse)
            BookDetailPrimaryAction.FEEDBACK -> FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
            BookDetailPrimaryAction.ADD_RELEVANT -> AddRelevantDialog().show(childFragmentManager, "AddRelevantDialog")
            // The owner of a book entry edits all of it; anyone else edits its public data.
            BookDetailPrimaryAction.EDIT -> if (viewModel.isOwner) {
                BookEditorDialog().show(childFragmentManager, "BookEditorDialog")
            } else {
                BookPublicEditorDialog().show(childFragmentManager, "BookPublicEditorDialog")
            }
            BookDetailPrimaryAction.CREATE_EXCERPT -> BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            BookDetailPrimaryAction.CREATE_REVIEW -> ReviewEditor().show(childFragmentManager, "ReviewEditor")
            BookDetailPrimaryAction.SHARE -> BookPosterDialog().show(childFragmentManager, "BookPosterDialog")
        }
    }

    /**
     * The excerpt editor opened here receives only this book's id, with no quote filled in.
     */
    override fun getBookExcerptEditorData(): BookExcerptEditorData = BookExcerptEditorData(bookId = args.id)

    // The editor reports through its Listener; the page's result listener above shows the snackbar.
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) = parentFragmentManager.setFragmentResult(
        "BookExcerptEditor:SUCCESS_RESULT",
        bundleOf("BookExcerptEditor:BOOK_ID" to data.bookId, "BookExcerptEditor:EXCERPT_ID" to data.id)
    )

    /**
     * The view model holds the book's current review, so the editor opens with that data.
     */
    override fun getReviewEditorData(): ReviewEditorData = viewModel.getReviewEditorData()

    /**
     * The data is reloaded so the page shows the saved review, and the snackbar's action opens
     * that review by its id.
     */
    override fun onReviewEditorSuccess(reviewId: Long) {
        viewModel.handleEvent(BookDetailEvent.Refresh)
        viewModel.handleEvent(BookDetailEvent.ShowSnackbar(
            UiSnackbarState(getString(R.string.action_success), getString(R.string.view), {
                findNavController().navigate(NavMainDirections.actionToBookReview(reviewId))
            })
        ))
    }

    override fun getReadingTimeEditorData(): ReadingTimeEditorData = ReadingTimeEditorData(bookId = args.id)

    /**
     * The snackbar is always shown; the page is reloaded only when the editor asks for it.
     */
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        viewModel.handleEvent(BookDetailEvent.ShowSnackbar(
            UiSnackbarState(getString(R.string.action_success), getString(R.string.view), { gotoReadingTime() })
        ))
        if (needRefresh) viewModel.handleEvent(BookDetailEvent.Refresh)
    }

    override val bookId: Long get() = args.id

    /**
     * A full Refresh runs after the owner's editor closes, whatever was changed.
     */
    override fun onBookEditorFinished(bookId: Long) {
        viewModel.handleEvent(BookDetailEvent.Refresh)
    }

    override val addRelevantDialogData: Pair<Long, ResourceType>
        get() = args.id to ResourceType.BOOK

    override fun getFeedbackData(): FeedbackDialogData =
        FeedbackDialogData(title = "图书信息反馈(id: ${args.id}, name: ${viewModel.uiState.value.data.title})")

    fun viewModel(): BookDetailViewModel {
        return viewModel
    }

    private fun showBookMarkDialog() {
        BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
    }

    /**
     * A null mark, which is possible by the signature, still triggers the cached refresh.
     */
    override fun onBookMarkDialogFinished(mark: BookMark?) {
        viewModel.handleEvent(BookDetailEvent.RefreshCached)
    }

    fun onClickTag(tag: String) {
        // The bundle keys must match the argument names declared by each destination; here "tag",
        // and "id" with "name" for genre and author.
        findNavController().navigate(R.id.action_to_user_tag_books, bundleOf("tag" to tag), null)
    }

    fun onClickGenre(genre: Genre) {
        findNavController().navigate(R.id.action_to_genre_books, bundleOf("id" to genre.id, "name" to genre.name), null)
    }

    fun onClickAuthor(author: Author) {
        findNavController().navigate(R.id.action_to_author_books, bundleOf("id" to author.id, "name" to author.name), null)
    }

    fun gotoReadingTime() {
        findNavController().navigate(BookDetailFragmentDirections.actionToReadingTime(args.id))
    }

    fun onClickPublisher(publisher: String) {
        // The publisher's name goes in as the list's "title".
        findNavController().navigate(R.id.action_to_publisher_books, bundleOf("title" to publisher), null)
    }

    fun gotoSeries(id: Long, name: String) {
        // This wraps navigateToBookSeries and swaps the parameter order to match the screen's
        // onClickSeries callback.
        navigateToBookSeries(name, id)
    }

    fun showAllRelevant() {
        RelevantSubjectListDialog().show(childFragmentManager, "RelevantSubjectListDialog")
    }

    override fun getRelevantSubjectList(): List<RelevantSubject> = viewModel.getRelevantSubjectList()

    override fun onClickRelevant(subject: RelevantSubject) {
        // A video subject needs only its id; any other type opens a book page, with the title and
        // avatar passed along.
        val directions = if (subject.childType == ResourceType.VIDEO) {
            NavMainDirections.actionToVideo(subject.childId)
        } else {
            NavMainDirections.actionToBook(subject.childId, subject.childTitle, subject.childAvatar)
        }
        findNavController().navigate(directions)
    }

    /**
     * Called by the poster dialog, which the share button and the SHARE action both open.
     */
    override fun getPosterData(): BookPosterData = viewModel.getPosterData()
}
