/*
 * Keeps an editable reading-time record for one book and publishes it as formatted strings through
 * viewState, with submission progress through actionState. The UI sends ReadingTimeEditorEvent
 * values to handleEvent, which replaces the private data copy and then the matching view-state
 * fields. Submit checks the times and inserts the record on the IO dispatcher. init must fill both
 * LiveData values because every handler copies them with !!.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.readingtimeeditor.usecases.InsertReadingTime

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingTimeEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val insertReadingTime: InsertReadingTime
) : ViewModel() {

    private val _viewState = MutableLiveData<ReadingTimeEditorViewState>()
    val viewState: LiveData<ReadingTimeEditorViewState> = _viewState

    private val _actionState = MutableLiveData<ReadingTimeEditorActionState>()
    val actionState: LiveData<ReadingTimeEditorActionState> = _actionState

    /**
     * Set while an insert runs, so repeated Submit events are ignored until the insert succeeds or
     * fails.
     */
    private var isLoading = false

    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * The current record, replaced with copy on every change and never mutated in place.
     */
    private var data: ReadingTime

    /**
     * Raw values of the current record, unlike the formatted strings held in viewState.
     */
    val dateAt: LocalDate
        get() = data.dateAt

    val startTime: LocalTime
        get() = data.startTime

    val endTime: LocalTime
        get() = data.endTime

    init {
        // Default record is today from 08:00 to 09:00, so the first total comes from a 60-minute
        // difference.
        data = ReadingTime(
            0L,
            0L,
            0L,
            LocalDate.now(),
            LocalTime.of(8, 0),
            LocalTime.of(9, 0)
        )
        _viewState.value = ReadingTimeEditorViewState(
            dateAt = data.dateAt.format(dateFormat),
            startTime = data.startTime.format(timeFormat),
            endTime = data.endTime.format(timeFormat),
            total = formatTotal()
        )
        _actionState.value = ReadingTimeEditorActionState()
    }

    fun handleEvent(event: ReadingTimeEditorEvent) {
        when (event) {
            is ReadingTimeEditorEvent.Initial -> onInitial(event.bookId)
            is ReadingTimeEditorEvent.SelectedDate -> onSelectedDate(event.date)
            is ReadingTimeEditorEvent.SelectedTime ->
                if (event.isStart) {
                    onSelectedStartTime(event.time)
                } else {
                    onSelectedEndTime(event.time)
                }
            ReadingTimeEditorEvent.Submit -> onSubmit()
        }
    }

    private fun onInitial(bookId: Long) {
        // Only the book id changes, so a date or times already picked are kept. The view state is
        // not updated because it shows no book id.
        if (data.bookId != bookId) {
            data = data.copy(bookId = bookId)
        }
    }

    private fun onSelectedDate(date: LocalDate) {
        data = data.copy(dateAt = date)
        _viewState.value = _viewState.value!!.copy(
            dateAt = data.dateAt.format(dateFormat)
        )
    }

    /**
     * Either time change recomputes total, because total depends on both times.
     */
    private fun onSelectedStartTime(time: LocalTime) {
        data = data.copy(startTime = time)
        _viewState.value = _viewState.value!!.copy(
            startTime = data.startTime.format(timeFormat),
            total = formatTotal()
        )
    }

    private fun onSelectedEndTime(time: LocalTime) {
        data = data.copy(endTime = time)
        _viewState.value = _viewState.value!!.copy(
            endTime = data.endTime.format(timeFormat),
            total = formatTotal()
        )
    }

    private fun onSubmit() {
        if (isLoading) return
        // isAfter is strict, so equal start and end times pass. A rejected submit leaves isLoading
        // false, so the user can retry.
        if (data.startTime.isAfter(data.endTime)) {
            _actionState.value = _actionState.value!!.copy(
                failure = Event(Exception("开始时间不能大于结束时间"))
            )
            return
        }
        isLoading = true
        // Observers see loading before the insert begins.
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val retData = withContext(dispatchersProvider.io()) {
                    // The insert runs on the IO dispatcher, and the code below resumes on
                    // viewModelScope's main dispatcher, where setting LiveData.value is allowed.
                    insertReadingTime(data)
                }
                isLoading = false
                // readingTime holds what insertReadingTime returned, not the local data.
                _actionState.value = _actionState.value!!.copy(loading = false, readingTime = retData)
            } catch (e: Exception) {
                isLoading = false
                // Any exception clears both loading flags and is wrapped in an Event for the
                // observer.
                _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }

    private fun formatTotal(): String {
        // Minute-of-day difference: 08:00 is 480 and 09:30 is 570, giving 90. An end earlier than
        // the start gives a negative number, which is passed on unchanged.
        val minute = data.endTime
            .get(ChronoField.MINUTE_OF_DAY) - data.startTime
            .get(ChronoField.MINUTE_OF_DAY)
        return "共计：${Utils.coverMinuteToString(minute)}"
    }
}
