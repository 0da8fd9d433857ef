/*
 * Runs one of three suspended view-model steps chosen by caseIndex. In cases 0 and 1, mode 1 means
 * a refresh; otherwise mode is an item index. Cases 0 and 1 load the pager's current page on a
 * repository dispatcher and feed the page info to the controller. On failure they send an error
 * event, and in finally they always copy the controller's state into the UI state. The remaining
 * case copies the title of the matching item into the episode progress state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StateUpdateContinuation(val caseIndex: Int, val owner: ViewModel, val mode: Int) {

    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val target = owner as VideoListViewModel
                val state = target.uiState
                val flow = target.loadController
                var message = ""
                try {
                    val nextPage = target.repository
                    val page = flow.pager.page
                    val source = nextPage.source
                    // The page number is read before flow.update changes the pager, so this loads
                    // the page that was requested.
                    val data = withContext(source.dispatcher) { source.loadPage(page) }
                    val items = data.items
                    flow.update(data.pageInfo)
                    // Tags are split on commas, so "a,b" becomes ["a", "b"] and an empty string
                    // becomes [""]. The episode count gets a fixed label prefix.
                    val list = items.map { item ->
                        VideoItem(
                            item.id,
                            item.name,
                            item.tags.split(",").toList(),
                            "\u5171 " + item.episodeCount,
                            item.finished,
                        )
                    }
                    target.videos.update { current ->
                        val builder = current.builder()
                        // page 1 replaces the list, later pages append to it
                        if (mode == 1) {
                            builder.clear()
                        }
                        builder.addAll(list)
                        builder.build()
                    }
                } catch (e: Exception) {
                    // The controller records the failure first, so the finally block publishes its
                    // error state.
                    flow.fail(e)
                    message = e.message.orEmpty()
                    target.events.send(ErrorState2(msg = message))
                } finally {
                    // This runs after success, failure or cancellation alike, so the UI never
                    // stays stuck in the loading state set before launch.
                    state.update { old ->
                        old.copy(
                            loadState = flow.state,
                            canLoadMore = flow.pager.canLoadMore(),
                            isEmpty = flow.pager.isEmpty(),
                        )
                    }
                }
                Unit
            }
            1 -> {
                val target = owner as CollectionViewModel
                val state = target.pageState
                val flow = target.pageSource
                var message = ""
                try {
                    val repository = target.repository
                    val id = target.collectionId
                    val sort = target.sortOrder.value
                    val page = flow.pager.page
                    // Mode 1 is passed on to the repository as its refresh flag.
                    val refresh = mode == 1
                    val data = withContext(repository.dispatcher) {
                        repository.fetchCollection(id, sort, page, refresh)
                    }
                    flow.update(data.pageInfo)
                } catch (e: Exception) {
                    flow.fail(e)
                    message = e.message.orEmpty()
                    target.eventChannel.send(ErrorState2(msg = message))
                } finally {
                    // Unlike case 0, this step also passes the pager's item count to withPaging.
                    state.update { old ->
                        withPaging(
                            old,
                            flow.state,
                            flow.pager.canLoadMore(),
                            flow.pager.isEmpty(),
                            flow.pager.count,
                        )
                    }
                }
                Unit
            }
            else -> {
                val target = owner as ProgressEditViewModel2
                val index = mode
                // Suspends until items emits at least once. If no entry has the given index, the
                // title becomes empty.
                val list = target.items.first()
                val found = list.firstOrNull { entry -> entry.index == index }
                val title = found?.title.orEmpty()
                target.episodeProgressState.update { old -> old.copy(title = title) }
                Unit
            }
        }
    }
}
