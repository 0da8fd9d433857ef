/*
 * A widget worker that gets the repository through the application entry point and provides
 * Compose content that renders the watching list. WatchingListContent builds a query flow from the
 * last-updated timestamp, the filter key and the sort order. It combines that flow with settings
 * changes, preferences and a refresh trigger, then collects the result as a WatchingListUiState.
 * Flows are remembered by their inputs, so recomposition reuses them until those inputs change.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.widget.watchinglist.callback.VideoWatchingListRefreshCallback

class VideoWatchingListRefreshWorker : WidgetStateOwner() {
    override suspend fun doWork(
        context: Context,
        id: WidgetId,
    ) {
        val entryPoint = WidgetEntryPointHolder.fromApplication(context, VideoWidgetEntryPoint::class.java)
        // Both casts throw ClassCastException if the entry point or the provided object has
        // another type.
        val repository = (entryPoint as AppComponentImpl).watchingListProvider.get() as BookBoxRepository2
        val content = WatchingListContentLambda(this, repository, 0, 0.toByte())
        WidgetContent.provideContent(ComposableBlock(-643502338, true, content))
    }

    @Composable
    fun WatchingListContent(repository: BookBoxRepository2) {
        val settings = repository.widgetSettings
        val watchingState = repository.watchingState
        val changes = settings.changes
        val queryFactory = repository.queryFactory
        val filterKey = repository.filterKey.value as String
        val sortOrder = repository.sortOrder.current()
        // The key is repository, filterKey and sortOrder. The timestamp is read only when one of
        // these changes, so a newer timestamp alone does not rebuild the query.
        val queriedVideos = remember(repository, filterKey, sortOrder) { FlowOperators.distinctUntilChanged(
            queryFactory.buildQuery((watchingState as WatchingStateStore).currentTimestamp(), filterKey, sortOrder),
        ) }
        val preferences = (watchingState as WatchingStateStore).preferences
        val refreshTrigger = repository.refreshTrigger
        val transform = WatchingListTransform(repository, null, 1)
        val flows = arrayOf<DataFlow>(changes, queriedVideos, preferences, refreshTrigger)
        // The flows array is rebuilt on every composition, but the combined flow is rebuilt only
        // when queriedVideos changes.
        val combined = remember(queriedVideos) { CombinedFlow(24, flows, transform) }
        val scope = repository.scope
        val initialState = WatchingListUiState(MediaType.VIDEO)
        val uiState = RuntimeHelpers.collectAsState(
            remember(combined) { FlowOperators.stateIn(combined, scope, WhileSubscribedStart(500L, Long.MAX_VALUE), initialState) },
        ).value as WatchingListUiState
        val callbackClass = VideoWatchingListRefreshCallback::class.java
        val parameters = ActionParameterHelpers.parametersOf()
        // The layout gets an action that runs the refresh callback class with empty parameters.
        WatchingListLayout.Content(uiState, RunCallbackAction(callbackClass, parameters))
    }
}
