/*
 * Collects standalone helpers: vector math on packed Long offsets, a routine that turns polygon
 * vertices into rounded-corner cubic curves, header and protobuf type lookups, fling-animation
 * steps, small byte encoders, and many Compose UI functions. unpackX and unpackY read x from the
 * high 32 bits and y from the low 32 bits of a Long, and the vector helpers hand their results
 * back through Offsets.packOffset. The composable functions share one pattern. They fold changed()
 * results into dirty bit masks, run their body only when the skip test fails, keep values across
 * compositions through rememberedValue/updateRememberedValue, and register a restart block that
 * calls them again with the same arguments.
 */
package unnamed

import android.view.KeyEvent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.AbstractList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Abstract base with no fields. Subclasses supply a float measure for an untyped item and accept a
 * float value to apply to that item.
 */
abstract class GraphicsUtils {

    abstract fun measureItem(item: Any?): Float

    abstract fun applyValue(item: Any?, value: Float)
}

/**
 * All three constants equal 0, so ORing any of them into a mask changes nothing, and ANDing a mask
 * with any of them gives 0.
 */
const val FLAG_UNUSED = 0

const val FLAG_NONE = 0

const val FLAG_EMPTY = 0

/**
 * Returns null after Preconditions.fail when the argument count is odd or any entry is null.
 * Otherwise every entry is trimmed, each name/value pair passes through HeaderChecks, and the
 * trimmed copy backs the result.
 */
fun headersOf(vararg headers: String?): Headers? {
    // Make a defensive copy and clean it up.
    val namesAndValues = headers.copyOf() as Array<String?>
    // An odd count leaves a name without a value, for example three strings: a name, its value,
    // and a lone name.
    if (namesAndValues.size % 2 != 0) {
        Preconditions.fail("Expected alternating header names and values")
        return null
    }
    // Null checks and trimming happen in one pass. The first null ends the call, so none of the
    // later pairs are checked.
    for (i in namesAndValues.indices) {
        val header = namesAndValues[i]
        if (header == null) {
            Preconditions.fail("Headers cannot be null")
            return null
        } else {
            // Trimming happens before validation, so HeaderChecks sees "Accept" rather than "
            // Accept ".
            namesAndValues[i] = header.trim()
        }
    }

    // Check for malformed headers.
    var i = 0
    val size = namesAndValues.size
    // Steps two entries at a time: index i holds a name and i + 1 its value. The even count
    // checked above keeps i + 1 in range.
    while (i < size) {
        // The !! here cannot fail, because the loop above already returned on the first null
        // entry.
        val name: String = namesAndValues[i]!!
        val value: String = namesAndValues[i + 1]!!
        HeaderChecks.checkHeaderName(name)
        HeaderChecks.checkHeaderValue(value, name)
        i += 2
    }

    // The trimmed copy is stored, so later changes to the caller's vararg array do not reach the
    // Headers.
    return Headers(namesAndValues)
}

/**
 * Packs a range whose minimum width is forced to 0 and whose maximum width and maximum height come
 * from value. The minimum height is kept only when the bit with value 4 is set in flags. For
 * example, flags = 4 keeps it and flags = 1 sets it to 0.
 */
fun insetsWithFlags(flags: Int, value: Long): Long {
    val minHeight = if (flags and 4 != 0) ConstraintValues.minHeight(value) else 0
    return ConstraintRanges.packRange(0, ConstraintValues.maxWidth(value), minHeight, ConstraintValues.maxHeight(value))
}

/**
 * Wraps modifier in a PaddingModifier whose color is always Color2.Unspecified. The bit with value
 * 8 in flags overrides value with 20f, so flags = 8 with value = 4f pads by 20f.
 */
fun withPadding(
    modifier: Modifier2,
    value: Float,
    flags: Int
): Modifier2 {
    val color = Color2.Unspecified
    val size = if (flags and 8 != 0) 20f else value
    return UiHelpers.withElement(
        modifier,
        PaddingModifier(size, color)
    )
}

/**
 * Euclidean length of a packed offset. For example, (3, 4) gives sqrt(9 + 16) = 5.
 */
fun vectorLength(value: Long): Float {
    return sqrt(unpackX(value) * unpackX(value) + unpackY(value) * unpackY(value))
}

/**
 * Linear interpolation. A fraction of 0 gives start and 1 gives stop, and fractions outside 0..1
 * extrapolate. For example, lerp(10, 20, 0.25) = 0.75 * 10 + 0.25 * 20 = 12.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    val oneMinusFraction = 1.0f - fraction
    return oneMinusFraction * start + fraction * stop
}

/**
 * Component-wise a − b. For example, (5, 7) − (2, 3) = (3, 4).
 */
fun minusOffset(a: Long, b: Long): Long {
    val x = unpackX(a) - unpackX(b)
    val y = unpackY(a) - unpackY(b)
    return Offsets.packOffset(x, y)
}

/**
 * The factor comes first and the packed offset second. For example, scaleOffset(2f, (3, −1)) = (6,
 * −2).
 */
fun scaleOffset(factor: Float, value: Long): Long {
    return Offsets.packOffset(unpackX(value) * factor, unpackY(value) * factor)
}

/**
 * Turns a flat x,y vertex array into alternating corner and edge features built from cubic curves.
 * Each corner gets a CurveSegment built from its neighbours. Per-side ratios shrink the cuts so
 * that two neighbouring corners never claim more than the side length. Each corner then becomes
 * either three cubics (flanking, arc, flanking) or one cubic collapsed onto the vertex, and
 * straight cubics join the corners. Returns null after Preconditions.fail or IndexChecks.fail on
 * bad input.
 */
