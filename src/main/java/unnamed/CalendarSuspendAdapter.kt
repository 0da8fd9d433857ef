/*
 * Turns one of several upstream flows into a Flow<Any?> by wrapping the downstream collector in a
 * StatsSuspendLambda. The upstream flow, view model and value are cast to the types that caseId
 * expects, so a caseId that does not match the arguments throws ClassCastException only when
 * collection starts. Nothing is collected until collect is called.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a StatsSuspendLambda whose view model, value and mode depend on caseId.
class CalendarSuspendAdapter(
    val flow: Flow<*>,
    val viewModel: ViewModel,
    val kind: MediaType,
    val value: Serializable,
    val caseId: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only 0 to 3 have their own branch; any other caseId, negative ones included, takes the
        // HomeViewModel branch.
        when (caseId) {
            // Cases 0 and 1 expect a Flow2 upstream; the value is a YearMonth for 0 and a Pair for
            // 1.
            0 -> (flow as Flow2).collect(
                StatsSuspendLambda(collector, viewModel as ReadingStatsViewModel3, kind, value as YearMonth, 5),
            )

            1 -> (flow as Flow2).collect(
                StatsSuspendLambda(collector, viewModel as CalendarViewModel3, kind, value as Pair<*, *>, 6),
            )

            // Cases 2 and 3 expect a CoroutineOwnerFlow upstream; the value is a LocalDate for 2
            // and a Pair for 3.
            2 -> (flow as CoroutineOwnerFlow).collect(
                StatsSuspendLambda(collector, viewModel as WeeklyCalendarViewModel, kind, value as LocalDate, 9),
            )

            3 -> (flow as CoroutineOwnerFlow).collect(
                StatsSuspendLambda(collector, viewModel as WeekCalendarViewModel, kind, value as Pair<*, *>, 10),
            )

            else -> (flow as SuspendLambdaDispatcher).collect(
                StatsSuspendLambda(collector, viewModel as HomeViewModel, kind, value as Pair<*, *>, 11),
            )
        }
    }
}
