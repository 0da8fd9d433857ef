/*
 * Runs the editor screen for one video excerpt. UI events enter through handleEvent and update an
 * immutable state flow. A private VideoExcerpt working copy is filled by the Initial event. On
 * Submit it is overwritten with the trimmed form values and saved on the IO dispatcher, by update
 * if it has a positive id and by insert otherwise. Initial needs to come first, because without it
 * the copy keeps videoId 0.
 */
package com.tornevia.android.bookbox.videoexcerpteditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.InsertVideoExcerpt
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.UpdateVideoExcerpt
import java.time.Instant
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
class VideoExcerptEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertExcerpt: InsertVideoExcerpt,
    private val updateExcerpt: UpdateVideoExcerpt
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(VideoExcerptEditorUiState())
    val uiState: StateFlow<VideoExcerptEditorUiState> = _uiState.asStateFlow()
    /**
     * The default record has id 0, so a save with no earlier data goes to insert.
     */
    private var result: VideoExcerpt = VideoExcerpt(id = 0L, uid = 0L, videoId = 0L, created = Instant.now())
    /**
     * This flag is set and checked synchronously before the coroutine starts, so a second Submit
     * while a save is running returns early. It is separate from the loading flag in the UI state.
     */
    private var isLoading = false

    fun handleEvent(event: VideoExcerptEditorEvent) {
        when(event) {
            is VideoExcerptEditorEvent.Initial -> onInitial(event.videoId, event.data)
            is VideoExcerptEditorEvent.Submit -> onSubmit()
            is VideoExcerptEditorEvent.OnRatingChange -> onRatingChange(event.value)
            is VideoExcerptEditorEvent.OnTitleChange -> onTitleChange(event.value)
            is VideoExcerptEditorEvent.OnReviewChange -> onReviewChange(event.value)
            is VideoExcerptEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
        }
    }

    private fun onReviewChange(value: String) {
        // Caps the review at 1000 characters, so a 1200-character paste keeps only the first 1000.
        // Titles get no cap.
        val limited = if (value.length > 1000) {
            value.substring(0, 1000)
        } else value
        _uiState.update { it.copy(review = limited)}
    }

    private fun onTitleChange(value: String) {
        _uiState.update { it.copy(title = value) }
    }

    private fun onRatingChange(value: Float) {
        _uiState.update { it.copy(rating = value) }
    }

    private fun onInitial(videoId: Long, data: VideoExcerpt?) {
        // A zero or negative id only shows a snackbar and leaves both the working copy and the
        // form unchanged.
        if(videoId <= 0) {
            _uiState.update { it.copy(snackbar = UiSnackbarState("无效的影片ID")) }
            return
        }
        // A null data keeps whatever record is already held, either the default or one from an
        // earlier Initial, and only replaces its videoId.
        data?.let { result = it }
        result = result.copy(videoId = videoId)
        val title = result.title
        val review = result.review
        _uiState.update {
            it.copy(
                rating = result.ratingScore(),
                title = title,
                review = review
            )
        }
    }

    private fun onSubmit() {
        // Validation runs before the throttle check, so blank fields still show a snackbar while a
        // save is in flight.
        if (_uiState.value.title.isBlank() || _uiState.value.review.isBlank()) {
            _uiState.update { it.copy(snackbar = UiSnackbarState("请输入标题和想法")) }
            return
        }
        if(isLoading) return // throttle
        isLoading = true
        _uiState.update { it.copy(reviewErr = "", loading = true) }
        val title = _uiState.value.title.trim()
        // The float rating is stored as an Int scaled by 10 and truncated: 3.5 becomes 35 and 4.25
        // becomes 42.
        result = result.copy(
            title = title,
            review = _uiState.value.review.trim(),
            rating = (_uiState.value.rating * 10).toInt()
        )
        viewModelScope.launch {
            try {
                val excerpt = withContext(ioDispatcher) {
                    // A positive id means the record already exists and is updated; otherwise it
                    // is inserted.
                    if (result.id > 0) {
                        updateExcerpt(result)
                    } else insertExcerpt(result)
                }
                isLoading = false
                // The saved excerpt is published in the state's result field. Loading is cleared
                // on both the success and failure paths.
                _uiState.update { it.copy(result = excerpt, loading = false) }
            } catch (exception: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        loading = false,
                        snackbar = UiSnackbarState(
                            exception.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
