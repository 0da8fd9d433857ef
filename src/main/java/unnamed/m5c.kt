/*
 * A suspend lambda with two bodies picked by e, where f is the resume label. Kind 0 calls o5c.a
 * with g and returns its result. Kind 1 runs a new kind 0 instance through o91.O with g.m and
 * turns the outcome into a k5c. That value is either the returned k5c, j5c from a thrown e5c's a
 * field, or h5c for cancellation or any other Throwable. It then returns g.h.o applied to ry4
 * wrapping l5c of that value and g.
 */
package unnamed

import java.util.concurrent.CancellationException

class m5c(
    @JvmField val g: o5c,
    ng: ng2?,
    @JvmField val e: Int,
) : kn9(2, ng), l44 {
    @JvmField
    var f: Int = 0

    override fun m(ng: ng2, o: Any?): ng2 =
        when (e) {
            0 -> m5c(g, ng, 0)
            else -> m5c(g, ng, 1)
        }

    override fun o(o: Any?, o1: Any?): Any? {
        val yi = o as yi2
        val ng = o1 as ng2
        return when (e) {
            0 -> (m(ng, yi) as m5c).s(nra.a)
            else -> (m(ng, yi) as m5c).s(nra.a)
        }
    }

    override fun s(o: Any?): Any? {
        val zi = zi2.COROUTINE_SUSPENDED
        when (e) {
            0 -> {
                return when (f) {
                    0 -> {
                        co3.J(o)
                        // f becomes 1 before the call, so a resume returns the passed value
                        // unchanged.
                        f = 1
                        o5c.a(g, this)
                    }
                    1 -> {
                        co3.J(o)
                        o
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                val label = f
                // Labels other than 0 and 1 call gm3.q and return null.
                if (label != 0 && label != 1) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    co3.J(o)
                }
                // Runs the worker and maps its outcome or failure to a resolution.
                val k5c1: k5c = try {
                    if (label == 0) {
                        val m = g.m
                        val block = m5c(g, null, 0)
                        // f becomes 1 first, so a resume takes the else branch and casts the
                        // resumed value to k5c.
                        f = 1
                        val result = o91.O(m, block, this)
                        if (result === zi) {
                            return zi
                        }
                        result as k5c
                    } else {
                        co3.J(o)
                        o as k5c
                    }
                } catch (e5c1: e5c) {
                    j5c(e5c1.a)
                } catch (e2: CancellationException) {
                    h5c()
                } catch (e1: Throwable) {
                    // Only failures other than e5c and cancellation are logged, under the p5c.a
                    // tag.
                    rz5.g().f(p5c.a, "Unexpected error in WorkerWrapper", e1)
                    h5c()
                }
                val h = g.h
                val l5c1 = l5c(k5c1, g)
                // The value of h.o is what s returns to its caller.
                return h.o(ry4(25, l5c1))
            }
        }
    }
}
