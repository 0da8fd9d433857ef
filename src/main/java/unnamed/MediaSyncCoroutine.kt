/*
 * Extension suspend functions for VideoSelectionViewModel that send sync signals and errors and
 * load search pages. loadVideos picks a source from the selected site's lowercased name, runs the
 * request on that source's dispatcher, and merges the page into videos and videoItems through
 * applyResult. Failures go to selectionController and errorChannel. Whether the call succeeds or
 * fails, pagingState is then rebuilt from selectionController.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend tasks launched by VideoSelectionViewModel.

internal suspend fun VideoSelectionViewModel.toggleSyncFlag() {
    // Reads the network flag once and sends SyncEnabled if it is true, otherwise SyncDisabled.
    val isChecked = networkAvailable.value
    eventChannel.send(if (isChecked) SyncEnabled else SyncDisabled)
}

internal suspend fun VideoSelectionViewModel.sendParseBusy() {
    errorChannel.send(SearchErrorState(
        message = "当前有任务(Parse)正在执行，请稍后"
    ))
}

internal suspend fun VideoSelectionViewModel.sendIfSeriesSelected() {
    // An id of zero or below means no series is selected, so nothing is sent.
    if (tvSeriesId <= 0L) return
    eventChannel.send(SyncTick)
}

internal suspend fun VideoSelectionViewModel.loadVideos() {
    try {
        val site = searchUiState.value.site
        // Names are compared in lowercase, so case in the site name does not matter. A null site
        // falls through to the generic search.
        val result: PagedResult = when {
            site?.name?.lowercase() == "tmdb(电影)" -> {
                val query = searchQuery
                val page = selectionController.pageState.page
                withContext(tmdbRepository.dispatcher) { tmdbRepository.requestMovies(query, page) }
            }

            site?.name?.lowercase() == "tmdb(电视)" -> {
                val query = searchQuery
                val page = selectionController.pageState.page
                val tvRepository = tmdbRepository.tvRepository
                withContext(tvRepository.dispatcher) { tvRepository.requestTv(query, page) }
            }

            else -> {
                // Other sites are searched by their site id (0 when no site is selected)
                val siteId = site?.id ?: 0L
                val query = searchQuery
                val page = selectionController.pageState.page
                val source = siteRepository.searchSource
                withContext(source.dispatcher) { source.requestSearch(siteId, query, page) }
            }
        }
        // Runs back on the caller's context once withContext returns.
        applyResult(result)
    } catch (e: Exception) {
        selectionController.addError(e)
        // An exception with no message is reported with an empty string.
        errorChannel.send(SearchErrorState(
            message = e.message ?: ""
        ))
    } finally {
        // Runs on both success and failure, so the paging flags always mirror the controller after
        // a load attempt.
        pagingState.update {
            it.copy(
                selectionController.status,
                selectionController.pageState.isFirstPage(),
                selectionController.pageState.hasMore()
            )
        }
    }
}

private fun VideoSelectionViewModel.applyResult(result: PagedResult) {
    val items = result.items
    val pageInfo = result.pageInfo
    // The first page replaces the list and later pages append. Example: 20 held plus a 20-item
    // second page gives 40.
    videos = if (selectionController.pageState.isFirstPage()) items else videos.plus(items)
    val mapped = items.map { videoMapper.toSourceVideo(it) }
    videoItems.update {
        val builder = it.builder()
        if (selectionController.pageState.isFirstPage()) {
            // On the first page the builder is emptied, so mapped items replace the earlier ones
            // rather than joining them.
            builder.clear()
        }
        builder.addAll(mapped)
        builder.build()
    }
    // Called after both lists are updated, so the isFirstPage checks above see the page state
    // before this page is recorded.
    selectionController.onPageLoaded(pageInfo)
}

internal suspend fun VideoSelectionViewModel.refreshVideos() {
    try {
        refreshSource.refresh()
    } catch (e: Exception) {
        // A refresh failure is only reported. No list or paging state is touched.
        errorChannel.send(SearchErrorState(
            message = e.message ?: ""
        ))
    }
}
