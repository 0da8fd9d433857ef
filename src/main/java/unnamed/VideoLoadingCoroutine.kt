/*
 * Runs one load for a VideoLoader owner, either a book or a video, and reports the outcome through
 * the owner's state and two channels. Loading runs on the loader's dispatcher. The result's id is
 * stored as owner.lastId and the conflict parameters are saved on the owner. An exists event is
 * sent when the id is positive, a conflict event when the result list is non-empty, and none
 * otherwise. Both success and failure clear isLoading. Failures also send an ErrorState. The book
 * and video paths mirror each other.
 */
package unnamed

import kotlinx.coroutines.withContext

class VideoLoadingCoroutine(
    private val owner: VideoLoader,
    private val url: String,
    private val title: String,
    private val mode: Int,
) {
    // Mode 0 loads a book, any other mode a video.
    suspend fun run() {
        if (mode == 0) {
            runBook()
        } else {
            runVideo()
        }
    }

    private suspend fun runBook() {
        val state = owner.state
        val events = owner.events
        val errors = owner.errors

        try {
            val result = withContext(owner.bookLoader.dispatcher) {
                owner.bookLoader.loadBook(url, title)
            }
            // A missing mark or book gives 0, which counts as not existing; an id of 42 sends
            // BookExistsEvent(42, ...).
            owner.lastId = result.mark?.book?.id ?: 0L
            // Saved whether or not a conflict event follows.
            owner.bookConflictParams = BookConflictParams(
                mode = result.mode,
                list = result.list,
                collectionIds = owner.collectionIds
            )
            // An existing id takes priority, so the list is not checked when lastId > 0.
            if (owner.lastId > 0) {
                events.send(BookExistsEvent(owner.lastId, owner.collectionIds))
            } else if (result.list.isNotEmpty()) {
                events.send(BookConflictEvent)
            }
            while (true) {
                val value = state.value
                // Re-reads and retries until no concurrent write intervened, so changes to other
                // fields are kept.
                if (state.compareAndSet(value, value.copy(isLoading = false, lastId = owner.lastId))) {
                    break
                }
            }
        } catch (e: Exception) {
            // On failure only isLoading changes; the stored lastId in state stays as before.
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(isLoading = false))) {
                    break
                }
            }
            // A null exception message becomes an empty string.
            errors.send(
                ErrorState(
                    message = e.message.orEmpty()
                )
            )
        }
    }

    private suspend fun runVideo() {
        val state = owner.state
        val events = owner.events
        val errors = owner.errors

        try {
            val result = withContext(owner.lazy.dispatcher) {
                owner.lazy.loadVideo(url, title)
            }
            owner.lastId = result.mark?.video?.id ?: 0L
            // folderId receives the owner's collectionIds.
            owner.videoConflictParams = VideoConflictParams(
                list = result.list,
                folderId = owner.collectionIds,
                mode = result.mode
            )
            // Same priority as the book path: an exists event excludes the conflict event.
            if (owner.lastId > 0) {
                events.send(VideoExistsEvent(owner.lastId, owner.collectionIds))
            } else if (result.list.isNotEmpty()) {
                events.send(VideoConflictEvent)
            }
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(isLoading = false, lastId = owner.lastId))) {
                    break
                }
            }
        } catch (e: Exception) {
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(isLoading = false))) {
                    break
                }
            }
            errors.send(
                ErrorState(
                    message = e.message.orEmpty()
                )
            )
        }
    }
}
