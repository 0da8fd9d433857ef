/*
 * Keeps the state of an episode editor screen. handleEvent updates a private EpisodeEditorData
 * draft and copies the visible parts into the uiState flow. Each new episode takes the pending air
 * date last set by an event, which starts as today. Submitting checks the draft, runs the insert
 * use case on the IO dispatcher, and reports loading, success or an error snackbar through
 * uiState.
 */
package com.tornevia.android.bookbox.episodeeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.episodeeditor.usecase.RequestInsertEpisodesUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EpisodeEditorViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertUseCase: RequestInsertEpisodesUseCase,
) : BaseViewModel() {

    /**
     * Stops onSubmit from starting a second insert while one is running. It is cleared on both
     * success and failure.
     */
    private var isLoading = false
    private val _uiState = MutableStateFlow(EpisodeEditorUiState())
    val uiState: StateFlow<EpisodeEditorUiState> = _uiState.asStateFlow()

    /**
     * This draft is what gets submitted. It holds only the video id, the episode list and the
     * platform; the video avatar, title and caption are kept only in uiState.
     */
    private var data = EpisodeEditorData()
    var pendAirDate: LocalDate = LocalDate.now()

    fun handleEvent(event: EpisodeEditorEvent) {
        when (event) {
            is EpisodeEditorEvent.Submit -> onSubmit()
            is EpisodeEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is EpisodeEditorEvent.NewPendingAirDate -> {
                pendAirDate = event.value
                // The state receives the date as text: a four-digit year, a two-digit month and a
                // two-digit day, separated by hyphens.
                _uiState.update {
                    it.copy(
                        pendingAirDate = pendAirDate.format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                    )
                }
            }
            is EpisodeEditorEvent.NewEpisode -> onNewEpisode(event.number, pendAirDate)
            is EpisodeEditorEvent.DeleteEpisode -> onDeleteEpisode(event.number)
            is EpisodeEditorEvent.PlatformChange -> onPlatformChange(event.value)
            is EpisodeEditorEvent.SelectedVideo -> onSelectedVideo(event.id, event.avatar, event.title, event.caption)
        }
    }

    /**
     * Episodes are keyed by number. Going through a set drops an exact duplicate, removeIf drops
     * an older date for the same number, and the new pair is appended. For example, [(1,a),(2,b)]
     * plus (1,c) becomes [(2,b),(1,c)] before getEpisodesDesc builds the displayed list.
     */
    private fun onNewEpisode(number: Int, airDate: LocalDate) {
        val episodes = data.episodes.toMutableSet()
        // Replace any existing entry for the same episode number
        episodes.removeIf { item -> item.first == number }
        episodes.add(Pair(number, airDate))
        this.data = data.copy(episodes = episodes.toList())
        _uiState.update { it.copy(episodes = this.data.getEpisodesDesc()) }
    }

    private fun onDeleteEpisode(number: Int) {
        // Removes every entry with this number. A number that is not present leaves the list
        // unchanged.
        val afterDeleted = data.episodes.filterNot { it.first == number }
        this.data = data.copy(episodes = afterDeleted)
        _uiState.update { it.copy(episodes = this.data.getEpisodesDesc()) }
    }

    private fun onPlatformChange(value: String) {
        data = data.copy(platform = value)
        _uiState.update { it.copy(platform = value) }
    }

    private fun onSelectedVideo(
        id: Long,
        avatar: String,
        title: String,
        caption: String
    ) {
        // Ids of zero or below are ignored, so the previous selection stays. onSubmit treats such
        // ids as no video chosen.
        if (id <= 0) return
        data = data.copy(videoId = id)
        _uiState.update { it.copy(videoId = id, videoAvatar = avatar, videoTitle = title, videoCaption = caption) }
    }

    private fun onSubmit() {
        if (isLoading) return
        // The video is checked before the episodes, so when both are missing only the video
        // message shows.
        if (data.videoId <= 0) {
            _uiState.update {
                it.copy(
                    snackbar = UiSnackbarState(message = "请选择影片")
                )
            }
            return
        }
        if (data.episodes.isEmpty()) {
            _uiState.update {
                it.copy(
                    snackbar = UiSnackbarState(message = "请输入有效的集数")
                )
            }
            return
        }
        isLoading = true
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    insertUseCase(data.videoId, data.episodes, data.platform)
                }
                isLoading = false
                _uiState.update { it.copy(loading = false, success = true) }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        loading = false,
                        snackbar = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
