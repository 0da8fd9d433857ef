/*
 * Date pager model that combines the data flow of a NoSyncStateHolderImpl with a local
 * DatePagerState holder through DatePagerStateTransform and exposes the result as loadingState,
 * starting from a default DatePagerState.
 */
package unnamed

import java.time.LocalDate

class DatePagerViewModel(
    cva: NoSyncStateHolder,
    val syncState: SyncState
) : jrb() {
    val pagingConfig: g91 = tbc.i(0, 7, null)
    val pagingFlow: fr1 = bo3.W(pagingConfig)

    val today: LocalDate = LocalDate.now()

    val loadingState: jg9

    init {
        val pagingData = mg9.a(DatePagerState())
        // cva must be a NoSyncStateHolderImpl; any other implementation throws ClassCastException
        // here.
        val source = (cva as NoSyncStateHolderImpl).dataFlow
        val combined = n11(source, pagingData, DatePagerStateTransform(this, null, 0), 2)
        loadingState = bo3.a0(combined, mrb.a(this), cg9(5000L, Long.MAX_VALUE), DatePagerState())
    }

    val isLoading: lg9 = mg9.a(false)

    val filterState: bw7 = bo3.w(isLoading)
}
