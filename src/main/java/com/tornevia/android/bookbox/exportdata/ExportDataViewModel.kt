/*
 * Runs the data-export screen. Events come in through handleEvent, which changes the target, shows
 * a snackbar or starts a submit. A submit either returns cached data for the current target or
 * loads that target's slice on the IO dispatcher. The loaded slice is merged into one shared
 * ExportData, which is passed to the caller's callback. The merged data and the per-target fetch
 * times last for the ViewModel's lifetime. While actionLoading is true, new submits are blocked
 * until an ExportFinished event or a failure clears it.
 */
package com.tornevia.android.bookbox.exportdata

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.ExportData
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.exportdata.usecases.RequestExportDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ExportDataViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestExportDataUserCase: RequestExportDataUseCase,
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<ExportDataUiState> = MutableStateFlow(ExportDataUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Copy of uiState.currentTarget that Submit reads, so onChangeTarget must update both.
     */
    private var currentTarget: ExportDataTarget = ExportDataTarget.BOOK

    /**
     * Holds the latest data for each target; fetching one target leaves the other targets' data
     * from earlier fetches unchanged.
     */
    private var result: ExportData = ExportData()
    /**
     * Time of each target's last successful fetch; every enum entry starts as null, which means it
     * has not been fetched yet.
     */
    private var resultGuard: MutableMap<ExportDataTarget, LocalDateTime?> =
        ExportDataTarget.entries.associateWith { null }.toMutableMap()


    fun handleEvent(event: ExportDataEvent) {
        when (event) {
            is ExportDataEvent.Submit -> {
                onSubmit(
                    target = currentTarget,
                    callback = event.callback
                )
            }
            is ExportDataEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is ExportDataEvent.ExportFinished -> {
                _uiState.update {
                    it.copy(
                        snackbarState = event.state,
                        actionLoading = false
                    )
                }
            }
            is ExportDataEvent.ChangeTarget -> onChangeTarget(event.value)
        }
    }

    /**
     * The name is a fixed prefix, then the current target's display name, then a 14-digit local
     * timestamp down to the second, with an .xls extension.
     */
    fun getExcelFileName() =
            "乐记${
                currentTarget.getDisplayName()
            }${
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            }.xls"


    private fun onSubmit(target: ExportDataTarget, callback: (ExportDataTarget, ExportData) -> Unit) {
        // Ignores a submit while a fetch is running, or after a success until the export is
        // reported finished.
        if (_uiState.value.actionLoading)
            return

        // Reuse the cached result if this target was fetched within the last minute
        val last = resultGuard[target]
        // toMinutes truncates, so 119 seconds after the last fetch still counts as 1 and reuses
        // the cache, while 120 seconds does not; a cache hit leaves actionLoading unchanged.
        if (last != null && Duration.between(last, LocalDateTime.now()).toMinutes() <= 1) {
            callback(target, result)

        } else {
            // After a success this stays true until an ExportFinished event resets it.
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    val singleResult = withContext(ioDispatcher) {
                        requestExportDataUserCase(target)
                    }
                    // Only the requested target's field comes from the use case result, so a VIDEO
                    // fetch keeps the cached book data.
                    val newResult = when (target) {
                        ExportDataTarget.BOOK -> result.copy(book = singleResult.book)
                        ExportDataTarget.READING_TIME -> result.copy(readingTime = singleResult.readingTime)
                        ExportDataTarget.BOOK_EXCERPT -> result.copy(bookExcerpt = singleResult.bookExcerpt)
                        ExportDataTarget.BOOK_REVIEW -> result.copy(bookReview = singleResult.bookReview)
                        ExportDataTarget.VIDEO -> result.copy(video = singleResult.video)
                        ExportDataTarget.WATCHING_TIME -> result.copy(watchingTime = singleResult.watchingTime)
                        ExportDataTarget.VIDEO_EXCERPT -> result.copy(videoExcerpt = singleResult.videoExcerpt)
                        ExportDataTarget.VIDEO_REVIEW -> result.copy(videoReview = singleResult.videoReview)
                    }
                    result = newResult
                    // The time is stored only on success, so a failed fetch leaves the target
                    // uncached and the next submit tries again.
                    resultGuard[target] = LocalDateTime.now()

                    callback(target, result)

                } catch (t: Exception) {
                    // A null exception message becomes an empty snackbar text, and clearing
                    // actionLoading allows another submit.
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(t.message.orEmpty()), actionLoading = false) }
                }
            }
        }
    }

    private fun onChangeTarget(value: ExportDataTarget) {
        if (value == currentTarget)
            return

        currentTarget = value
        _uiState.update { it.copy(currentTarget = currentTarget) }
    }
}
