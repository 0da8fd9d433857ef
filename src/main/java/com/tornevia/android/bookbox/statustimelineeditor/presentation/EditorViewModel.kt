/*
 * Holds the state of a screen that records one status change for a book or video resource. UI
 * events enter through handleEvent, which updates the pending timeline entry, the chosen date and
 * the sync flag. Submit sends these values to the insert use case that matches the resource type.
 * The formatted date goes out through the view state, while loading, result and failure go out
 * through the action state. Until Initial arrives, Submit uses resource id 0 and type BOOK.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.statustimelineeditor.usecases.InsertBookStatusTimeline
import com.tornevia.android.bookbox.statustimelineeditor.usecases.InsertVideoStatusTimeline

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestInsertBook: InsertBookStatusTimeline,
    private val requestInsertVideo: InsertVideoStatusTimeline
) : ViewModel() {
    // region fields
    private val _viewState: MutableLiveData<EditorViewState> = MutableLiveData()
    private val _actionState: MutableLiveData<EditorActionState> = MutableLiveData()
    /**
     * Guards submit against overlapping requests. It is set before the coroutine starts and
     * cleared on both success and failure.
     */
    private var isLoading = false
    /**
     * Passed unchanged as the last argument to whichever insert use case runs.
     */
    private var sync = false
    /**
     * Four-digit year, then two-digit month and day, each followed by a literal character.
     */
    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    /**
     * Supplies only the day of the submitted timestamp; the time of day is read from the clock at
     * submit.
     */
    private var currentDate: LocalDate = LocalDate.now()
    /**
     * Submit reads only resourceId and status from this. Its created time is what getDateAt
     * returns, and none of the handlers here change it.
     */
    private var data =
        StatusTimeline(0L, 0L, 0L, Status.WATCHING, LocalDateTime.now())
    private var resourceType: ResourceType = ResourceType.BOOK
    // endregion

    // region properties
    fun getViewState(): LiveData<EditorViewState> = _viewState
    fun getActionState(): LiveData<EditorActionState> = _actionState
    fun getDateAt(): LocalDateTime = data.created
    // endregion

    // region initialization
    init {
        _viewState.value = EditorViewState(
            dateAt = currentDate.format(dateFormat),
            status = Event(data.status)
        )
        // Seeding both LiveData values here gives every later !! copy a base to copy from.
        _actionState.value = EditorActionState()
    }
    // endregion

    fun handleEvent(event: EditorEvent) {
        when (event) {
            is EditorEvent.Initial -> initial(event.type, event.resourceId)
            is EditorEvent.SelectedStatus -> selectedStatus(event.status)
            is EditorEvent.SelectedDate -> selectedDate(event.date)
            is EditorEvent.Sync -> sync(event.isChecked)
            is EditorEvent.Submit -> submit()

        }
    }

    private fun initial(type: ResourceType, resourceId: Long) {
        resourceType = type
        // The type is always overwritten, but the entry is copied only when the id actually
        // changes.
        if(data.resourceId != resourceId) {
            data = data.copy(resourceId = resourceId)
        }
    }

    private fun selectedStatus(status: Status) {
        data = data.copy(status = status)
    }
    private fun selectedDate(date: LocalDate) {
        currentDate = date
        // Only the date text changes; the status Event already held is kept.
        _viewState.value = _viewState.value!!.copy(dateAt = currentDate.format(dateFormat))
    }

    private fun sync(isSync: Boolean) {
        sync = isSync
    }

    // region handler submit event
    private fun submit()  {
        if(isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // The clock is read once and joined to the chosen day, dropping nanoseconds: a
                // time of 14:05:09.734 becomes 14:05:09 on currentDate.
                val now = LocalTime.now()
                // The insert runs on the IO dispatcher. The LiveData writes after it return to
                // viewModelScope's main-thread context.
                val timeline = withContext(dispatchersProvider.io()) {
                    val dateAt = currentDate.atTime(now.hour, now.minute, now.second)
                    when (resourceType) {
                        ResourceType.BOOK ->
                            requestInsertBook(data.resourceId, data.status, dateAt, sync)
                        ResourceType.VIDEO ->
                            requestInsertVideo(data.resourceId, data.status, dateAt, sync)
                    }
                }
                isLoading = false
                _actionState.value =
                    _actionState.value!!.copy(
                        loading = isLoading,
                        result = timeline
                    )
            } catch (e: Exception) {
                // Exceptions thrown by either use case end up here. Clearing isLoading allows
                // another submit, and wrapping the error in an Event delivers it once.
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    failure = Event(e)
                )
            }
        }
    }
    // endregion

}
