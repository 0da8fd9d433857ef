/*
 * Keeps a working copy of a BookMark for a bookmark dialog, edits it as UI events arrive, and
 * either saves it with UpdateBookMark or removes it by unfollowing the book. handleEvent routes
 * each event to one private handler. Initial must come first, because every other handler reads
 * the lateinit bookMark. Field edits change only the private copy. The exposed state changes on
 * initial load, on a progress type switch, and when a submit or delete starts and ends. Submit and
 * delete share the isLoading guard, run their call on the IO dispatcher, then report either
 * isSuccess or an error Event.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookProgressType
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookMarkDialogViewModel @Inject constructor(
    private val updateBookMark: UpdateBookMark,
    private val followBook: RequestFollowBook,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Working copy that each edit replaces with a modified copy. Nothing is persisted until Submit
     * sends it to updateBookMark.
     */
    private lateinit var bookMark: BookMark
    /**
     * Plain flag checked synchronously, so a second submit or delete tapped while one is running
     * is dropped instead of launching another coroutine.
     */
    private var isLoading: Boolean = false

    /**
     * Seeded with a default view state so the non-null assertions on _state.value below hold from
     * the first call.
     */
    private val _state = MutableLiveData(BookMarkDialogViewState())
    val state: LiveData<BookMarkDialogViewState> get() = _state

    fun handleEvent(event: BookMarkDialogEvent) {
        when (event) {
            is BookMarkDialogEvent.Initial ->
                onInitial(event.mark)
            is BookMarkDialogEvent.Save ->
                onSave(
                    status = event.status,
                    rating = event.rating,
                    review = event.review,
                    progressCustom = event.progressCustom,
                    progressCustomPercent = event.progressCustomPercent,
                    progressPage = event.progressPage,
                    progressTotalPage = event.progressTotalPage
                )
            is BookMarkDialogEvent.SaveProgress ->
                onSaveProgress(
                    progressCustom = event.progressCustom,
                    progressCustomPercent = event.progressCustomPercent,
                    progressPage = event.progressPage,
                    progressTotalPage = event.progressTotalPage
                )
            is BookMarkDialogEvent.Submit ->
                onSubmit()
            is BookMarkDialogEvent.SelectedChapter ->
                onSelectedChapter(event.chapter, event.percent)
            is BookMarkDialogEvent.SelectProgressType ->
                onSelectProgressType(event.type)
            is BookMarkDialogEvent.DeleteMark ->
                onDeleteMark()
        }
    }

    private fun onInitial(mark: BookMark) {
        // Only the first Initial is applied. A repeated Initial is ignored, so edits already made
        // to the working copy are not overwritten by the original mark.
        if (!::bookMark.isInitialized) {
            bookMark = mark
            onNewBookMark()
        }
    }

    private fun onNewBookMark() {
        // Pushes the mark's field values wrapped in an Event inside oneShotData, with page counts
        // turned into strings for text inputs. For example, progressPage 42 becomes "42".
        _state.value = _state.value!!
            .copy(
                oneShotData = Event(
                    OneShotData(
                        status = bookMark.status,
                        rating = bookMark.rating,
                        review = bookMark.review,
                        progressCustom = bookMark.progressCustom,
                        progressCustomPercent = bookMark.progressCustomPercent,
                        progressPage = bookMark.progressPage.toString(),
                        progressTotalPage = bookMark.progressTotalPages.toString()
                    )
                ),
                progressType = bookMark.progressType
            )
    }

    private fun onSelectProgressType(type: BookProgressType) {
        // Updated in both the model and the view state, so the saved mark and the displayed
        // progress mode stay in step.
        bookMark = bookMark.copy(progressType = type)
        _state.value = _state.value!!.copy(progressType = type)
    }

    /**
     * Changes only the working copy and emits no state, so the selection is kept until Save,
     * SaveProgress or Submit.
     */
    private fun onSelectedChapter(chapter: String, percent: Int) {
        bookMark = bookMark.copy(
            progressCustom = chapter,
            progressCustomPercent = percent
        )
    }

    private fun onSave(
        status: Status,
        rating: Int,
        review: String,
        progressCustom: String,
        progressCustomPercent: Int,
        progressPage: Int,
        progressTotalPage: Int
    ) {
        // Overwrites every editable field with the dialog's current values. A later Submit
        // persists exactly this copy.
        bookMark = bookMark.copy(
            status = status,
            rating = rating,
            review = review,
            progressTotalPages = progressTotalPage,
            progressPage = progressPage,
            progressCustom = progressCustom,
            progressCustomPercent = progressCustomPercent
        )
    }

    private fun onSaveProgress(
        progressCustom: String,
        progressCustomPercent: Int,
        progressPage: Int,
        progressTotalPage: Int
    ) {
        // Same as onSave but limited to progress fields, so status, rating and review keep their
        // previous values.
        bookMark = bookMark.copy(
            progressTotalPages = progressTotalPage,
            progressPage = progressPage,
            progressCustom = progressCustom,
            progressCustomPercent = progressCustomPercent
        )
    }

    private fun onSubmit() {
        // Returns while a submit or delete is in flight. Neither operation can start until the
        // other has finished.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher. The coroutine resumes on
                // viewModelScope's main dispatcher, so the _state.value writes that follow are
                // made on the main thread as LiveData requires.
                withContext(dispatchersProvider.io()) {
                    updateBookMark(bookMark)
                }
                isLoading = false
                _state.value = _state.value!!
                    .copy(isLoading = false, isSuccess = true)
            } catch (e: Exception) {
                // The flag is cleared on failure as well, so the user can retry.
                isLoading = false
                _state.value = _state.value!!
                    .copy(isLoading = false, error = Event(e))
            }
        }
    }

    private fun onDeleteMark() {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(isLoading = true)
        viewModelScope.launch {
            try {
                // Deleting the mark is done by unfollowing the book
                withContext(dispatchersProvider.io()) {
                    // Passing false to the follow request is what removes the mark for this
                    // bookId.
                    followBook(bookMark.bookId, false)
                }
                isLoading = false
                _state.value = _state.value!!
                    .copy(isLoading = false, isSuccess = true)
            } catch (e: Exception) {
                isLoading = false
                _state.value = _state.value!!
                    .copy(isLoading = false, error = Event(e))
            }
        }
    }
}
