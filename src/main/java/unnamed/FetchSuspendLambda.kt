/*
 * Picks which flow a collector re-emits for WeekCalendarViewModel, based on caseIndex. Case 0
 * reads data as a pair of resource type and date, and emits everything from a
 * CalendarSuspendAdapter wrapping the calendar source's flow for that date. Any other index reads
 * data as a list of ids and emits the collections observed for them.
 */
package unnamed

import java.time.LocalDate

suspend fun FlowCollector2<Any?>.fetchSuspendLambda(
    caseIndex: Int,
    data: Any?,
    repository: WeekCalendarViewModel
){
    when(caseIndex) {
        0 -> {
            invokeSuspend(data, repository)
        }
        else -> {
            invokeSuspend2(data, repository)
        }
    }

}
private suspend fun FlowCollector2<Any?>.invokeSuspend(
    data: Any?,
    repository: WeekCalendarViewModel
){
    // This throws unless data is an IndexedPair whose parts are a ResourceType and a LocalDate.
    val (resourceType, date) = data as IndexedPair<*,*>
    FlowEmitter.emitAll(
        this,
        CalendarSuspendAdapter(
            CoroutineOwner(
                repository.calendarSource.observeByDate(resourceType as ResourceType, date as LocalDate),
                1
            ), repository, resourceType, data, 3
        )
    )
}

private suspend fun FlowCollector2<Any?>.invokeSuspend2(
    data: Any?,
    repository: WeekCalendarViewModel
){
    val list = data as List<*>
    FlowEmitter.emitAll(
        this,
        if(list.isEmpty())
            OperatorDelegate3(18, CollectionIdList)
        else
            repository.collectionSource.observeByIds(list as List<Int>)
    )
}
