/*
 * Runs one save for one of two view models, picked by the constructor used: kind 0 replaces a
 * book's list items, and kind 1 saves a watch record. Failures are sent to the owner's error
 * channel rather than thrown. A finally block clears the owner's saving flag whether the save
 * succeeded, failed, or was interrupted.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookSaveSuspend private constructor(
    private val kind: Int,
    private val owner: ViewModel,
    private val skipCache: Boolean,
    private val forceRefresh: Boolean,
) {
    constructor(
        viewModel: WatchRecordViewModel,
        skipCache: Boolean,
        forceRefresh: Boolean,
    ) : this(1, viewModel, skipCache, forceRefresh)

    /**
     * The argument order differs from the stored order: includeSelected is kept as skipCache and
     * includeItems as forceRefresh.
     */
    constructor(
        includeSelected: Boolean,
        viewModel: BookListsViewModel,
        includeItems: Boolean,
    ) : this(0, viewModel, includeSelected, includeItems)

    public suspend fun run() {
        when (kind) {
            0 -> {
                val lists = owner as BookListsViewModel
                try {
                    try {
                        // If includeSelected is false, replaceItems gets an empty selection.
                        val selected = if (skipCache) lists.selectedItems else emptyList()
                        var records: List<ItemRecord> = emptyList()
                        // Records come from the current items snapshot only when includeItems is
                        // true, so otherwise an empty list is passed.
                        if (forceRefresh) {
                            records = lists.items.value.map {
                                ItemRecord(
                                    bookId = lists.bookId,
                                    itemId = it.id,
                                    name = it.name,
                                    detail = it.detail,
                                )
                            }
                        }
                        lists.repository.localStore.replaceItems(selected, lists.bookId, records)
                        // The success event is sent only after replaceItems returns normally.
                        lists.events.send(SaveSuccessEvent)
                    } catch (e: Exception) {
                        lists.errors.send(ErrorState2(e.message ?: ""))
                    }
                } finally {
                    lists.saving.update { false }
                }
            }
            else -> {
                val viewModel = owner as WatchRecordViewModel
                try {
                    try {
                        viewModel.recordRepository.save(viewModel.bookId, skipCache, forceRefresh)
                        // Reload starts in its own coroutine, so run returns and isSaving is
                        // cleared before reloading ends.
                        viewModel.viewModelScope.launch { viewModel.reload() }
                    } catch (e: Exception) {
                        viewModel.messages.send(ErrorState2(e.message ?: ""))
                    }
                } finally {
                    // copy keeps every other uiState field as it was.
                    viewModel.uiState.update { it.copy(isSaving = false) }
                }
            }
        }
    }
}
