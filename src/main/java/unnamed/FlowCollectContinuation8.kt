/*
 * Collects the store's stats flow, passing each emission to a lambda built from the callback,
 * state and start year.
 */
package unnamed

internal suspend fun FlowCollectContinuation8(
    store: MonthlyStatsStore,
    callback: (Any?) -> Any?,
    state: Any,
    startYear: StartYear,
) {
    val defaults = FlowDefaults.DEFAULT
    ComposeUtils2.wrapInCoroutineScope(StatsFlow(store, 1)).collect(
        StatsSuspendLambda(store, callback, state, startYear),
    )
}
