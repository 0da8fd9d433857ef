/*
 * Emits the payload to the holder unchanged when kind is 0, and wrapped in a PayloadWrapper for
 * any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend2(
    private val holder: ViewModelHolder,
    private val payload: Payload,
    private val kind: Int,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.emit(payload)
            else -> holder.emit(PayloadWrapper(payload))
        }
    }
}
