/*
 * Applies one immediate change to the player, chosen by mode: snap scale to 1.0f; snap offset to
 * x05(0L), store 0L and disable the player; or stop the offset or scale animation. Any mode other
 * than 0, 1 or 2 stops scale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlaybackController(
    private val mode: Int,
    private val player: Player
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> player.scale.snapTo(1.0f)
            1 -> {
                player.offset.snapTo(x05(0L))
                player.setOffsetValue(0L)
                player.setEnabled(false)
            }
            2 -> player.offset.stop()
            3 -> player.scale.stop()
            else -> player.scale.stop()
        }
    }
}
