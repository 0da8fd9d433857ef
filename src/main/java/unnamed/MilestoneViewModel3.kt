/*
 * Exposes milestone data as shared state flows: a list built from the video_milestone table, items
 * for the selected metric, and summary, timeline and record lists from the repository. Each flow
 * stays active for five seconds after its last subscriber leaves and starts as EmptyItems.
 * Creating the view model enters the loading state and launches two background jobs.
 */
package unnamed

class MilestoneViewModel3(
    val repository: MilestoneQueries,
    val savedState: ItemDateFormatter
) : CloseableRegistry() {

    val events = EventChannels.create(0, 7, null)
    val eventsFlow = FlowUtils.channelAsFlow(events)

    /**
     * Re-queries whenever the video_milestone table changes, and drops repeated equal results
     * before mapping.
     */
    val milestones = FlowUtils.stateIn(
        FlowTransform(
            11,
            FlowMapper(
                FlowUtils.distinctUntilChanged(
                    DbFlows.createFlow(
                        repository.milestoneStore.dao.database,
                        false,
                        arrayOf("video_milestone"),
                        QueryCallable(27),
                    ),
                ),
                21,
            ),
        ),
        ViewModelScopes.of(this),
        SharingPolicies.whileSubscribed(5000L),
        EmptyItems,
    )

    val metric = ValueFlows.create(MilestoneMetric.Duration)
    val metricState = FlowUtils.asReadOnly(metric)

    /**
     * flatMapLatest drops the previous metric's loader whenever metric changes, so only the latest
     * selection's items reach this flow.
     */
    val metricItems = FlowUtils.stateIn(
        FlowUtils.flatMapLatest(metric, MetricLoader(8, null, this)),
        ViewModelScopes.of(this),
        SharingPolicies.whileSubscribed(5000L),
        EmptyItems,
    )

    val filter = ValueFlows.create(MilestoneFilter())
    val filterState = FlowUtils.asReadOnly(filter)

    val loadingState = ValueFlows.create<LoadStatus>(EmptyStatus)
    val loadingStateFlow = FlowUtils.asReadOnly(loadingState)

    val summaryItems = FlowUtils.stateIn(
        FlowTransform(12, repository.summaryFlow()),
        ViewModelScopes.of(this),
        SharingPolicies.whileSubscribed(5000L),
        EmptyItems,
    )

    val timelineItems = FlowUtils.stateIn(
        FlowTransform(13, repository.timelineFlow()),
        ViewModelScopes.of(this),
        SharingPolicies.whileSubscribed(5000L),
        EmptyItems,
    )

    val recordItems = FlowUtils.stateIn(
        FlowTransform(14, repository.recordFlow()),
        ViewModelScopes.of(this),
        SharingPolicies.whileSubscribed(5000L),
        EmptyItems,
    )

    val refreshing = ValueFlows.create(false)
    val refreshingState = FlowUtils.asReadOnly(refreshing)

    init {
        // Runs before the mode-0 job is launched, so the loading state is set and the mode-1 job
        // is started first.
        clearError()
        CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, SaveExcerptCoroutine(this, null, 0), 3)
    }

    fun clearError() {
        val current = loadingState.value
        // Returns while already loading, so repeated calls during loading launch no extra job.
        if (current is LoadingState) return
        // Switch to the loading state atomically.
        while (true) {
            val value = loadingState.value
            if (loadingState.compareAndSet(value, LoadingState)) break
        }
        CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, SaveExcerptCoroutine(this, null, 1), 3)
    }
}
