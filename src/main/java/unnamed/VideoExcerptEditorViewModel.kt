/*
 * Edits one video excerpt. It reads the video id and excerpt id from SavedStateHandle and keeps an
 * editable UI state holding images, rating, episode, time and review. A working VideoExcerpt copy
 * is rebuilt from that UI state on save. init launches two jobs. handleAction maps each action
 * either to a direct UI state update or to a coroutine job. Image picks and saves share the
 * isSaving flag, which keeps them from overlapping, and one-shot messages are sent through a
 * channel.
 */
package unnamed

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoExcerptEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ExcerptRepository,
    private val videoRepository: ActionModeCallbackImpl,
    private val scope: Lazy,
    private val navigator: Navigator,
)

    : ViewModel() {

    /**
     * A missing key gives 0 instead of throwing, so the excerpt is then built with id 0.
     */
    private val videoId: Long = savedStateHandle.get<Long>("VIDEOEXCERPTEDITOR_VIDEO_ID") ?: 0
    private val excerptId: Long = savedStateHandle.get<Long>("VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID") ?: 0

    /**
     * A channel-backed flow hands each message to one collector once and does not replay it, so
     * messages act as events rather than state.
     */
    private val startFlow = Channel<SessionState>()
    val startState = startFlow.receiveAsFlow()

    private val endFlow = Channel<Any>()
    val endState = endFlow.receiveAsFlow()

    private val editorState = MutableStateFlow(
        VideoExcerptEditorUiState(
            images = emptyList(),
            rating = 0f,
            ep = 0,
            time = 0,
            review = ""
        )
    )

    val editorStateFlow = editorState.asStateFlow()

    private val isSavingState = MutableStateFlow(false)

    val isSavingFlow = isSavingState.asStateFlow()

    /**
     * Starts with the ids from saved state and the current time. ImageRemove and SaveAction
     * replace it with copies.
     */
    private var excerpt:VideoExcerpt = VideoExcerpt(
        id = excerptId,
        tmdbId = 0,
        videoId = videoId,
        createdOn = Instant.now()
    )

    init {
        viewModelScope.launch(block = EditorJob(this, null, 24))
        viewModelScope.launch(block = VideoLoader(this, videoId, null))
    }

    fun handleAction(action: ChangeMarker) {
        when (action) {
            is ExcerptEvent -> {
                // from must be a valid index and to must be valid after the removal, or an
                // IndexOutOfBoundsException is thrown. For example, [a, b, c] with from 0 and to 2
                // becomes [b, c, a].
                val new = editorState.value.images.toMutableList()
                // Reorders by removing the item at from and inserting it at to, so to indexes the
                // list after removal. The base is the UI list, so links added only to the UI state
                // are part of this reorder.
                new.add(action.to, new.removeAt(action.from))
                editorState.update { it.copy(images = new) }
            }

            is ImagePick -> {
                val uri = action.uri
                val saving = isSavingState.value
                // While a pick or save is running, a new pick is dropped. The flag is set before
                // the launch, so a fast second tap is also dropped.
                if (saving) return
                isSavingState.getAndUpdate { true }
                viewModelScope.launch(block = EditorJob(this, uri, null, 25))
            }

            is ImageRemove -> {
                val url = action.url
                // filter removes every entry equal to url, from both the working excerpt and the
                // UI list.
                excerpt = excerpt.copy(images = excerpt.images.filter { it != url })
                editorState.update { state -> state.copy(images = state.images.filter { it != url }) }
            }

            is ReviewChange -> {

                //max 1000 chars
                val max = 1000
                // Input over 1000 UTF-16 units is cut to its first 1000. For example, a 1500-unit
                // value keeps units 0 to 999.
                val review =
                    if (action.value.length > max) action.value.substring(startIndex = 0,
                        endIndex = max)
                    else action.value
                editorState.update { it.copy(review = review) }
            }

            is RatingChange -> {
                editorState.update { it.copy(rating = action.rating) }
            }

            is EpisodeChange -> {
                editorState.update { it.copy(ep = action.ep) }
            }

            is ReloadAction -> {
                viewModelScope.launch(block = ExcerptTask(this, null, 0))
            }

            is SaveAction -> {
                val saving = isSavingState.value
                if (saving) return
                val uiState = editorState.value
                // A blank or whitespace-only review only sends the message and returns before
                // isSaving is set, so the user can try again.
                if (uiState.review.isBlank()) {
                    val message = SessionState(
                        msg = "想法不能为空",
                    )
                    startFlow.trySend(message)
                    return
                }
                isSavingState.update { true }
                excerpt = excerpt.copy(
                    content = uiState.review.trim(),
                    rating = (uiState.rating * 10).toInt(),
                    ep = uiState.ep,
                    images = uiState.images
                )
                viewModelScope.launch(block = ExcerptTask(this, null, 2))
            }

            is LinkAdd -> {
                val url = action.url
                // A string that fails Patterns.WEB_URL launches task 1 and leaves the list
                // unchanged. A valid URL that is already in the list is ignored, so this path
                // never adds a duplicate.
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    viewModelScope.launch(block = ExcerptTask(this, null, 1))
                } else {
                    val list = editorState.value.images.toMutableList()
                    if (list.contains(url)) return
                    list.add(url)
                    this@VideoExcerptEditorViewModel.editorState.update {
                        it.copy(
                            images = list.toList()
                        )
                    }
                }
            }
        }
    }

}
