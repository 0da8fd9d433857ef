/*
 * Runs an air-date screen. It requests episodes for a fixed window from three days before to three
 * days after today. Separately, it subscribes to the episodes for that same window. handleEvent
 * drives everything: Initial must come first, because it starts the subscription once and makes
 * the first request, while Retry only requests again. Each emission from the subscription is
 * grouped by date into items. Each request outcome sets the loading, retry, error and snackbar
 * fields. The public uiState merges this private state with user data, so showEditorBtn follows
 * the admin flag.
 */
package com.tornevia.android.bookbox.airdate

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.airdate.usecases.GetAirDateUseCase
import com.tornevia.android.bookbox.airdate.usecases.RequestAirDateUseCase
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoEpisodeMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.noNeedRetry
import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class AirDateViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val requestAirDateUseCase: RequestAirDateUseCase,
    private val getAirDateUseCase: GetAirDateUseCase,
    private val uiMapper: UiVideoEpisodeMapper
) : BaseViewModel() {

    /**
     * isLoading stops requests from overlapping and is cleared on both success and failure;
     * isReady makes onInitial run only once.
     */
    private var isLoading = false
    private var isReady = false

    /**
     * These dates are fixed when the view model is built, so the window does not move if the view
     * model outlives the day.
     */
    private val nowDate = LocalDate.now()
    private val minDate = LocalDate.now().minusDays(3)
    // 默认显示到未来3天
    private val maxDate = LocalDate.now().plusDays(3)

    private val _uiState = MutableStateFlow(AirDateUiState())
    /**
     * WhileSubscribed stops collecting user data and state when nothing observes; until both flows
     * emit, observers see a default AirDateUiState.
     */
    val uiState: StateFlow<AirDateUiState> = getUserDataUseCase()
        .combine(_uiState) { userData, uiState ->
            uiState.copy(showEditorBtn = userData.isAdmin)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AirDateUiState())

    private var episodeItems: List<VideoEpisode> = listOf()

    // 处理进入逻辑, 或者重新刷新
    fun handleEvent(event: AirDateEvent) {
        when(event) {
            is AirDateEvent.Initial -> onInitial()
            is AirDateEvent.Retry -> onRetry()
            is AirDateEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    private fun onInitial() {
        if (isReady) return
        isReady = true
        subscribeToItems()
        onRequest()
    }

    private fun onRetry() {
        onRequest()
    }

    private fun onRequest() {
        // A call made while a request is running is dropped, not queued.
        if (isLoading) return
        else {
            isLoading = true
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch {
                try {
                    // The result is not read here; new data reaches the screen through
                    // subscribeToItems, and a failure lands in the catch below.
                    withContext(ioDispatcher) { requestAirDateUseCase(minDate, maxDate) }
                    isLoading = false
                    _uiState.update { it.copy(actionLoading = false, needRetry = false, errorMessage = "") }
                } catch (exception: Exception) {
                    isLoading = false
                    val message = exception.message ?: ""
                    // Errors marked noNeedRetry keep their message but show no snackbar and no
                    // retry.
                    val showRetry = !exception.noNeedRetry()
                    val snackbar = if (showRetry) UiSnackbarState(message) else null
                    _uiState.update { it.copy(actionLoading = false, needRetry = showRetry, errorMessage = message, snackbarState = snackbar) }
                }
            }
        }
    }

    private fun subscribeToItems() {
        viewModelScope.launch {
            getAirDateUseCase(minDate, maxDate)
                .catch { e ->
                    val message = e.message.orEmpty().ifEmpty { "出了些问题(exception.msg is empty)" }
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(message)) }
                }
                .collect {
                    episodeItems = it
                    val lastDate = it.maxByOrNull { it.airDate }?.airDate
                    val dates = mutableListOf<String>()
                    val start = minDate

                    // With today on the 10th, the window is the 7th to the 13th. If the last air
                    // date is the 9th, the limit is today, giving 7, 8, 9 and 10. If it is the
                    // 11th, the limit is the 13th, giving 7 through 13. A last date on or after
                    // the 13th, or an empty list, leaves dates empty.
                    if (lastDate != null && lastDate.isBefore(maxDate)) {
                        var cursor = start
                        val limit = if (lastDate.isBefore(nowDate)) nowDate else maxDate
                        while(cursor.isBefore(limit)) {
                            dates.add(formatDate(cursor))
                            cursor = cursor.plusDays(1)
                        }
                        dates.add(formatDate(limit))
                    }

                    // Group by air date, merging episodes of the same video
                    val realData = mutableMapOf<LocalDate, List<UiVideoEpisode>>()
                    // Entries sharing a date and videoId become one item whose episode values are
                    // joined with +. Items keep the order of the input list.
                    it.forEach { entity ->
                        val model = uiMapper.mapToView(entity)
                        val found = realData[entity.airDate]?.toMutableList()?.apply {
                            val foundIndex = indexOfFirst { it.videoId == model.videoId }
                            if (foundIndex >= 0) {
                                val foundItem = this[foundIndex]
                                val combinedEpisodes = foundItem.episode + model.episode
                                this[foundIndex] = foundItem.copy(episode = combinedEpisodes)
                            }
                            else {
                                add(model)
                            }
                        }?.toList()
                        realData[entity.airDate] = found ?: listOf(model)
                    }
                    // Each emission replaces the whole items map.
                    _uiState.update { it.copy(items = realData.toMap()) }
                }
        }
    }

    private fun formatDate(value: LocalDate): String {
        // The pattern gives a short weekday plus unpadded month and day in the default locale,
        // e.g. "Tue(3-5)" for March 5 in English.
        val dateFormatter = DateTimeFormatter.ofPattern("EEE(M-d)")
        return value.format(dateFormatter)
    }
}
