/*
 * Handles two actions on a SourceVideo in viewModelScope. openChapter emits OpenChapter for the
 * video's chapter id. refresh loads chapters from repo and stores a VideoSelection. When a current
 * chapter is returned, it updates the video to that chapter and position, then emits either the
 * chapter picker or an OpenChapter. A failure becomes a UiMessage.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoSelectionViewModel : ViewModel() {

    fun openChapter(video: SourceVideo) {
        viewModelScope.launch {
            actionFlow.emit(OpenChapter(video.chapterId, selectedList))
        }
    }

    fun refresh(video: SourceVideo) {
        viewModelScope.launch {
            try {
                // If this throws, control goes to catch, and selection and the video stay as they
                // were.
                val result = repo.loadChapters(video.sourceId, selectedList)
                pendingRefresh = false
                selection = VideoSelection(video.id, result.video, result.chapters, selectedList)
                val current = result.current
                if (current != null) {
                    updateVideo(
                        video.copy(
                            chapterId = current.chapter.id,
                            chapterTitle = current.chapter.title,
                            position = current.position,
                        )
                    )
                }
                // A non-empty chapter list is shown for picking; otherwise the current chapter is opened
                val action = if (result.chapters.isNotEmpty()) {
                    // For example, a result with three chapters shows the picker even when current
                    // is set. No chapters plus a current chapter emits OpenChapter. No chapters
                    // and no current emits nothing.
                    ShowChapterPicker
                } else if (current != null) {
                    OpenChapter(current.chapter.id, selectedList)
                } else {
                    null
                }
                if (action != null) {
                    actionFlow.emit(action)
                }
            } catch (e: Exception) {
                // An exception without a message produces an empty UiMessage.
                messageFlow.emit(UiMessage(e.message ?: ""))
            } finally {
                // Runs after success, failure or cancellation, so the pending flag and loading
                // indicator are always cleared.
                pendingRefresh = false
                loading.update { false }
            }
        }
    }
}
