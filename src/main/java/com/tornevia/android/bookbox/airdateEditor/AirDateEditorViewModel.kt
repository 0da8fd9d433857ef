/*
 * Backs the air-date editor screen by taking UI events, fetching a TV season's episodes and saving
 * a chosen range of them against the selected video. The selected video id and the raw fetched
 * episodes stay in private fields, and only display data goes into the exposed state. Fetching
 * runs the season-detail use case on the IO dispatcher, and submitting filters the cached episodes
 * and hands them to the batch-insert use case. A video must be selected and a season fetched
 * before a submit is accepted. The actionLoading flag drops a fetch or submit that arrives while
 * another is still running.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.airdateEditor.usecases.RequestBatchInsertEpisodesUseCase
import com.tornevia.android.bookbox.airdateEditor.usecases.RequestTmdbTvSeasonDetailUseCase
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbTvEpisode
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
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
class AirDateEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestEpUseCase: RequestTmdbTvSeasonDetailUseCase,
    private val batchInsertEpisodesUseCase: RequestBatchInsertEpisodesUseCase
) : BaseViewModel() {

    /**
     * Only this class writes the state, and observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(AirDateEditorUiState())
    val uiState: StateFlow<AirDateEditorUiState> = _uiState.asStateFlow()

    /**
     * An id of 0 means no video has been selected yet, and onSubmit rejects any id <= 0.
     */
    private var video = Video(0L)
    /**
     * Holds the raw episodes from the last successful fetch, and submit filters this list rather
     * than the UI rows. A failed fetch leaves it unchanged.
     */
    private var episodes = listOf<TmdbTvEpisode>()

    /**
     * Any event type not matched here is ignored.
     */
    fun handleEvent(event: AirDateEditorEvent) {
        when (event) {
            is AirDateEditorEvent.SelectedVideo -> onSelectedVideo(
                event.id,
                event.avatar,
                event.title,
                event.caption
            )
            is AirDateEditorEvent.RequestEp -> onRequestEp(event.tv, event.seasonNumber)
            is AirDateEditorEvent.Submit -> onSubmit(event.firstEp, event.lastEp, event.reset)
            is AirDateEditorEvent.ShowSnackbar -> _uiState.update {
                val new = it.copy(snackbarState = event.state)
                new
            }
            else -> Unit
        }
    }

    private fun onSelectedVideo(id: Long, avatar: String, title: String, caption: String) {
        // A non-positive id is ignored, so an earlier valid selection is kept.
        if (id <= 0L) return
        video = video.copy(id = id)
        _uiState.update {
            it.copy(videoAvatar = avatar, videoTitle = title, videoCaption = caption)
        }
    }

    private fun onRequestEp(tv: String, seasonNumber: String) {
        // The flag is set before launching and cleared on both the success and failure paths, so
        // overlapping requests are dropped rather than queued.
        if (uiState.value.actionLoading) return
        val season = seasonNumber.toIntOrNull()
        // For example, "2" proceeds with season 2, while "abc", "0" or a blank tv return without
        // touching state.
        if (season == null || tv.isBlank() || season <= 0) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val detail = withContext(ioDispatcher) {
                    requestEpUseCase(tv, season)
                }
                episodes = detail.episodes
                // When the season has no episodes, the last-episode field defaults to 1.
                val maxEpisodeNumber = detail.episodes.maxOfOrNull { it.episodeNumber } ?: 1
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        episodes = detail.episodes.map { episode ->
                            UiEp(
                                "Ep.${episode.episodeNumber} - ${episode.name}",
                                "放送时间: " + (episode.airDate?.toString() ?: "")
                            )
                        },
                        firstEp = "1",
                        lastEp = maxEpisodeNumber.toString()
                    )
                }
            } catch (e: Exception) {
                // On failure the previous episodes and rows are kept, and the message may be
                // empty.
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    private fun onSubmit(firstEp: Int, lastEp: Int, reset: Boolean) {
        if (uiState.value.actionLoading) return
        if (video.id <= 0L) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("请选择影片"))
            }
            return
        }
        // The UI rows are filled only by a successful fetch, so an empty list means there is
        // nothing to save.
        if (uiState.value.episodes.isEmpty()) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("请输入有效的集数"))
            }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    val videoId = video.id
                    // Keep aired episodes inside the chosen range; lastEp <= 0 means no upper bound
                    val videoEpisodes = episodes.filter {
                        // Episodes without an air date are dropped, which keeps the !! below from
                        // throwing. With firstEp 3, lastEp 5 the result is episodes 3 to 5, and
                        // lastEp 0 keeps 3 onward. With firstEp 5 and lastEp 3 nothing is kept.
                        it.airDate != null
                                && it.episodeNumber >= firstEp
                                && (lastEp <= 0 || lastEp >= firstEp && it.episodeNumber <= lastEp)
                    }.map {
                        VideoEpisode(
                            0L,
                            name = it.name,
                            episodeNumber = it.episodeNumber,
                            seasonNumber = it.seasonNumber,
                            airDate = it.airDate!!
                        )
                    }
                    // An empty filtered list is still passed on, and reset is forwarded unchanged.
                    batchInsertEpisodesUseCase(videoId, videoEpisodes, reset)
                }
                // This success message is shown even when the filter left no episodes to insert.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState("添加成功")
                    )
                }
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