fun roundPolygonCorners(
    vertices: FloatArray,
    cornerRounding: CornerRounding,
    perVertex: AbstractList<CornerRounding?>?,
    startAngle: Float,
    endAngle: Float
): PolygonResult? {
    // Three vertices need six floats, so anything shorter cannot form a polygon.
    if (vertices.size < 6) {
        Preconditions.fail("Polygons must have at least 3 vertices")
        return null
    }
    if (vertices.size % 2 == 1) {
        Preconditions.fail("The vertices array should have even size")
        return null
    }
    // The per-vertex list must hold exactly one entry per x,y pair. For example, 8 floats need a
    // list of 4.
    if (perVertex != null && perVertex.size * 2 != vertices.size) {
        Preconditions.fail(
            "perVertexRounding list should be either null or the same size as"
                    + " the number of vertices (vertices.size / 2)"
        )
        return null
    }
    val roundedCurves = ArrayList<List<CubicCurve>>()
    val numVertices = vertices.size / 2
    val corners = ArrayList<CurveSegment>()
    for (i in 0 until numVertices) {
        val vtxRounding =
            if (perVertex != null) perVertex[i] ?: cornerRounding else cornerRounding
        // Adding numVertices before subtracting 1 keeps the modulo non-negative. For i = 0 and 4
        // vertices, the previous vertex is 3, at float index 6.
        val prevIndex = (i + numVertices - 1) % numVertices * 2
        val index = i * 2
        // The last vertex wraps to vertex 0, closing the polygon.
        val nextIndex = (i + 1) % numVertices * 2
        val prevVtxX = vertices[prevIndex]
        val prevVtxY = vertices[prevIndex + 1]
        val vtxX = vertices[index]
        val vtxY = vertices[index + 1]
        val nextVtxX = vertices[nextIndex]
        val nextVtxY = vertices[nextIndex + 1]
        corners.add(
            CurveSegment(
                Offsets.packOffset(prevVtxX, prevVtxY),
                Offsets.packOffset(vtxX, vtxY),
                Offsets.packOffset(nextVtxX, nextVtxY), vtxRounding
            )
        )
    }

    // For each side: the share of the rounded cut and of the full cut that fits into its length
    val cutAdjusts = (0 until numVertices).map { ix ->
        val nextIx = (ix + 1) % numVertices
        // Each side ij must hold the rounded cuts of both corners i and j, so their expected cuts
        // are summed.
        val expectedRoundCut = corners[ix].expectedRoundCut + corners[nextIx].expectedRoundCut
        val firstCut = corners[ix].expectedCut()
        val expectedCut = corners[nextIx].expectedCut() + firstCut
        val vtxX = vertices[ix * 2]
        val vtxY = vertices[ix * 2 + 1]
        val nextVtxX = vertices[nextIx * 2]
        val nextVtxY = vertices[nextIx * 2 + 1]
        val dx = vtxX - nextVtxX
        val dy = vtxY - nextVtxY
        val epsilon = ShapeMath.EPSILON
        val sideSize = sqrt(dy * dy + dx * dx)
        // There are three cases, traced here with side length 10. If the round cuts sum to 12,
        // only 10/12 of each round cut fits and the extra cut ratio is 0. If round cuts sum to 6
        // and full cuts to 14, round cuts fit fully and (10 − 6)/(14 − 6) = 0.5 of the extra cut
        // fits. If everything fits, the pair is (1, 1).
        if (expectedRoundCut > sideSize) {
            Pair(sideSize / expectedRoundCut, 0.0f)
        } else if (expectedCut > sideSize) {
            Pair(1.0f, (sideSize - expectedRoundCut) / (expectedCut - expectedRoundCut))
        } else {
            Pair(1.0f, 1.0f)
        }
    }

    // Second pass: each corner reads the ratios of its two adjoining sides and builds its cubics
    // from the smaller allowed cut.
    for (i in 0 until numVertices) {
        // Allowed cuts on both sides of the corner
        var allowedCuts = FloatArray(2)
        var cutCount = 0
        for (delta in 0 until 2) {
            // delta 0 selects the side arriving from the previous vertex and delta 1 the side
            // leaving this one. For i = 0 with 4 vertices, these are sides 3 and 0.
            val (roundCutRatio, cutRatio) = cutAdjusts[(i + numVertices - 1 + delta) % numVertices]
            val roundCut = corners[i].expectedRoundCut * roundCutRatio
            // MiscHelpers.blendCut combines this corner's full cut, rounded cut, the side's cut
            // ratio and the scaled rounded cut into the cut allowed on that side.
            val cut = MiscHelpers.blendCut(corners[i].expectedCut(), corners[i].expectedRoundCut, cutRatio, roundCut)
            val newCount = cutCount + 1
            // allowedCuts starts with two slots and the inner loop adds exactly two values, so
            // this growth branch never runs.
            if (allowedCuts.size < newCount) {
                allowedCuts = allowedCuts.copyOf(maxOf(newCount, allowedCuts.size * 3 / 2))
            }
            allowedCuts[cutCount] = cut
            cutCount = newCount
        }
        val corner = corners[i]
        // Because the loop above adds exactly two cuts, cutCount is 2 here and both index guards
        // pass.
        if (cutCount <= 0) {
            IndexChecks.fail("Index must be between 0 and size")
            return null
        }
        val allowedCut0 = allowedCuts[0]
        if (1 >= cutCount) {
            IndexChecks.fail("Index must be between 0 and size")
            return null
        }
        val allowedCut1 = allowedCuts[1]
        val direction2 = corner.direction2
        val direction1 = corner.direction1
        val cornerRadius = corner.cornerRadius
        val vertex = corner.vertex
        // Taking the smaller side's allowance keeps the rounding symmetric, so the same cut length
        // is used along both sides.
        val minCut = Math.min(allowedCut0, allowedCut1)
        val expectedRoundCut = corner.expectedRoundCut
        val cubics: List<CubicCurve>
        // Rounding is built only when the expected round cut, the smaller allowed cut and the
        // corner radius all reach 0.0001. Otherwise the corner collapses to its vertex.
        if (!(expectedRoundCut < 0.0001f) && !(minCut < 0.0001f) && !(cornerRadius < 0.0001f)) {
            val actualRoundCut = Math.min(minCut, expectedRoundCut)
            val smoothing0 = corner.smoothingValue(allowedCut0)
            val smoothing1 = corner.smoothingValue(allowedCut1)
            // The radius shrinks in proportion to the cut. With radius 10, expected cut 8 and
            // actual cut 4, the radius becomes 5.
            val actualRadius = cornerRadius * actualRoundCut / expectedRoundCut
            val epsilon = ShapeMath.EPSILON
            // The circle center lies on the bisector at the hypotenuse of the cut and the radius.
            // For example, cut 3 and radius 4 put it 5 from the vertex.
            val centerDistance = sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius)
            // Averaging the two side directions gives the bisector. It has zero length when the
            // directions are exactly opposite, which is guarded just below.
            val bisector = divideOffset(2.0f, plusOffset(direction1, direction2))
            val bisectorLength = vectorLength(bisector)
            if (!(bisectorLength > 0.0f)) {
                Preconditions.fail("Can't get the direction of a 0-length vector")
                return null
            }
            // The center is the vertex plus the unit bisector times centerDistance. It is stored
            // on the corner because the flanking curves below read corner.center.
            corner.center = plusOffset(vertex, scaleOffset(centerDistance, divideOffset(bisectorLength, bisector)))
            // These are the points at distance actualRoundCut from the vertex along each side,
            // where the rounded part meets the sides.
            val circleIntersection0 = plusOffset(vertex, scaleOffset(actualRoundCut, direction1))
            val circleIntersection2 = plusOffset(vertex, scaleOffset(actualRoundCut, direction2))
            val flanking0 = CurveSegment.flankingCurve(
                actualRoundCut, smoothing0, corner.vertex, corner.point0,
                circleIntersection0, circleIntersection2, corner.center, actualRadius
            )
            // The second flanking curve is built from side 2 inward, with the two intersections
            // swapped, so it comes out running backwards.
            val flanking2Reversed = CurveSegment.flankingCurve(
                actualRoundCut, smoothing1, corner.vertex, corner.point2,
                circleIntersection2, circleIntersection0, corner.center, actualRadius
            )
            val endX = flanking2Reversed.anchor1X()
            val endY = flanking2Reversed.anchor1Y()
            val reversedPoints = flanking2Reversed.points
            // Rebuilds the reversed curve end-to-start: its anchor1 becomes the start, then the
            // control points at indices 4,5 and 2,3, then the point at 0,1. flanking2 now runs
            // from the arc's end outward.
            val flanking2 = UiHelpers.cubicOf(
                endX, endY, reversedPoints[4], reversedPoints[5],
                reversedPoints[2], reversedPoints[3], reversedPoints[0], reversedPoints[1]
            )
            val centerX = unpackX(corner.center)
            val centerY = unpackY(corner.center)
            val startX = flanking0.anchor1X()
            val startY = flanking0.anchor1Y()
            val flanking2Points = flanking2.points
            // The arc ends where flanking2 now starts, so the three cubics join end to end.
            val arcEndX = flanking2Points[0]
            val arcEndY = flanking2Points[1]
            val startDx = startX - centerX
            val startDy = startY - centerY
            val startDirection = ShapeMath.direction(startDx, startDy)
            val endDx = arcEndX - centerX
            val endDy = arcEndY - centerY
            val endDirection = ShapeMath.direction(endDx, endDy)
            // Rotating a direction (x, y) to (−y, x) gives the circle tangent at each arc end.
            val startTangent = Offsets.packOffset(-unpackY(startDirection), unpackX(startDirection))
            val endTangent = Offsets.packOffset(-unpackY(endDirection), unpackX(endDirection))
            val tangentX = unpackX(startTangent) * endDx
            // A non-negative dot product between the start tangent and the vector to the arc end
            // means the arc turns in the tangent's direction. This flag sets the sign of the
            // handle length.
            val clockwise = unpackY(startTangent) * endDy + tangentX >= 0.0f
            // Both directions are unit vectors, so their dot product is the cosine of the arc's
            // sweep angle.
            val cosAngle = dotProduct(startDirection, endDirection)
            val arc: CubicCurve
            // A cosine above 0.999 means the sweep is under about 2.6°. Such an arc is drawn as a
            // line with control points at one third and two thirds.
            if (cosAngle > 0.999f) {
                // Nearly straight: draw a line
                arc = UiHelpers.cubicOf(
                    startX, startY,
                    ShapeMath.interpolate(startX, arcEndX, 0.33333334f), ShapeMath.interpolate(startY, arcEndY, 0.33333334f),
                    ShapeMath.interpolate(startX, arcEndX, 0.6666667f), ShapeMath.interpolate(startY, arcEndY, 0.6666667f),
                    arcEndX, arcEndY
                )
            } else {
                // This is the arc radius from the start point, already multiplied by the 4/3
                // factor of the cubic arc approximation.
                val radius = sqrt(startDy * startDy + startDx * startDx) * 4.0f / 3.0f
                val oneMinusCos = 1.0f - cosAngle
                // (sqrt(2(1 − c)) − sqrt(1 − c²)) / (1 − c) equals tan(θ/4), so the handle is
                // 4/3·r·tan(θ/4). For a 90° arc, c = 0 gives (1.4142 − 1)/1 = 0.4142, so the
                // handle is about 0.552·r.
                val handleLength = (sqrt(2.0f * oneMinusCos) - sqrt(1.0f - cosAngle * cosAngle)) *
                        radius / oneMinusCos * (if (clockwise) 1.0f else -1.0f)
                arc = UiHelpers.cubicOf(
                    startX, startY,
                    unpackX(startTangent) * handleLength + startX, unpackY(startTangent) * handleLength + startY,
                    arcEndX - unpackX(endTangent) * handleLength, arcEndY - unpackY(endTangent) * handleLength,
                    arcEndX, arcEndY
                )
            }
            // A rounded corner always contributes exactly three cubics, in order: entry flank,
            // arc, exit flank.
            cubics = listOf(flanking0, arc, flanking2)
        } else {
            // No rounding possible: the corner collapses to its vertex
            corner.center = vertex
            val x0 = unpackX(vertex)
            val y0 = unpackY(vertex)
            val x1 = unpackX(vertex)
            val y1 = unpackY(vertex)
            cubics = listOf(
                UiHelpers.cubicOf(
                    x0, y0,
                    ShapeMath.interpolate(x0, x1, 0.33333334f), ShapeMath.interpolate(y0, y1, 0.33333334f),
                    ShapeMath.interpolate(x0, x1, 0.6666667f), ShapeMath.interpolate(y0, y1, 0.6666667f),
                    x1, y1
                )
            )
        }
        // roundedCurves is indexed by vertex, and the feature loop below reads neighbours from it
        // by index.
        roundedCurves.add(cubics)
    }

    val polygonFeatures = ArrayList<Feature>()
    // Third pass: emits a CornerFeature and then an EdgeFeature per vertex, so the list holds 2 ×
    // numVertices features in polygon order.
    for (i in 0 until numVertices) {
        val prevIndex = (i + numVertices - 1) % numVertices
        val nextIndex = (i + 1) % numVertices
        val vertex = Offsets.packOffset(vertices[i * 2], vertices[i * 2 + 1])
        val prevVertex = Offsets.packOffset(vertices[prevIndex * 2], vertices[prevIndex * 2 + 1])
        val nextVertex = Offsets.packOffset(vertices[nextIndex * 2], vertices[nextIndex * 2 + 1])
        val epsilon = ShapeMath.EPSILON
        val incoming = minusOffset(vertex, prevVertex)
        val outgoing = minusOffset(nextVertex, vertex)
        val incomingX = unpackX(incoming)
        val cross = unpackY(outgoing) * incomingX
        val incomingY = unpackY(incoming)
        // A positive cross product of the incoming and outgoing edges marks the corner convex. For
        // example, incoming (1, 0) and outgoing (0, 1) give 1·1 − 0·0 = 1.
        val convex = cross - unpackX(outgoing) * incomingY > 0.0f
        polygonFeatures.add(CornerFeature(roundedCurves[i], convex))
        // The edge runs from the end of this corner's last cubic to the start of the next corner's
        // first cubic. It is a straight cubic with control points at the thirds.
        val edgeStartX = roundedCurves[i].last().anchor1X()
        val edgeStartY = roundedCurves[i].last().anchor1Y()
        val edgeEndX = roundedCurves[nextIndex].first().points[0]
        val edgeEndY = roundedCurves[nextIndex].first().points[1]
        val edge = listOf(
            UiHelpers.cubicOf(
                edgeStartX, edgeStartY,
                ShapeMath.interpolate(edgeStartX, edgeEndX, 0.33333334f), ShapeMath.interpolate(edgeStartY, edgeEndY, 0.33333334f),
                ShapeMath.interpolate(edgeStartX, edgeEndX, 0.6666667f), ShapeMath.interpolate(edgeStartY, edgeEndY, 0.6666667f),
                edgeEndX, edgeEndY
            )
        )
        polygonFeatures.add(EdgeFeature(edge))
    }

    // Float.MIN_VALUE in either coordinate means the center is computed from the vertices
    val center = if (startAngle == Float.MIN_VALUE || endAngle == Float.MIN_VALUE) {
        // startAngle and endAngle serve as the center's x and y. When either equals
        // Float.MIN_VALUE, the vertex centroid is used instead.
        centroidOf(vertices)
    } else {
        Offsets.packOffset(startAngle, endAngle)
    }
    // Unpacks the same high/low layout as unpackX and unpackY, so a NaN in either half can be
    // detected per axis.
    val centerX = Float.fromBits((center shr 32).toInt())
    val centerY = Float.fromBits((center and 0xffffffffL).toInt())
    // With at least three vertices there are at least six features, so this check passes for any
    // input that reaches it.
    if (polygonFeatures.size < 2) {
        Preconditions.fail("Polygons must have at least 2 features")
        return null
    }
    // Collects only the start point of every cubic across all features. This is the point set used
    // for the NaN fallback below.
    val points = buildList {
        for (feature in polygonFeatures) {
            for (cubic in feature.cubics as List<CubicCurve>) {
                add(cubic.points[0])
                add(cubic.points[1])
            }
        }
    }
    val featurePoints = points.toFloatArray()
    // A NaN coordinate is replaced by the centroid of the feature points
    val calculatedCenter = Offsets.packOffset(
        if (centerX.isNaN()) Float.fromBits((centroidOf(featurePoints) shr 32).toInt()) else centerX,
        if (centerY.isNaN()) Float.fromBits((centroidOf(featurePoints) and 0xffffffffL).toInt()) else centerY
    )
    return PolygonResult(polygonFeatures, calculatedCenter)
}

