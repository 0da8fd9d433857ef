/*
 * Runs one of several coroutine jobs for a TagHost, chosen by the variant number fixed at
 * construction. Variant 1 emits a navigation event for the host id. Variant 2 loads the next page
 * from the repository on its dispatcher, appends it to the pager and republishes the page state.
 * Variant 3 collects observed tag changes. Any other value loads a summary into host.summary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SyncWorkerCoroutine(
    private val host: TagHost,
    private val variant: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> host.filters.F().H().C(HostTask(host, null, 17))
            1 -> host.events.emit(NavigationEvent(host.id, 0L))
            2 -> {
                val pageState = host.pageState
                val pager = host.pager
                try {
                    // The inner catch turns a failed load into a pager failure plus a user
                    // message. The outer finally republishes the page state even if that emit
                    // throws or the coroutine is cancelled, so the loading and end flags that
                    // reach the UI stay in line with the pager.
                    try {
                        val repository = host.repository
                        val query = host.query.value
                        val page = pager.cursor.page
                        val result = withContext(
                            repository.dispatcher,
                            RepositoryTask(repository, query, page, null, 1),
                        )
                        pager.append(result.items)
                    } catch (e: Exception) {
                        pager.markFailed(e)
                        // A null exception message is shown as an empty string.
                        host.messages.emit(UiMessage(e.message ?: ""))
                    }
                } finally {
                    pageState.update {
                        mergePageState(
                            it,
                            pager.items,
                            pager.cursor.isLoading(),
                            pager.cursor.isEnd(),
                            pager.cursor.status,
                        )
                    }
                }
            }
            // collect suspends for as long as the observed flow stays active, so this variant does
            // not return until that flow completes or the coroutine is cancelled.
            3 -> host.repository.observe(TagQuery(host.id)).collect(TagCollector(host, 0))
            else -> {
                try {
                    val repository = host.repository
                    val id = host.query.value.id
                    // If the data source is another type, the cast throws ClassCastException,
                    // which is an Exception, so it is caught below and reported as a message.
                    val source = repository.dataSource as TagDataSource
                    val summary = withContext(source.dispatcher, DataSourceTask(source, id, null, 1))
                    host.summary.update { summary }
                } catch (e: Exception) {
                    host.messages.emit(UiMessage(e.message ?: ""))
                }
            }
        }
    }
}
