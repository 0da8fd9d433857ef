/*
 * Holds the state of one video's watch-record screen, keyed by the required id navigation
 * argument. items streams repository records in ascending order, turns each into a WatchRecordItem
 * through buildItem and reverses the view when the order is DESC. It is shared while subscribed
 * and for five seconds after. refresh fetches records to set the load state and reports failures
 * as snackbar events. handleEvent dispatches UI events: Edit fills editingRecord and then emits
 * OpenEditor, Save persists that record, and Delete and Save share the isSaving flag.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WatchRecordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: WatchRecordRepository
) : ViewModel() {
    /**
     * A missing or null id throws during construction, so the ViewModel cannot exist without a
     * video id.
     */
    private val videoId: Long = run {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    /**
     * These shared flows have no replay, so a message or action emitted while nothing collects is
     * not kept for later collectors.
     */
    private val _events = MutableSharedFlow<SnackbarMessage>()
    val events = _events.asSharedFlow()
    private val _actions = MutableSharedFlow<WatchRecordAction>()
    val actions = _actions.asSharedFlow()

    private val _summary = MutableStateFlow(WatchRecordSummary())
    val summary = _summary.asStateFlow()

    /**
     * isSaving is shared: while a delete is running, Save returns early.
     */
    private val _state = MutableStateFlow(WatchRecordState())
    val state = _state.asStateFlow()

    // 排序状态
    private val _sortOrder = MutableStateFlow(SortOrder5.DESC)
    val sortOrder = _sortOrder.asStateFlow()

    /**
     * Ids whose delete is still running. A second Delete for the same id is ignored until the
     * first one finishes.
     */
    private val pendingIds = mutableSetOf<Long>()
    /**
     * The last list received from the observed flow, written inside items' map. It stays empty
     * until items has a subscriber, and Edit looks records up here.
     */
    private var records = listOf<WatchRecordUi>()

    // Records are always queried in ascending order; the chosen order is applied afterwards.
    val items: StateFlow<WatchRecordListState> = repository.observeWatchRecords(videoId, SortOrder5.ASC)
        .map { list ->
            records = list
            // previous is null and the counts are zero, so the rewatch text and the
            // previous-record fields stay empty. Indices follow ascending order before combine
            // reverses the list, so under DESC the first shown item has the highest index.
            list.mapIndexed { index, record -> buildItem(index, record, null, 0, 0L) }
        }
        .combine(_sortOrder) { list, order ->
            WatchRecordListState.Success(if (order == SortOrder5.DESC) list.asReversed() else list)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), WatchRecordListState.Loading)

    /**
     * Written by Edit and read by Save. It is a fresh record for this video when no record
     * matched.
     */
    var editingRecord = LocalWatchRecord(videoId = videoId)

    /**
     * Read once at construction. Dates in this year use the short format and all other dates use
     * the full one.
     */
    private val currentYear = LocalDate.now().year
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val dotDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.M.d")
    private val fullDateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val shortDateFormatter = DateTimeFormatter.ofPattern("M月d日")

    init {
        viewModelScope.launch { refresh() }
    }

    private suspend fun refresh() {
        // A refresh is dropped while another is loading. The fetched list is only checked for
        // emptiness; the displayed items come from the observed flow.
        if (_state.value.loadState == LoadState.Loading) return
        _state.update { it.copy(loadState = LoadState.Loading) }
        try {
            val list = repository.fetchWatchRecords(videoId)
            _state.update { it.copy(loadState = LoadState.Loaded, hasRecords = list.isNotEmpty()) }
        } catch (e: Exception) {
            _state.update {
                // The second Error argument is the negation of isNetworkException(e), and a null
                // exception message becomes an empty string.
                it.copy(loadState = LoadState.Error(e.message ?: "", !isNetworkException(e)))
            }
            _events.emit(SnackbarMessage(e.message ?: ""))
        }
    }

    fun handleEvent(event: WatchRecordEvent) {
        when (event) {
            is WatchRecordEvent.Refresh -> {
                viewModelScope.launch { refresh() }
            }
            is WatchRecordEvent.Delete -> {
                val id = event.id
                // A repeated id is ignored, and so is any delete when videoId is not positive.
                if (id in pendingIds) return
                if (videoId <= 0) return
                pendingIds.add(id)
                _state.update { it.copy(isSaving = true) }
                viewModelScope.launch {
                    try {
                        repository.deleteWatchRecord(id)
                    } finally {
                        // Cleanup runs whether or not deleteWatchRecord throws.
                        pendingIds.remove(id)
                        _state.update { it.copy(isSaving = false) }
                    }
                }
            }
            is WatchRecordEvent.Edit -> {
                // Rebuilds a LocalWatchRecord from the row, placing both start and end times on
                // the record's date. editingRecord is assigned before OpenEditor is emitted, so
                // the editor sees the chosen record.
                val editingId = event.id
                val record: WatchRecordUi? = records.find { it.id == editingId }
                editingRecord = if (record == null) {
                    LocalWatchRecord(videoId = videoId)
                } else {
                    val start = LocalDateTime.of(record.date, record.startTime)
                    val end = LocalDateTime.of(record.date, record.endTime)
                    LocalWatchRecord(
                        videoId,
                        record.id,
                        start,
                        end,
                        record.note,
                        record.status,
                        record.watchedEpisodes,
                        record.totalEpisodes,
                        record.platform,
                        record.remark
                    )
                }
                viewModelScope.launch { _actions.emit(WatchRecordAction.OpenEditor) }
            }
            is WatchRecordEvent.ChangeSortOrder -> {
                // Only the order flow changes; combine re-emits items in the new order without
                // querying again.
                _sortOrder.update { event.order }
            }
            is WatchRecordEvent.Save -> {
                val continueAdding = event.continueAdding
                val syncProgress = event.syncProgress
                // A save while another is running is dropped; isSaving is reset when the save
                // finishes, even if it throws.
                if (_state.value.isSaving) return
                _state.update { it.copy(isSaving = true) }
                viewModelScope.launch {
                    try {
                        // Saves the current editingRecord, passing both flags through unchanged.
                        repository.saveWatchRecord(editingRecord, continueAdding, syncProgress)
                    } finally {
                        _state.update { it.copy(isSaving = false) }
                    }
                }
            }
        }
    }

    /**
     * Builds one row. When previous is given, its duration is added to this record's; if previous
     * was COMPLETED, its duration also joins the round total and the count rises by one. For
     * example, rewatchCount 1, a COMPLETED previous of 45 minutes and a record of 30 minutes give
     * a duration of 75 minutes, a round of 45 minutes and a count of 2. The row shows previous's
     * status when there is one, otherwise the record's.
     */
    fun buildItem(
        index: Int,
        record: WatchRecordUi,
        previous: WatchRecordUi?,
        rewatchCount: Int,
        roundDuration: Long
    ): WatchRecordItem {
        var count = rewatchCount
        var round = roundDuration
        val duration = record.duration() + (previous?.duration() ?: 0L)
        val previousItem = if (previous != null) {
            if (previous.status == WatchStatus.COMPLETED) {
                round = previous.duration() + round
                count++
            }
            val previousDate = if (previous.date.year == currentYear) {
                previous.date.format(shortDateFormatter)
            } else {
                previous.date.format(fullDateFormatter)
            }
            WatchRecordItem(
                index = 0,
                id = previous.id,
                date = previousDate,
                startTime = previous.startTime.format(timeFormatter),
                endTime = previous.endTime.format(timeFormatter)
            )
        } else {
            null
        }
        // Spaces are stripped from the formatDuration output. The duration text is shown only when
        // duration is positive.
        val durationText = formatDuration(duration, null, true).replace(" ", "")
        val roundText = formatDuration(round, null, true).replace(" ", "")
        val status = previous?.status ?: record.status
        // Rounded percentage of watched episodes, or 0 when the total is not positive. For
        // example, 3 of 12 gives 25, shown as "25%" with progress 0.25F.
        val percent = if (record.totalEpisodes > 0) {
            (record.watchedEpisodes.toDouble() / record.totalEpisodes * 100.0).roundToInt()
        } else {
            0
        }
        val date = if (record.date.year == currentYear) {
            record.date.format(shortDateFormatter)
        } else {
            record.date.format(fullDateFormatter)
        }
        // Rewatch text appears only when count is above zero, and the round text is added when it
        // is not blank.
        val rewatchText = if (count > 0) {
            val countText = "${count}刷"
            if (!roundText.isBlank()) "$countText(本轮 $roundText)" else countText
        } else {
            ""
        }
        return WatchRecordItem(
            index,
            record.id,
            status,
            status.label(MediaType.VIDEO),
            date,
            record.startTime.format(timeFormatter),
            record.endTime.format(timeFormatter),
            if (duration > 0L) "本次 $durationText" else "",
            record.note,
            rewatchText,
            percent / 100.0F,
            "$percent%",
            record.description(),
            previousItem?.id ?: 0L,
            previousItem?.date ?: "",
            previousItem?.startTime ?: "",
            previousItem?.endTime ?: ""
        )
    }
}