/**
 * Averages x and y over all pairs. For example, [0,0, 4,0, 4,2] gives (8/3, 2/3). An empty array
 * divides 0f by 0 and yields NaN in both axes, and an odd-length array makes the second read run
 * past the end.
 */
fun centroidOf(vertices: FloatArray): Long {
    var cumulativeX = 0f
    var cumulativeY = 0f
    var index = 0
    while (index < vertices.size) {
        cumulativeX += vertices[index++]
        cumulativeY += vertices[index++]
    }
    val avgX = cumulativeX / (vertices.size / 2)
    val avgY = cumulativeY / (vertices.size / 2)
    return Offsets.packOffset(avgX, avgY)
}

/**
 * The divisor comes first. Dividing by 0f follows float rules and gives infinities or NaN rather
 * than throwing.
 */
fun divideOffset(divisor: Float, value: Long): Long {
    val x = unpackX(value)
    val y = unpackY(value)
    val newX = x / divisor
    val newY = y / divisor
    return Offsets.packOffset(newX, newY)
}

/**
 * Runs a decay fling through FlingAnimations. The FloatRef is the mutable box FlingStep receives
 * for the distance it tracks. The result is value minus whatever FlingStep left in consumed after
 * the animation, together with the original target.
 */
suspend fun animateTo(
    spec: ScrollConsumer,
    value: Float,
    target: FlingState,
    decay: DecaySpec,
    onUpdate: (Float) -> Unit
): FlingResult {
    val consumed = Ref.FloatRef()
    // A nonzero starting velocity is passed as the sequential flag. A fling starting at rest
    // passes false.
    val sequential = !((target.velocity as Number).toFloat() == 0.0f)
    FlingAnimations.animateDecay(
        target,
        decay,
        sequential,
        FlingStep(value, consumed, spec, onUpdate, 0)
    )
    return FlingResult(value - consumed.element, target)
}

/**
 * Component-wise a + b. For example, (1, 2) + (3, −5) = (4, −3).
 */
fun plusOffset(a: Long, b: Long): Long {
    val x = unpackX(a) + unpackX(b)
    val y = unpackY(a) + unpackY(b)
    return Offsets.packOffset(x, y)
}

/**
 * Animates toward target with a FlingStep keyed to end. It then clamps the resulting velocity so
 * it never exceeds the starting velocity in that direction, and returns a copy of holder with 0f
 * and that clamped velocity.
 */
suspend fun animateValueTo(
    spec: ScrollConsumer,
    start: Float,
    end: Float,
    holder: FlingState,
    target: AnimationTarget,
    onUpdate: (Float) -> Unit
): FlingResult {
    val consumed = Ref.FloatRef()
    // The velocity is read before animating because FlingAnimations may change holder.velocity,
    // and the clamp below needs the starting value.
    val initialVelocity = (holder.velocity as Number).toFloat()
    val sequential = !((holder.velocity as Number).toFloat() == 0.0f)
    FlingAnimations.animateToTarget(
        holder,
        start,
        target,
        sequential,
        FlingStep(end, consumed, spec, onUpdate, 1)
    )
    // clampToLimit returns 0 when the starting velocity was 0, and otherwise caps the final
    // velocity on the starting velocity's side. For example, initial 300 and final 450 give 300.
    val velocity = clampToLimit((holder.velocity as Number).toFloat(), initialVelocity)
    return FlingResult(start - consumed.element, AnimationStates.copy(holder, 0.0f, velocity, 29))
}

/**
 * Packs the constraints with the main axis first. Horizontal keeps width then height, vertical
 * puts height first. For example, vertical turns (minW 0, maxW 100, minH 10, maxH 50) into (10,
 * 50, 0, 100).
 */
fun mirrorForOrientation(value: Long, orientation: Orientation): Long {
    val isHorizontal = orientation == Orientation.Horizontal
    return ConstraintRanges.packRange(
        if (isHorizontal) ConstraintValues.minWidth(value) else ConstraintValues.minHeight(value),
        if (isHorizontal) ConstraintValues.maxWidth(value) else ConstraintValues.maxHeight(value),
        if (isHorizontal) ConstraintValues.minHeight(value) else ConstraintValues.minWidth(value),
        if (isHorizontal) ConstraintValues.maxHeight(value) else ConstraintValues.maxWidth(value)
    )
}

/**
 * Same main-axis-first reordering as mirrorForOrientation, written as two separate return paths.
 */
fun toOrientedConstraints(value: Long, orientation: Orientation): Long {
    if (orientation == Orientation.Horizontal) {
        return ConstraintRanges.packRange(
            ConstraintValues.minWidth(value), ConstraintValues.maxWidth(value),
            ConstraintValues.minHeight(value), ConstraintValues.maxHeight(value)
        )
    }
    return ConstraintRanges.packRange(
        ConstraintValues.minHeight(value), ConstraintValues.maxHeight(value),
        ConstraintValues.minWidth(value), ConstraintValues.maxWidth(value)
    )
}

/**
 * Returns the future's value, suspending until it completes when needed. A failed task rethrows
 * the ExecutionException's cause rather than the wrapper.
 */
suspend fun awaitFuture(
    future: FutureHolder
): Any? {
    val task = future.task
    try {
        // Fast path: a finished task is read at once, without registering a listener or
        // suspending.
        if (task.isDone) {
            return SettableTask.getUninterruptibly(future)
        }
    } catch (cause: ExecutionException) {
        // Unwrapping means callers catch the task's own exception type. A cause-less
        // ExecutionException makes the !! throw a NullPointerException instead.
        throw cause.cause!!
    }

    // The listener resumes the continuation when the task completes. The cancellation handler lets
    // a cancelled coroutine act on the future.
    return suspendCancellableCoroutine<Any?> { cont ->
        task.addListener(
            ResultListener(future, false, cont, 14),
            DirectExecutor.INSTANCE
        )
        cont.invokeOnCancellation(FutureCancellation(9, future))
    }
}

/**
 * True when text equals other, or when text is exactly one outer pair of parentheses whose trimmed
 * contents equal other. For example, ("( abc )", "abc") is true. "(a)(b)" is false because the
 * count returns to 0 before the end, and "((abc))" against "abc" is false because only one layer
 * is removed.
 */
fun equalsIgnoringParens(text: String, other: String): Boolean {

    // 快速比较：如果字符串相等，直接返回true
    if (text == other) return true

    // 如果text为空，直接返回false
    if (text.isEmpty()) return false

    // 使用计数器检查括号是否匹配
    var balance = 0
    // checkIndex tracks the loop position, letting the first-character test and the last-character
    // test work inside a for-each loop.
    var checkIndex = 0

    for (char in text) {
        // 检查第一个字符必须是开括号
        if (checkIndex == 0 && char != '(') return false

        when (char) {
            '(' -> balance++
            ')' -> {
                balance--
                // 如果计数器为0但不是最后一个字符，说明括号不匹配
                if (balance == 0 && checkIndex != text.length - 1) return false
            }
        }

        checkIndex++
    }

    // 验证所有括号都已匹配
    if (balance != 0) return false

    // 移除首尾括号并进行比较
    val content = text.substring(1, text.length - 1).trim()
    return content == other

}

/**
 * Resolves a function's return type. Flag bit 0x0008 selects the type stored on the function, and
 * bit 0x0010 looks up returnTypeId in the type table. The inline bit is tested first, so it wins
 * when both are set. With neither bit set, Preconditions.error is called, and null is returned if
 * it comes back.
 */
fun getFunctionReturnType(
    function: ProtoBufFunction,
    typeTable: TypeTable
): ProtoBufType? {
    return when {
        function.flags and 0x0008 == 0x0008 -> function.returnType
        function.flags and 0x0010 == 0x0010 -> typeTable[function.returnTypeId]
        else -> {
            Preconditions.error("No returnType in ProtoBuf.Function")
            null
        }
    }
}

/**
 * Same resolution as getFunctionReturnType, using the same two flag bits on a property.
 */
fun getPropertyReturnType(
    property: ProtoBufProperty,
    typeTable: TypeTable
): ProtoBufType? {
    return when {
        property.flags and 0x0008 == 0x0008 -> property.returnType
        property.flags and 0x0010 == 0x0010 -> typeTable[property.returnTypeId]
        else -> {
            Preconditions.error("No returnType in ProtoBuf.Property")
            null
        }
    }
}

/**
 * Dot product of two packed offsets. For example, (1, 0)·(0, 1) = 0 and (2, 3)·(4, 5) = 23.
 */
fun dotProduct(a: Long, b: Long): Float {
    return unpackX(a) * unpackX(b) + unpackY(a) * unpackY(b)
}

/**
 * Remembers a composition-scoped coroutine scope once. It then rebuilds a DelayedState whenever
 * scope or that coroutine scope changes, feeding it updated states of initialValue and the
 * constant 100L. The two replace groups opened here are closed by the two end(false) calls at the
 * bottom, in reverse order.
 */
