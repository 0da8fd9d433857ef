/*
 * Both helpers forward a duration and a direction flag to a member of the sink.
 */
package unnamed

suspend fun DelayedActionSuspend(
    sink: mk,
    durationMillis: Long,
    reverse: Boolean
) {
    val dispatcher = sink.a
    // Forward passes (0, durationMillis); reverse swaps the two arguments.
    if (!reverse) {
        dispatcher.a(0L, durationMillis)
    } else {
        dispatcher.a(durationMillis, 0L)
    }
}

suspend fun DispatchFlagSuspend(
    sink: ru0,
    durationMillis: Long,
    reverse: Boolean
) {
    sink.b.n0(durationMillis, reverse)
}
