/*
 * Runs a count-up timer screen that loads a cached timer config, ticks one second at a time in a
 * coroutine, and sends the display text to uiState. One-shot UI actions go to actionState:
 * snackbars, the reading-time editor's visibility and dismissal. myTimer holds the state: each
 * handler copies it with changes and then mirrors the fields it touched into uiState. The cache is
 * cleared right after loading. It is written again only by Save, unless exit or a successful
 * editor save has set timerIsDone, in which case Save clears it instead. Failures inside launched
 * coroutines become snackbar messages.
 */
package com.tornevia.android.bookbox.timer

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.TimerControllerState
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.usecases.ClearUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.logger.Logger
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TimerViewModel @Inject constructor(
    private val saveUseCase: SaveUserTimerConfigUseCase,
    private val clearUserTimerConfigUseCase: ClearUserTimerConfigUseCase,
    private val getUserTimerConfigUseCase: GetUserTimerConfigUseCase,
) :
    BaseViewModel() {
    /**
     * Set by the exit and editor-success paths and never reset here, so every later Save clears
     * the cache instead of storing myTimer.
     */
    private var timerIsDone: Boolean = false
    /**
     * The running tick coroutine. It is cancelled before a new one starts, so only one loop ever
     * increments the duration.
     */
    private var timerJob: Job? = null
    private val _uiState = MutableStateFlow(TimerUiState())
    val uiState: StateFlow<TimerUiState> = _uiState.asStateFlow()

    private val _actionState = MutableStateFlow(TimerActionUiState())
    val actionState: StateFlow<TimerActionUiState> = _actionState.asStateFlow()

    /**
     * Holds defaults until onInitial loads the cached config; the editor data, resourceId and
     * resourceType getters below read it on each access.
     */
    private var myTimer: UserTimerConfigData = UserTimerConfigData()

    //初始计时时间
    private val initSecond = 0.toDuration(DurationUnit.SECONDS)

    //单个定时单位
    private val oneSecond: Duration = 1.toDuration(DurationUnit.SECONDS)

    //最长定时时间
    private val maxDuration = 24.toDuration(DurationUnit.HOURS)

    //最短提交计时
    private val minDuration = 1.toDuration(DurationUnit.MINUTES)

    /**
     * Built fresh on each read, so the editor gets the elapsed time as of the moment it is asked
     * for.
     */
    val readingTimeData: ReadingTimeEditorData get() = myTimer.toReadingTimeEditorData()

    val watchingTimeData: WatchingTimeEditorData get() = myTimer.toWatchingTimeEditorData()

    val resourceId: Long get() = myTimer.id
    val resourceType: ResourceType get() = myTimer.resourceType

    /**
     * Single entry point for the UI; most events change myTimer and uiState synchronously, while
     * load, save, exit and editor success launch coroutines.
     */
    fun handleEvent(event: TimerEvent) {
        when (event) {
            is TimerEvent.Initial -> onInitial()
            is TimerEvent.TogglePlay -> onToggleTimer()
            is TimerEvent.ForcePause -> onPause()
            is TimerEvent.Save -> onSaveToCached()
            is TimerEvent.Reset -> onReset()
            is TimerEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is TimerEvent.Finish -> onFinish()
            is TimerEvent.DismissReadingTimeEditor -> onDismissReadingTimeEditor()
            is TimerEvent.ReadingTimeEditorSuccess -> onReadingTimeEditorSuccess()
            is TimerEvent.ClickExit -> onUserClickExit()
        }
    }

    /**
     * Loads the config, fills uiState, resumes ticking if it was saved as Play, and only then
     * clears the cache. If loading throws, myTimer keeps its defaults and only a snackbar is
     * shown.
     */
    private fun onInitial() {
        viewModelScope.launch {
            try {
                myTimer = getUserTimerConfigUseCase()
                Logger.d("timer onInitial: ${myTimer.durationSecond}")
                _uiState.update {
                    it.copy(
                        avatar = myTimer.avatar,
                        title = myTimer.title,
                        startDateDesc = formatStartDate(),
                        timeDesc = getDurationDesc(myTimer.durationSecond),
                        state = myTimer.controllerState,
                    )
                }
                if (myTimer.controllerState == TimerControllerState.Play) {
                    onPlay()
                }
                // After this, the cached config exists again only if a Save event stores it.
                clearUserTimerConfigUseCase()
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception message is null or empty, so the
                // snackbar is never blank.
                val message =
                    e.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = message,
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks the timer done before launching, so a Save that arrives while the screen closes clears
     * rather than rewrites the cache; the dismissal uses a 50 ms delay.
     */
    private fun onUserClickExit() {
        timerIsDone = true
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            val message =
                exception.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = message,
                    )
                )
            }
        }
        viewModelScope.launch(errorHandler) {
            clearUserTimerConfigUseCase()
            _actionState.update {
                it.copy(dismiss = true, dismissDelay = 50L)
            }
        }
    }

    /**
     * Stops ticking and restarts from zero at the current instant in Pause; avatar and title are
     * kept.
     */
    private fun onReset() {
        timerJob?.cancel()
        val now = Instant.now()
        myTimer = myTimer.copy(
            startDate = now,
            durationSecond = initSecond,
            controllerState = TimerControllerState.Pause,
        )
        _uiState.update {
            it.copy(
                startDateDesc = formatStartDate(),
                timeDesc = getDurationDesc(myTimer.durationSecond),
                state = myTimer.controllerState,
            )
        }
    }

    /**
     * Same clearing as exit, but it also shows a success snackbar and waits 1000 ms before
     * dismissing, so the message can be seen.
     */
    private fun onReadingTimeEditorSuccess() {
        timerIsDone = true
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            val message =
                exception.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = message,
                    )
                )
            }
        }
        viewModelScope.launch(errorHandler) {
            clearUserTimerConfigUseCase()
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(message = "保存成功"),
                    dismiss = true,
                    dismissDelay = 1000L,
                )
            }
        }
    }

    /**
     * Decides from the displayed state rather than myTimer; a null state does nothing.
     */
    private fun onToggleTimer() {
        when (uiState.value.state) {
            TimerControllerState.Play -> onPause()
            TimerControllerState.Pause -> onPlay()
            null -> {}
        }
    }

    private fun onPlay() {
        // At or past 24 hours, playing is refused: the timer is paused and the limit is shown in a
        // snackbar.
        if (myTimer.durationSecond >= maxDuration) {
            onPause()
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "最长计时为${maxDuration.inWholeHours}小时"))
            }
            return
        }
        // Cancelling first keeps a second Play from starting a parallel loop that would count
        // twice as fast.
        timerJob?.cancel()
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            val message =
                exception.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = message,
                    )
                )
            }
        }
        timerJob = viewModelScope.launch(errorHandler) {
            myTimer = myTimer.copy(controllerState = TimerControllerState.Play)
            _uiState.update {
                it.copy(state = myTimer.controllerState)
            }
            if (myTimer.durationSecond >= maxDuration) return@launch
            Logger.d("timer play - ${myTimer.durationSecond}")
            // The first increment comes after a full second, so the display moves from 00:00:00 to
            // 00:00:01. Elapsed time is a count of ticks, not wall-clock time, and a pause in
            // mid-second drops that partial second.
            delay(oneSecond)
            while (true) {
                myTimer = myTimer.copy(durationSecond = myTimer.durationSecond + oneSecond)
                _uiState.update {
                    it.copy(
                        timeDesc = getDurationDesc(myTimer.durationSecond),
                        state = myTimer.controllerState
                    )
                }
                // Stops after 86,400 ticks (24 hours) while the state stays Play, so the next
                // toggle pauses.
                if (myTimer.durationSecond >= maxDuration) break
                Logger.d("timer play - ${myTimer.durationSecond}")
                delay(oneSecond)
            }
        }
    }

    /**
     * Cancelling the job ends the loop at its current delay; the duration keeps the last whole
     * second counted.
     */
    private fun onPause() {
        timerJob?.cancel()
        myTimer = myTimer.copy(controllerState = TimerControllerState.Pause)
        _uiState.update {
            it.copy(state = myTimer.controllerState)
        }
    }

    /**
     * Pauses first so the duration is frozen before it is checked. For example, 59 s fails the
     * one-minute minimum and 60 s passes.
     */
    private fun onFinish() {
        onPause()
        if (myTimer.durationSecond < minDuration) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "计时不能小于${minDuration.inWholeMinutes}分钟"))
            }
            return
        }
        // Only strictly more than 24 hours is rejected, so a run the loop stopped at exactly
        // 24:00:00 can still be submitted.
        if (myTimer.durationSecond > maxDuration) {
            onPause()
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "最长计时为${maxDuration.inWholeHours}小时"))
            }
            return
        }
        // Clears any pending snackbar so it doesn't show over the editor.
        _actionState.update {
            it.copy(snackbarState = null, showReadingTimeEditor = true)
        }
    }

    private fun onDismissReadingTimeEditor() {
        _actionState.update {
            it.copy(showReadingTimeEditor = false)
        }
    }

    /**
     * Runs whatever the timer state, so the config is stored as it stands, including Play, which
     * onInitial resumes on the next load.
     */
    private fun onSaveToCached() {
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            val message =
                exception.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
            _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        message = message,
                    )
                )
            }
        }
        viewModelScope.launch(errorHandler) {
            if (timerIsDone) {
                clearUserTimerConfigUseCase()
            } else {
                Logger.d("timer saved: ${myTimer.durationSecond}")
                saveUseCase(myTimer)
            }
        }
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 s gives 01:02:05 and 24 hours gives 24:00:00;
     * the formatter pads each field to two digits with the default locale.
     */
    private fun getDurationDesc(duration: Duration): String {
        val hour = duration.inWholeHours
        val minutes = duration.inWholeMinutes % 60
        val seconds = duration.inWholeSeconds % 60
        val nanoSeconds = duration.inWholeNanoseconds % 1_000_000_000
        val fHour = String.format(Locale.getDefault(), "%02d", hour)
        val fMinutes = String.format(Locale.getDefault(), "%02d", minutes)
        val fSeconds = String.format(Locale.getDefault(), "%02d", seconds)
        return "$fHour:$fMinutes:$fSeconds"
    }

    /**
     * Converts the start instant with toLocalDateTime, formats it as year-month-day
     * hours:minutes:seconds on a 24-hour clock, and prefixes a label.
     */
    private fun formatStartDate(): String {
        val dataTimePattern = "yyyy-MM-dd HH:mm:ss"
        val formatter = DateTimeFormatter.ofPattern(dataTimePattern)
        val localData = myTimer.startDate.toLocalDateTime()
        return "开始时间：${localData.format(formatter)}"
    }
}
