/*
 * Holds the editing state for a progress record form: a start and end date and time, a status, a
 * name, a comment, and progress counted either in episodes or by duration. UI events arrive
 * through onAction. Progress edits first change the two private ProgressInfo fields, then copy
 * them into _state together with a recomputed status and percentage. Date, time and shift edits
 * re-run validationError into _dialogState. Validation packs the state into a ProgressEntry and
 * hands it to a coroutine job. Setup and loading go through launchJob with numeric codes, and
 * Loaded takes effect only once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ProgressEditViewModel2(
    private val repository: ResourceRepository,
    private val preferences: ActionModeCallbackImpl,
    private val sessionStore: SessionStore,
    private val clock: RepositoryHolder,
) : ViewModel() {
    /**
     * The default Channel is a rendezvous channel, so a send suspends until it is received, and
     * receiveAsFlow delivers each value to only one collector.
     */
    private val _episodeProgress = Channel<Long>()
    private val episodeProgress = _episodeProgress.receiveAsFlow()

    private val _duration = Channel<Long>()
    private val duration = _duration.receiveAsFlow()

    /**
     * A value of 0 means no position has been loaded, and Validation then runs job 3 instead of
     * saving.
     */
    private val _position = MutableStateFlow(0L)

    /**
     * Start and end are both seeded from the current clock, with END as the shift anchor, WATCHING
     * status, episode unit, checked set and 0 percent.
     */
    private val _state = MutableStateFlow(
        ProgressEditState(
            TimeBoundary.END,
            LocalDate.now(),
            LocalTime.now(),
            LocalDate.now(),
            LocalTime.now(),
            ReadingStatus.WATCHING,
            "",
            ProgressInfo(),
            ProgressInfo(unit = ProgressUnit.Duration),
            ProgressUnit.Episode,
            "",
            true,
            0,
        )
    )
    private val _durationOptions = MutableStateFlow(listOf(24L, 45L, 60L, 90L, 120L))
    /**
     * Stays at LoadState.Initial until the combiner emits, and keeps its upstream alive for 5
     * seconds after the last subscriber leaves.
     */
    val durationOptions: StateFlow<Any?> = combine(
        _durationOptions,
        FlowMapper(repository.entries, 14),
        OptionsCombiner(3, 1, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadState.Initial)
    private val _dialogState = MutableStateFlow(FilterState("", false))
    val dialogState = _dialogState.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * With no replay and two extra buffer slots under DROP_OLDEST, tryEmit never fails. A third
     * pending value discards the oldest, and emissions with no subscriber are lost.
     */
    private val _events = MutableSharedFlow<Int>(0, 2, BufferOverflow.DROP_OLDEST)
    private val _sortOrder = MutableStateFlow(SortOrder5.ASC)
    val sortOrder = _sortOrder.asStateFlow()
    private val _currentStep = MutableStateFlow(1)
    /**
     * transformLatest cancels the work still running for the previous position whenever a new one
     * arrives.
     */
    private val positionUpdates = _position.transformLatest(PositionTransform(10, null, this))

    val state: StateFlow<ProgressEditState> = _state.asStateFlow()
    /**
     * The position-and-step result is shared first with an empty-list default, then combined with
     * the sort order, so items starts as LoadState.Initial.
     */
    val items: StateFlow<Any?> = combine(
        combine(positionUpdates, _currentStep, StepCombiner(3, 1, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()),
        _sortOrder,
        SortCombiner(3, 1, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadState.Initial)

    /**
     * Makes only the first Loaded action take effect, and later ones do nothing.
     */
    private var initialized = false
    /**
     * Taken from the loaded state's duration field and written as the first field of the saved
     * ProgressEntry.
     */
    private var savedPosition = 0L
    /**
     * Progress for each unit lives outside _state so that switching units keeps both values, and
     * progressPercent reads these fields, not _state.
     */
    private var episodeProgressState = ProgressInfo()
    private var durationState = ProgressInfo(unit = ProgressUnit.Duration)

    init {
        launchJob(0)
    }

    fun onAction(action: ProgressEditAction) {
        when (action) {
            is Loaded -> {
                if (!initialized) {
                    initialized = true
                    // A loaded position above 0 stores the position, runs job 2 and applies the
                    // loaded state in a separate coroutine. Otherwise only job 1 runs.
                    if (action.state.position > 0) {
                        _position.value = action.state.position
                        savedPosition = action.state.duration
                        launchJob(2)
                        viewModelScope.launch(block = ApplyLoadedJob(this, action.state, null))
                        return
                    }
                    launchJob(1)
                    return
                }
            }

            is StatusChanged -> {
                _state.update { current ->
                    if (action.status == ReadingStatus.COMPLETED) {
                        _events.tryEmit(episodeProgressState.total)
                        episodeProgressState = episodeProgressState.copy(current = episodeProgressState.total)
                        durationState = durationState.copy(current = durationState.total)
                    }
                    current.copy(
                        status = action.status,
                        episodeProgress = episodeProgressState,
                        durationProgress = durationState,
                        progress = progressPercent(action.status, current.unit),
                    )
                }
            }

            is ProgressDelta -> {
                val value = action.value
                // Negative values are ignored. A value above the total raises the total with it:
                // 5/12 with a value of 15 becomes 15/15, so the status turns COMPLETED.
                if (value >= 0) {
                    val updated = when (action.unit) {
                        ProgressUnit.Episode -> {
                            // Only episode changes are emitted on _events, and duration changes
                            // are not.
                            _events.tryEmit(value)
                            episodeProgressState = episodeProgressState.copy(
                                current = value,
                                total = if (value > episodeProgressState.total) value else episodeProgressState.total,
                            )
                            episodeProgressState
                        }
                        ProgressUnit.Duration -> {
                            durationState = durationState.copy(
                                current = value,
                                total = if (value > durationState.total) value else durationState.total,
                            )
                            durationState
                        }
                    }
                    _state.update { current ->
                        val status = if (updated.current > 0 && updated.current >= updated.total) {
                            ReadingStatus.COMPLETED
                        } else {
                            current.status
                        }
                        current.copy(
                            status = status,
                            episodeProgress = episodeProgressState,
                            durationProgress = durationState,
                            progress = progressPercent(status, current.unit),
                        )
                    }
                }
            }

            is TotalChanged -> {
                val value = action.value
                // Totals of 0 or less are ignored. A smaller total pulls current down with it:
                // 10/12 with a total of 8 becomes 8/8, so the status turns COMPLETED.
                if (value > 0) {
                    val updated = when (action.unit) {
                        ProgressUnit.Episode -> {
                            episodeProgressState = episodeProgressState.copy(
                                current = if (value < episodeProgressState.current) value else episodeProgressState.current,
                                total = value,
                            )
                            episodeProgressState
                        }
                        ProgressUnit.Duration -> {
                            durationState = durationState.copy(
                                current = if (value < durationState.current) value else durationState.current,
                                total = value,
                            )
                            durationState
                        }
                    }
                    _state.update { current ->
                        val status = if (updated.current > 0 && updated.current >= updated.total) {
                            ReadingStatus.COMPLETED
                        } else {
                            current.status
                        }
                        current.copy(
                            status = status,
                            episodeProgress = episodeProgressState,
                            durationProgress = durationState,
                            progress = progressPercent(status, current.unit),
                        )
                    }
                }
            }

            is CommentChanged -> {
                _state.update { it.copy(comment = action.text) }
            }

            is SortToggled -> {
                _sortOrder.update { it.toggled() }
            }

            is UnitChanged -> {
                // Switching units recomputes the percentage from the stored progress of the newly
                // chosen unit.
                _state.update { it.copy(unit = action.unit, progress = progressPercent(it.status, action.unit)) }
            }

            is CheckedChanged -> {
                _state.update { it.copy(checked = action.checked) }
            }

            is ResultChanged -> {
                // Names are cut to their first 300 characters.
                _state.value = _state.value.copy(name = action.name.take(300))
                return
            }

            is Validation -> {
                // Does nothing while the dialog state reports isInvalid.
                if (!_dialogState.value.isInvalid) {
                    // With no loaded position, job 3 runs instead of the save.
                    if (currentPosition() <= 0L) {
                        launchJob(3)
                        return
                    }
                    if (validationError().isEmpty()) {
                        // The dialog state is replaced with an empty message and its flag set to
                        // true before the save job starts.
                        _dialogState.update { FilterState("", true) }
                        val progress = when (_state.value.unit) {
                            ProgressUnit.Episode -> episodeProgressState
                            ProgressUnit.Duration -> durationState
                        }
                        val current = _state.value
                        // Only the progress of the currently selected unit is stored, together
                        // with savedPosition and the loaded position.
                        val entry = ProgressEntry(
                            savedPosition,
                            0L,
                            currentPosition(),
                            "",
                            "",
                            "",
                            current.startDate,
                            current.startTime,
                            current.endTime,
                            current.name,
                            progress.current,
                            progress.total,
                            current.comment,
                            current.unit,
                            current.status,
                            0,
                            0L,
                        )
                        viewModelScope.launch(block = ViewModelJob(this, entry, null, 20))
                        return
                    }
                }
            }

            is BoundaryChanged -> {
                _state.update { it.copy(boundary = action.boundary) }
            }

            is DateChanged -> {
                val date = action.date
                when (action.boundary) {
                    TimeBoundary.START -> {
                        // An unchanged date returns early, so validation is not re-run.
                        if (date == _state.value.startDate) return
                        _state.update { it.copy(startDate = date) }
                    }
                    TimeBoundary.END -> {
                        if (date == _state.value.endDate) return
                        _state.update { it.copy(endDate = date) }
                    }
                }
                _dialogState.update { it.copy(error = validationError()) }
            }

            is TimeChanged -> {
                // LocalTime.of throws DateTimeException when the hour is outside 0 to 23 or the
                // minute is outside 0 to 59.
                val time = LocalTime.of(action.hour, action.minute)
                when (action.boundary) {
                    TimeBoundary.START -> {
                        if (time == _state.value.startTime) return
                        _state.update { it.copy(startTime = time) }
                    }
                    TimeBoundary.END -> {
                        if (time == _state.value.endTime) return
                        _state.update { it.copy(endTime = time) }
                    }
                }
                _dialogState.update { it.copy(error = validationError()) }
            }

            is DurationChanged -> {
                val current = _state.value
                val unit = ChronoUnit.MINUTES
                // Both ends are truncated to whole minutes first, so 10:00:40 to 10:30:10 counts
                // as 30 minutes.
                val between = unit.between(
                    LocalDateTime.of(current.startDate, current.startTime).truncatedTo(unit),
                    LocalDateTime.of(current.endDate, current.endTime).truncatedTo(unit),
                )
                val minutes = action.minutes
                // Only a non-zero duration that differs from the current span starts job 19 and
                // moves the schedule. For example, a 10:00 to 10:30 span with 45 minutes and an
                // END anchor moves the start to 09:45.
                if (between != minutes && minutes != 0L) {
                    viewModelScope.launch(block = ViewModelJob(this, action, null, 19))
                    shiftScheduleBy(minutes, _state.value.boundary)
                }
            }

            is ShiftRequested -> {
                // Shifts without comparing to the current span, so 0 or negative minutes are
                // applied as given.
                shiftScheduleBy(action.minutes, _state.value.boundary)
            }
        }
    }

    /**
     * COMPLETED always gives 100, and a total of 0 or less gives 0. Otherwise the result is
     * current times 100 divided by total, truncated and capped at 100. For example, 7 of 12 gives
     * 58.33, which becomes 58.
     */
    fun progressPercent(status: ReadingStatus, unit: ProgressUnit): Int {
        val progress = when (unit) {
            ProgressUnit.Episode -> episodeProgressState
            ProgressUnit.Duration -> durationState
        }
        if (status == ReadingStatus.COMPLETED) {
            return 100
        }
        if (progress.total <= 0) {
            return 0
        }
        val percent = (progress.current.toDouble() * 100 / progress.total).toInt()
        return if (percent > 100) 100 else percent
    }

    fun currentPosition(): Long = _position.value

    // 以 START 为基准时推算结束时间，以 END 为基准时推算开始时间
    fun shiftScheduleBy(minutes: Long, boundary: TimeBoundary) {
        when (boundary) {
            TimeBoundary.START -> {
                val current = _state.value
                val newEnd = LocalDateTime.of(current.startDate, current.startTime).plusMinutes(minutes)
                _state.update {
                    it.copy(
                        endDate = newEnd.toLocalDate(),
                        endTime = newEnd.toLocalTime(),
                    )
                }
            }
            TimeBoundary.END -> {
                val current = _state.value
                val newStart = LocalDateTime.of(current.endDate, current.endTime).minusMinutes(minutes)
                _state.update {
                    it.copy(
                        startDate = newStart.toLocalDate(),
                        startTime = newStart.toLocalTime(),
                    )
                }
            }
        }
        _dialogState.update { it.copy(error = validationError()) }
    }

    fun validationError(): String {
        val current = _state.value
        val start = LocalDateTime.of(current.startDate, current.startTime)
        val end = LocalDateTime.of(current.endDate, current.endTime)
        return when {
            // An end before the start is reported first. Equal start and end pass.
            end.isBefore(start) -> "结束时间必须晚于开始时间"
            // Counts calendar days between the two dates and ignores the times. Monday to Tuesday
            // passes, but Monday 23:00 to Wednesday 01:00 gives 2 and fails.
            ChronoUnit.DAYS.between(state.value.startDate, state.value.endDate) > 1 -> "日期范围不能超过1天"
            else -> ""
        }
    }

    private fun launchJob(action: Int) {
        // Launches ProgressEditJob in viewModelScope with a numeric code. Codes 0 to 3 are used in
        // this class.
        viewModelScope.launch(block = ProgressEditJob(this, null, action))
    }
}
