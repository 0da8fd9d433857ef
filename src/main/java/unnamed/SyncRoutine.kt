/*
 * Performs one of three sync jobs for an EventDispatchViewModel, chosen by variant, reading and
 * writing the host's state and channels. Variant 0 checks settings and refreshes. Variant 1
 * watches settings changes. Other variants run a request and report its outcome.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SyncRoutine(private val host: EventDispatchViewModel, private val variant: Int) {

    suspend fun run() {
        when (variant) {
            0 -> {
                // Throws ClassCastException if syncManager is not a WatchingStateStore.
                val src = (host.syncManager as WatchingStateStore).sourceFlow
                // Reads only the current config; when disabled it posts navigation and skips the
                // refresh.
                val cfg = src.first()
                if (!cfg.enabled) {
                    host.postEvent(UiEvent.Navigate(SyncDisabledDestination))
                    return
                }
                val result = host.bookRepository.refreshAll().first()
                // The starter runs only when the first refresh result reports success.
                if (result.success) host.syncStarter.start()
            }
            1 -> {
                // Collects for as long as the source emits, skipping consecutive values whose
                // MilestoneQuery(11) key equals the previous one.
                SearchConfig((host.syncManager as WatchingStateStore).sourceFlow, 15)
                    .distinctUntilChangedBy(MilestoneQuery(11))
                    .collect(CallbackDispatcher(14, host))
            }
            else -> {
                try {
                    val dataSource = host.dataSource
                    // The request runs on the data source's dispatcher. started is cleared on both
                    // success and failure before any event is sent.
                    val res = withContext(dataSource.dispatcher) { SearchRequester(dataSource, 14).run() }
                    host.started = false
                    if (res.flag) host.eventChannel.send(UiEvent.Navigate(SyncDoneDestination))
                } catch (e: Exception) {
                    host.started = false
                    // A null exception message is replaced before the error state is sent.
                    host.eventFlow.send(ErrorState2(e.message ?: ""))
                }
            }
        }
    }
}
