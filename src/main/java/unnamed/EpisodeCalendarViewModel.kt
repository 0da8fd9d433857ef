/*
 * Exposes episode data for a fixed window running from three days before today to three days
 * after, as state flows shared through the view model's scope. One flow maps the watching-state
 * store's flow. The other runs a query on the video_episode table, bounded by the window's epoch
 * days, and passes the rows through further transformation. A loading flag is raised at
 * construction, and markLoading launches the load task only when the flag was not already set.
 */
package unnamed

import java.time.LocalDate

class EpisodeCalendarViewModel(
    store: WatchingStateStore,
    val navigation: RepositoryHolder,
    val episodeSource: EnumValueMapFactory,
) : CloseableRegistry() {

    /**
     * This is read once at construction, so the window does not shift while this instance lives.
     */
    val today = LocalDate.now()
    val rangeStart = today.minusDays(3)
    val rangeEnd = today.plusDays(3)
    val requests = ChannelFactory.create(0, 7, null)
    val requestFlow = FlowOps.fromChannel(requests)
    val weekEpisodes = FlowOps.stateIn(
        VideoSuspendFunction((store as WatchingStateStoreImpl).watchingFlow, 1),
        viewModelScope,
        SharingPolicy(5000L, Long.MAX_VALUE),
        false
    )
    val dayEpisodes: StateFlow2 = FlowOps.stateIn(
        EventFlowFunction(
            CoroutineSwitch(
                0,
                ExcerptRepositoryCall(
                    FlowOps.wrapFlow(
                        QueryFlows.createFlow(
                            (navigation.repository as EpisodeRepository).database.episodeDao.db,
                            false,
                            arrayOf("video_episode"),
                            VideoQueryTask(11, rangeStart.toEpochDay(), rangeEnd.toEpochDay())
                        )
                    ),
                    24
                ),
                this
            ),
            EventCoroutine(this, null, 0),
            1
        ),
        viewModelScope,
        SharingPolicy(5000L, Long.MAX_VALUE),
        EmptyItems.instance
    )
    val loadingFlag = MutableStateFlowFactory.create(false)
    val loading = FlowOps.readOnly(loadingFlag)

    init {
        markLoading()
    }

    fun markLoading() {
        val state = loadingFlag
        // A load is already marked, so nothing is launched. Otherwise the loop below keeps
        // retrying compare-and-set until it writes true.
        if (state.value as Boolean) return
        do {
            val value = state.value
            value as Boolean
        } while (!state.compareAndSet(value, true))
        CoroutineLauncher2.launch(
            viewModelScope,
            null,
            null,
            EpisodeLoadTask(this, null, 1),
            3
        )
    }
}
