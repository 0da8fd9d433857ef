/*
 * Both loaders turn an incoming value into a repository flow and pass it with projectionSet to
 * bo3.I: the first observes one month for a media type, the second observes a list of items.
 */
package unnamed

import java.time.YearMonth

suspend fun MonthlyLoadSuspend(projectionSet: xv3, s: Any?, sink: CalendarViewModel3) {
    // s must be a k47 with a MediaType in a and a YearMonth in b, or a cast throws
    // ClassCastException.
    val pair = s as k47
    val type = pair.a as MediaType
    val call = sink.repository.observeMonth(type, pair.b as YearMonth)
    val outgoing = ResponseFlow(call, 1)

    val ret = CalendarSuspendAdapter(
        outgoing,
        sink,
        type,
        pair,
        1,
    )

    bo3.I(projectionSet, ret)
}

suspend fun ListLoadSuspend(projectionSet: xv3, s: Any?, sink: CalendarViewModel3) {
    val list = s as List<*>
    // An empty selection emits a single empty list instead of querying
    val flow = if (list.isEmpty()) o10(18, wh3.a) else sink.itemRepository.observeItems(list)
    bo3.I(projectionSet, flow)
}
