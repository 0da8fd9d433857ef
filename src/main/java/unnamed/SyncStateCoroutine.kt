/*
 * Drives paging and author navigation for the review search screen. Case 0 loads the paginator's
 * next page with the current sort and filter, appends the items and updates the total text. On
 * failure it tells the paginator and emits the error. Any other index opens the selected author
 * and clears the selection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SyncStateCoroutine(
    val owner: ReviewSearchViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val paginator = owner.paginator
                try {
                    // nextPage, sortOrder and filter are read once, when the call starts.
                    val result = owner.repository.searchReviews(
                        paginator.page.nextPage,
                        owner.uiState.value.sortOrder,
                        owner.uiState.value.filter,
                    )
                    paginator.appendItems(result.items)
                    // The total is read from the paginator after the append.
                    owner.uiState.update { it.copy(totalText = "共 ${paginator.page.total}") }
                } catch (e: Exception) {
                    // The paginator hears of the failure before pagingState is rebuilt in finally.
                    paginator.onLoadFailed(e)
                    owner.errorFlow.emit(ErrorState2(e.message ?: ""))
                } finally {
                    // The paging state mirrors the paginator whether the load succeeded or not
                    owner.pagingState.update {
                        // hasMore and isEmpty come straight from the paginator's page.
                        it.copy(
                            items = paginator.items,
                            hasMore = paginator.page.hasNext(),
                            isEmpty = paginator.page.isEmpty(),
                        )
                    }
                }
            }
            else -> {
                val author = owner.uiState.value.selectedAuthor
                // With no selected author the event carries id 0.
                owner.events.emit(OpenEntity(author?.id ?: 0L, EntityType.AUTHOR))
                // Selection and author menu are cleared only after the event has been emitted.
                owner.uiState.update { it.copy(selectedAuthor = null, authorMenu = null) }
            }
        }
    }
}
