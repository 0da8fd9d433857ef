/*
 * Calls the controller's load with MutationPriority.Default for variant 0 and UserInput for every
 * other variant.
 */
package unnamed

class DispatcherSwitchContinuation(
    val variant: Int,
    val worker: LoadingController,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        if (variant != 0) {
            worker.load(MutationPriority.UserInput)
            return Unit
        }
        worker.load(MutationPriority.Default)
        return Unit
    }
}
