/*
 * Snaps a dial angle to a step, stores the snapped angle on trackSink, reports a step index to
 * trackInfo, then moves trackSink toward the angle. When trackInfo.j() is 0 the angle goes to one
 * of 12 steps, with 12 added to the index when q8a.s holds; otherwise it goes to one of 60 steps.
 */
package unnamed

suspend fun ClockHandsAnimation(
    trackSink: lc,
    angle: Float,
    isAm: Boolean,
    target: km,
): Any? {
    val trackInfo = trackSink.a

    if (trackInfo.j() == 0) {
        val a = 0.5235988f

        trackSink.d = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * a
        val nnn = trackSink.d

        val hour = ((nnn + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12
        val nn = if (q8a.s(trackSink))
            hour + 12
        else hour
        trackInfo.h(nn)
    }
    else {
        val a = 0.10471976f // PI / 30

        val fnn = angle + 1.6231562058117728
        val nn = (fnn / 0.10471975803375244).toInt() % 60

        trackSink.e = nn * a
        val fn = (trackSink.e + 1.6231562058117728)
        val n = (fn / 0.10471975803375244).toInt() % 60
        trackInfo.a(n)

    }

    // Both branches add a quarter turn and wrap negatives by a full turn, so an angle of -2.0
    // becomes 5.854; isAm returns the result of f.c with target, otherwise f.f runs and Unit is
    // returned.
    val halfA = Math.PI.toFloat() / 2.0f
    if (isAm) {
        val f = angle + halfA
        val n = trackSink.n(if (f < 0.0f) f + 6.2831855f else f)
        return trackSink.f.c(n, target)
    } else {
        val f = angle + halfA
        val d = if (f < 0.0f) f + 6.2831855f else f
        trackSink.f.f(d)
    }
    return Unit
}
