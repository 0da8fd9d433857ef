/*
 * Applies a new tag list and sort to every registered collector while holding the manager's mutex,
 * and does nothing when both equal the stored values.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun SelectionManager.syncSelections(
    selectedTags: List<String>,
    sortType: SortOption
) {
    coroutineScope {
        mutex.withLock {
            val tags = selectedTags.toList()
            if (tags != selections || sortType != currentSort) {
                // All collectors receive the new key concurrently and are joined before the stored
                // values change. If any collector fails, the old selection stays and the next call
                // tries again.
                collectors.values.map { collector ->
                    launch {
                        val selection = Selection(tags.toList(), sortType)
                        val key = QueryKey(collector.initialKey.pageManager, selection)
                        collector.onKeyChanged(key)
                    }
                }.joinAll()
                selections = tags
                currentSort = sortType
            }
        }
    }
}