fun rememberDelayedState(
    scope: ScrollSource,
    initialValue: () -> Unit,
    composer: Composer
): DelayedState {
    composer.startReplaceGroup(996643712)
    var holderValue = composer.rememberedValue()
    val empty = ComposerDefaults.Empty
    // The holder is created only on the first composition, so the same coroutine scope survives
    // recompositions.
    if (holderValue === empty) {
        val created = ComposeRuntime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
        val holder = CoroutineScopeHolder(created)
        composer.updateRememberedValue(holder)
        holderValue = holder
    }
    val coroutineScope = (holderValue as CoroutineScopeHolder).scope

    // rememberUpdatedState lets the Delay read the latest initialValue without the DelayedState
    // being rebuilt when only initialValue changes.
    val internalState = StateFactory.rememberUpdatedState(initialValue, composer)
    val timeState = StateFactory.rememberUpdatedState(100L, composer)

    composer.startReplaceGroup(1852585201)
    // The non-short-circuit or makes every changed() call run on each composition, so the sequence
    // of slot reads stays the same whatever the earlier result was.
    val keysChanged = composer.changed(scope) or composer.changed(coroutineScope)
    val anyChanged = composer.changed(100L) or keysChanged
    var stateValue = composer.rememberedValue()
    if (anyChanged || stateValue === empty) {
        stateValue = DelayedState(
            scope,
            coroutineScope,
            Delay(18, internalState, timeState)
        )
        composer.updateRememberedValue(stateValue)
    }
    val delayedState = stateValue as DelayedState
    composer.end(false)
    composer.end(false)

    return delayedState
}

/**
 * Draws a shadow behind the content using a fixed ARGB color, passing value and half of it. For
 * example, value 8f passes 8f and 4f.
 */
fun withShadow(modifier: Modifier2, value: Float, data: DrawData): Modifier2 {
    val shadowColor = Colors.fromArgb(1426063360)
    return modifier.then(
        DrawModifiers.drawBehind(
            EmptyModifier.INSTANCE,
            ShadowParams(
                value,
                value / 2.0f,
                data,
                shadowColor
            )
        )
    )
}

fun getParameterType(
    parameter: ProtoBufValueParameter,
    typeTable: TypeTable
): ProtoBufType? {
    return when {
        parameter.flags and 0x0004 == 0x0004 -> parameter.type
        parameter.flags and 0x0008 == 0x0008 -> typeTable[parameter.typeId]
        else -> {
            Preconditions.error("No type in ProtoBuf.ValueParameter")
            null
        }
    }
}

/**
 * Joins the items with "," on one line, indents it four spaces, and appends " }" with the same
 * indent. For example, [1, 2] gives "    1,2     }".
 */
fun formatCollectionClosed(collection: Collection<*>): String {
    return collection.joinToString(
        separator = ",",
        prefix = "",
        postfix = ""
    ).prependIndent("    ") +
            " }".prependIndent("    ")
}

/**
 * Same as formatCollectionClosed, but the suffix is "}," indented four spaces.
 */
fun formatCollectionOpen(collection: Collection<*>): String {
    return collection.joinToString(
        separator = ",",
        prefix = "",
        postfix = ""
    ).prependIndent("    ") +
            "},".prependIndent("    ")
}

/**
 * An empty collection gives " }". Otherwise each item sits on its own line after a leading
 * newline, all lines are indented four spaces, and "}," is appended to the indented final line.
 */
fun formatCollectionBlock(collection: Collection<*>): String {
    return if (collection.isEmpty()) " }" else {
        collection.joinToString(
            separator = ",\n",
            prefix = "\n",
            postfix = "\n"
        ).prependIndent("    ") +
                "},"
    }
}

/**
 * Scrolls by value, reports the amount consumed to onUpdate, and resets the animation when
 * consumed and requested differ by more than 0.5. For example, requesting 10 and consuming 9.4
 * resets, while consuming 9.6 does not.
 */
fun updateAndReset(animation: AnimationHolder, spec: ScrollConsumer, onUpdate: (Float) -> Unit, value: Float) {
    val animationValue = try {
        spec.scrollBy(value)
    } catch (cancellationException: CancellationException) {
        // A cancelled scroll resets the animation and counts as 0 consumed. onUpdate still
        // receives that 0.
        animation.reset()
        0.0f
    }
    onUpdate(animationValue)

    // Stop when less than half of the requested delta was consumed
    val shouldReset = abs(value - animationValue) > 0.5f
    if (shouldReset) {
        animation.reset()
    }
}

/**
 * initCause can be set only once per Throwable, so a fresh exception is built on each call. A null
 * cause is accepted.
 */
fun cancellationWithCause(message: String, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    exception.initCause(cause)
    return exception
}

/**
 * Returns true for ASCII and lead bytes. For example, 0x41 (65) is true, while 0x80 (−128) and
 * 0xBF (−65) are false.
 */
fun isNotContinuationByte(b: Byte): Boolean {
    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    return b > -65
}

/**
 * Accepts values whose upper 32 bits are all zero or all one, then writes the low 32 bits.
 * 4294967295 and −1 pass, and 4294967296 throws EncodingException.
 */
@Throws(IOException::class)
fun writeUnsignedInt(stream: ByteArrayOutputStream, value: Long) {
    val highBits = value and 0xffffffffL.inv()
    if (highBits != 0L && highBits != -4294967296L) {
        throw EncodingException("Value $value cannot be represented by 4 bytes.")
    }
    writeIntBytes(stream, value.toInt())
}

/**
 * Writes exactly four bytes. Their order is decided by ByteWriter.writeIntInto.
 */
@Throws(IOException::class)
fun writeIntBytes(stream: ByteArrayOutputStream, value: Int) {
    val buffer = ByteArray(4)
    ByteWriter.writeIntInto(buffer, 0, value)
    stream.write(buffer, 0, buffer.size)
}

/**
 * Combines two characters as first × 128 + second. For example, 'A' (65) and 'B' (66) give 8386.
 * index + 1 must be a valid index, and the 0xFFFF masks do not change char codes, which already
 * fit in 16 bits.
 */
fun decodeCharPair(index: Int, text: String): Int {
    val first = text[index].code and 0xFFFF
    val second = text[index + 1].code and 0xFFFF
    return (first shl 7) + second
}

fun keyEventKey(event: KeyEvent): Long {
    return InputWidgets.keyOf(event.keyCode)
}

/**
 * Maps ACTION_DOWN to 2 and ACTION_UP to 1. Any other action, such as ACTION_MULTIPLE, gives 0.
 */
fun mapKeyAction(event: KeyEvent): Int {
    return when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/**
 * Accumulator that stays a single value until a second one arrives, then becomes a list. An
 * existing ArrayList is appended to in place and returned. A first value that is itself an
 * ArrayList is later treated as the accumulator.
 */
fun appendToList(existing: Any?, value: Any?): Any? {
    return when {
        existing == null -> value
        existing is ArrayList<*> -> {
            (existing as ArrayList<Any?>).add(value)
            existing
        }
        else -> {
            // Starts with capacity 4 to hold the two values plus a little room for later appends.
            val list = ArrayList<Any?>(4)
            list.add(existing)
            list.add(value)
            list
        }
    }
}

/**
 * ushr shifts in zeros, and toInt keeps the low 32 bits, which now hold the former high half, read
 * back as float bits.
 */
fun unpackX(value: Long): Float {
    val intBits = (value ushr 32).toInt()
    return Float.fromBits(intBits)
}

/**
 * Masking keeps only the low 32 bits, so the high half never affects y.
 */
fun unpackY(value: Long) = Float.fromBits((value and 0xFFFFFFFF).toInt())

/**
 * Composable card with six tracked parameters, one three-bit slot each in dirty, starting at bit
 * 1. A changed() true sets 4 << 3n and false sets 2 << 3n. Slots the caller already filled in
 * changed are kept without querying the composer.
 */
fun SectionHeader(
    modifier: Modifier2,
    title: String?,
    subtitle: String?,
    caption: String?,
    content: () -> Unit,
    body: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1556122252)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(caption)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(body)) 131072 else 65536)
    }
    // The mask keeps bit 0 and the "unchanged" bit of all six slots. 74898 (0x12492) means all six
    // are unchanged and bit 0 is clear. Any changed slot clears its unchanged bit, the comparison
    // fails, and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        // The flags remap slots into the callee's parameter order. (dirty shr 12) and 0xe moves
        // content's slot from bits 13–15 to slot 0, and (dirty shl 3) and 0x70 moves modifier's
        // slot from bits 1–3 to slot 1.
        Cards.clickableCard(
            content, modifier, null, null,
            ComposeHelpers.rememberLambda(1299858521, HeaderContent(caption, body, title, subtitle, 4), composer),
            composer,
            ((dirty shr 12) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70), 12
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null restart scope receives a block that calls SectionHeader again with the same
    // arguments and the original changed bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = SectionHeaderRestart(modifier, title, subtitle, caption, content, body, changed)
    }
}

/**
 * Shows a video as a media card. The item slot is compared with changed or changedInstance
 * depending on bit 0x8 of changed. The modifier slot is set to the fixed pattern 0x180 without a
 * query, so it never forces the body to run.
 */
fun VideoItem(
    item: VideoStatusItem,
    onClick: () -> Unit,
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-269648559)
    val dirtyItem = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) {
        dirtyItem or (if (composer.changedInstance(onClick)) 32 else 16)
    } else {
        dirtyItem
    }) or 0x180
    val resolvedModifier: Modifier2
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val title = item.title
        val author = item.author
        val coverUrl = item.coverUrl
        val description = item.description
        val type = MediaType.VIDEO
        var status: WatchStatus? = item.status
        // The watching status is not shown on the card
        if (status == WatchStatus.WATCHING) {
            status = null
        }
        // The dismiss action is created once and reused on later compositions.
        var dismissValue = composer.rememberedValue()
        if (dismissValue === ComposerDefaults.Empty) {
            dismissValue = NoOpAction(20)
            composer.updateRememberedValue(dismissValue)
        }
        ComposeHelpers.mediaCard(
            title, author, coverUrl, description, type, status, onClick, dismissValue as () -> Unit, null,
            ComposeHelpers.rememberLambda(1257521830, MediaItemFooter(4, item), composer), composer,
            ((dirty shl 15) and 0x380000) or 0xc06000 or ((dirty shl 18) and 0xe000000), 512
        )
        // After a full run, the restart block receives EmptyModifier.INSTANCE. After a skip, it
        // receives the caller's modifier.
        resolvedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MediaItemRestart(item, onClick, resolvedModifier, changed, 2)
    }
}

/**
 * Text field with a visibility toggle. modifier, count, label, enabled and shape are queried
 * directly, style can be defaulted through bit 0x40 of changed1, and content is tracked in slot 7.
 * The onClick slot (bits 10–12) comes only from the caller's changed bits, so the skip test can
 * pass only when the caller has marked it.
 */
