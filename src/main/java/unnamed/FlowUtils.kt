/*
 * Holds shared pools and two scroll helpers. One performs a scroll and returns the amount consumed
 * in packed form. The other attaches a ScrollElement to a modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

object FlowUtils {
    @JvmField
    val intPool = IntPool(10)
    @JvmField
    val commandPool = CommandPool()
    @JvmField
    val signalPool = SignalPool(1)
    @JvmField
    val flagPool = FlagPool(1)

    @JvmStatic
    suspend fun requestWithTimeout(source: ScrollHandler, offset: Long): PackedOffset {
        var consumed = 0f
        // consumed is assigned inside the scroll block, so it stays 0 if the block does not run.
        source.scroll(MutatePriority.Default) {
            consumed = source.dispatch(offset)
        }
        return PackedOffset(source.toOffset(consumed))
    }

    @JvmStatic
    fun withCommand(
        modifier: Modifier,
        transform: ScrollTarget,
        orientation: Orientation,
        secondRule: Boolean,
        isRule: Boolean,
        scope: InteractionTracker?,
        defaultsMask: Int
    ): Modifier = modifier.then(ScrollElement(transform, orientation, secondRule, isRule, null, scope))
}
