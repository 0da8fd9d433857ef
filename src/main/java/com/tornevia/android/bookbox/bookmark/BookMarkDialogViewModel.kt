/*
 * Backs a dialog for creating, editing and deleting a user's mark on one book: the UI sends
 * BookMarkDialogEvent values to handleEvent, which edits private fields and the _uiState flow, and
 * uiState republishes that flow merged with the recent tags from user data. An Initial event must
 * come first; it loads the saved mark and tags once, and Submit is ignored until that load has
 * started. Submit writes the mark and tags on the IO dispatcher and then reads the mark back, and
 * Delete calls the follow use case with false; both report completion through success in the
 * state. Failures show an indefinite snackbar whose action retries the failed step, and isLoading
 * keeps these requests from overlapping.
 */
package com.tornevia.android.bookbox.bookmark

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookmark.usecases.GetMarkAndTagsUseCase
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentBookTagUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookMarkUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMarkUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toInstant
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookMarkDialogViewModel @Inject constructor(
    userData: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val removeRecentTagUseCase: RemoveRecentBookTagUseCase,
    private val updateBookMarkUseCase: UpdateBookMarkUseCase,
    private val getMarkAndTagsUseCase: GetMarkAndTagsUseCase,
    private val requestFollowBookUseCase: RequestFollowBookUseCase,
    private val requestBookMarkUseCase: RequestBookMarkUseCase,
) : BaseViewModel() {

    /**
     * True from the start of a submit, delete or read-back retry until it ends either way; each of
     * those returns early while it is set, so repeated taps cannot start overlapping requests.
     */
    private var isLoading: Boolean = false
    /**
     * Set once Initial starts a load and cleared only if that load fails; onSubmit requires it, so
     * a submit before any load has started is ignored.
     */
    private var isReady: Boolean = false
    /**
     * Set when the write succeeded but the read-back failed; while set, Submit skips the write and
     * only re-reads. A successful read-back clears it.
     */
    private var requestMarkFailed: Boolean = false
    /**
     * Becomes true once the user picks a time and is never reset; after that, status changes keep
     * the picked time instead of switching to today.
     */
    private var statusTimeIsChange: Boolean = false

    private val _uiState = MutableStateFlow(BookMarkViewUiState())
    /**
     * recentTags always comes from the latest user data, so recentTags set on _uiState never show;
     * the upstream stays collected for five seconds after the last collector leaves.
     */
    val uiState: StateFlow<BookMarkViewUiState> =
        combine(userData(), _uiState) { ds, state ->
            state.copy(
                recentTags = ds.recentBookTags,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BookMarkViewUiState())

    /**
     * Saved status and time of the mark, used as the baseline for status changes; both keep their
     * defaults when the book has no saved mark, and oldStatusTime is also overwritten by a time
     * the user picks.
     */
    private var oldStatus: Status = Status.WANT_TO
    private var oldStatusTime: LocalDate = LocalDate.now()
    var currentStatusTime: LocalDate = LocalDate.now()
    private var currentStatus: Status = Status.WANT_TO
    /**
     * Placeholder until Initial: onInitial puts the book id into it and replaces it with the saved
     * mark if one exists, and submit copies the edited fields onto it.
     */
    private var bookMark: BookMark =
        BookMark(0, 0, Status.WANT_TO, Instant.now(), 0, "", "", 0, Instant.now(), false)
    private val checkedTags = mutableSetOf<String>()
    /**
     * A tag is added only while fewer than 10 are checked, so at most 10 can be checked and
     * unchecking still works at the limit.
     */
    private val canAddTag get() = checkedTags.size < 10

    fun handleEvent(event: BookMarkDialogEvent) {
        // Any edit means the next submit must write again.
        if (event !is BookMarkDialogEvent.Submit && event !is BookMarkDialogEvent.DismissSnackbar) requestMarkFailed = false
        when (event) {
            is BookMarkDialogEvent.Initial -> onInitial(event.bookId)
            is BookMarkDialogEvent.Submit -> onSubmit()
            is BookMarkDialogEvent.Delete -> onDelete()
            is BookMarkDialogEvent.RatingChange -> onRating(event.rating)
            is BookMarkDialogEvent.ReviewChange -> _uiState.update {
                // Reviews longer than 1000 characters are cut to their first 1000 rather than
                // rejected.
                it.copy(
                    review = if (event.text.length > 1000) event.text.substring(0, 1000) else event.text
                )
            }
            is BookMarkDialogEvent.CheckTag -> onCheckTag(event.tag)
            is BookMarkDialogEvent.RemoveRecentTag -> removeRecentTag(event.tag)
            is BookMarkDialogEvent.ToggleEditRecentTagMode -> _uiState.update { it.copy(isEditRecentTagMode = !it.isEditRecentTagMode) }
            is BookMarkDialogEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is BookMarkDialogEvent.StatusChange -> {
                // Moving off the saved status resets the time to today unless the user already
                // picked one; any other case uses oldStatusTime. Example: saved WANT_TO, switching
                // away gives today, switching back to WANT_TO gives the saved time; after a pick
                // both give the picked time.
                currentStatusTime = if (event.value!= oldStatus && !statusTimeIsChange) LocalDate.now() else oldStatusTime
                currentStatus = event.value
                _uiState.update {
                    it.copy(status = event.value, statusTime = getStatusTimeDesc(currentStatusTime))
                }
            }
            is BookMarkDialogEvent.StatusTimeChange -> {
                // Overwriting oldStatusTime makes later status changes, including a switch back to
                // the saved status, keep this picked time.
                statusTimeIsChange = true
                oldStatusTime = event.value
                currentStatusTime = event.value
                _uiState.update {
                    it.copy(statusTime = getStatusTimeDesc(currentStatusTime))
                }
            }
            is BookMarkDialogEvent.PublicChange -> _uiState.update {
                it.copy(isPublic = event.value)
            }
        }
    }

    private fun onInitial(bookId: Long) {
        if (isReady) return
        // Set before the load starts, so a repeated Initial event never starts a second load
        // while one is running; a failed load clears it (also when it fails before suspending)
        // so the load can run again.
        isReady = true
        // Keeps the book id even when no saved mark exists, since submit, delete and read-back all
        // use bookMark.bookId.
        bookMark = bookMark.copy(bookId = bookId)
        viewModelScope.launch {
            try {
                val (mark, tags) = getMarkAndTagsUseCase(bookId)
                // A null mark means the book is not marked yet: the WANT_TO and today defaults are
                // shown and the delete action is hidden.
                if (mark != null) {
                    bookMark = mark
                    oldStatus = bookMark.status
                    oldStatusTime = bookMark.statusTime.toLocalDate()
                }
                // Current values start equal to the baseline, so an unchanged dialog submits the
                // saved status and time.
                currentStatus = oldStatus
                currentStatusTime= oldStatusTime
                // Loaded tags replace any checked earlier and also seed allTags, so the offered
                // choices start as exactly the book's tags.
                checkedTags.apply {
                    clear()
                    addAll(tags)
                }
                val tagList = checkedTags.toList()
                _uiState.update {
                    it.copy(
                        showActionDelete = mark != null,
                        status = currentStatus,
                        statusTime = getStatusTimeDesc(currentStatusTime),
                        rating = bookMark.validRating,
                        review = bookMark.review,
                        isPublic = bookMark.isPublic,
                        checkedTags = tagList,
                        allTags = tagList,
                    )
                }
            } catch (exception: Exception) {
                isReady = false
                // The retry action keeps the same bookId; the message is empty when the exception
                // has none.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = exception.message?: "",
                            actionLabel = "重试",
                            action = { onInitial(bookId) },
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    private fun onRating(rating: Float) {
        _uiState.update {
            it.copy(
                rating = rating,
            )
        }
    }

    private fun onCheckTag(value: String) {
        // Input may hold several comma-separated tags; blank pieces are dropped, the rest trimmed,
        // and each toggles: a checked tag is unchecked, an unchecked one is checked if the limit
        // allows. Example: checked {a}, input "a, b" leaves {b}.
        val inputTags = value.split(",").filter { it.isNotBlank() }
        if (inputTags.isEmpty()) return
        // allTags only grows here: unchecked tags stay offered and a tag refused at the limit is
        // not added. A tag given twice in one input is toggled twice.
        val newAllTags = _uiState.value.allTags.toMutableSet()
        inputTags.forEach {
            val tag = it.trim()
            if (checkedTags.contains(tag))
                checkedTags.remove(tag)
            else {
                if (canAddTag)  {
                    checkedTags.add(tag)
                    newAllTags.add(tag)
                }
            }
        }
        _uiState.update {
            it.copy(
                checkedTags = checkedTags.toList(),
                allTags = newAllTags.toList()
            )
        }
    }

    private fun onSubmit() {
        // isReady only blocks a submit before Initial or after a failed load; a submit while the
        // load is still running passes it.
        if (isLoading || !isReady) return
        isLoading = true
        _uiState.update {
            it.copy(actionLoading = true)
        }
        // Values are taken before the coroutine starts, so edits made while the request runs are
        // not written; the snackbar retry calls onSubmit again and takes fresh values.
        val tags = checkedTags.toList()
        // The float rating is stored as tenths, truncated: 4.5 becomes 45 and 3.75 becomes 37.
        val rating = (_uiState.value.rating * 10).toInt()
        val review = _uiState.value.review
        val mark = bookMark.copy(
            status = _uiState.value.status,
            statusTime = currentStatusTime.toInstant(),
            rating = rating,
            review = review,
            isPublic = _uiState.value.isPublic
        )
        viewModelScope.launch {
            try {
                // After a failed read-back the write had already succeeded, so Submit goes
                // straight to reading the mark back.
                if (!requestMarkFailed) {
                    withContext(ioDispatcher) {
                        updateBookMarkUseCase(mark, tags)
                    }
                }
                // Reached only after the write returns; a failing write goes to the catch below
                // instead.
                onRequestMark()
            } catch (exception: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = exception.message ?: "出了些问题(exception.msg is empty)",
                            actionLabel = "重试",
                            action = this@BookMarkDialogViewModel::onSubmit,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        ), actionLoading = false
                    )
                }
            }
        }
    }

    private fun onDelete() {
        // Unlike submit, delete does not require isReady.
        if (isLoading) return
        isLoading = true
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestFollowBookUseCase(bookMark.bookId, false)
                }
                isLoading = false
                _uiState.update {
                    // Success with a null mark tells the UI the mark is gone.
                    it.copy(actionLoading = false, success = true, mark = null)
                }
            } catch (exception: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = exception.message ?: "出了些问题(exception.msg is empty)",
                            actionLabel = "重试",
                            action = this@BookMarkDialogViewModel::onDelete,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        ), actionLoading = false
                    )
                }
            }
        }
    }

    /**
     * Shared by submit and the read-back retry: both set isLoading before calling, and both
     * outcomes here clear it and actionLoading.
     */
    private suspend fun onRequestMark() {
        try {
            val mark = withContext(ioDispatcher) {
                requestBookMarkUseCase(bookMark.bookId)
            }
            isLoading = false
            requestMarkFailed = false
            _uiState.update {
                it.copy(actionLoading = false, success = true, mark = mark)
            }
        } catch (exception: Exception) {
            // Records that the write is done, so the next Submit or this snackbar's onRetryRequest
            // action only re-reads.
            requestMarkFailed = true
            isLoading = false
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = exception.message ?: "出了些问题(exception.msg is empty)",
                        actionLabel = "重试",
                        action = this@BookMarkDialogViewModel::onRetryRequest,
                        duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                    ), actionLoading = false
                )
            }
        }
    }

    /**
     * Repeats only the read-back, with the same isLoading guard and spinner as submit.
     */
    private fun onRetryRequest() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            onRequestMark()
        }
    }

    private fun removeRecentTag(tag: String) {
        // Does not touch _uiState; recentTags in uiState changes only when userData() emits.
        viewModelScope.launch {
            removeRecentTagUseCase(tag)
        }
    }

    /**
     * Label followed by the date in LocalDate's ISO year-month-day text.
     */
    private fun getStatusTimeDesc(time: LocalDate) = "标记时间: $time"
}
