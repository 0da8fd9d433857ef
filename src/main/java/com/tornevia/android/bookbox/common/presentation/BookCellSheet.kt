package com.tornevia.android.bookbox.common.presentation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A book list fragment with the cell sheet (BookCellActionSheetWithPrompt) on its current book, [targetBookId]:
 * the sheet's editors edit that book, and a saved reading time or excerpt shows [showSuccess] (a successSnackbar)
 * with the fragment's own directions to it.
 */
interface BookCellSheetHost : BookMarkDialog.Listener, ReadingTimeEditor.Listener, BookExcerptEditor.Listener {
    fun showSuccess(saved: NavDirections)
    fun startTimer()
    fun deleteCurrentBook()
    fun actionToReadingTime(bookId: Long): NavDirections
    fun actionToBookExcerptList(bookId: Long): NavDirections
    override fun getReadingTimeEditorData(): ReadingTimeEditorData = ReadingTimeEditorData(bookId = targetBookId)
    /**
     * The snackbar opens the reading times of the book the editor reports, not necessarily
     * targetBookId.
     */
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) = showSuccess(actionToReadingTime(bookId))
    override fun getBookExcerptEditorData(): BookExcerptEditorData = BookExcerptEditorData(bookId = targetBookId)
    /**
     * The snackbar opens the excerpt list of the saved excerpt's own book.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) = showSuccess(actionToBookExcerptList(data.bookId))
}

/** A success snackbar whose action opens what was just saved, at [saved]. */
fun Fragment.successSnackbar(saved: NavDirections) =
    UiSnackbarState(getString(R.string.action_success), getString(R.string.view), action = { findNavController().navigate(saved) })

/** The cell sheet's timer, as the book tab's: a fresh timer for [book], then [callback] shows it. */
fun CoroutineScope.startBookTimer(save: SaveUserTimerConfigUseCase, book: UiBook?, callback: () -> Unit, showSnackbar: (UiSnackbarState) -> Unit) {
    // A null book does nothing: no timer is saved and callback is not called.
    book ?: return
    launchShowingError(showSnackbar) {
        // The timer starts at the current instant with zero elapsed time.
        save(UserTimerConfigData(ResourceType.BOOK, book.id, book.title, book.avatar, Instant.now(), Duration.ZERO))
        // Runs only after save returns; a failed save shows its message in a snackbar instead.
        callback()
    }
}

/** The cell sheet's delete, as the book tab's: the marks go on the server and on the device. */
fun CoroutineScope.deleteBookMarks(io: CoroutineDispatcher, delete: DeleteBookMarksUseCase, ids: List<Long>, showSnackbar: (UiSnackbarState) -> Unit) =
    launchShowingError(showSnackbar) {
        // The deletion runs on io, and the success snackbar is then shown back on the scope's own
        // dispatcher.
        withContext(io) { delete(ids) }
        showSnackbar(UiSnackbarState("操作成功"))
    }

/**
 * Any Exception from action becomes a snackbar instead of failing the launched coroutine; an
 * exception without a message gets the fallback text.
 */
private fun CoroutineScope.launchShowingError(showSnackbar: (UiSnackbarState) -> Unit, action: suspend () -> Unit) = launch {
    try {
        action()
    } catch (e: Exception) {
        showSnackbar(UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)"))
    }
}
