/*
 * Runs one of two coroutine bodies on a CalendarViewModel3, chosen by resultType. For 0 it
 * computes stats for the selected day and current month on the repository's dispatcher. A failure
 * shows an indefinite snackbar whose retry action calls loadMonthStats again. refreshFlag is
 * cleared however the body ends.
 */
package unnamed

import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class MonthStatsRetryCoroutine(
    private val resultType: Int,
    private val viewModel: CalendarViewModel3,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (resultType) {
            0 -> {
                val refreshFlag = viewModel.refreshFlag
                try {
                    val repository = viewModel.repository
                    withContext(
                        repository.dispatcher,
                        StatsRepositoryTask(
                            repository,
                            viewModel.selectedDate.value as CalendarDay,
                            viewModel.currentMonth.value as YearMonth,
                            null,
                            2,
                        ),
                    )
                } catch (error: Exception) {

                    // The snackbar stays until dismissed. Its action is a method reference, so
                    // tapping retry starts a fresh loadMonthStats call.
                    viewModel.eventChannel.send(
                        SnackbarMessage(
                            error.message ?: "",
                            "重试",
                            viewModel::loadMonthStats,
                            SnackbarLength.LENGTH_INDEFINITE,
                        ),
                    )
                } finally {
                    // finally runs on success, failure and cancellation, so the refresh flag
                    // cannot stay set.
                    refreshFlag.update { false }
                }
            }

            else -> {
                bo3.C(
                    bo3.H(
                        bo3.F(
                            viewModel.currentMonth,
                        ),
                    ),
                    SwitchingSuspendLambda(
                        viewModel,
                        null,
                        11,
                    ),
                )
            }
        }
    }

}
