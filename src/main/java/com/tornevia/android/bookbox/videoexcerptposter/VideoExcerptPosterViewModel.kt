/*
 * Turns screen events into VideoExcerptPosterUiState updates exposed through a read-only
 * StateFlow. The first Initial event fills the excerpt fields at once, then loads video details on
 * the IO dispatcher and overwrites the video fields with them. Later Initial events are ignored.
 * Snackbar events set or clear the message, and actionLoading drops to false once the load ends,
 * whether it succeeds or fails.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoExcerptPosterViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getVideoUseCase: GetVideoUseCase,
    private val requestVideoSimpleDetailUseCase: RequestVideoSimpleDetailUseCase,
) : BaseViewModel() {
    /**
     * Latches true on the first Initial event; later ones return early, so the excerpt copy and
     * the video load run at most once per view model instance.
     */
    private var isInitial = false
    private var _uiState = MutableStateFlow(VideoExcerptPosterUiState())
    val uiState: StateFlow<VideoExcerptPosterUiState> = _uiState.asStateFlow()

    fun handleEvent(event: VideoExcerptPosterEvent) {
        when (event) {
            is VideoExcerptPosterEvent.Initial -> onInitial(event.data)
            is VideoExcerptPosterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is VideoExcerptPosterEvent.ShowSnackbar -> _uiState.update { it.copy(snackbar = event.state) }
        }
    }

    private fun onInitial(data: VideoExcerptPosterData) {
        if (isInitial) return else isInitial = true
        _uiState.update {
            it.copy(
                title = data.excerpt.title,
                rating = data.excerpt.ratingScore(),
                review = data.excerpt.review,
                videoTitle = data.excerpt.videoTitle,
                videoAvatar = data.excerpt.videoAvatar
            )
        }
        viewModelScope.launch {
            try {
                // Request the simple detail only when no video is returned
                val videoDetail = withContext(ioDispatcher) {
                    // A non-null result from getVideoUseCase is used as is; only a null result
                    // falls through to the simple-detail request.
                    getVideoUseCase.invoke(data.videoId)
                        ?: requestVideoSimpleDetailUseCase.invoke(data.videoId)
                }
                // Replaces the excerpt's videoTitle and videoAvatar, set earlier, with the fetched
                // values; if the load throws first, the excerpt values stay on screen.
                _uiState.update {
                    it.copy(
                        videoTitle = videoDetail.video.title,
                        videoCaption = videoDetail.video.caption,
                        videoAvatar = videoDetail.video.avatar,
                        actionLoading = false
                    )
                }
            } catch (e: Exception) {
                // Any failure becomes a snackbar, with a null message mapped to an empty string,
                // and still clears actionLoading so the screen does not stay in its loading state.
                _uiState.update {
                    it.copy(
                        snackbar = UiSnackbarState(e.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }
}
