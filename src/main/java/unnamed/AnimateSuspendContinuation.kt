/*
 * Suspends while the controller animates from the first state to the second.
 */
package unnamed

suspend fun animateSuspend(
    controller: AnimationController,
    first: AnimatedState,
    second: AnimatedState
){
    controller.animate(first, second)
}
