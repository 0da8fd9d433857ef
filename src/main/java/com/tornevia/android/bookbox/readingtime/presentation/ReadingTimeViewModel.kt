/*
 * Turns a book's reading-time records into list and header UI state and handles the screen's
 * delete, dialog and snackbar events. Records arrive through a flow that is collected once per new
 * book id, while the separate request call only drives the loading state. Each emission is stored,
 * so item lookup can use it, and mapped into month header rows, per-record rows and a summary
 * header. All UI state goes into one MutableStateFlow through copy updates, so each event changes
 * only its own fields.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeHeaderItem
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.readingtime.usecases.DeleteReadingTime
import com.tornevia.android.bookbox.readingtime.usecases.GetReadingTimeList
import com.tornevia.android.bookbox.readingtime.usecases.RequestReadingTimeList
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingTimeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getReadingTimeList: GetReadingTimeList,
    private val requestReadingTimeList: RequestReadingTimeList,
    private val deleteReadingTime: DeleteReadingTime,
) : ViewModel() {
    /**
     * Stays 0 until onInitial accepts a positive id, and onDeleteRecord refuses to run while it is
     * still 0 or below.
     */
    private var bookId: Long = 0L
    /**
     * Set by SetCurrentItem from the cached list; it becomes null when no cached record has the
     * given id.
     */
    var currentReadingTime: ReadingTime? = null

    /**
     * Set by ShowDeletePrompt and read by DeleteRecord, so a delete acts on whichever id was last
     * prompted; DismissDialog resets it to 0.
     */
    private var currentRecordId: Long = 0

    /**
     * Guard that keeps onRequestList from starting a second request while one is running; it is
     * cleared on both success and failure.
     */
    private var listLoading: Boolean = false
    private val _listState = MutableStateFlow(ReadingTimeListUiState())
    val listState = _listState.asStateFlow()
    /**
     * Ids whose delete is still running, so a repeated DeleteRecord for the same id does nothing
     * until the first one finishes.
     */
    private val deletingItemIds = mutableSetOf<Long>()

    /**
     * Latest list emitted by getReadingTimeList, kept only for SetCurrentItem lookups.
     */
    private var readingTimeItems = emptyList<ReadingTime>()

    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Key for month grouping in mapItems: records whose dates format to the same year and month
     * text share one header.
     */
    private val yearAndMonthFormat = DateTimeFormatter.ofPattern("yyyy年M月")

    /**
     * Any event not matched below falls into the empty else branch and is ignored.
     */
    fun handleEvent(event: ReadingTimeEvent) {
        when (event) {
            is ReadingTimeEvent.Initial -> onInitial(event.id)
            ReadingTimeEvent.Retry -> onRetry()

            ReadingTimeEvent.DeleteRecord -> onDeleteRecord(currentRecordId)
            is ReadingTimeEvent.SetCurrentItem -> {
                currentReadingTime =
                    readingTimeItems.find { it.id == event.id }
            }

            is ReadingTimeEvent.ShowDeletePrompt -> {
                currentRecordId = event.id
                _listState.update {
                    it.copy(
                        dialog = ReadingTimeListUiState.Dialog.DeletePrompt,
                    )
                }
            }

            ReadingTimeEvent.DismissDialog -> {
                currentRecordId = 0

                _listState.update {
                    it.copy(
                        dialog = null,
                    )
                }
            }

            ReadingTimeEvent.DismissSnackbar -> _listState.update {
                it.copy(snackbar = null)
            }

            else -> {}
        }
    }

    /**
     * A non-positive id only sets an error snackbar and leaves bookId and the subscriptions
     * unchanged.
     */
    private fun onInitial(id: Long) {
        if (id <= 0) {
            _listState.update {
                it.copy(
                    loading = LoadingState.NotYet,
                    snackbar = UiSnackbarState("无效的图书ID"),
                )
            }
            return
        }
        // Repeating Initial with the same id does nothing, so a second subscription or request is
        // not started for a book that is already loaded.
        if (bookId != id) {
            bookId = id
            subscribeToListUpdate()
            onRequestList()
        }
    }

    private fun onRetry() {
        onRequestList()
    }

    /**
     * Guards against an in-flight delete of the same id and against a book that was never set,
     * then shows ActionLoading until the coroutine finishes.
     */
    private fun onDeleteRecord(id: Long) {
        if (deletingItemIds.contains(id) || bookId <= 0) {
            return
        }
        deletingItemIds.add(id)

        _listState.update {
            it.copy(
                dialog = ReadingTimeListUiState.Dialog.ActionLoading,
            )
        }

        viewModelScope.launch {
            try {
                // The delete runs on the IO dispatcher; the id is removed from deletingItemIds on
                // both paths so the same record can be tried again after a failure.
                withContext(dispatchersProvider.io()) { deleteReadingTime(id, bookId) }
                deletingItemIds.remove(id)
                _listState.update {
                    it.copy(
                        dialog = null,
                        snackbar = UiSnackbarState("操作成功"),
                    )
                }
            } catch (e: Exception) {
                deletingItemIds.remove(id)
                _listState.update {
                    it.copy(
                        dialog = null,
                        snackbar = UiSnackbarState(
                            message = e.message
                                ?: "出了些问题(exception.msg is empty)",
                        ),
                    )
                }
            }
        }
    }

    /**
     * The catch only handles errors from upstream of it; after it shows the snackbar the flow
     * completes, so later updates stop arriving until a new subscription is made.
     */
    private fun subscribeToListUpdate() {
        viewModelScope.launch {
            getReadingTimeList(bookId)
                .catch { e ->
                    _listState.update {
                        it.copy(
                            snackbar = UiSnackbarState(
                                e.message ?: "出了些问题(exception.msg is empty)",
                            ),
                        )
                    }
                }.collect { onNewResponse(it) }
        }
    }

    private fun onRequestList() {
        // Retry and the initial load both pass through this guard, so a Retry during a running
        // request is dropped.
        if (listLoading) return
        listLoading = true
        _listState.update {
            it.copy(loading = LoadingState.Loading)
        }

        viewModelScope.launch {
            try {
                // Only the loading state comes from this call; list contents reach the UI solely
                // through the collector in subscribeToListUpdate.
                withContext(dispatchersProvider.io()) { requestReadingTimeList(bookId) }
                listLoading = false
                _listState.update {
                    it.copy(loading = LoadingState.Success())
                }
            } catch (e: Exception) {
                listLoading = false
                _listState.update {
                    it.copy(loading = LoadingState.fromError(e))
                }
            }
        }
    }

    /**
     * Called for each emission of the subscribed flow; it replaces both the row list and the
     * header summary together.
     */
    private fun onNewResponse(items: List<ReadingTime>) {
        readingTimeItems = items
        val (uiItems, header) = mapItems(items)
        _listState.update {
            it.copy(
                items = uiItems,
                headerItems = header.getReadingRow(),
            )
        }
    }

    /**
     * The empty case returns early, which also keeps the average below from dividing by a zero day
     * count.
     */
    private fun mapItems(items: List<ReadingTime>): Pair<List<UiReadingTimeItem>, UiReadingTimeHeaderItem> {
        if (items.isEmpty()) {
            return emptyList<UiReadingTimeItem>() to UiReadingTimeHeaderItem()
        }
        val resultItems = mutableListOf<UiReadingTimeItem>()
        val distinctDates = mutableSetOf<LocalDate>()
        var headerDate = ""
        var totalMinutes = 0L
        var previousDate: LocalDate? = null
        // Running count of completed records, so each completed row gets its position among
        // completions in list order (first, second, ...).
        var finishedTimes = 0

        for (item in items) {
            distinctDates.add(item.dateAt)
            if (item.completed) {
                finishedTimes += 1
            }
            val newDate = item.dateAt.format(yearAndMonthFormat)
            // A header is added whenever the month text differs from the previous record's, so
            // records of one month get a single header only when they are next to each other in
            // the list.
            if (headerDate.isEmpty() || headerDate != newDate) {
                // Create a new DateHeader
                val headerItem = UiReadingTimeItem.DateHeader(
                    id = "header_date_$newDate",
                    date = newDate,
                )
                resultItems.add(headerItem)
                headerDate = newDate
            }

            // dateFlag is non-null only for the first record of each date, so month and day labels
            // show once per day; for dates 5, 5, 6 the flags are 5, null, 6.
            val uiItem = mapUiItem(
                input = item,
                dateFlag = if (previousDate == null || previousDate != item.dateAt) item.dateAt else null,
                finishedTimesAt = finishedTimes,
            )
            resultItems.add(uiItem)
            previousDate = item.dateAt
            // amount usage time
            totalMinutes += item.endTime[ChronoField.MINUTE_OF_DAY] - item.startTime[ChronoField.MINUTE_OF_DAY]
        }

        // Total minutes come from MINUTE_OF_DAY differences, e.g. 09:30 to 10:15 gives 615 - 570 =
        // 45; the average is total over distinct dates, so 90 minutes over 2 days gives 45.
        return resultItems to UiReadingTimeHeaderItem(
            startDate = items.firstOrNull()?.fullStartDate ?: "-",
            endDate = items.lastOrNull()?.fullEndDate ?: "-",
            amountDate = "${distinctDates.size}天",
            finishedTimes = "${finishedTimes}次",
            amountTime = Utils.coverMinuteToString(totalMinutes),
            averageTime = Utils.coverMinuteToString(totalMinutes / distinctDates.size),
        )
    }

    private fun mapUiItem(
        input: ReadingTime,
        dateFlag: LocalDate?,
        finishedTimesAt: Int,
    ): UiReadingTimeItem.Item {
        // minutes
        val amountTime = ChronoUnit.MINUTES.between(input.startTime, input.endTime)
        // An empty month and day pair makes later rows of the same date show no date label.
        val (amountMonth, dateOfMonth) = if (dateFlag != null) {
            "${dateFlag.month.value}月" to dateFlag.dayOfMonth.toString()
        } else {
            "" to ""
        }

        val extra = mutableListOf<String>()
        // finishedTimesAt is the running count that includes this record, so the third completed
        // record gets a label with 3.
        if (input.completed && finishedTimesAt > 0) {
            extra.add("$finishedTimesAt 刷")
        }
        // Completed records always show full progress; otherwise the custom percent is used and
        // the custom text is added in brackets when it is not blank, e.g. 45 with custom text
        // "ch3" gives "45%(ch3)" and a bar value of 0.45.
        val (progressPercent, color) = if (input.completed) {
            100 to "100%"
        } else {
            val percent = "${input.progressCustomPercent}%"
            val customPercent = if (input.progressCustom.isNotBlank()) {
                "$percent(${input.progressCustom})"
            } else {
                percent
            }
            input.progressCustomPercent to customPercent
        }

        return UiReadingTimeItem.Item(
            id = input.id,
            key = "item_${input.id}",
            month = amountMonth,
            day = dateOfMonth,
            timeRange = "${input.startTime.format(timeFormat)} - ${
                input.endTime.format(
                    timeFormat
                )
            }",
            amountTime = Utils.coverMinuteToString(amountTime, "0分钟"),
            review = input.review,
            progressPercent = progressPercent / 100f,
            progressColor = color,
            extra = extra.toList(),
        )
    }
}
