/*
 * Performs one of seven suspending actions on a HistoryViewModel2, picked by caseIndex and keyed
 * by owner.initialId. Cases 0, 1 and 3 only emit events. Case 2 and the default case copy booklist
 * fields into the options state. Case 4 runs a repository action on the repository's I/O context
 * and reports either removal or an error, and case 5 collects an observed item flow. Exceptions in
 * case 4 and the default case are caught and turned into error events.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ItemOperationSuspend(
    private val caseIndex: Int,
    private val owner: HistoryViewModel2
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.searchQueries.emit(ShowCollectionEditor(owner.initialId))
            1 -> owner.searchQueries.emit(ShowCollectionViewer(owner.initialId))
            2 -> {
                // When no booklist is found, nothing is updated and options keep their previous
                // values.
                val l = (owner.repository.dataSource as BooklistDataSource).findBooklist(owner.initialId)
                if (l != null) {
                    owner.options.update {
                        it.copy(
                            title = l.title,
                            editTitle = l.title,
                            intro = l.intro
                        )
                    }
                }
            }
            3 -> owner.pageRequests.emit(ErrorState2("你无权进行此项操作"))
            4 -> {
                try {
                    // isRefreshing is cleared on both the success and the failure path, so the
                    // indicator is reset whichever way the action ends.
                    withContext(
                        owner.repository.ioContext as CoroutineContext,
                        BookActionContinuation(owner.repository, owner.initialId, null, 12)
                    )
                    owner.isRefreshing.value = false
                    owner.searchQueries.emit(CollectionRemoved)
                } catch (e: Exception) {
                    owner.isRefreshing.value = false
                    owner.pageRequests.emit(ErrorState2(e.message ?: ""))
                }
            }
            5 -> {
                val flow = owner.repository.observeItems(owner.initialId, LoadParams())
                // collect suspends until the wrapped flow completes, so this case does not return
                // while items keep arriving.
                FlowHelpers.wrap(ImageLoaderSet(12, flow)).collect(ActionDispatcher2(7, owner))
            }
            else -> {
                try {
                    val dataSource = owner.repository.dataSource as BooklistDataSource
                    val result = withContext(
                        dataSource.ioContext,
                        BooklistQuery(dataSource, owner.initialId, null, 0)
                    ) as Booklist
                    owner.isLoading.value = result.isOwner
                    val createdStr = DateParser.toDateTime(result.created).format(owner.dateFormatter)
                    owner.options.update {
                        it.copy(
                            title = result.title,
                            editTitle = result.title,
                            username = result.username,
                            userAvatar = result.userAvatar,
                            created = createdStr,
                            isPublic = result.isPublic,
                            intro = result.intro
                        )
                    }
                    owner.status.value = SuccessState
                } catch (e: Exception) {
                    // The second ErrorState argument is true only when DateParser does not
                    // classify the exception as permanent.
                    owner.status.value = ErrorState(e.message ?: "", !DateParser.isPermanentError(e))
                    owner.pageRequests.emit(ErrorState2(e.message ?: ""))
                }
            }
        }
    }
}
