/*
 * Edits a book's chapter title list in memory: load, rename, delete one or a range, reorder and
 * save. The working list lives in uiState as ChapterItems numbered from 1. originalTitles keeps
 * the loaded titles for comparison on save. Every delete first copies the current list into
 * pendingChapters and then launches revertItems with a code: 0 for a range, 1 for a single item, 2
 * for an empty save. clearPending puts that copy back. Messages and dialog actions leave through a
 * rendezvous channel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChapterManagerViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: BookLoader2
) : ViewModel() {
    private val eventChannel = Channel<DialogAction>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val uiState = MutableStateFlow(ChapterUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Stays 0 until ChaptersLoaded arrives. Revert and save receive whatever value is held when
     * they are called.
     */
    private var bookId: Long = 0
    private var originalTitles = emptyList<String>()
    /**
     * Copy of the list taken before the last delete. Empty means there is nothing to restore.
     */
    private var pendingChapters = emptyList<ChapterItem>()

    /**
     * Restores the snapshot once and then empties it, so a second call does nothing.
     */
    fun clearPending() {
        if (pendingChapters.isNotEmpty()) {
            uiState.update { it.copy(items = pendingChapters) }
            pendingChapters = emptyList()
        }
    }

    fun handleEvent(event: ChapterEvent) {
        when (event) {
            is ChaptersLoaded -> {
                bookId = event.book.bookId
                originalTitles = event.book.chapters
                // Ids are 1-based positions, and titles are trimmed for display while
                // originalTitles keeps them as loaded.
                val items = event.book.chapters.mapIndexed { index, title ->
                    ChapterItem(id = index + 1, title = title.trim())
                }
                uiState.update { it.copy(items = items) }
            }

            is UpdateItem -> {
                val id = event.id
                val value = event.value
                // Whitespace-only edits are ignored and the old title stays. A value that is
                // accepted is stored untrimmed.
                if (value.trim().isNotBlank()) {
                    val items = uiState.value.items.map {
                        if (it.id == id) ChapterItem(it.id, value) else it
                    }
                    uiState.update { it.copy(items = items) }
                }
            }

            is SaveRequested -> {
                val onComplete = event.callback
                // A save request that arrives while isSaving is true is dropped without calling
                // the callback.
                if (!uiState.value.isSaving) {
                    val items = uiState.value.items.map { it.title }
                    // Blank titles are dropped. If none are left, the list is reverted with code
                    // 2. If the titles are unchanged, the callback runs without saving. Example:
                    // items ["A", ""] against originals ["A"] filter to ["A"], which are equal, so
                    // onComplete runs at once.
                    val filtered = items.filter { it.isNotBlank() }
                    if (filtered.isEmpty()) {
                        viewModelScope.launch { revertItems(2) }
                    } else if (filtered == originalTitles) {
                        onComplete()
                    } else {
                        uiState.update { it.copy(isSaving = true) }
                        viewModelScope.launch { saveChapters(onComplete, filtered) }
                    }
                }
            }

            is DeleteItem -> {
                val id = event.itemId
                val items = uiState.value.items.toMutableList()
                var index = items.indexOfFirst { it.id == id }
                // The snapshot is replaced even when the id is not found. The list then stays
                // unchanged, but a revert is still launched.
                pendingChapters = items.toList()
                if (index >= 0) items.removeAt(index)
                uiState.update { it.copy(items = items.toList()) }
                viewModelScope.launch { revertItems(1) }
            }

            is ChaptersReordered -> {
                val order = event.a
                val reordered = order
                // Items are renumbered from 1 in the new order, so an id follows the position and
                // not the item.
                val items = reordered.mapIndexed { index, title ->
                    ChapterItem(id = index + 1, title = title.trim())
                }
                uiState.update { it.copy(items = items) }
            }

            is BatchDeleteRange -> {
                val from = event.from
                val to = event.to

                pendingChapters = uiState.value.items
                val items = uiState.value.items.toMutableList()

                // Checks run in order, and the first failing one shows its message. Nothing is
                // removed or reverted in that case.
                when {
                    from <= 0 -> showMessage("开始章节至少为1")
                    to <= 0 -> showMessage("结束章节至少为1")
                    (from > items.size || to > items.size) -> showMessage("最大章节数为${items.size}")
                    from > to -> showMessage("结束章节需要比开始章节大")
                    else -> {
                        val removeItems = if (from == to) {
                            items.removeAt(from - 1)
                            items.toList()
                        } else {
                            // Keeps indices below from-1 and from to onward, which drops chapters
                            // from..to inclusive. Example: with 5 items, from 2 and to 4, only
                            // indices 0 and 4 stay.
                            items.filterIndexed { index, _ ->
                                if (index < from - 1) true
                                else index >= to
                            }
                        }
                        uiState.update { it.copy(items = removeItems) }
                        viewModelScope.launch { revertItems(0) }
                    }
                }
            }
        }
    }

    /**
     * Public, and also passed as the message callback to the revert task.
     */
    fun showMessage(message: String) {
        viewModelScope.launch { showMessageTask(message) }
    }

    /**
     * The fields are read at call time, so later reassignments of pendingChapters or
     * originalTitles are not seen by this call.
     */
    private suspend fun revertItems(i: Int = 0) = ChapterManagerTasks.revert(dispatcher, repository, bookId, uiState, eventChannel, originalTitles, pendingChapters, showM@{ msg ->
        showMessage(msg)
    }, i)

    /**
     * Passes the view model itself along with the shared state and the callback.
     */
    private suspend fun saveChapters(onComplete: () -> Unit, titles: List<String>) = ChapterManagerTasks.save(dispatcher, repository, bookId, uiState, this, originalTitles, onComplete, titles)

    private suspend fun showMessageTask(message: String) = ChapterManagerTasks.showMessage(eventChannel, message)
}
