package unnamed

// variants 0 and 1 animate one of the host's animations to the target,
// variant 2 performs a scroll by the given distance and returns the distance consumed
class ValueUpdateCoroutine(
    val owner: Any,
    val target: Float,
    val variant: Int,
) : suspend (Any) -> Any {

    constructor(handler: ScrollByOffsetHandler) : this(handler, 0f, 2)

    override suspend fun invoke(arg: Any): Any {
        when (variant) {
            0 -> {
                val host = owner as SliderAnimationHost
                // Without a running animation the call returns without doing anything.
                val animation = host.valueUpdate ?: return Unit
                // When the host is reversed the linear spec replaces the host's easing.
                animation.animateTo(target, if (host.isReversed) DefaultSpecs.LINEAR else host.easing)
                return Unit
            }

            1 -> {
                val host = owner as SliderAnimationHost
                val animation = host.positionUpdate ?: return Unit
                animation.animateTo(target, if (host.isReversed) DefaultSpecs.LINEAR else host.easing)
                return Unit
            }

            else -> {
                val handler = owner as ScrollByOffsetHandler
                val distance = (arg as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val action = handler.node.config.values.lookup(ActionKeys.SCROLL_BY_OFFSET)
                    as (suspend (PackedOffset) -> PackedOffset)?
                    ?: throw stateError("Required value was null.")
                handler.node.config.read(PropertyKeys.AXIS_RANGE) as AxisRangeInfo
                // x in the high 32 bits, y in the low 32 bits
                val packed = (0f.toRawBits().toLong() shl 32) or (distance.toRawBits().toLong() and 0xffffffffL)
                val result = action(PackedOffset(packed))
                // The consumed distance is read back from the low 32 bits, the y component.
                return Float.fromBits((result.packed and 0xffffffffL).toInt())
            }
        }
    }
}
