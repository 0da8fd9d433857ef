/*
 * Renders the watching-list home widget. The repository is resolved through a Hilt entry point
 * because the widget has no injected constructor. List settings, loaded items, order changes and
 * the refresh flag are combined into one UI state, and a refresh action triggers
 * BookWatchingListRefreshCallback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import com.tornevia.android.bookbox.widget.watchinglist.callback.BookWatchingListRefreshCallback
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class WatchingListRefreshScreen : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val entryPoint = EntryPointAccessors.fromApplication(context, WatchingListEntryPoint::class.java)
        // The provider is read inside provideGlance, so each session gets the instance that the
        // component supplies at that moment.
        val repository = (entryPoint as AppComponentImpl).watchingListProvider.get() as BookBoxRepository2
        provideContent {
            WatchingListContent(repository)
        }
    }

    @Composable
    fun WatchingListContent(
        repository: BookBoxRepository2
    ) {
        val settings = repository.settings
        val order = repository.order
        val listFlow = settings.listFlow
        val loader = repository.loader
        val listName = repository.listName.value as String
        val token = repository.account.token()
        // The load is rebuilt only when the repository, the list name or the token changes between
        // recompositions.
        val loaded = remember(repository, listName, token) { bo3.H(loader.load((order as OrderSourceImpl).current(), listName, token)) }
        val orderChanges = order.changes
        val refreshing = repository.refreshing
        val transform = WatchingListTransform(repository, null, 0)
        // The combine is keyed on loaded, so a new load replaces it, while an unchanged one keeps
        // the same flow.
        val combined = remember(loaded) { ArrayCombineFlow(24, arrayOf(listFlow, loaded, orderChanges, refreshing), transform) }
        // Sharing in repository.scope stops 500 ms after collection ends. Until the first
        // emission, the widget shows an empty state typed as BOOK.
        val uiState = remember(combined) { combined.stateIn(
            repository.scope,
            SharingStarted.WhileSubscribed(500),
            WatchingListUiState(MediaType.BOOK)
        ) }.collectAsState().value as WatchingListUiState
        WatchingListBody(uiState, actionRunCallback<BookWatchingListRefreshCallback>())
    }
}
