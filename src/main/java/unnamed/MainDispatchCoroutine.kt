/*
 * Suspends the receiver until GestureWaits.awaitOn completes for the Main event pass.
 */
package unnamed

suspend fun DensityWrapper.mainDispatch() = GestureWaits.awaitOn(this, EventPass.Main)