fun InfoRow(
    modifier: Modifier2,
    count: Int,
    label: String,
    onClick: ((Composer, Int) -> Unit)?,
    enabled: Boolean,
    shape: FieldShape?,
    style: ButtonStyle?,
    content: (String) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(309655919)
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) or
            (if (composer.changed(count)) 32 else 16) or
            (if (composer.changed(label)) 256 else 128) or
            (if (composer.changed(enabled)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
    val styleDefault = changed1 and 0x40
    var resolvedStyle = style
    val dirtyStyle = if (styleDefault != 0) {
        dirty or 0x180000
    } else {
        dirty or (if (composer.changed(style)) 1048576 else 524288)
    }
    val dirtyAll = dirtyStyle or (if (composer.changedInstance(content)) 8388608 else 4194304)
    // The mask 0x492493 covers bit 0 and the unchanged bit of eight slots. The body is skipped
    // only when all eight read as unchanged.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x492493) != 4793490)) {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped and the passed style is kept. Otherwise a flagged default style becomes
        // ButtonStyle.DEFAULT.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else if (styleDefault != 0) {
            resolvedStyle = ButtonStyle.DEFAULT
        }
        composer.endDefaults()
        val keys = arrayOf<Any?>()
        val empty = ComposerDefaults.Empty
        var initValue = composer.rememberedValue()
        if (initValue === empty) {
            initValue = InitialValue(5)
            composer.updateRememberedValue(initValue)
        }
        // The visibility flag is saved through rememberSaveable with no keys, so it persists
        // across recompositions and saved-state restores.
        val visible = Saveables.rememberSaveable(keys, initValue as () -> Any?, composer, 48) as MutableState
        // Plain text while visible, masked otherwise
        val transform: TextTransform = if (visible.value as Boolean) TextTransforms.NONE else MaskedTransform()
        // The change adapter is rebuilt only when content's slot (bits 22–24) holds the changed
        // value 4 << 21, or on first composition.
        val handlerChanged = (dirtyAll and 0x1c00000) == 8388608
        var handlerValue = composer.rememberedValue()
        if (handlerChanged || handlerValue === empty) {
            handlerValue = ValueChangeAdapter(content, 24)
            composer.updateRememberedValue(handlerValue)
        }
        // The leading icon shows count, and the trailing toggle flips the saved visible state,
        // which switches transform between plain and masked.
        InputWidgets.textField(
            label, handlerValue as (String) -> Unit, modifier, false, false, null,
            ComposeHelpers.rememberLambda(-1000225271, LeadingIconContent(count, 11), composer), null, null,
            ComposeHelpers.rememberLambda(-1517269594, VisibilityToggleContent(visible, 29), composer),
            onClick, enabled, transform, shape, resolvedStyle, true, 0, 0, null, null, composer,
            ((dirtyAll shr 6) and 0xe) or 0x30180000 or ((dirtyAll shl 6) and 0x380),
            ((dirtyAll shr 3) and 0x1c00) or 0xc00180 or (dirtyAll and 0x70000) or (dirtyAll and 0x380000),
            8129976
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = InfoRowRestart(modifier, count, label, onClick, enabled, shape, resolvedStyle, content, changed, changed1)
    }
}

/**
 * Menu entry with a check mark. All three parameters are queried directly, and the caller's
 * changed bits are ORed in.
 */
fun ToggleRow(
    label: String,
    checked: Boolean,
    onToggle: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(329750936)
    val dirty = (if (composer.changed(label)) 4 else 2) or changed or
            (if (composer.changed(checked)) 32 else 16) or
            (if (composer.changedInstance(onToggle)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty shr 3) and 0x70 moves onToggle's slot from bits 7–9 to slot 1, matching
        // onToggle's position in MenuItems.item.
        MenuItems.item(
            ComposeHelpers.rememberLambda(382572904, MenuLabel(label, 3, 0.toByte()), composer), onToggle, null, null,
            ComposeHelpers.rememberLambda(-118435476, CheckMark(checked, 2), composer),
            false, null, null, composer, ((dirty shr 3) and 0x70) or 0x6006, 492
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ToggleRowRestart(label, checked, onToggle, changed, 2)
    }
}

/**
 * Text row wired to a remembered focus handle and coroutine scope. The width and height slots are
 * filled with a fixed pattern (0x6c00) and never queried. enabled, content and trailingContent can
 * each be defaulted through bits of changed1.
 */
fun ActionButton(
    text: String,
    contentDescription: String,
    modifier: Modifier2,
    width: Int,
    height: Int,
    enabled: Boolean,
    shape: FieldShape?,
    onClick: (String) -> Unit,
    content: ((Composer, Int) -> Unit)?,
    trailingContent: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    var minLineCount = width
    var maxLineCount = height
    var isEnabled = enabled
    composer.startRestartGroup(-93313443)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    var dirtyAll = dirty or 0x6c00
    val enabledDefault = changed1 and 0x20
    if (enabledDefault != 0) {
        // A defaulted enabled replaces the whole mask with fixed patterns for the width, height
        // and enabled slots, ORed with dirty.
        dirtyAll = 0x36c00 or dirty
    } else if ((changed and 0x30000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(isEnabled)) 131072 else 65536)
    }
    var fieldShape = shape
    if ((changed and 0x180000) == 0) {
        val shapeBits = if ((changed1 and 0x40) == 0) {
            if (composer.changed(shape)) 1048576 else 524288
        } else {
            524288
        }
        dirtyAll = dirtyAll or shapeBits
    }
    if ((changed and 0xc00000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    }
    val contentDefault = changed1 and 0x100
    var leading = content
    if (contentDefault != 0) {
        dirtyAll = dirtyAll or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    val trailingDefault = changed1 and 0x200
    var trailing = trailingContent
    if (trailingDefault != 0) {
        dirtyAll = dirtyAll or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(trailingContent)) 536870912 else 268435456)
    }
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
        // Defaults resolution: a skipped defaults group keeps the passed values. Otherwise enabled
        // becomes false, shape becomes FieldShape.create(1, 0, 123), leading and trailing become
        // null as flagged, and the line counts become 6 and 10 whatever width and height were
        // passed.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((changed1 and 0x40) != 0) {
                // Clearing bits 19–21 drops the shape slot, so the callee does not treat a default
                // shape as a tracked argument.
                dirtyAll = dirtyAll and 0x380000.inv()
            }
        } else {
            if (enabledDefault != 0) {
                isEnabled = false
            }
            if ((changed1 and 0x40) != 0) {
                val defaultShape = FieldShape.DEFAULT
                fieldShape = FieldShape.create(1, 0, 123)
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            if (contentDefault != 0) {
                leading = null
            }
            if (trailingDefault != 0) {
                trailing = null
            }
            minLineCount = 6
            maxLineCount = 10
        }
        composer.endDefaults()
        val empty = ComposerDefaults.Empty
        // Remembered values are read in a fixed order: coroutine scope, focus handle, focus-event
        // handler, click handler. Reordering them would pair each read with a different slot.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ComposeRuntime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusHandle()
            composer.updateRememberedValue(focusValue)
        }
        val focusHandle = focusValue as FocusHandle
        val focusedModifier = FocusModifiers.withFocusHandle(modifier, focusHandle)
        // The focus-event handler closes over both the scope and the focus handle, so it is
        // rebuilt when either instance changes.
        val eventChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(focusHandle)
        var eventValue = composer.rememberedValue()
        if (eventChanged || eventValue === empty) {
            eventValue = FocusEventHandler(10, coroutineScope, focusHandle)
            composer.updateRememberedValue(eventValue)
        }
        val eventModifier = ComposeHelpers.onFocusEvent(focusedModifier, eventValue as (Any?) -> Unit)
        // The click handler is rebuilt when onClick's slot holds the changed value 4 << 21, or
        // when the scope or focus handle changes.
        val clickChanged = ((dirtyAll and 0x1c00000) == 8388608) or
                composer.changedInstance(coroutineScope) or composer.changedInstance(focusHandle)
        var clickValue = composer.rememberedValue()
        if (clickChanged || clickValue === empty) {
            clickValue = FocusedClickHandler(onClick, coroutineScope, focusHandle, 19)
            composer.updateRememberedValue(clickValue)
        }
        val clickHandler = clickValue as (String) -> Unit
        val shiftedLeft = dirtyAll shl 3
        val shiftedRight = dirtyAll shr 6
        StyledTextRow(
            eventModifier, text, contentDescription, false, false, leading, trailing, fieldShape, null,
            isEnabled, minLineCount, maxLineCount, clickHandler, composer,
            (shiftedLeft and 0x380) or ((shiftedLeft and 0x70) or 0xc00) or (shiftedRight and 0x380000) or
                    (shiftedRight and 0x1c00000) or ((dirtyAll shl 6) and 0xe000000),
            ((dirtyAll shr 15) and 0xe) or (shiftedRight and 0x70) or (shiftedRight and 0x380),
            560
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ActionButtonRestart(
            text, contentDescription, modifier, minLineCount, maxLineCount, isEnabled, fieldShape, onClick,
            leading, trailing, changed, changed1
        )
    }
}

/**
 * Numeric text field. The enabled, selected, style and maxLines slots are fixed patterns. onClick
 * is tracked in a second mask, dirty1, where its changed value is 32. The body runs when either
 * mask fails its skip test.
 */
fun CountBadge(
    text: String,
    count: Int,
    modifier: Modifier2,
    enabled: Boolean,
    selected: Boolean,
    shape: FieldShape?,
    style: ButtonStyle?,
    maxLines: Int,
    onClick: (Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    var isEnabled = enabled
    var lineCount = maxLines
    composer.startRestartGroup(435747267)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(count)) 32 else 16)
    }
    val dirtyModifier = (if ((changed and 0x180) == 0) {
        dirty or (if (composer.changed(modifier)) 256 else 128)
    } else {
        dirty
    }) or 0x1b6c00
    val dirtyAll = (if ((changed and 0xc00000) == 0) {
        dirtyModifier or (if (composer.changed(shape)) 8388608 else 4194304)
    } else {
        dirtyModifier
    }) or 0x36000000
    val dirty1 = (if (composer.changedInstance(onClick)) 32 else 16) or 6
    var isSelected = true
    val resolvedStyle: ButtonStyle?
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.startDefaults()
        // With the defaults group skipped, style and selected come from the arguments. Otherwise
        // style becomes ButtonStyle.DEFAULT, enabled becomes true and lineCount becomes 1, while
        // isSelected stays true.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedStyle = style
            isSelected = selected
        } else {
            resolvedStyle = ButtonStyle.DEFAULT
            isEnabled = true
            lineCount = 1
        }
        composer.endDefaults()
        // A count of 0 or less shows an empty field. For example, 3 shows "3".
        val countText = if (count > 0) count.toString() else ""
        val handlerChanged = (dirty1 and 0x70) == 32
        var handlerValue = composer.rememberedValue()
        if (handlerChanged || handlerValue === ComposerDefaults.Empty) {
            handlerValue = ValueChangeAdapter(onClick, 23)
            composer.updateRememberedValue(handlerValue)
        }
        val valueChange = handlerValue as (String) -> Unit
        val labelContent = ComposeHelpers.rememberLambda(2061170397, LabelText(text, 28), composer)
        val decreaseContent = ComposeHelpers.rememberLambda(125248539, CountFieldContent(count, onClick), composer)
        val increaseContent = ComposeHelpers.rememberLambda(-842712390, CountFieldContent(onClick, count), composer)
        val shifted3 = dirtyAll shr 3
        val shifted6 = dirtyAll shr 6
        InputWidgets.textField(
            countText, valueChange, modifier, isSelected, false, null, labelContent, null, decreaseContent,
            increaseContent, null, false, null, shape, resolvedStyle, isEnabled, 0, lineCount, null, null, composer,
            (dirtyAll and 0x380) or 0x36180000 or (shifted3 and 0x1c00) or (shifted3 and 0xe000),
            ((dirtyAll shl 12) and 0x1c00000) or (((dirtyAll shr 12) and 0x380) or ((dirtyAll shr 18) and 0x1c00) or
                    (shifted6 and 0x70000) or (shifted6 and 0x380000)) or 0x30000000,
            7621792
        )
    } else {
        composer.skipToGroupEnd()
        // On a skip, the restart block receives the caller's selected and style values.
        isSelected = selected
        resolvedStyle = style
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = CountBadgeRestart(
            text, count, modifier, isEnabled, isSelected, shape, resolvedStyle, lineCount, onClick, changed
        )
    }
}

