/*
 * Moves value toward zero one frame at a time and resets its timing state afterwards; only one run
 * at a time is expected.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimation constructor(baseSpec: km) {
    val animationSpec: rza = baseSpec.a(ina.j)

    var isAnimating: Boolean = false
    var value: Float = 0.0f

    var startTime = Long.MIN_VALUE
    var spec = zeroSpec

    suspend fun animateToZero(u: u3, v: v9) {
        // A call made while isAnimating is still true is passed to cz4.c with a message.
        if (isAnimating) {
            cz4.c("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[hs7.S] as bj6?
        val scale = durationScale?.G() ?: 1.0f
        isAnimating = true

        try {
            // Step frame by frame until the value is close to zero; a zero scale allows only one step.
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                rn3.D(coroutineContext).r(vf(this, scale, u))
                v.a()
            } while (scale != 0.0f)
            // If the loop stopped short of exactly zero, one more frame runs through re9 to finish
            // the move.
            if (abs(value) != 0.0f) {
                rn3.D(coroutineContext).r(re9(26, this, u))
                v.a()
            }
        } finally {
            // Reset in finally, so cancellation or an exception still leaves the object ready for
            // a later call.
            startTime = Long.MIN_VALUE
            spec = zeroSpec
            isAnimating = false
        }
    }

    companion object {
        val zeroSpec: nm = nm(0f)
    }
}
