/*
 * Lets a one-axis fling or nested drag move a ModalSheetState's drag state first. Each method
 * picks the orientation's component out of a packed velocity or offset. It hands that component to
 * settleToOffset or offsetFor, then returns what the sheet took, packed on the same axis, or zero.
 */
package unnamed

/**
 * A fling behavior that coordinates with [ModalSheetState] to settle the sheet at anchors.
 */
internal class OrientedFlingBehavior(
  private val state: ModalSheetState,
  private val scrollScope: cv3,
  private val orientation: Orientation,
) : Timeline {
  override suspend fun seek(initialVelocity: Long): PixelVelocity {
    val availableVelocity = when (orientation) {
      Orientation.Vertical -> PixelVelocity.getY(initialVelocity)
      Orientation.Horizontal -> PixelVelocity.getX(initialVelocity)
    }
    val sheetOffset = state.dragState.currentOffset
    val sheetMinOffset = state.dragState.anchors.minOffset
    // Only a negative velocity while the sheet sits above its lowest anchor is claimed. For
    // example, -300 at offset 400 with min 0 settles the sheet and reports all of initialVelocity
    // as used, while +300, or offset 0, reports zero.
    return if (availableVelocity < 0 && sheetOffset > sheetMinOffset) {
      state.settleToOffset(scrollScope, availableVelocity)
      PixelVelocity(initialVelocity)
    } else {
      PixelVelocity.getZero()
    }
  }

  override suspend fun seekRange(deltaTime: Long, startTime: Long): PixelVelocity {
    val consumedVelocity = when (orientation) {
      Orientation.Vertical -> PixelVelocity.getY(startTime)
      Orientation.Horizontal -> PixelVelocity.getX(startTime)
    }
    // The result pairs deltaTime's x with whatever settleToOffset returns.
    val remainingVelocity = state.settleToOffset(scrollScope, consumedVelocity)
    return PixelVelocity(PixelVelocity.getX(deltaTime), remainingVelocity)
  }

  override fun getOffset(delta: Int, t: Long): Long {
    // The packed offset holds x in the high 32 bits and y in the low 32 bits
    val leftRightNestedVelocity: Float = Float.fromBits(
      if (orientation == Orientation.Horizontal) {
        t shr 32
      } else {
        t and 0xffffffffL
      }.toInt()
    )

    // Only delta == 1 with a negative axis value moves the sheet here; getRangeSize drops the sign
    // test.
    return if (leftRightNestedVelocity < 0f && delta == 1) {
      val state = this.state.dragState
      val newOffset = state.offsetFor(leftRightNestedVelocity)
      val consumed = newOffset - state.currentOffset
      state.updateOffsetTo(newOffset)
      toScrollOffset(consumed)
    } else {
      PixelOffset.getZero()
    }
  }

  /**
   * Puts consumed on the active axis and zero on the other, mirroring how inputs were unpacked.
   */
  private fun toScrollOffset(consumed: Float): Long {
    return when (orientation) {
      Orientation.Vertical -> PixelOffset(0f, consumed)
      Orientation.Horizontal -> PixelOffset(consumed, 0f)
    }
  }

  override fun getRangeSize(delta: Int, t: Long, dt: Long): Long {
    return if (delta == 1) {
      val leftRightNestedVelocity: Float = Float.fromBits(
        if (orientation == Orientation.Horizontal) {
          dt shr 32
        } else {
          dt and 0xffffffffL
        }.toInt()
      )
      val state = this.state.dragState
      val newOffset = state.offsetFor(leftRightNestedVelocity)
      val consumed = newOffset - state.currentOffset
      state.updateOffsetTo(newOffset)
      toScrollOffset(consumed)
    } else {
      PixelOffset.getZero()
    }
  }
}
