/*
 * Keeps a content scale limited by scaleRange. Under the mutex, zoomBy turns a zoom by a factor
 * around a focus point into a request emitted on scrollRequests, which is read through
 * scrollRequestFlow. zoomBy does nothing until layout, padding and bounds are all set.
 */
package unnamed

// Holds the content scale and publishes a scroll correction whenever a zoom changes it.
class FlingAnimator(
    target: f8c,
    spec: uq8,
    initialScale: Float,
    userScaled: Boolean,
) {
    @JvmField
    var layout: nn1? = null

    @JvmField
    var padding: uk6? = null

    @JvmField
    var bounds: zz7? = null

    @JvmField
    val scaleRange: w57 = co3.C(sz1(0.0f, 0.0f))

    @JvmField
    val scrollRequests: r39 = s39.a(0, 7, null)

    @JvmField
    val scrollRequestFlow: zv7 = zv7(scrollRequests)

    @JvmField
    val mutex: dn6 = dn6()

    @JvmField
    val enabled: Boolean = true

    @JvmField
    val target: f8c = target

    @JvmField
    val config: sia = hc3.z

    @JvmField
    val spec: uq8 = spec

    @JvmField
    val scaleState: s57 = s57(initialScale)

    @JvmField
    var userScaled: Boolean = userScaled

    // Stores the scale clamped into the allowed range.
    fun setScale(scale: Float) {
        val coerced = (ud3.E(scale, scaleRange.value as tz1) as Number).toFloat()
        scaleState.h(coerced)
    }

    // Multiplies the scale by the factor and emits the offset that keeps the focus point in place.
    suspend fun zoomBy(factor: Float, focus: Float, offsetProvider: hm1) {
        val lock = mutex
        lock.g()
        try {
            val layout = layout
            val padding = padding
            val bounds = bounds
            if (layout == null || padding == null || bounds == null) {
                return
            }
            val left = bounds.a
            // userScaled is set even when clamping leaves the scale unchanged.
            userScaled = true
            val oldScale = scaleState.g()
            setScale(scaleState.g() * factor)
            // When clamping keeps the old scale, for example at a range limit, no scroll request
            // is emitted.
            if (scaleState.g() == oldScale) {
                return
            }
            val offset = (offsetProvider.a() as Number).toFloat()
            val width = bounds.c - left
            val ratio = scaleState.g() / oldScale
            // Only padding fields a, b and c are scaled by the ratio, while d and e stay as they
            // are.
            val extent = a95.K(
                layout,
                width,
                uk6(ratio * padding.a, ratio * padding.b, ratio * padding.c, padding.d, padding.e),
            )
            // Example: offset 100, focus 50, left 0 and padding.d 10 give a distance of 140. A
            // zoom from 1 to 2 gives scaledDistance 280, so the requested position is 100 + 280 -
            // 140 = 240.
            val distance = offset + focus - left - padding.d
            val scaledDistance = scaleState.g() / oldScale * distance
            scrollRequests.j(k47(sn8(offset + scaledDistance - distance), extent))
        } finally {
            // Runs in finally, so it also runs after the early returns and when an exception is
            // thrown.
            lock.j(null)
        }
    }
}
