/*
 * Drives a screen that creates or edits one reading-time record for a book. The UI sends
 * ReadingTimeEditorEvent values to handleEvent, which edits a private ReadingTimeEditorData
 * working copy and mirrors the changed fields into uiState; dialogs, snackbars, loading and the
 * final result go to actionState instead. An Initial event has to come first: it stores the passed
 * data and then loads the book's latest record and the user's recent durations to fill progress,
 * pages, end time and the duration chips. Every date, time and duration edit goes through
 * afterChangeDate, which keeps the end after the start by shifting a day when needed. Submit
 * inserts the record and syncs recent durations on the IO dispatcher.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeProgressType
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateRecentReadingTimeDurationUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.readingtimeeditor.usecases.InsertReadingTimeUseCase
import com.tornevia.android.bookbox.readingtimeeditor.usecases.RequestLatestReadingTimeUseCase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.MINUTES
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * readingTime is the source of truth and the two exposed flows are read-only views of private
 * MutableStateFlows, so the UI can only change state by sending events to handleEvent.
 */
@HiltViewModel
class ReadingTimeEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val insertReadingTimeUseCase: InsertReadingTimeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val updateRecentDurationUseCase: UpdateRecentReadingTimeDurationUseCase,
    private val requestLatestReadingTimeUseCase: RequestLatestReadingTimeUseCase,
    private val getBook: GetBookUseCase,
) : BaseViewModel() {

    /**
     * Which side a date or time picker edits; set by NewDateTimeTarget and read by getDateAt,
     * onNewDate and onNewTime, so the target event has to arrive before the picker's result.
     */
    private var dateTimeTargetIsStart = false

    /**
     * Used only by onNewData to turn the start and end into the display strings; the time pattern
     * gives 24-hour text such as 21:05.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * A bookId of 0 marks the copy as not yet initialised; onInitial only accepts new data while
     * this is not above 0.
     */
    private var readingTime = ReadingTimeEditorData(bookId = 0)
    private val _uiState = MutableStateFlow(ReadingTimeEditorUiState())
    val uiState = _uiState
        .asStateFlow()

    private val _actionState = MutableStateFlow(ReadingTimeEditorActionState())
    val actionState = _actionState
        .asStateFlow()

    /**
     * Every duration the user deletes in this session; on submit it is sent as removeItems next to
     * the remaining customDurationItems sent as addItems.
     */
    private val deletedRecentDuration = mutableSetOf<Long>()
    /**
     * Taken from the loaded book in onUseLatestRecord; while true, choosing a chapter at 100
     * percent does not mark the record completed.
     */
    private var isReleasing = false

    fun handleEvent(event: ReadingTimeEditorEvent) {
        when (event) {
            is ReadingTimeEditorEvent.Initial -> onInitial(event.data)
            // Retry reruns only the latest-record load and does not reapply the initial data.
            ReadingTimeEditorEvent.Retry -> onRequestLatestRecord()
            is ReadingTimeEditorEvent.Completed -> {
                // Each branch updates readingTime first and then the matching uiState field, so a
                // later onNewData rebuild shows the same values.
                readingTime = readingTime.copy(
                    isCompleted = event.isChecked
                )
                _uiState.update { it.copy(isCompleted = event.isChecked) }
            }
            is ReadingTimeEditorEvent.Sync -> {
                readingTime = readingTime.copy(sync = event.value)
                _uiState.update { it.copy(sync = event.value) }
            }
            is ReadingTimeEditorEvent.ReviewChange -> {
                // Input is capped at 300 characters: a 350-character paste keeps its first 300,
                // and both the stored and the shown review use the cut text.
                val review = if (event.text.length > 300) event.text.substring(startIndex = 0, 300) else event.text
                readingTime = readingTime.copy(
                    review = review
                )
                _uiState.update { it.copy(review = readingTime.review) }
            }
            is ReadingTimeEditorEvent.SelectNewChapter -> {
                val (chapter, progress) = event.text to event.percent
                // isCompleted is derived here, so picking 100 percent ticks completion and any
                // lower percent clears it; a later Completed event can still set it by hand.
                readingTime = readingTime.copy(
                    isCompleted = event.percent >= 100 && !isReleasing,
                    chapter = chapter,
                    chapterProgress = progress
                )
                _uiState.update {
                    it.copy(
                        isCompleted = event.percent >= 100 && !isReleasing,
                        chapter = chapter,
                        chapterProgress = progress
                    )
                }
            }
            is ReadingTimeEditorEvent.ChapterChange -> {
                readingTime = readingTime.copy(
                    chapter = event.text
                )
                _uiState.update { it.copy(chapter = event.text) }
            }
            is ReadingTimeEditorEvent.Submit -> onSubmit()
            is ReadingTimeEditorEvent.ShowDurationDialog -> {
                // The limit depends on which end is fixed: with START_TIME the start's clock time
                // is used, with END_TIME the end's.
                val dateTime = when(readingTime.timeType) {
                    WatchingTimeTimeType.START_TIME -> readingTime.startDate.toLocalTime()
                    WatchingTimeTimeType.END_TIME -> readingTime.endDate.toLocalTime()
                }
                _actionState.update {
                    it.copy(
                        maxDuration = getMaxDuration(time = dateTime, isStartTime = readingTime.timeType == WatchingTimeTimeType.START_TIME),
                        dialog = ReadingTimeEditorDialog.DurationDialog
                    )
                }
            }
            is ReadingTimeEditorEvent.NewDateTimeTarget -> {//value = isStart
                dateTimeTargetIsStart = event.isStart
            }
            is ReadingTimeEditorEvent.NewDate -> {
                onNewDate(event.date)
            }
            is ReadingTimeEditorEvent.NewTime -> {
                // The hour and minute go straight into LocalTime.of, which throws for values
                // outside 0..23 and 0..59.
                val time = LocalTime.of(event.hour, event.minute)
                onNewTime(time)
            }
            is ReadingTimeEditorEvent.DismissModal -> {
                _actionState.update {
                    it.copy(dialog = null)
                }
            }
            is ReadingTimeEditorEvent.DismissSnackbar -> {
                _actionState.update {
                    it.copy(snackbar = null)
                }
            }
            is ReadingTimeEditorEvent.NewTimeType -> onNewTimeType(event.type)
            is ReadingTimeEditorEvent.NewDuration -> onNewDuration(event.value)
            is ReadingTimeEditorEvent.DeleteDuration -> onDeleteDuration(event.value)
            is ReadingTimeEditorEvent.PageChange -> {
                readingTime = readingTime.copy(
                    page = event.value
                )
                // Zero or less is shown as an empty field instead of "0"; pageProgress is read
                // from the updated copy so it matches the new page.
                _uiState.update { it.copy(
                    page = if (readingTime.page > 0) readingTime.page.toString() else "",
                    pageProgress = readingTime.pageProgress
                ) }
            }
            is ReadingTimeEditorEvent.TotalPagesChange -> {
                readingTime = readingTime.copy(
                    totalPages = event.value
                )
                // Same empty-for-zero rule as the page field, and the progress shown comes from
                // the copy that already holds the new total.
                _uiState.update { it.copy(
                    totalPages = if (readingTime.totalPages > 0) readingTime.totalPages.toString() else "",
                    pageProgress = readingTime.pageProgress
                ) }
            }
            is ReadingTimeEditorEvent.ProgressTypeChange -> {
                readingTime = readingTime.copy(
                    currentProgressType = event.value
                )
                _uiState.update { it.copy(
                    currentProgressType = readingTime.currentProgressType
                ) }
            }
            is ReadingTimeEditorEvent.CustomProgressValueChange -> {
                readingTime = readingTime.copy(
                    customProgress = event.value
                )
                _uiState.update { it.copy(
                    customProgress = readingTime.customProgress
                ) }
            }
        }
    }

    private val minDuration = 1.minutes

    /**
     * Built once from minDuration; onSubmit shows it when isValidDuration rejects the range.
     */
    private val minDurationDesc = "时长最少为${minDuration.inWholeMinutes}分钟"

    /**
     * Returns the date-time a picker should open on, chosen by the last NewDateTimeTarget.
     */
    fun getDateAt(): LocalDateTime {
        return if (dateTimeTargetIsStart) readingTime.startDate else readingTime.endDate
    }

    /**
     * Pairs the stored book id with the chapter text held in uiState rather than in readingTime;
     * the chapter events keep the two equal.
     */
    fun getChapterTarget(): Pair<Long, String> {
        return readingTime.bookId to uiState.value.chapter
    }

    /**
     * Takes effect once per view model: after a valid book id is stored, further Initial events
     * return at once. A non-positive id leaves readingTime untouched and only shows a snackbar, so
     * a later Initial with a good id can still succeed.
     */
    private fun onInitial(data: ReadingTimeEditorData) {
        if (readingTime.bookId > 0 ) return
        //else initial data
        if (data.bookId <= 0) {
            //data is invalid
            _actionState.update {
                it.copy(snackbar = UiSnackbarState(message = "无效的图书ID"))
            }
            return
        }
        readingTime = data
        // For an existing record (id above 0) the single stored percent is mapped back to a
        // progress type: equal to the page-based progress means PAGE, no chapter text and page 0
        // means CUSTOM, otherwise CHAPTER, and only the matching field keeps the percent.
        if (data.id > 0) {
            val progress = data.chapterProgress
            //从带参的初始化数据得到progressType
            val progressType = when {
                data.pageProgress == progress -> ReadingTimeProgressType.PAGE
                data.chapter.isBlank() && data.page == 0 -> ReadingTimeProgressType.CUSTOM
                else -> ReadingTimeProgressType.CHAPTER
            }
            readingTime = readingTime.copy(
                currentProgressType = progressType,
                chapterProgress = if (progressType == ReadingTimeProgressType.CHAPTER) progress else 0,
                customProgress = if (progressType == ReadingTimeProgressType.CUSTOM) progress else 0
            )
        }
        // The latest-record load runs for new and existing records alike; onUseLatestRecord
        // decides what to overwrite.
        onRequestLatestRecord()
    }

    /**
     * Skips a second load while the action state reports loading. On success the state turns
     * Success only after onUseLatestRecord has pushed the new data; any exception becomes an error
     * state plus a snackbar with its message, or an empty message when it has none.
     */
    private fun onRequestLatestRecord() {
        if (_actionState.value.isLoading) {
            return
        }
        _actionState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                // Only this repository call runs on ioDispatcher; the book lookup and the
                // user-data read in onUseLatestRecord run in the launching coroutine.
                val rt = withContext(ioDispatcher) { requestLatestReadingTimeUseCase(readingTime.bookId) }
                onUseLatestRecord(rt)
                _actionState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (throwable: Exception) {
                _actionState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(throwable),
                        snackbar = UiSnackbarState(message = throwable.message.orEmpty())
                    )
                }
            }
        }
    }

    /**
     * Fills defaults from the previous record only for a new record (id 0); an existing record
     * keeps its own progress and dates, but both get the recent-duration list rebuilt and a full
     * onNewData refresh.
     */
    private suspend fun onUseLatestRecord(rt: ReadingTime?) {
        val book = getBook(readingTime.bookId)?.book
        isReleasing = book?.isReleasing == true
        if (readingTime.id == 0L) {
            val bookPages = book?.pages ?: 0
            val progressTotalPages = rt?.progressTotalPages ?: 0
            //如果上一次进度总页数大于1，以它为准
            val target = if(progressTotalPages > 1) progressTotalPages else bookPages
            // The previous record picks the tab: a positive page means PAGE; no chapter text, page
            // 0 and a positive percent means CUSTOM; no previous record or anything else means
            // CHAPTER.
            val progressType = when {
                rt == null -> ReadingTimeProgressType.CHAPTER
                rt.progressPage > 0 -> ReadingTimeProgressType.PAGE
                rt.progressCustom.isBlank() && rt.progressPage == 0 && rt.progressCustomPercent > 0 -> ReadingTimeProgressType.CUSTOM
                else -> ReadingTimeProgressType.CHAPTER
            }
            readingTime = readingTime.copy(
                page = rt?.progressPage ?: 0,
                totalPages = target,
                chapter = rt?.progressCustom.orEmpty(),
                currentProgressType = progressType,
                chapterProgress = if (progressType == ReadingTimeProgressType.CHAPTER) (rt?.progressCustomPercent ?: 0) else 0,
                customProgress = if (progressType == ReadingTimeProgressType.CUSTOM) (rt?.progressCustomPercent ?: 0) else 0
            )
            // Only a pureBlank copy gets its end moved to the start plus the last record's
            // minutes, e.g. a 20:00 start and a 45-minute last session give 20:45; with no last
            // record the current end stays.
            if (readingTime.pureBlank) {
                val endDate = if (rt != null) readingTime.startDate.plusMinutes(rt.durationMinute) else readingTime.endDate
                readingTime = readingTime.copy(
                    endDate = endDate
                )
           }
        }
        // Example: stored durations 30, 45, 0 and a last session of 45 leave the set {30} after
        // filtering and removal, then the list 45, 30, so the newest duration leads with no
        // duplicate; toMutableSet keeps insertion order.
        val userData = getUserDataUseCase().first()
        val recentDuration = userData.recentReadingTimeDuration.filter { it > 0 }.toMutableSet()
        // With no previous record the working copy's current duration is put first instead.
        val willAddDuration = rt?.durationMinute ?: readingTime.duration
        recentDuration.removeIf { dur ->
            dur == willAddDuration
        }
        val resultDuration = if (willAddDuration > 0) {
            listOf(willAddDuration) + recentDuration
        } else recentDuration
        readingTime = readingTime.copy(
            customDurationItems = resultDuration.toList()
        )
        onNewData()
    }

    private fun onNewDate(date: LocalDate) {
        if (dateTimeTargetIsStart) onChangeStartDate(date)
        else onChangeEndDate(date)
    }

    /**
     * Keeps the start's clock time on the new date and picks an end that stays after it. When the
     * end's clock time is later than the start's, the end keeps its date-time or takes the new
     * date; otherwise it goes to the day after, e.g. start 23:00 and end 01:00 become D 23:00 and
     * D+1 01:00.
     */
    private fun onChangeStartDate(date: LocalDate) {
        val startTime = readingTime.startDate.toLocalTime()
        val endTime = readingTime.endDate.toLocalTime()
        val startDateTime = LocalDateTime.of(date, startTime)
        val endDateTime = when {
            endTime.isAfter(startTime) -> {
                val endDate = readingTime.endDate.toLocalDate()
                val daysBetween = DAYS.between(date, endDate)
                // The original end date is kept only when it is the same day as the new start or
                // the day after it. Otherwise the end moves onto the new date with its old clock
                // time. The end always stays after the start because endTime is after startTime in this
                // branch.
                if (date.isBefore(endDate) && (daysBetween == 0L || daysBetween == 1L)) {
                    //如果结束日期在开始日期的后面且二者间隔小于P1D则直接使用原结束日期
                    readingTime.endDate
                } else LocalDateTime.of(date, endTime)
            }
            else -> {
                //改变日期后，若start time在end time之后，将end time+P1D
                LocalDateTime.of(date, endTime).plusDays(1)
            }
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Mirror of onChangeStartDate for the end: the end keeps its clock time on the new date, and
     * the start keeps its date-time, moves onto the new date, or goes to the day before when its
     * clock time is not earlier, e.g. start 23:00 and end 01:00 on D become D-1 23:00 and D 01:00.
     */
    private fun onChangeEndDate(date: LocalDate) {
        val startTime = readingTime.startDate.toLocalTime()
        val endTime = readingTime.endDate.toLocalTime()
        val endDateTime = LocalDateTime.of(date, endTime)
        val startDateTime = when {
            startTime.isBefore(endTime) -> {
                val startDate = readingTime.startDate.toLocalDate()
                val daysBetween = DAYS.between(startDate, date)
                if (date.isAfter(startDate) && (daysBetween == 0L || daysBetween == 1L)) {
                    //如果开始日期在结束日期的前面且二者间隔小于P1D则直接使用原开始日期
                    readingTime.startDate
                } else LocalDateTime.of(date, startTime)
            }
            else -> {
                //改变日期后，若start time在end time之后，将start time-P1D
                LocalDateTime.of(date, startTime).minusDays(1)
            }
        }

        afterChangeDate(startDateTime, endDateTime)
    }

    private fun onNewTime(time: LocalTime) {
        if (dateTimeTargetIsStart) onChangeStartTime(time) else onChangeEndTime(time)
    }

    /**
     * The start keeps its date and takes the new clock time. The end is kept if its clock time is
     * still later, otherwise it becomes that clock time on the next day, e.g. D 20:00 to D 21:00
     * with a new start of 22:00 gives an end of D+1 21:00.
     */
    private fun onChangeStartTime(time: LocalTime) {
        val date = readingTime.startDate.toLocalDate()
        val endTime = readingTime.endDate.toLocalTime()
        val startDateTime = LocalDateTime.of(date, time)
        val endDateTime = when {
            endTime.isAfter(time) -> {
                readingTime.endDate
            }
            else -> {
                //改变日期后，若start time在end time之后，将end time+P1D
                LocalDateTime.of(date, endTime).plusDays(1)
            }
        }

        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Counterpart for the end: the end keeps its date, and a start whose clock time is not earlier
     * than the new end time moves to the previous day, e.g. an end set to 01:00 with a 23:00 start
     * gives a start at 23:00 the day before.
     */
    private fun onChangeEndTime(time: LocalTime) {
        val date = readingTime.endDate.toLocalDate()
        val startTime = readingTime.startDate.toLocalTime()
        val endDateTime = LocalDateTime.of(date, time)
        val startDateTime = when {
            startTime.isBefore(time) -> {
                readingTime.startDate
            }
            else -> {
                //改变时间后，若start time在end time之后，将start time-P1D
                LocalDateTime.of(date, startTime).minusDays(1)
            }
        }
        afterChangeDate(startDateTime, endDateTime)
    }

    /**
     * Single commit point for every range change. The length is counted in whole minutes after
     * dropping seconds, e.g. 20:30:45 to 21:15:10 counts as 45, and goes to the front of
     * customDurationItems unless already there, so each distinct length adds a chip. It then
     * refreshes uiState and closes any open dialog.
     */
    private fun afterChangeDate(startDate: LocalDateTime, endDate: LocalDateTime) {
        val duration = MINUTES.between(startDate.truncatedTo(MINUTES), endDate.truncatedTo(MINUTES))
        val durationItems = readingTime.customDurationItems.let {
            if (!it.contains(duration)) listOf(duration) + it else it
        }
        readingTime = readingTime.copy(
            startDate = startDate,
            endDate = endDate,
            customDurationItems = durationItems
        )
        onNewData()
        _actionState.update { it.copy(dialog = null) }
    }


    /**
     * Order matters: a value above the limit only shows a snackbar and leaves the dialog open,
     * zero or less just closes it, and only a valid value changes the range.
     */
    private fun onNewDuration(value: Long) {
        val time = when(readingTime.timeType) {
            WatchingTimeTimeType.START_TIME -> readingTime.startDate.toLocalTime()
            WatchingTimeTimeType.END_TIME -> readingTime.endDate.toLocalTime()
        }
        val maxDuration = getMaxDuration(time, readingTime.timeType == WatchingTimeTimeType.START_TIME)
        if (value > maxDuration) {
            _actionState.update {
                it.copy(snackbar = UiSnackbarState(message = "时长最大为$maxDuration"))
            }
            return
        }
        if (value <= 0) {
            _actionState.update { it.copy(dialog = null) }
            return
        }
        // The side named by timeType stays put and the other moves, e.g. START_TIME with a 20:00
        // start and 90 minutes gives 20:00 to 21:30, while END_TIME with an 08:00 end and 600
        // minutes gives 22:00 the day before to 08:00.
        val range = when (readingTime.timeType) {
            WatchingTimeTimeType.START_TIME -> {
                val startDate = readingTime.startDate
                val endDate = readingTime.startDate.plusMinutes(value)
                startDate to endDate
            }
            WatchingTimeTimeType.END_TIME -> {
                val startDate = readingTime.endDate.minusMinutes(value)
                val endDate = readingTime.endDate
                startDate to endDate
            }
        }
        afterChangeDate(range.first, range.second)
    }

    /**
     * Only records which side is fixed; the dates stay as they are until a duration is picked.
     */
    private fun onNewTimeType(type: WatchingTimeTimeType) {
        readingTime = readingTime.copy(timeType = type)
        onNewData()
        _actionState.update { it.copy(dialog = null) }
    }


    /**
     * Removes the first matching chip locally and remembers the value for submit, then also asks
     * the use case to drop it at once; if that fails a snackbar appears but the chip stays off the
     * screen.
     */
    private fun onDeleteDuration(value: Long) {
        deletedRecentDuration += value
        val mutableList = readingTime
            .customDurationItems
            .toMutableList()
        mutableList.remove(value)
        readingTime = readingTime.copy(customDurationItems = mutableList.toList())
        _uiState.update {
            it.copy(customDurationItems = mutableList.toList())
        }
        viewModelScope.launch {
            try {
                updateRecentDurationUseCase(emptyList(), listOf(value))
            } catch (throwable: Exception) {
                _actionState.update {
                    it.copy(snackbar = UiSnackbarState(message = throwable.message ?: "出了点问题"))
                }
            }

        }
    }

    /**
     * A guard apart from the action state's loading; it is set before the coroutine starts, so a
     * second Submit during the insert returns at once.
     */
    private var isLoading = false
    private fun onSubmit() {
        if (isLoading) return
        // Checked on the exact start and end, not the truncated minutes, so a range shorter than
        // one minute is rejected before anything is saved.
        if (!isValidDuration(readingTime.startDate, readingTime.endDate)) {
            _actionState.update {
                it.copy(snackbar = UiSnackbarState(message = minDurationDesc))
            }
            return
        }
        isLoading = true
        _actionState.update { it.copy(dialog = ReadingTimeEditorDialog.ActionLoading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The insert runs before the recent-duration update; if the insert throws, the
                    // durations are not updated and the catch branch clears the loading dialog.
                    insertReadingTimeUseCase(readingTime.toDomain())
                    updateRecentDurationUseCase(
                        addItems = readingTime.customDurationItems,
                        removeItems = deletedRecentDuration.toList()
                    )
                }
                isLoading = false
                _actionState.update {
                    // needRefresh is true only when the saved range spans two calendar dates.
                    it.copy(
                        bookId = readingTime.bookId,
                        needRefresh = readingTime.startDate.toLocalDate() != readingTime.endDate.toLocalDate(),
                        dialog = null,
                        success = true
                    )
                }
            } catch (throwable: Exception) {
                isLoading = false
                _actionState.update {
                    it.copy(
                        dialog = null,
                        snackbar = UiSnackbarState(message = throwable.message ?: "出了点问题")
                    )
                }
            }
        }
    }

    /**
     * Rebuilds every uiState field from readingTime in one update, so paths that change several
     * fields at once (dates, timeType, loaded data) need only this call; zero page counts become
     * empty strings as in the single-field events.
     */
    private fun onNewData() {
        _uiState.update {
            it.copy(
                timeType = readingTime.timeType,
                startDate = readingTime.startDate.format(dateFormat),
                startTime = readingTime.startDate.format(timeFormat),
                endDate = readingTime.endDate.format(dateFormat),
                endTime = readingTime.endDate.format(timeFormat),
                isCross = readingTime.startDate.toLocalDate() != readingTime.endDate.toLocalDate(),
                duration = readingTime.duration,
                customDurationItems = readingTime.customDurationItems,
                record = readingTime.recordItems,
                review = readingTime.review,
                isCompleted = readingTime.isCompleted,
                chapter = readingTime.chapter,
                chapterProgress = readingTime.chapterProgress,
                page = if (readingTime.page > 0) readingTime.page.toString() else "",
                pageProgress = readingTime.pageProgress,
                totalPages = if (readingTime.totalPages > 0) readingTime.totalPages.toString() else "",
                currentProgressType = readingTime.currentProgressType,
                customProgress = readingTime.customProgress,
                sync = readingTime.sync
            )
        }
    }

    /**
     * Compares untruncated times, so 20:00:30 to 20:01:10 counts as 0 minutes and fails the
     * one-minute minimum.
     */
    private fun isValidDuration(startDate: LocalDateTime, endDate: LocalDateTime): Boolean {
        val minute = MINUTES.between(startDate, endDate)
        return minute >= minDuration.inWholeMinutes
    }

    // One whole day plus the rest of the day on the side of the fixed time
    private fun getMaxDuration(time: LocalTime, isStartTime: Boolean): Long {
        // LocalTime.MAX is 23:59:59.999999999, so the first term is 1439; a fixed start at 22:00
        // adds 119 for 1558 minutes, and a fixed end at 08:00 adds 480 for 1919.
        return MINUTES.between(LocalTime.MIN, LocalTime.MAX) + when(isStartTime) {
            true -> MINUTES.between(time, LocalTime.MAX)
            false -> MINUTES.between(LocalTime.MIN, time)
        }
    }
}
