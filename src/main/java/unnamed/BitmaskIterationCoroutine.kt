/*
 * Emits an IdBitSet's members through a suspending callback: the optional belowBound values first,
 * then each set bit of lowerBits as lowerBound plus bit, then each set bit of upperBits plus a
 * further 64.
 */
package unnamed

class BitmaskIterationCoroutine(private val set: IdBitSet) {
    suspend fun run(emit: suspend (Long) -> Unit) {
        val upperBits = set.upperBits
        val lowerBits = set.lowerBits
        val lowerBound = set.lowerBound

        set.belowBound?.let { below ->
            for (value in below) {
                emit(value)
            }
        }
        if (lowerBits != 0L) {
            for (bit in 0 until 64) {
                if (((1L shl bit) and lowerBits) != 0L) {
                    emit(bit + lowerBound)
                }
            }
        }
        if (upperBits != 0L) {
            for (bit in 0 until 64) {
                if (((1L shl bit) and upperBits) != 0L) {
                    // Example: with lowerBound 100, bit 3 set in upperBits emits 167.
                    emit(bit + lowerBound + 64L)
                }
            }
        }
    }
}