/**
 * Single-line text field with a done action. The trailing content is dropped when title is blank.
 * The field shape is fixed to FieldShape.create(1, 3, 115), and the done handler is rebuilt only
 * when onDone's slot holds 4 << 21.
 */
fun DetailSection(
    modifier: Modifier2,
    onClick: ((Composer, Int) -> Unit)?,
    title: String,
    content: (String) -> Unit,
    onDone: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-846604250)
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) or
            0x180 or (if (composer.changed(title)) 2048 else 1024) or 0x36000
    val dirtyAll = (if ((changed and 0x180000) == 0) {
        dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
    } else {
        dirty
    }) or (if (composer.changedInstance(onDone)) 8388608 else 4194304)
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x492493) != 4793490)) {
        val empty = ComposerDefaults.Empty
        // The view requester is created once and attached to the modifier, so the trailing
        // ComposeBlock and the field share the same requester.
        var requesterValue = composer.rememberedValue()
        if (requesterValue === empty) {
            requesterValue = ViewRequester()
            composer.updateRememberedValue(requesterValue)
        }
        val requester = requesterValue as ViewRequester
        var trailing: ComposableLambda? =
            ComposeHelpers.rememberLambda(-1851662182, ComposeBlock(6, content, requester), composer)
        val requesterModifier = ViewRequesters.attach(modifier, requester)
        if (title.isBlank()) {
            trailing = null
        }
        val defaultShape = FieldShape.DEFAULT
        val fieldShape = FieldShape.create(1, 3, 115)
        val doneChanged = (dirtyAll and 0x1c00000) == 8388608
        var doneValue = composer.rememberedValue()
        if (doneChanged || doneValue === empty) {
            doneValue = DoneAction(8, onDone)
            composer.updateRememberedValue(doneValue)
        }
        val doneHandler = doneValue as (Any?) -> Unit
        InputWidgets.textField(
            title, content, requesterModifier, false, false, null, onClick, null, null, trailing, null, false, null,
            fieldShape, ButtonStyle(null, doneHandler, 47), true, 1, 1, null, null, composer,
            ((dirtyAll shr 15) and 0x70) or ((dirtyAll shr 9) and 0xe) or 0xd80000, 918556032, 7359800
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = DetailSectionRestart(modifier, onClick, title, content, onDone, changed, 14)
    }
}

/**
 * Shows a screen backed by ScreenViewModel. Unless the defaults group is skipped, the passed
 * viewModel is replaced by one resolved from the current ViewModelStoreOwner with its default
 * extras.
 */
fun ViewModelScreen(
    onBack: () -> Unit,
    onOpen: () -> Unit,
    viewModel: ScreenViewModel?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-274357558)
    val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or
            (if (composer.changedInstance(onOpen)) 32 else 16) or 0x80
    var model = viewModel
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            val owner = LocalOwners.currentViewModelStoreOwner(composer)
            // Without an owner, Preconditions.error is called and the function returns.
            if (owner == null) {
                Preconditions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ViewModelExtras.defaultExtras(owner)
            model = ViewModelResolver.resolve(ScreenViewModel::class, owner, null, extras, composer) as ScreenViewModel
        }
        composer.endDefaults()
        ScreenScaffolds.screen(
            null,
            ComposeHelpers.rememberLambda(491980877, ViewModelScreenBlock(model, onBack, onOpen), composer),
            composer, 48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ViewModelScreenBlock(onBack, onOpen, model, changed)
    }
}

/**
 * Ticket screen. It collects the UI and saving flows, remembers a message string, a host state and
 * the selected ticket, and forwards events to an EventCollector. It hands bound references to the
 * state's methods down to TicketContent and shows a detail dialog while a ticket is selected.
 */
fun TicketScreen(
    state: TicketSquareState,
    onBack: () -> Unit,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onClose: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-322543208)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onOpen)) 256 else 128) or
            (if (composer.changedInstance(onEdit)) 2048 else 1024) or
            (if (composer.changedInstance(onClose)) 16384 else 8192) or
            (if (composer.changedInstance(onRetry)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        val uiState = StateFlows.collectAsState(state.uiState, composer, 0)
        val saving = StateFlows.collectAsState(state.savingState, composer, 0)
        val empty = ComposerDefaults.Empty
        var messageValue = composer.rememberedValue()
        if (messageValue === empty) {
            messageValue = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(messageValue)
        }
        val message: State = messageValue as MutableState
        val hostValue = composer.rememberedValue()
        val hostState = (if (hostValue === empty) MiscHelpers.rememberHostState(composer) else hostValue) as CoroutineScope2
        var selectedValue = composer.rememberedValue()
        if (selectedValue === empty) {
            selectedValue = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(selectedValue)
        }
        val selected = selectedValue as MutableState
        val events = state.events
        // The event collector is rebuilt only when onClose's slot holds its changed value 16384,
        // or on first composition.
        val closeChanged = (dirty and 0xe000) == 16384
        var collectorValue = composer.rememberedValue()
        if (closeChanged || collectorValue === empty) {
            collectorValue = EventCollector(onClose, selected, message, null, 4)
            composer.updateRememberedValue(collectorValue)
        }
        ScreenScaffolds.collectEffect(events, null, collectorValue as (Any?, Any?) -> Any?, composer, 0)
        SnackbarEffects.show(hostState, state.messages, composer, 6)
        val value = uiState.value as TicketSquareUiState
        val stateBits = dirty and 0xe
        // Method references are re-created only when the state object changes
        val selectTypeChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var selectTypeValue = composer.rememberedValue()
        if (selectTypeChanged || selectTypeValue === empty) {
            val reference = UnaryReference(
                1, state, TicketSquareState::class.java, "selectResourceType",
                "selectResourceType(Lcom/tornevia/android/bookbox/common/ResourceType;)V", 0, 24
            )
            composer.updateRememberedValue(reference)
            selectTypeValue = reference
        }
        val selectResourceType = selectTypeValue as (Any?) -> Unit
        val selectSortChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var selectSortValue = composer.rememberedValue()
        if (selectSortChanged || selectSortValue === empty) {
            val reference = UnaryReference(
                1, state, TicketSquareState::class.java, "selectSortOrder",
                "selectSortOrder(Lcom/tornevia/android/bookbox/common/domain/model/ticket/TicketSortOrder;)V",
                0, 25
            )
            composer.updateRememberedValue(reference)
            selectSortValue = reference
        }
        val selectSortOrder = selectSortValue as (Any?) -> Unit
        val refreshChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var refreshValue = composer.rememberedValue()
        if (refreshChanged || refreshValue === empty) {
            val reference = NullaryReference(0, state, TicketSquareState::class.java, "refresh", "refresh()V", 0, 15)
            composer.updateRememberedValue(reference)
            refreshValue = reference
        }
        val refresh = refreshValue as () -> Unit
        val loadNextChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var loadNextValue = composer.rememberedValue()
        if (loadNextChanged || loadNextValue === empty) {
            val reference = NullaryReference(
                0, state, TicketSquareState::class.java, "loadNextPage", "loadNextPage()V", 0, 16
            )
            composer.updateRememberedValue(reference)
            loadNextValue = reference
        }
        val loadNextPage = loadNextValue as () -> Unit
        val refreshAgainChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var refreshAgainValue = composer.rememberedValue()
        if (refreshAgainChanged || refreshAgainValue === empty) {
            val reference = NullaryReference(0, state, TicketSquareState::class.java, "refresh", "refresh()V", 0, 17)
            composer.updateRememberedValue(reference)
            refreshAgainValue = reference
        }
        val refreshAgain = refreshAgainValue as () -> Unit
        val retryChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var retryValue = composer.rememberedValue()
        if (retryChanged || retryValue === empty) {
            val reference = NullaryReference(
                0, state, TicketSquareState::class.java, "retryLoadNextPage", "retryLoadNextPage()V", 0, 18
            )
            composer.updateRememberedValue(reference)
            retryValue = reference
        }
        val retryLoadNextPage = retryValue as () -> Unit
        val editChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var editValue = composer.rememberedValue()
        if (editChanged || editValue === empty) {
            val reference = UnaryReference(
                1, state, TicketSquareState::class.java, "editTicket",
                "editTicket(Lcom/tornevia/android/bookbox/ticketsquare/UiTicket;)V", 0, 26
            )
            composer.updateRememberedValue(reference)
            editValue = reference
        }
        val editTicket = editValue as (Any?) -> Unit
        // The select action writes into the remembered selected state. It does not depend on the
        // state object, so it is created once.
        var selectTicketValue = composer.rememberedValue()
        if (selectTicketValue === empty) {
            selectTicketValue = SelectTicketAction(selected, 13)
            composer.updateRememberedValue(selectTicketValue)
        }
        val selectTicket = selectTicketValue as (Any?) -> Unit
        val deleteChanged = !(stateBits != 4 && !composer.changedInstance(state))
        var deleteValue = composer.rememberedValue()
        if (deleteChanged || deleteValue === empty) {
            val reference = UnaryReference(
                1, state, TicketSquareState::class.java, "deleteTicket",
                "deleteTicket(Lcom/tornevia/android/bookbox/ticketsquare/UiTicket;)V", 0, 22
            )
            composer.updateRememberedValue(reference)
            deleteValue = reference
        }
        val deleteTicket = deleteValue as (Any?) -> Unit
        val stability = TicketSquareUiState.STABILITY
        TicketContent(
            value, hostState, onBack, selectResourceType, selectSortOrder, refresh, loadNextPage, refreshAgain,
            retryLoadNextPage, onOpen, onEdit, editTicket, selectTicket, deleteTicket, onRetry, composer,
            ((dirty shl 3) and 0x380) or 0x30 or ((dirty shl 21) and 0x70000000),
            ((dirty shr 9) and 0xe) or 0x180 or ((dirty shr 3) and 0xe000)
        )
        // Two replace groups with different keys separate the dialog and no-dialog branches, so
        // the dialog's remembered values are not reused for the empty branch.
        val ticket = selected.value as UiTicket?
        if (ticket == null) {
            composer.startReplaceGroup(-1041058099)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1041058098)
            // The resource is looked up by the ticket's resourceId in the current UI state and may
            // be null.
            val resource = (uiState.value as TicketSquareUiState).resources[ticket.resourceId] as ResourceInfo?
            val isSaving = saving.value as Boolean
            val messageText = message.value as String
            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                // Dismissing clears the remembered selected state, which removes the dialog on the
                // next composition.
                dismissValue = DismissAction(selected, 18)
                composer.updateRememberedValue(dismissValue)
            }
            val dismiss = dismissValue as () -> Unit
            val saveChanged = !(stateBits != 4 && !composer.changedInstance(state))
            var saveValue = composer.rememberedValue()
            if (saveChanged || saveValue === empty) {
                saveValue = UnaryReference(
                    1, state, TicketSquareState::class.java, "saveBitmapToGallery",
                    "saveBitmapToGallery(Landroid/graphics/Bitmap;)V", 0, 23
                )
                composer.updateRememberedValue(saveValue)
            }
            val saveBitmapToGallery = saveValue as (Any?) -> Unit
            val formatter: DateTimeFormatter = UiTicket.FORMATTER
            TicketDialogs.ticketDetail(ticket, resource, isSaving, messageText, dismiss, saveBitmapToGallery, composer, 24576)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = TicketScreenRestart(state, onBack, onOpen, onEdit, onClose, onRetry, changed, 25)
    }
}

