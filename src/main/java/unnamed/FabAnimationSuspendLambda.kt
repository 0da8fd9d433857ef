package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of [FactorController]; [mode] selects which one runs.
 */
internal fun animateWithFactor(
    controller: FactorController,
    mode: Int,
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        // Jump the factor to the end that matches the expanded flag.
        0 -> controller.factor.animatable.snapTo(if (controller.isExpanded) 1.0f else 0.0f)
        // Follow the scroll position unless an animation is running.
        1 -> if (!controller.factor.animatable.isRunning()) {
            // Offset over maximum offset gives the factor, for example 30 over 120 gives 0.25.
            controller.factor.animatable.snapTo(controller.scroll.offset() / controller.maxOffset())
        }
        else -> if (!controller.isExpanded) {
            controller.animateForCollapsed()
        } else {
            FactorController.animateForExpanded(controller)
        }
    }
}
