/*
 * Emits calendar data into a caller's flow builder. loadByMediaType maps the owner's repository
 * records for one media type and week into adapters that carry both the load result and the day
 * list. searchByText forwards date results for a list of videos.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DateRangeLoader(private val owner: WeeklyCalendarViewModel) {

    suspend fun loadByMediaType(collector: FlowCollector<Any?>, params: Pair<MediaType, LocalDate>) {
        val (type, monday) = params
        val records = owner.repository.observeRecords(type, monday)
            .map { it.asUiState() }
            .map { loadResult ->
                val sunday = monday.plusDays(6)
                // The week runs from monday to monday plus six days, for example 3rd to 9th. When
                // there is no data, an empty map stands in, so dates is built from nothing.
                CalendarSuspendAdapter(
                    details = loadResult,
                    dates = loadResult.getDataOrElse(mapOf()).toDomainList(monday, sunday, type)
                )
            }
        // emitAll pushes every mapped value into the caller's collector and suspends while the
        // records flow is active.
        collector.emitAll(records)
    }

    suspend fun searchByText(collector: FlowCollector<Any?>, query: List<Video>){
        // An empty query yields an empty list without asking the source
        val results = if (query.isEmpty()) flowOf(emptyList<Any?>()) else owner.onBookClick.observeDates(query)
        collector.emitAll(results)
    }

}