/**
 * Same card as VideoItem with MediaType.BOOK and a different footer variant. Watching status is
 * hidden in the same way, and the modifier slot is a fixed pattern.
 */
fun MediaItem(
    item: MediaItemData,
    onClick: () -> Unit,
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1455343637)
    val dirtyItem = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) {
        dirtyItem or (if (composer.changedInstance(onClick)) 32 else 16)
    } else {
        dirtyItem
    }) or 0x180
    val resolvedModifier: Modifier2
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val title = item.title
        val author = item.author
        val coverUrl = item.coverUrl
        val description = item.description
        val type = MediaType.BOOK
        var status: WatchStatus? = item.status
        // The watching status is not shown on the card
        if (status == WatchStatus.WATCHING) {
            status = null
        }
        var dismissValue = composer.rememberedValue()
        if (dismissValue === ComposerDefaults.Empty) {
            dismissValue = NoOpAction(20)
            composer.updateRememberedValue(dismissValue)
        }
        ComposeHelpers.mediaCard(
            title, author, coverUrl, description, type, status, onClick, dismissValue as () -> Unit, null,
            ComposeHelpers.rememberLambda(141774464, MediaItemFooter(3, item), composer), composer,
            ((dirty shl 15) and 0x380000) or 0xc06000 or ((dirty shl 18) and 0xe000000), 512
        )
        resolvedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MediaItemRestart(item, onClick, resolvedModifier, changed, 0)
    }
}

/**
 * Row of media type options. Comparing type.ordinal treats two values with the same ordinal as
 * unchanged.
 */
fun MediaTypeSelector(
    type: MediaType,
    onSelect: (MediaType) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-698234915)
    val dirty = (if (composer.changed(type.ordinal)) 4 else 2) or changed or
            (if (composer.changedInstance(onSelect)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The option list [BOOK, VIDEO] is created once and reused.
        var typesValue = composer.rememberedValue()
        if (typesValue === ComposerDefaults.Empty) {
            typesValue = listOf(MediaType.BOOK, MediaType.VIDEO)
            composer.updateRememberedValue(typesValue)
        }
        val types = typesValue as List<*>
        SegmentedRows.row(
            PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 8.0f), 0.0f,
            ComposeHelpers.rememberLambda(668923762, MediaTypeOptions(27, types, type, onSelect, false), composer),
            composer, 390
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ComposeBlock(type, onSelect, changed, 13)
    }
}

/**
 * Builds a row node and a column node by hand. The row holds an 80×120 surface showing label, and
 * the column holds one or two text buttons. modifier and extra can be defaulted through bits 1 and
 * 8 of changed1.
 */
fun LabeledRow(
    modifier: Modifier2,
    label: String,
    value: () -> Unit,
    extra: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-1797681556)
    val modifierDefault = changed1 and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(value)) 256 else 128)
    }
    val extraDefault = changed1 and 8
    var secondAction = extra
    if (extraDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(extra)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            resolvedModifier = base
        }
        if (extraDefault != 0) {
            secondAction = null
        }
        // Row: thumbnail followed by a column of buttons
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val rowModifier = UiHelpers.materialize(composer, resolvedModifier)
        val constructor = NodeOps.CONSTRUCTOR
        // Each node is created when inserting and reused otherwise. Its measure policy, locals,
        // key hash and modifier are then set, and each startReusableNode is matched by one of the
        // end(true) calls at the bottom, innermost first.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        Updaters.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = NodeOps.SET_LOCALS
        Updaters.set(setLocals, composer, localMap)
        val keyHashValue: Int = keyHash
        val setKeyHash = NodeOps.SET_KEY_HASH
        Updaters.set(setKeyHash, composer, keyHashValue)
        val applyKeyHash = NodeOps.APPLY_KEY_HASH
        Updaters.init(composer, applyKeyHash)
        val setModifier = NodeOps.SET_MODIFIER
        Updaters.set(setModifier, composer, rowModifier)
        Surfaces.surface(
            SizeModifiers.height(SizeModifiers.width(base, 80.0f), 120.0f), ShapeDefaults.SMALL,
            (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colors.surfaceColor, 0L, 0.0f, 1.0f, null,
            ComposeHelpers.rememberLambda(1228485069, ThumbnailText(label, 3), composer), composer, 12779520, 88
        )
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnModifier = UiHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(setMeasurePolicy, composer, columnPolicy)
        Updaters.set(setLocals, composer, columnLocalMap)
        // For the column, the key hash is set through a single helper rather than separate set and
        // init calls.
        NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
        Updaters.set(setModifier, composer, columnModifier)
        Buttons.textButton(
            value, PaddingModifiers.paddingDefault(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null,
            RowButtonContents.FIRST, composer, ((dirty shr 6) and 0xe) or 0xc00030, 124
        )
        // The second button is shown only when secondAction is non-null. Both branches use
        // distinct replace-group keys so their slots do not mix.
        if (secondAction != null) {
            composer.startReplaceGroup(331856003)
            Buttons.textButton(
                secondAction, PaddingModifiers.paddingDefault(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null,
                null, null, RowButtonContents.SECOND, composer, ((dirty shr 9) and 0xe) or 0xc00030, 124
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(332083760)
            composer.end(false)
        }
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = LabeledRowRestart(resolvedModifier, label, value, secondAction, changed, changed1)
    }
}

/**
 * Titled section with a fixed heading string. subtitle, title and content are passed to
 * SeriesContent for the body.
 */
fun TitledSection(title: String, subtitle: String, content: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1000838669)
    val dirty = (if (composer.changed(title)) 4 else 2) or changed or
            (if (composer.changed(subtitle)) 32 else 16) or
            (if (composer.changedInstance(content)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        Sections.titledSection(
            "\u7cfb\u5217", null, null,
            ComposeHelpers.rememberLambda(-523969137, SeriesContent(subtitle, title, content, 2), composer),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = SeriesContent(title, subtitle, content, changed, 3)
    }
}

/**
 * Places the item content inside the holder's provider under key, so state kept by the holder is
 * tied to that key. holder must be a StateProviderHolder, or the cast throws.
 */
fun SaveableItem(
    provider: ItemContentProvider,
    holder: Any?,
    index: Int,
    key: Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1439843069)
    val dirty = (if (composer.changed(provider)) 4 else 2) or changed or
            (if (composer.changed(holder)) 32 else 16) or
            (if (composer.changed(index)) 256 else 128) or
            (if (composer.changed(key)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        (holder as StateProviderHolder).provide(
            key, ComposeHelpers.rememberLambda(980966366, ItemContent(provider, index, key, 12), composer), composer, 48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ItemRestart(provider, holder, index, key, changed)
    }
}

/**
 * Main ticket list. It tracks ten parameters in dirty and five in dirty1. It keeps a saved list
 * state, a refreshing flag, a menu flag, an item list and a pending value, restarts an effect on
 * resource type or sort order, triggers loading of the next page, and builds the screen body from
 * all of these.
 */
fun TicketContent(
    state: TicketSquareUiState,
    scope: CoroutineScope2,
    onBack: () -> Unit,
    onOpen: (Any?) -> Unit,
    onRefresh: (Any?) -> Unit,
    modifier: () -> Unit,
    onLoadNextPage: () -> Unit,
    onPullRefresh: () -> Unit,
    onRetryNextPage: () -> Unit,
    onOpenSquare: () -> Unit,
    onCreate: () -> Unit,
    onEditTicket: (Any?) -> Unit,
    onShowTicket: (Any?) -> Unit,
    onDeleteTicket: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-1523480578)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(scope)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpen)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(modifier)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLoadNextPage)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPullRefresh)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetryNextPage)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSquare)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onCreate)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onEditTicket)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onShowTicket)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDeleteTicket)) 2048 else 1024)
    }
    val dirtyAll1 = if ((changed1 and 0x6000) == 0) {
        dirty1 or (if (composer.changedInstance(onResult)) 16384 else 8192)
    } else {
        dirty1
    }
    // The body runs when either mask fails its skip test: 0x12492493 for the ten slots in dirty,
    // or 0x2493 for the five in dirty1.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyAll1 and 0x2493) != 9362)) {
        val keys = arrayOf<Any?>()
        val saver = ListScrollState.SAVER
        // Both changed(0) calls run on every composition. The key never changes, so the list state
        // initializer is set only once.
        val keyChanged = composer.changed(0) or composer.changed(0)
        var initValue = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (keyChanged || initValue === empty) {
            initValue = InitialListState(23)
            composer.updateRememberedValue(initValue)
        }
        val listState = Saveables.rememberSaveableState(keys, saver, initValue as () -> Any?, composer, 0) as ListScrollState
        var refreshingValue = composer.rememberedValue()
        if (refreshingValue === empty) {
            refreshingValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(refreshingValue)
        }
        val refreshing = refreshingValue as MutableState
        val resourceType = state.resourceType
        val sortOrder = state.sortOrder
        val listChanged = composer.changed(listState)
        var effectValue = composer.rememberedValue()
        // The effect lambda is rebuilt when the list state instance changes. launchedEffect
        // restarts it whenever resourceType or sortOrder changes.
        if (listChanged || effectValue === empty) {
            effectValue = ScrollToTopEffect(listState, null)
            composer.updateRememberedValue(effectValue)
        }
        ComposeRuntime.launchedEffect(resourceType, sortOrder, effectValue as (Any?, Any?) -> Any?, composer)
        // True when the state's slot is 4, or when bit 0x8 is set and the instance has changed.
        // This picks whether the has-more check must be rebuilt.
        val stateChanged = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(state)))
        var hasMoreValue = composer.rememberedValue()
        if (stateChanged || hasMoreValue === empty) {
            hasMoreValue = HasMoreCheck(19, state)
            composer.updateRememberedValue(hasMoreValue)
        }
        // (dirty shr 9) and 0x1c00 moves onLoadNextPage's slot from bits 19–21 to slot 3, which is
        // its position in loadMoreEffect.
        Paging.loadMoreEffect(listState, 0, hasMoreValue as () -> Any?, onLoadNextPage, composer, (dirty shr 9) and 0x1c00)
        var menuValue = composer.rememberedValue()
        if (menuValue === empty) {
            menuValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(menuValue)
        }
        val menu = menuValue as MutableState
        var itemsValue = composer.rememberedValue()
        if (itemsValue === empty) {
            itemsValue = StateFactory.mutableStateOf(EmptyItems.INSTANCE)
            composer.updateRememberedValue(itemsValue)
        }
        val items = itemsValue as MutableState
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(pendingValue)
        }
        val pending = pendingValue as MutableState
        ScreenScaffolds.screen(
            null,
            ComposeHelpers.rememberLambda(
                -1169978751,
                TicketContentBody(
                    onEditTicket, onShowTicket, onResult, onBack, refreshing, state, onRefresh, scope, menu, modifier,
                    onOpen, listState, onPullRefresh, onRetryNextPage, items, onOpenSquare, onCreate, pending,
                    onDeleteTicket
                ),
                composer
            ),
            composer, 48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = TicketContentRestart(
            state, scope, onBack, onOpen, onRefresh, modifier, onLoadNextPage, onPullRefresh, onRetryNextPage,
            onOpenSquare, onCreate, onEditTicket, onShowTicket, onDeleteTicket, onResult, changed, changed1
        )
    }
}

