package unnamed

// Press handler for the slider track: reports the press to the interaction
// emitter and moves the slider's drag offset to the pressed position.
class SeekDragCollector(
    val channel: InteractionEmitter,
    val seekState: RangeSliderState,
) : suspend (ResettableDensity, PointerOffset) -> Unit {

    override suspend fun invoke(dragState: ResettableDensity, offset: PointerOffset) {
        // The packed value holds the x coordinate's float bits in the high 32 bits and the y
        // coordinate's in the low 32 bits.
        val position = offset.packedValue
        var press: PressStarted? = null
        try {
            press = PressStarted(position)
            channel.tryEmit(press)
            // Pointer coordinate along the slider axis; the horizontal one is
            // mirrored against the extent when the state's flag is set.
            val pos = if (seekState.orientation == Orientation.Vertical) {
                Float.fromBits((position and 0xffffffffL).toInt())
            } else if (seekState.dragging) {
                seekState.horizontalExtent.floatValue - Float.fromBits((position shr 32).toInt())
            } else {
                Float.fromBits((position shr 32).toInt())
            }
            // Stores the offset relative to the current position, so a press exactly at the
            // current position gives 0.
            seekState.dragOffset.floatValue = pos - seekState.position.floatValue
            val ended = dragState.awaitEnded()
            channel.tryEmit(if (ended) PressReleased(press) else PressCancelled(press))
        } catch (e: Throwable) {
            if (press != null) {
                // This uses the suspending emit rather than tryEmit, so the cancel is waited for
                // instead of dropped when the buffer is full.
                channel.emit(PressCancelled(press))
            }
            throw e
        }
    }
}
