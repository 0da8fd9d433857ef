/*
 * Keeps a draft watching-time record, which starts as today from 08:00 to 09:00, and edits it
 * through the events passed to handleEvent. Each edit replaces the draft with a copy and pushes
 * formatted date, time and total strings into viewState. Submit checks the time order, inserts the
 * draft on the IO dispatcher and reports loading, result or failure through actionState. Both
 * LiveData values are seeded in init, and every later update copies the current value with `!!`,
 * which depends on that seeding.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.watchingtimeeditor.usecases.InsertWatchingTime

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchingTimeEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val insertRecord: InsertWatchingTime
) : ViewModel()
{
    private val _viewState = MutableLiveData<EditorViewState>()
    val viewState: LiveData<EditorViewState> get() = _viewState
    private val _actionState = MutableLiveData<EditorActionState>()
    val actionState: LiveData<EditorActionState> get() = _actionState
    /**
     * Set before the insert starts and cleared on success or failure, so that a second Submit
     * during an insert is ignored.
     */
    private var isLoading: Boolean = false
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * The draft that each event replaces by copy and that onSubmit passes to the insert. Its
     * videoId is filled in only by onInitial.
     */
    private var data = WatchingTime(
        0,
        0,
        0,
        LocalDate.now(),
        LocalTime.of(8, 0),
        LocalTime.of(9, 0),
    )

    /**
     * This runs after the formatters and data above are initialised, which formatTotal needs; the
     * default 08:00 to 09:00 shows a total of 60 minutes.
     */
    init {
        _viewState.value = EditorViewState(
            date = data.dateAt.format(dateFormat),
            startTime = data.startTime.format(timeFormat),
            endTime = data.endTime.format(timeFormat),
            totalMinute = formatTotal(),
        )
        _actionState.value = EditorActionState()
    }

    fun handleEvent(event: EditorEvent) {
        when(event) {
            is EditorEvent.Initial -> onInitial(event.bookId)
            is EditorEvent.SelectedDate -> onSelectedDate(event.date)
            is EditorEvent.SelectedTime -> {
                if (event.isStart) {
                    onSelectedStartTime(event.time)
                } else {
                    onSelectedEndTime(event.time)
                }
            }
            is EditorEvent.Submit -> onSubmit()
        }
    }

    /**
     * These return the raw draft values rather than the formatted strings in viewState.
     */
    fun getDateAt() = data.dateAt
    fun getStartTime() = data.startTime
    fun getEndTime() = data.endTime

    private fun onInitial(bookId: Long) {
        // This only updates the draft; the view state is left unchanged because it shows no id.
        if (data.videoId != bookId) {
            data = data.copy(videoId = bookId)
        }
    }

    private fun onSelectedDate(date: LocalDate) {
        data = data.copy(dateAt = date)
        // The total is not recomputed here because it depends only on the two times.
        _viewState.value = _viewState.value!!.copy(
            date = data.dateAt.format(dateFormat)
        )
    }

    private fun onSelectedStartTime(time: LocalTime) {
        data = data.copy(startTime = time)
       _viewState.value = _viewState.value!!.copy(
           startTime = data.startTime.format(timeFormat),
           totalMinute = formatTotal(),
       )
    }

    private fun onSelectedEndTime(time: LocalTime) {
        data = data.copy(endTime = time)
        _viewState.value = _viewState.value!!.copy(
            endTime = data.endTime.format(timeFormat),
            totalMinute = formatTotal(),
        )
    }

    private fun onSubmit() {
        if(isLoading) return
        else {
            // A start equal to the end passes this check and is inserted with a total of zero.
            if(data.startTime.isAfter(data.endTime)) {
                _actionState.value = _actionState.value!!.copy(
                    failure = Event(Exception("开始时间不能大于结束时间"))
                )
                return
            }
            isLoading = true
            _actionState.value = _actionState.value!!.copy(
                loading = true
            )
            viewModelScope.launch {
                try {
                    // The insert runs on the IO dispatcher, and execution returns to
                    // viewModelScope's context before LiveData is written.
                    val result = withContext(dispatchersProvider.io()) {  insertRecord(data) }
                    isLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        watchingTime = result
                    )
                } catch (e: Exception) {
                    isLoading = false
                    // Wrapping the exception in Event lets the observer handle this failure only
                    // once.
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        failure = Event(e)
                    )
                }

            }

        }
    }

    private fun formatTotal(): String {
        // This subtracts minutes since midnight; for example, 08:00 is 480 and 09:30 is 570,
        // giving 90.
        val total = data.endTime.get(ChronoField.MINUTE_OF_DAY) - data.startTime.get(ChronoField.MINUTE_OF_DAY)
        return "共计：${Utils.coverMinuteToString(total)}"
    }
}