/**
 * Caps value on the limit's side only. For limit 10: 12 → 10 and −5 stays −5. For limit −10: −12 →
 * −10 and 4 stays 4. A limit of 0 always gives 0.
 */
fun clampToLimit(value: Float, limit: Float): Float {
    if (limit == 0f) return 0f

    return when {
        limit > 0f -> if (value > limit) limit else value
        else -> if (value < limit) limit else value
    }
}

/**
 * Configurable text field whose flags mark defaulted parameters. Flagged values resolve to enabled
 * true, no leading or trailing content, FieldShape.DEFAULT, ButtonStyle.DEFAULT, singleLine false
 * and minLines 1. Flag 0x1000 sets maxLines to 1 when isEnabled is true and Int.MAX_VALUE
 * otherwise.
 */
fun StyledTextRow(
    modifier: Modifier2,
    text: String,
    label: String,
    enabled: Boolean,
    readOnly: Boolean,
    onValueChange: ((Composer, Int) -> Unit)?,
    onDone: ((Composer, Int) -> Unit)?,
    shape: FieldShape?,
    colors: ButtonStyle?,
    singleLine: Boolean,
    minLines: Int,
    maxLines: Int,
    onFocus: (String) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    flags: Int
) {
    var isEnabled = enabled
    var isSingleLine = singleLine
    var minLineCount = minLines
    var maxLineCount = maxLines
    composer.startRestartGroup(1290193642)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(label)) 256 else 128)
    }
    val enabledDefault = flags and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(isEnabled)) 2048 else 1024)
    }
    var dirtyAll = dirty or 0x36000
    val leadingDefault = flags and 0x40
    var leading = onValueChange
    if (leadingDefault != 0) {
        // This assignment replaces dirtyAll with dirty plus fixed patterns for slots 4–6. It gives
        // the same result as ORing into the earlier value, because dirtyAll already held dirty or
        // 0x36000.
        dirtyAll = dirty or 0x1b6000
    } else if ((changed and 0x180000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(onValueChange)) 1048576 else 524288)
    }
    val trailingDefault = flags and 0x80
    var trailing = onDone
    if (trailingDefault != 0) {
        dirtyAll = dirtyAll or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(onDone)) 8388608 else 4194304)
    }
    val shapeDefault = flags and 0x100
    var fieldShape = shape
    if (shapeDefault != 0) {
        dirtyAll = dirtyAll or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(shape)) 67108864 else 33554432)
    }
    val colorsDefault = flags and 0x200
    if (colorsDefault != 0) {
        dirtyAll = dirtyAll or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(colors)) 536870912 else 268435456)
    }
    val singleLineDefault = flags and 0x400
    var dirty1 = if (singleLineDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(isSingleLine)) 4 else 2)
    } else {
        changed1
    }
    val minLinesDefault = flags and 0x800
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(minLineCount)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if ((flags and 0x1000) == 0 && composer.changed(maxLineCount)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onFocus)) 2048 else 1024)
    }
    // isReadOnly stays true when defaults are applied. Only the skipped-defaults path and the skip
    // path copy the readOnly argument.
    var isReadOnly = true
    val resolvedColors: ButtonStyle?
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((flags and 0x1000) != 0) {
                dirty1 = dirty1 and 0x380.inv()
            }
            resolvedColors = colors
            isReadOnly = readOnly
        } else {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (leadingDefault != 0) {
                leading = null
            }
            if (trailingDefault != 0) {
                trailing = null
            }
            if (shapeDefault != 0) {
                fieldShape = FieldShape.DEFAULT
            }
            resolvedColors = if (colorsDefault != 0) ButtonStyle.DEFAULT else colors
            if (singleLineDefault != 0) {
                isSingleLine = false
            }
            if (minLinesDefault != 0) {
                minLineCount = 1
            }
            // Clearing bits 7–9 of dirty1 drops the maxLines slot, because the value was just
            // computed rather than passed.
            if ((flags and 0x1000) != 0) {
                dirty1 = dirty1 and 0x380.inv()
                maxLineCount = if (isEnabled) 1 else Int.MAX_VALUE
            }
        }
        composer.endDefaults()
        val clearIcon = ComposeHelpers.rememberLambda(1676342622, ClearIconContent(onFocus, 2, 0.toByte()), composer)
        val labelContent: ComposableLambda?
        if (!text.isBlank()) {
            composer.startReplaceGroup(497532682)
            labelContent = ComposeHelpers.rememberLambda(-1904057833, LabelText(text, 29), composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(497582963)
            composer.end(false)
            labelContent = null
        }
        // The clear icon is only shown when there is something to clear
        val trailingIcon = if (!label.isBlank()) clearIcon else null
        // The change adapter is rebuilt when onFocus's slot in dirty1 (bits 10–12) holds the
        // changed value 2048.
        val handlerChanged = (dirty1 and 0x1c00) == 2048
        var handlerValue = composer.rememberedValue()
        if (handlerChanged || handlerValue === ComposerDefaults.Empty) {
            handlerValue = ValueChangeAdapter(onFocus, 25)
            composer.updateRememberedValue(handlerValue)
        }
        val valueChange = handlerValue as (String) -> Unit
        val shifted3 = dirtyAll shr 3
        val shifted9 = dirtyAll shr 9
        InputWidgets.textField(
            label, valueChange, modifier, isReadOnly, false, null, labelContent, leading, null, trailingIcon, trailing,
            isSingleLine, null, fieldShape, resolvedColors, isEnabled, maxLineCount, minLineCount, null, null, composer,
            ((dirtyAll shr 6) and 0xe) or ((dirtyAll shl 6) and 0x380) or (shifted3 and 0x1c00) or
                    (shifted3 and 0xe000) or ((dirtyAll shl 3) and 0x1c00000),
            ((dirtyAll shr 15) and 0x380) or ((dirty1 shl 9) and 0x1c00) or (shifted9 and 0x70000) or
                    (shifted9 and 0x380000) or ((dirtyAll shl 12) and 0x1c00000) or
                    ((dirty1 shl 18) and 0xe000000) or ((dirty1 shl 24) and 0x70000000),
            7359776
        )
    } else {
        composer.skipToGroupEnd()
        isReadOnly = readOnly
        resolvedColors = colors
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = TextRowRestart(
            modifier, text, label, isEnabled, isReadOnly, leading, trailing, fieldShape, resolvedColors,
            isSingleLine, minLineCount, maxLineCount, onFocus, changed, changed1, flags
        )
    }
}

/**
 * Section with a row of tag chips. subtitle and caption default to "" through bits 8 and 0x10 of
 * changed1. The tags slot uses changed or changedInstance depending on bit 0x200 of changed.
 */
fun TagList(
    modifier: Modifier2,
    title: String,
    tags: List<*>,
    subtitle: String?,
    caption: String?,
    content: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1779179778)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(tags) else composer.changedInstance(tags)) 256 else 128)
    }
    val subtitleDefault = changed1 and 8
    var resolvedSubtitle = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
    }
    val captionDefault = changed1 and 0x10
    var resolvedCaption = caption
    if (captionDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(caption)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        if (subtitleDefault != 0) {
            resolvedSubtitle = ""
        }
        if (captionDefault != 0) {
            resolvedCaption = ""
        }
        // The flags remap slots for SectionHeader. (dirty shr 6) and 0x380 moves the caption slot
        // from bits 13–15 to slot 2, (dirty shr 3) and 0xe000 moves content's slot from bits 16–18
        // to slot 4, and 0x30000 fixes the body slot.
        SectionHeader(
            modifier, title, resolvedCaption, resolvedSubtitle, content,
            ComposeHelpers.rememberLambda(174736179, TagChips(4, tags), composer), composer,
            ((dirty shr 3) and 0xe000) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70) or
                    ((dirty shr 6) and 0x380) or (dirty and 0x1c00))
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = TagListRestart(modifier, title, tags, resolvedSubtitle, resolvedCaption, content, changed, changed1)
    }
}
