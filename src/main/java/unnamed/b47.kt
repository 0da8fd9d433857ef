package unnamed

import kotlin.math.abs

class b47(val a: ba9, val b: w37) : cv3 {

    override suspend fun a(scope: ko8, velocity: Float): Float {
        // The fling result returned to the caller is the delegate's value; the snapping below does
        // not change it.
        val floatValue = (this.a.d(scope, velocity, qn5(14, this, scope)) as Number).toFloat()
        val b = this.b
        // Snaps to the current page when only a negligible offset is left after the fling.
        if (b.l() != 0.0f && abs(b.l()) < 0.001) {
            val page = b.k()
            if (b.k.a()) {
                o91.F((b.m.value as m37).s, null, null, i37(2, null, b), 3)
            }
            b.v(0.0f, page, false)
        }
        return floatValue
    }
}
