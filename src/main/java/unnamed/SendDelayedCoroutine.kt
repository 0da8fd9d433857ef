/*
 * When enabled, collects dataSource.errorsFlow into a StateSetter on notifier, with code 3 for
 * variant 0 and 9 otherwise.
 */
package unnamed

internal class SendDelayedCoroutine(
    private val enabled: Boolean,
    private val dataSource: StateFlowViewModel,
    private val notifier: NotifierState,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        val code = if (variant == 0) 3 else 9
        dataSource.errorsFlow.collect(StateSetter(notifier, code))
    }
}
