package unnamed

internal suspend fun pointerOffsetSuspend(owner: PointerOwner, offsetX: Float, offsetY: Float) {
    // X's raw float bits fill the high 32 bits and Y's the low 32. The mask stops a negative Y,
    // such as -1f, from sign-extending over X.
    owner.offsetChannel.requestWithTimeout((offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 4294967295L))
}
