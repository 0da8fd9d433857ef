/*
 * Routes UI events to coroutines launched in the view-model scope, and exposes two channel-backed
 * flows plus the settings stream. Construction starts three SyncRoutine coroutines, told apart by
 * their last argument. handleEvent picks a continuation by event type, and emitThrottled launches
 * one for a Navigate event at most once per 300 ms.
 */
package unnamed

import android.os.SystemClock

class EventDispatchViewModel(
    settingsRepository: SettingsRepository,
    val bookRepository: BookRepository,
    val dataSource: SearchRequester,
    val preferences: PreferenceStore,
    val syncManager: SyncCoordinator,
) : CloseableRegistry() {

    val eventChannel: ChannelSender = ChannelFactory.createChannel(0, 7, null)
    val eventFlow: EventFlow = FlowCollectorHelper.asFlow(eventChannel)

    val commandChannel: ChannelSender = ChannelFactory.createChannel(-2, 6, null)
    val commandFlow: EventFlow = FlowCollectorHelper.asFlow(commandChannel)

    val config: StateStream = settingsRepository.settings

    val lastEmitTimes = LinkedHashMap<String, Long>()
    var started = false

    init {
        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, SyncRoutine(this, null, 0), 3)
        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, SyncRoutine(this, null, 1), 3)
        // started is always false when init runs, so the third routine always starts at
        // construction.
        if (!started) {
            started = true
            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, SyncRoutine(this, null, 2), 3)
        }
    }

    fun handleEvent(event: DispatchEvent) {
        when (event) {
            is ResourceUpdateEvent -> {
                val mediaType = event.mediaType
                val localId = event.localId
                val label = event.label
                val detail = event.detail
                // Updates with a localId of zero or below are ignored and launch nothing.
                if (localId > 0) {
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, CelebrityUpdateContinuation(this, mediaType, localId, label, detail, null), 3)
                }
            }
            is ImageSaveEvent -> {
                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, ImageSaveContinuation(this, event, null, 8), 3)
            }
            else -> Preconditions2.noWhenBranchMatched()
        }
    }

    fun emitThrottled(event: Navigate) {
        val now = SystemClock.elapsedRealtime()
        // Events of this type arriving within 300 ms of the last one are dropped
        val key = Navigate::class.java.simpleName
        // All Navigate events share one key, and a dropped event leaves the stored time unchanged.
        // For example, with the last accepted event at 1000 ms, one at 1250 is dropped (250 <
        // 300), and one at 1300 passes and becomes the new mark.
        val last = lastEmitTimes[key] ?: 0L
        if (now - last < 300L) return
        lastEmitTimes[key] = now
        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), null, null, ImageSaveContinuation(this, event, null, 9), 3)
    }
}
