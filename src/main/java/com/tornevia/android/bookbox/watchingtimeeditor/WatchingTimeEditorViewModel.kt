/*
 * Drives an editor screen for one watching-time record: the UI sends WatchingTimeEditorEvent
 * values to handleEvent, which edits the single mutable WatchingTimeEditorData held in
 * watchingTime. After most edits onNewData copies that record into uiState as formatted strings
 * and flags, while actionState carries dialogs, snackbars and the submit outcome. Initial must
 * come first, because it loads the video and user data and fills in the episode counts and
 * duration lists. A NewDateTimeTarget event must come before NewDate or NewTime to choose whether
 * the start or the end is changed. Submit checks the span, then writes the record and the
 * recent-duration list on the IO dispatcher.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateRecentWatchingTimeDurationUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.watchingtimeeditor.usecases.InsertWatchingTimeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class WatchingTimeEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertWatchingTimeUseCase: InsertWatchingTimeUseCase,
    private val getVideoUseCase: GetVideoUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val updateRecentWatchingTimeDurationUseCase: UpdateRecentWatchingTimeDurationUseCase
): BaseViewModel() {
    /**
     * Formatters used only by onNewData to turn startDate and endDate into the display strings of
     * uiState.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Set by NewDateTimeTarget and read by getDateAt, onNewDate and onNewTime; while false, date
     * and time picks edit the end.
     */
    private var dateTimeTargetIsStart = false
    /**
     * Guards onSubmit against a second submit while an insert is still running; it is reset on
     * both success and failure.
     */
    private var isLoading = false

    /**
     * videoId 0 marks the record as not loaded yet; onInitial ignores later Initial events once
     * this holds a positive id.
     */
    private var watchingTime = WatchingTimeEditorData(videoId = 0)

    private val _uiState = MutableStateFlow(WatchingTimeEditorUiState())
    val uiState: StateFlow<WatchingTimeEditorUiState> = _uiState.asStateFlow()

    private val _actionState = MutableStateFlow(WatchingTimeEditorActionState())
    val actionState: StateFlow<WatchingTimeEditorActionState> = _actionState.asStateFlow()

    /**
     * Recent durations the user removed in this session; onSubmit sends them again as removeItems
     * next to the saved list.
     */
    private val deletedRecentDuration = mutableSetOf<Long>()

    /**
     * Shortest span onSubmit accepts, checked in whole minutes by isValidDuration.
     */
    private val minDuration = 1.toDuration(DurationUnit.MINUTES)
    private val minDurationDesc get() = "时长最少为${minDuration.inWholeMinutes}分钟"

    fun handleEvent(event: WatchingTimeEditorEvent) {
        when (event) {
            is WatchingTimeEditorEvent.Initial -> onInitial(event.data)
            is WatchingTimeEditorEvent.Completed -> {
                // Checking completion jumps the episode to the last one; unchecking keeps the
                // current episode as it is.
                watchingTime = watchingTime.copy(
                    isCompleted = event.isChecked,
                    episode = if (event.isChecked) watchingTime.totalEpisodes else watchingTime.episode
                )
                onNewData()
            }
            is WatchingTimeEditorEvent.Sync -> {
                watchingTime = watchingTime.copy(sync = event.value)
                onNewData()
            }
            is WatchingTimeEditorEvent.EpisodeChange -> {
                // Completion follows the episode: picking the final episode, for example 12 of 12,
                // marks the record completed, and any other value clears the flag.
                watchingTime = watchingTime.copy(
                    episode = event.value,
                    isCompleted = event.value == watchingTime.totalEpisodes
                )
                onNewData()
            }
            is WatchingTimeEditorEvent.ReviewChange -> {
                // Review text is cut to its first 300 characters, and only the review field of
                // uiState is refreshed, not the full projection.
                val changed = if (event.text.length > 300) event.text.substring(0, 300) else event.text
                watchingTime = watchingTime.copy(
                    review = changed
                )
                _uiState.update { it.copy(review = watchingTime.review) }
            }
            is WatchingTimeEditorEvent.Submit -> onSubmit()

            WatchingTimeEditorEvent.ShowDurationDialog -> {
                // The duration dialog is bounded from whichever end is fixed by timeType, so its
                // maximum is computed with the same rule onNewDuration later enforces.
                val time = when (watchingTime.timeType) {
                    WatchingTimeTimeType.START_TIME -> watchingTime.startDate.toLocalTime()
                    WatchingTimeTimeType.END_TIME -> watchingTime.endDate.toLocalTime()
                }
                _actionState.update {
                    it.copy(
                        maxDuration = getMaxDuration(
                            time,
                            watchingTime.timeType == WatchingTimeTimeType.START_TIME
                        ),
                        dialog = WatchingTimeEditorDialog.DurationDialog
                    )
                }
            }
            is WatchingTimeEditorEvent.NewDateTimeTarget -> {
                dateTimeTargetIsStart = event.isStart
            }
            is WatchingTimeEditorEvent.NewDate -> onNewDate(event.date)
            is WatchingTimeEditorEvent.NewTime -> {
                onNewTime(LocalTime.of(event.hour, event.minute))
            }
            is WatchingTimeEditorEvent.NewTimeType -> onNewTimeType(event.type)
            is WatchingTimeEditorEvent.NewDuration -> onNewDuration(event.value)
            is WatchingTimeEditorEvent.DeleteDuration -> onDeleteDuration(event.value)
            // Both dismiss events clear a single slot of actionState and leave the record
            // untouched.
            WatchingTimeEditorEvent.DismissModal -> _actionState.update { it.copy(dialog = null) }
            WatchingTimeEditorEvent.DismissSnackbar -> _actionState.update { it.copy(snackbar = null) }
        }
    }

    /**
     * Gives the picker the full date-time it should open on, the start or the end, depending on
     * the last NewDateTimeTarget.
     */
    fun getDateAt() =
        if (dateTimeTargetIsStart) watchingTime.startDate else watchingTime.endDate

    private fun onInitial(data:WatchingTimeEditorData) {
        // Initial is handled only once; a later Initial, for example after the screen is
        // recreated, keeps the edits already made.
        if (watchingTime.videoId > 0) return
        if (data.videoId <= 0) {
            _actionState.update { it.copy(snackbar = UiSnackbarState("无效的影片ID")) }
            return
        }
        viewModelScope.launch {
            try {
                val video = getVideoUseCase(data.videoId)
                // Episode count is at least 1, so a missing video or a count of 0 still gives
                // totalEpisodes 1.
                val totalEpisodes = max(video?.video?.episodes ?: 1, 1)
                val userData = getUserDataUseCase().first()
                // Without a stored episode for this video the editor starts at episode 1.
                val userEpisodes = userData.watchingTimeEpisode[data.videoId] ?: 1
                val official = video?.video?.durationItems ?: emptyList()
                // Copied into a mutable set so the chosen duration can be removed before it is
                // placed at the front of the custom list.
                val recentListSet = userData.recentWatchingTimeDuration.toMutableSet()

                // id 0 means a new record. A pure blank one ends now and lasts the first official
                // duration, or 60 minutes when there is none. Example: official [45, 90] and
                // recent {30, 45} give duration 45, start 45 minutes before now, and custom [30],
                // since 45 is already official.
                watchingTime = if (data.id == 0L) {
                    if (data.pureBlank) {
                        val end = LocalDateTime.now()
                        val duration = official.firstOrNull() ?: 60L
                        val start = end.minusMinutes(duration)
                        recentListSet.remove(duration)
                        val custom = if (!official.contains(duration)) {
                            listOf(duration) + recentListSet.toList()
                        } else {
                            recentListSet.toList()
                        }
                        // A new record counts as completed when the stored user episode equals the
                        // total, for example 12 of 12.
                        val isCompleted = totalEpisodes == userEpisodes
                        data.copy(
                            startDate = start,
                            endDate = end,
                            officialDurationItems = official,
                            customDurationItems = custom,
                            isCompleted = isCompleted,
                            episode = userEpisodes,
                            totalEpisodes = totalEpisodes
                        )
                    } else {
                        // A new record that is not pure blank keeps the dates and duration it was
                        // given; only the lists and episode fields are filled in.
                        val duration = data.duration
                        recentListSet.remove(duration)
                        val custom = if (!official.contains(duration)) {
                            listOf(duration) + recentListSet.toList()
                        } else {
                            recentListSet.toList()
                        }
                        val isCompleted = totalEpisodes == userEpisodes
                        data.copy(
                            officialDurationItems = official,
                            customDurationItems = custom,
                            isCompleted = isCompleted,
                            episode = userEpisodes,
                            totalEpisodes = totalEpisodes
                        )
                    }
                } else {
                    // An existing record keeps its own completion flag; when completed, its
                    // episode is raised to totalEpisodes.
                    val duration = data.duration
                    recentListSet.remove(duration)
                    val custom = if (!official.contains(duration)) {
                        listOf(duration) + recentListSet.toList()
                    } else {
                        recentListSet.toList()
                    }
                    val episode = if (data.isCompleted) totalEpisodes else data.episode
                    data.copy(
                        officialDurationItems = official,
                        customDurationItems = custom,
                        episode = episode,
                        totalEpisodes = totalEpisodes
                    )
                }
                onNewData()
            } catch (e: Exception) {
                // Any failure while loading leaves watchingTime unchanged and only shows the
                // message, or a generic text when the exception has none.
                _actionState.update { it.copy(snackbar = UiSnackbarState(e.message ?: "出了点问题")) }
            }
        }
    }

    private fun onNewDate(date: LocalDate) {
        if (dateTimeTargetIsStart) onChangeStartDate(date) else onChangeEndDate(date)
    }

    /**
     * Moves the start to the picked date at its old time of day, then places the end. When the end
     * time is not after the start time, the span crosses midnight and the end goes to the next
     * day, for example 22:00 to 01:00 keeps that shape. Otherwise the old end is kept only when
     * the picked date is exactly one day before the end's date; in every other case the end moves
     * onto the picked date.
     */
    private fun onChangeStartDate(date: LocalDate) {
        val sourceStartTime = watchingTime.startDate.toLocalTime()
        val sourceEndTime = watchingTime.endDate.toLocalTime()
        val startDateTime = date.atTime(sourceStartTime)
        val endDateTime = if (sourceEndTime.isAfter(sourceStartTime)) {
            // 同一天
            val sourceEndDate = watchingTime.endDate.toLocalDate()
            val dayDistance = ChronoUnit.DAYS.between(date, sourceEndDate)
            if (!date.isBefore(sourceEndDate) || (dayDistance != 0L && dayDistance != 1L)) {
                date.atTime(sourceEndTime)
            } else {
                watchingTime.endDate
            }
        } else {
            // 跨天
            date.atTime(sourceEndTime).plusDays(1)
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Mirror of onChangeStartDate: the end moves to the picked date, and the start either goes to
     * the day before (crossing midnight), stays (when the end's new date is exactly one day after
     * the start's date), or moves onto the picked date.
     */
    private fun onChangeEndDate(date: LocalDate) {
        val sourceStartTime = watchingTime.startDate.toLocalTime()
        val sourceEndTime = watchingTime.endDate.toLocalTime()
        val endDateTime = date.atTime(sourceEndTime)
        val startDateTime = if (sourceStartTime.isBefore(sourceEndTime)) {
            // 同一天
            val sourceStartDate = watchingTime.startDate.toLocalDate()
            val dayDistance = ChronoUnit.DAYS.between(sourceStartDate, date)
            if (!date.isAfter(sourceStartDate) || (dayDistance != 0L && dayDistance != 1L)) {
                date.atTime(sourceStartTime)
            } else {
                watchingTime.startDate
            }
        } else {
            // 跨天
            date.atTime(sourceStartTime).minusDays(1)
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    private fun onNewTime(time: LocalTime) {
        if (dateTimeTargetIsStart) onChangeStartTime(time) else onChangeEndTime(time)
    }

    /**
     * Keeps the start's date and sets its new time; if the end's time of day is not after it, the
     * end is placed on the next day. Example: start changed to 23:00 with end 00:30 gives an end
     * of 00:30 on the following day.
     */
    private fun onChangeStartTime(time: LocalTime) {
        val sourceStartDate = watchingTime.startDate.toLocalDate()
        val sourceEndTime = watchingTime.endDate.toLocalTime()
        val startDateTime = sourceStartDate.atTime(time)
        val endDateTime = if (sourceEndTime.isAfter(time)) {
            // 同一天
            watchingTime.endDate
        } else {
            // 跨天
            sourceStartDate.atTime(sourceEndTime).plusDays(1)
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Keeps the end's date and sets its new time; if the start's time of day is not before it, the
     * start is moved to the previous day at its old time.
     */
    private fun onChangeEndTime(time: LocalTime) {
        val sourceEndDate = watchingTime.endDate.toLocalDate()
        val sourceStartTime = watchingTime.startDate.toLocalTime()
        val endDateTime = sourceEndDate.atTime(time)
        val startDateTime = if (sourceStartTime.isBefore(time)) {
            // 同一天
            watchingTime.startDate
        } else {
            // 跨天
            sourceEndDate.atTime(sourceStartTime).minusDays(1)
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Common end step of every date, time and duration edit; it also closes any open dialog.
     */
    private fun afterChangeDate(start: LocalDateTime, end: LocalDateTime) {
        // Both ends are cut to whole minutes first, so the difference counts only the visible
        // clock minutes, for example 10:00:50 to 10:45:10 gives 45.
        val duration = ChronoUnit.MINUTES.between(start.truncatedTo(ChronoUnit.MINUTES), end.truncatedTo(ChronoUnit.MINUTES))
        val customList = watchingTime.customDurationItems
        val officialList = watchingTime.officialDurationItems
        watchingTime = watchingTime.copy(
            startDate = start,
            endDate = end,
            customDurationItems = if (!customList.contains(duration) && !officialList.contains(duration)) {
                listOf(duration) + customList
            } else {
                customList
            }
        )
        onNewData()
        _actionState.update { it.copy(dialog = null) }
    }

    private fun onNewDuration(value: Long) {
        val time = when (watchingTime.timeType) {
            WatchingTimeTimeType.START_TIME -> watchingTime.startDate.toLocalTime()
            WatchingTimeTimeType.END_TIME -> watchingTime.endDate.toLocalTime()
        }
        // Uses the same bound the dialog was shown with, based on the fixed end chosen by
        // timeType.
        val maxDuration = getMaxDuration(
            time,
            watchingTime.timeType == WatchingTimeTimeType.START_TIME
        )
        if (value > maxDuration) {
            // The snackbar shows the limit in minutes; nothing is changed.
            _actionState.update { it.copy(snackbar = UiSnackbarState("时长最大为${maxDuration}")) }
            return
        }
        // A zero or negative duration only closes the dialog and leaves the record as it was.
        if (value <= 0) {
            _actionState.update { it.copy(dialog = null) }
            return
        }
        // START_TIME keeps the start and pushes the end out by value minutes; END_TIME keeps the
        // end and pulls the start back.
        val (start, end) = when (watchingTime.timeType) {
            WatchingTimeTimeType.START_TIME -> watchingTime.startDate to watchingTime.startDate.plusMinutes(value)
            WatchingTimeTimeType.END_TIME -> watchingTime.endDate.minusMinutes(value) to watchingTime.endDate
        }
        afterChangeDate(start, end)
    }

    private fun onNewTimeType(type: WatchingTimeTimeType) {
        watchingTime = watchingTime.copy(timeType = type)
        onNewData()
        _actionState.update { it.copy(dialog = null) }
    }

    /**
     * Removes the duration from the screen at once and removes it from the stored recent list in
     * the background; a failed removal only shows a snackbar, and the item stays gone locally.
     */
    private fun onDeleteDuration(value: Long) {
        deletedRecentDuration.add(value)
        val customList = watchingTime.customDurationItems.toMutableList()
        customList.remove(value)
        watchingTime = watchingTime.copy(customDurationItems = customList.toList())
        _uiState.update { it.copy(customDurationItems = customList.toList()) }
        viewModelScope.launch {
            try {
                updateRecentWatchingTimeDurationUseCase(
                    addItems = emptyList(),
                    removeItems = listOf(value)
                )
            } catch (e: Exception) {
                _actionState.update { it.copy(snackbar = UiSnackbarState(e.message ?: "出了点问题")) }
            }
        }
    }

    private fun onSubmit() {
        if (isLoading) return
        // Spans shorter than minDuration, including an end at or before the start, are rejected
        // before any loading state is set.
        if (!isValidDuration(watchingTime.startDate, watchingTime.endDate)) {
            _actionState.update { it.copy(snackbar = UiSnackbarState(minDurationDesc)) }
            return
        }
        isLoading = true
        _actionState.update { it.copy(dialog = WatchingTimeEditorDialog.ActionLoading) }
        viewModelScope.launch {
            try {
                // The insert and the recent-list update run in sequence in one IO block, so a
                // failure in either one reaches the same catch and clears the loading dialog.
                withContext(ioDispatcher) {
                    insertWatchingTimeUseCase(
                        videoId = watchingTime.videoId,
                        episode = watchingTime.episode,
                        data = watchingTime.toDomain(),
                        endDateAt = watchingTime.endDate.toLocalDate(),
                        sync = watchingTime.sync,
                        endDate = watchingTime.endDate
                    )
                    // Every custom duration shown, including ones added by edits, is saved as
                    // recent, and the ones deleted in this session are removed.
                    updateRecentWatchingTimeDurationUseCase(
                        addItems = watchingTime.customDurationItems,
                        removeItems = deletedRecentDuration.toList()
                    )
                }
                isLoading = false
                _actionState.update {
                    it.copy(
                        videoId = watchingTime.videoId,
                        needRefresh = watchingTime.startDate.toLocalDate() != watchingTime.endDate.toLocalDate(),
                        dialog = null,
                        success = true
                    )
                }
            } catch (e: Exception) {
                isLoading = false
                _actionState.update { it.copy(dialog = null, snackbar = UiSnackbarState(e.message ?: "出了点问题")) }
            }
        }
    }

    private fun onNewData() {
        _uiState.update {
            it.copy(
                timeType = watchingTime.timeType,
                startDate = watchingTime.startDate.format(dateFormat),
                startTime = watchingTime.startDate.format(timeFormat),
                endDate = watchingTime.endDate.format(dateFormat),
                endTime = watchingTime.endDate.format(timeFormat),
                isCross = watchingTime.startDate.toLocalDate() != watchingTime.endDate.toLocalDate(),
                duration = watchingTime.duration,
                officialDurationItems = watchingTime.officialDurationItems,
                customDurationItems = watchingTime.customDurationItems,
                record = watchingTime.getRecordItems(),
                review = watchingTime.review,
                isCompleted = watchingTime.isCompleted,
                episode = if (watchingTime.episode <= 0) "" else watchingTime.episode.toString(),
                episodeHelper = "共${watchingTime.totalEpisodes}集",
                progressDesc = watchingTime.progressPercentDesc,
                episodeInt = watchingTime.episode,
                totalEpisodes = watchingTime.totalEpisodes,
                showEpisodeTag = watchingTime.totalEpisodes <= 100,
                sync = watchingTime.sync
            )
        }
    }

    /**
     * Counts whole minutes between the two times, so a span of 59 seconds counts as 0 and fails
     * the 1-minute minimum.
     */
    private fun isValidDuration(s: LocalDateTime, e: LocalDateTime) =
        ChronoUnit.MINUTES.between(s, e) >= minDuration.inWholeMinutes

    /**
     * The base term is 1439, the whole minutes from 00:00 to the end of the day. For a fixed start
     * it adds the minutes left in that day: 22:00 adds 119, for 1558 in total. For a fixed end it
     * adds the minutes already gone: 01:30 adds 90, for 1529. So the other end can reach at most
     * to the end of the next day, or back to the start of the previous one.
     */
    private fun getMaxDuration(targetTime: LocalTime, isStart: Boolean): Long =
        ChronoUnit.MINUTES.between(LocalTime.MIN, LocalTime.MAX) +
                if (isStart) {
                    ChronoUnit.MINUTES.between(targetTime, LocalTime.MAX)
                } else {
                    ChronoUnit.MINUTES.between(LocalTime.MIN, targetTime)
                }
}
