/*
 * Bridges repository flows onto a caller's FlowCollector. Month statistics have nulls dropped and
 * are mapped to a month state. Goal events for a list of months fall back to a single empty map
 * when the list is empty.
 */
package unnamed

import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * 处理月度数据状态的加载逻辑
 */
class  MonthDataLoader(private val repository:ReadingStatsViewModel3) {
    /**
     * 加载指定月份的Flow数据并发射
     */
    suspend fun FlowCollector<Any?>.loadMonth(input:Pair<MediaType,YearMonth>){
       val (type,month)=input
        val monthStats = repository.statsRepository.observeMonth(type,month)
        emitAll(
            monthStats.filterNotNull().map { repository.toMonthState(it, type, month) }
        )

    }


   suspend fun FlowCollector<Any?>.loadEmpty(list:List<YearMonth>){

        // 没有月份时直接发射空结果
        val eventsFlow =
            if (list.isEmpty()) {
                kotlinx.coroutines.flow.flowOf(

                        emptyMap<YearMonth, Any>()

                )
            } else {
               repository.monthlyGoalEvents.observe(list)

            }



        // emitAll suspends until the chosen flow completes, so a caller only resumes after the
        // last event.
        emitAll(eventsFlow)
    }
}
