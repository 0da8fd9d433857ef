/*
 * Gathers standalone helpers in the companion of an abstract class whose subclasses must implement
 * handleMessage and may narrow isAllowed. The helpers include text-layout hit testing
 * (findOffsetInLine with getRunEdge, plus getLineForOffsetAdjusted), geometry and parse checks,
 * theme and motion-easing resolution, timeout wrappers built on setupTimeout and runCoroutine, and
 * date and summary formatting. The remaining functions take a composer and share one pattern. Each
 * folds its parameters into a dirty bitmask and skips its body when the masked bits show every
 * slot unchanged. Values survive across calls through composer.L, the na2.a marker and
 * composer.i0. Most of them end by setting scope.d to an object built from their original
 * arguments.
 */
package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import java.text.Bidi
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.Spliterators
import java.util.stream.Stream
import java.util.stream.StreamSupport
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply handleMessage; every other member sits in the companion, so none of them needs
 * an instance.
 */
abstract class StringResources {
    abstract fun handleMessage(message: String)
    /**
     * Returns true for every argument unless a subclass overrides it.
     */
    open fun isAllowed(requestImmutableState: tj8): Boolean = true

    companion object {
        const val CONST_A = 0
        const val CONST_B = 0
        const val CONST_C = 0
        const val CONST_D = 0
        const val CONST_E = 0
        const val CONST_F = 0

        /**
         * Scans one line for the first matching text segment, or the last one when isForward is
         * false, and returns the segment's start offset going forward or its end offset going
         * backward; it returns -1 if nothing matches. It records a left and right edge for every
         * character, then splits the line into bidi runs and visits the runs in order. In each run
         * that overlaps rect horizontally, a binary search finds the character at rect's edge, and
         * segments from span are then walked outward from it. coordinates.o decides whether a
         * segment's box matches.
         */
        fun findOffsetInLine(
            layout: h0a,
            textLayout: Layout,
            prev: z32,
            line: Int,
            rect: RectF,
            span: tv8,
            coordinates: g92,
            isForward: Boolean
        ): Int {
            // lineTop and lineBottom only give the vertical extent of candidate boxes, while
            // lineStart is the base of every index into frames.
            val lineTop = textLayout.getLineTop(line)
            val lineBottom = textLayout.getLineBottom(line)
            val lineStart = textLayout.getLineStart(line)
            val lineEnd = textLayout.getLineEnd(line)

            // An empty line has no characters to hit, so the method returns -1 before allocating
            // any arrays.
            if (lineStart == lineEnd) return -1

            // Each character of the line stores a (left, right) pair
            val frames = FloatArray((lineEnd - lineStart) * 2)
            // The offsets and character directions written into frames come from layout.f and
            // layout.f(line), while the array was sized from textLayout's bounds of the same line.
            val baseLayout = layout.f
            val startOffset = baseLayout.getLineStart(line)
            val endOffset = layout.f(line)
            val arrayStart = 0

            // The loop below writes two floats per offset from startOffset to endOffset, so the
            // array must hold at least that many pairs; az4.a receives the message when it does
            // not.
            if (frames.size - arrayStart < (endOffset - startOffset) * 2) {
                az4.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }

            val positions = ol4(layout)
            val isResolvedDirectionLTR = baseLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
            var pos: Int = arrayStart
            for (j in startOffset until endOffset) {
                val left: Float
                val right: Float
                val isRtl = baseLayout.isRtlCharAt(j)
                // The paragraph direction and the character's own direction decide whether the
                // query at j or the one at j + 1 becomes the left edge. An LTR character in an LTR
                // paragraph takes its left edge from j, and each mismatch mirrors this. The last
                // flag passed to positions.a is true exactly when the two directions match.
                if (isResolvedDirectionLTR && !isRtl) {
                    left = positions.a(j, false, false, true)
                    right = positions.a(j + 1, true, true, true)
                } else if (isResolvedDirectionLTR && isRtl) {
                    right = positions.a(j, false, false, false)
                    left = positions.a(j + 1, true, true, false)
                } else if (isRtl) {
                    right = positions.a(j, false, false, true)
                    left = positions.a(j + 1, true, true, true)
                } else {
                    left = positions.a(j, false, false, false)
                    right = positions.a(j + 1, true, true, false)
                }
                // Pairs are stored as left then right, so offset k sits at index (k - lineStart) *
                // 2 and its right edge at the next index, which is the one getRunEdge reads.
                frames[pos++] = left
                frames[pos++] = right
            }

            // The runs come from prev, not textLayout: prev.a must be a Layout or the cast throws.
            // The results of prev.x, prev.y and prev.m serve as a paragraph index, its start and a
            // java.text.Bidi. createLineBidi takes offsets relative to that start, which is why
            // paraStart is subtracted.
            val helperLayout = prev.a as Layout
            val lineStartPos = helperLayout.getLineStart(line)
            val lineEndPos = helperLayout.getLineEnd(line)

            val paraIndex = prev.x(lineStartPos, false)
            val paraStart = prev.y(paraIndex)
            val bidi = prev.m(paraIndex)
            val localBidi: Bidi? = bidi?.createLineBidi(lineStartPos - paraStart, lineEndPos - paraStart)
            // Each Bidi run becomes an mk5 holding its absolute start, its absolute end and an RTL
            // flag taken from an odd embedding level (level 1 is RTL, level 2 is LTR). Without a
            // Bidi the whole line is one run whose direction is that of its first character.
            val runs = if (bidi != null && localBidi != null) {
                Array(localBidi.runCount) { runIndex ->
                    mk5(localBidi.getRunStart(runIndex) + lineStartPos, localBidi.getRunLimit(runIndex) + lineStartPos, localBidi.getRunLevel(runIndex) % 2 == 1)
                }
            } else arrayOf(mk5(lineStartPos, lineEndPos, helperLayout.isRtlCharAt(lineStartPos)))

            // The iteration is read through a, b and c as first run, last run and step. Forward
            // goes from 0 up to runs.size - 1 with step 1, and backward goes from the last run
            // down to 0 with step -1.
            val iterator: y05 = if (isForward) b15(0, runs.size - 1, 1) else y05(runs.size - 1, 0, -1)

            var run = iterator.a

            val last = iterator.b

            val step = iterator.c

            // With zero runs, runs.size - 1 is -1, so neither direction satisfies this test and
            // the method returns -1 instead of indexing an empty array.
            if (!(step > 0 && run <= last || step < 0 && last <= run)) return -1

            while (true) {
                val currentRun = runs[run]
                val runRtl = currentRun.c

                val runStart = currentRun.a

                val runEnd = currentRun.b

                // This is the run's visual extent. An LTR run spans from its first character's
                // left edge to its last character's right edge. An RTL run is mirrored: its
                // leftmost point belongs to its last character and its rightmost point to its
                // first.
                val runLeft = if (runRtl) frames[(runEnd - 1 - lineStart) * 2] else frames[(runStart - lineStart) * 2]

                val runRight = if (runRtl) getRunEdge(runStart, lineStart, frames) else getRunEdge(runEnd - 1, lineStart, frames)

                val rectLeft = rect.left
                var result = -1
                // A run lying wholly left or right of rect leaves result at -1, and the loop moves
                // on to the next run.
                if (runRight >= rectLeft) {
                    val rectRight = rect.right
                    if (runLeft <= rectRight) {
                        if (isForward) {
                            // If rect's leading edge already lies before the run's visual start
                            // (the left edge for LTR, the right edge for RTL), the whole run is in
                            // range and the search begins at runStart.
                            val index = if ((!runRtl && rectLeft <= runLeft) || (runRtl && rectRight >= runRight)) {
                                runStart
                            } else {
                                // The binary search keeps lo on a character whose left edge is not
                                // past rect's edge and hi on one whose left edge is. Example for
                                // an LTR run over offsets 0 to 4 with lefts 0, 10, 20, 30 and
                                // rect.left 15: mid 2 has left 20 > 15, so hi = 2. Then mid 1 has
                                // left 10, so lo = 1, and the search stops with lo = 1, the
                                // character spanning x = 15. RTL runs compare against rect.right
                                // and take hi.
                                var lo = runStart
                                var hi = runEnd
                                while (hi - lo > 1) {
                                    val mid = (lo + hi) / 2
                                    val midLeft = frames[(mid - lineStart) * 2]
                                    if ((!runRtl && midLeft > rect.left) || (runRtl && midLeft < rect.right)) {
                                        hi = mid
                                    } else {
                                        lo = mid
                                    }
                                }

                                if (runRtl) hi else lo
                            }
                            // span.d returning -1 means there is no segment and the run yields
                            // nothing. Otherwise span.c of that end is taken as the segment start,
                            // and both ends are clamped into the run, so a box never reads frames
                            // of a neighbouring run.
                            var segmentEnd = span.d(index)
                            if (segmentEnd != -1) {
                                var segmentStart = span.c(segmentEnd)
                                // A segment that starts at or after runEnd belongs entirely to a
                                // later run and is left for that run's turn.
                                if (segmentStart < runEnd) {
                                    if (segmentStart < runStart) segmentStart = runStart
                                    if (segmentEnd > runEnd) segmentEnd = runEnd

                                    val rectTemp = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())

                                    while (true) {
                                        rectTemp.left = if (runRtl) frames[(segmentEnd - 1 - lineStart) * 2] else frames[(segmentStart - lineStart) * 2]

                                        rectTemp.right = if (runRtl) getRunEdge(segmentStart, lineStart, frames) else getRunEdge(segmentEnd - 1, lineStart, frames)

                                        // The first segment for which coordinates.o returns true
                                        // wins, and its start becomes the forward result. The cast
                                        // throws if coordinates.o returns anything other than a
                                        // Boolean.
                                        if (coordinates.o(rectTemp, rect) as Boolean) {
                                            result = segmentStart
                                            break
                                        }

                                        // span.a gives the next segment start. A value of -1, or a
                                        // start at or past runEnd, ends this run's walk, and each
                                        // new end is clamped back to runEnd.
                                        segmentStart = span.a(segmentStart)
                                        if (segmentStart == -1 || segmentStart >= runEnd) break

                                        segmentEnd = span.d(segmentStart)
                                        if (segmentEnd > runEnd) segmentEnd = runEnd
                                    }
                                }
                            }
                        } else {
                            // The backward case mirrors the forward one. If rect's trailing edge
                            // lies past the run's visual end, the search starts from the run's
                            // last character, runEnd - 1. Otherwise a binary search runs against
                            // the opposite edge of rect.
                            val index = if ((!runRtl && rectRight >= runRight) || (runRtl && rectLeft <= runLeft)) {
                                runEnd - 1
                            } else {
                                var lo = runStart
                                var hi = runEnd
                                while (hi - lo > 1) {
                                    val mid = (lo + hi) / 2
                                    val midLeft = frames[(mid - lineStart) * 2]
                                    if ((!runRtl && midLeft > rect.right) || (runRtl && midLeft < rect.left)) {
                                        hi = mid
                                    } else {
                                        lo = mid
                                    }
                                }

                                if (runRtl) hi else lo
                            }
                            // The backward walk starts from span.c(index + 1) and keeps the
                            // segment only if its end from span.d lies beyond runStart; the pair
                            // is then clamped into the run.
                            var segmentStart = span.c(index + 1)
                            if (segmentStart != -1) {
                                var segmentEnd = span.d(segmentStart)
                                if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) segmentStart = runStart
                                    if (segmentEnd > runEnd) segmentEnd = runEnd

                                    val rectTemp = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())

                                    while (true) {
                                        rectTemp.left = if (runRtl) frames[(segmentEnd - 1 - lineStart) * 2] else frames[(segmentStart - lineStart) * 2]

                                        rectTemp.right = if (runRtl) getRunEdge(segmentStart, lineStart, frames) else getRunEdge(segmentEnd - 1, lineStart, frames)

                                        // Going backward, a match reports segmentEnd, so the
                                        // caller receives an exclusive end offset rather than a
                                        // start.
                                        if (coordinates.o(rectTemp, rect) as Boolean) {
                                            result = segmentEnd
                                            break
                                        }

                                        // span.b steps to the previous segment end. A value of -1,
                                        // or an end at or before runStart, stops the walk, and
                                        // each new start is clamped up to runStart.
                                        segmentEnd = span.b(segmentEnd)
                                        if (segmentEnd == -1 || segmentEnd <= runStart) break

                                        segmentStart = span.c(segmentEnd)
                                        if (segmentStart < runStart) segmentStart = runStart
                                    }
                                }
                            }
                        }
                    }
                }

                // A hit in this run ends the scan; otherwise the loop returns -1 once the last run
                // in iteration order has been tried.
                if (result >= 0) return result
                if (run == last) return -1
                run += step
            }
        }

        /**
         * Tests the point by building a square 0.01 wide around it (p on each side). The square
         * and path are combined through intersection.k with operation code 1, and the point is
         * reported inside when intersection.a is not empty. Both temporary paths get m() after the
         * emptiness has been read.
         */
        fun isPointInPath(x: Float, y: Float, path: ai): Boolean {
            val p = 0.005f
            val rect = zz7(x - p, y - p, x + p, y + p)
            val pointPath = ei.a()
            ai.c(pointPath, rect)
            val intersection = ei.a()
            intersection.k(path, pointPath, 1)
            val isEmpty = intersection.a.isEmpty
            intersection.m()
            pointPath.m()
            return !isEmpty
        }

        /**
         * Matches only the exact form name(...) with the closing parenthesis as the last
         * character, so cubic-bezier(0,0,1,1) matches the name cubic-bezier but the same text with
         * a trailing space does not.
         */
        fun isFunctionCall(text: String, name: String): Boolean = text.startsWith("$name(") && text.endsWith(")")

        /**
         * radii packs two Float bit patterns: the high 32 bits hold the X radius and the low 32
         * bits the Y radius. The normalized sum counts boundary points as inside. Example: with
         * centre (0,0), X radius 3 and Y radius 2, the point (3,0) gives exactly 1.0 and returns
         * true.
         */
        fun isPointInEllipse(x: Float, y: Float, radii: Long, centerX: Float, centerY: Float): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xFFFFFFFFL).toInt())
            return dy * dy / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f
        }

        /**
         * Only these four types, and their subclasses through the is checks, return true; every
         * other exception returns false.
         */
        fun isTransientError(exception: Exception): Boolean = exception is wqa || exception is u04 || exception is xu6 || exception is ys6

        /**
         * wj3.N yields a TypedValue or null. Only TYPE_INT_DEC data is returned, so a missing
         * attribute, a hex integer, a dimension or a reference all produce defaultValue.
         */
        fun getThemeIntOrDefault(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val typedValue = wj3.N(context.theme, attributeResId)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
        }

        /**
         * Turns a theme attribute into an interpolator. An unresolvable attribute returns
         * defValue, and a non-string value sends a message to gm3.j and returns null. A
         * cubic-bezier(...) string becomes a PathInterpolator from four control points, and a
         * path(...) string becomes one built from parsed path data. Any other string is loaded as
         * an interpolator resource through typedValue.resourceId.
         */
        fun resolveMotionEasing(context: Context, attributeResId: Int, defValue: TimeInterpolator?): TimeInterpolator? {
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(attributeResId, typedValue, true)) return defValue

            if (typedValue.type != TypedValue.TYPE_STRING) {
                gm3.j("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
                return null
            }

            val easingString = java.lang.String.valueOf(typedValue.string)
            if (isFunctionCall(easingString, "cubic-bezier") || isFunctionCall(easingString, "path")) {
                if (isFunctionCall(easingString, "cubic-bezier")) {
                    // Index 13 is the length of the prefix cubic-bezier( (twelve characters plus
                    // the parenthesis), and length - 1 drops the closing parenthesis. For example,
                    // cubic-bezier(0.4,0,0.2,1) splits into four parts. dropLastWhile removes
                    // empty trailing pieces, so a trailing comma does not count as a fifth point.
                    val points = easingString.substring(13, easingString.length - 1).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Any count other than four, such as three points, sends the count and a
                    // message to vh3.d and returns null instead of throwing.
                    if (points.size != 4) {
                        vh3.d(points.size, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ")
                        return null
                    }
                    // parseControlPoint throws for values outside 0 to 1, and toFloat throws for
                    // non-numeric text. Unlike the path branch, neither exception is caught here.
                    return PathInterpolator(parseControlPoint(0, points), parseControlPoint(1, points), parseControlPoint(2, points), parseControlPoint(3, points))
                } else if (isFunctionCall(easingString, "path")) {
                    // The text from on3.n goes through wi3.p and is drawn into p by b87.b. A
                    // RuntimeException from b87.b is reported to vo7.n together with that text and
                    // makes the method return null.
                    val d = on3.n(easingString, 1, 5)
                    val p = Path()
                    val nodes = wi3.p(d)
                    try {
                        b87.b(nodes, p)
                    } catch (e: RuntimeException) {
                        vo7.n("Error in parsing $d", e)
                        return null
                    }
                    return PathInterpolator(p)
                } else {
                    gm3.j("Invalid motion easing type: $easingString")
                    return null
                }
            }
            // Reached only by strings that match neither function form.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
        }

        /**
         * The timeout is scheduled before the block starts. The task from
         * o91.z(coroutine.f.n()).C, built with coroutine.g, the coroutine itself and coroutine.e,
         * is wrapped in t53 and attached through rh3.Z. runCoroutine then gets the coroutine for
         * both mn8 arguments, with cancelOnAwaitError set to false.
         */
        fun setupTimeout(coroutine: g9a, block: l44): Any? {
            val task = o91.z(coroutine.f.n()).C(coroutine.g, coroutine, coroutine.e)
            rh3.Z(coroutine, true, t53(task))
            return runCoroutine(coroutine, false, coroutine, block)
        }

        /**
         * Prefixes relativeName with a package name. That name comes from the hd5.b chain when
         * eb5.g finds one, and from ina.H with ba1.G otherwise. For example, package a.b with
         * relativeName C gives a.b.C.
         */
        fun getQualifiedName(pluginId: mg6, relativeName: String): String {
            val name = eb5.g(o03.g(pluginId).i())
            val packageName = if (name != null) hd5.b(name).e() else ina.H(pluginId, ba1.G)
            return "$packageName.$relativeName"
        }

        /**
         * Only the first 160 characters are scanned. On the seventh newline the text is cut just
         * before it and a newline plus ... is appended, so at most six line breaks survive.
         */
        fun abbreviateForLog(message: String): String {
            val MAX_NEWLINES = 6
            val MAX_CHARS = 160
            val scanLimit = minOf(message.length, MAX_CHARS)
            var count = 0
            for (i in 0..<scanLimit) {
                if (message[i] == '\n') {
                    count++
                    if (count > MAX_NEWLINES) return message.substring(0, i) + "\n..."
                }
            }
            // The threshold works out to 160 * 200 / 160 = 200. Text of 201 characters or more is
            // cut to 160 characters plus ..., while text of 161 to 200 characters is returned
            // whole.
            return if (message.length > MAX_CHARS * 200 / 160) message.substring(0, MAX_CHARS) + "..." else message
        }

        /**
         * Runs block synchronously and turns its outcome into this call's result. An f80 block
         * goes through bma.A(2, block) and its own o method, and any other block goes through
         * ud3.X. COROUTINE_SUSPENDED passes straight through, as does any result that
         * cancellable.a0 maps to cc5.b. Any other state is finished with u0.
         */
        fun runCoroutine(cancellable: mn8, cancelOnAwaitError: Boolean, otherCancellable: mn8, block: l44): Any? {
            val result: Any? = try {
                if (block !is f80) {
                    ud3.X(block, otherCancellable, cancellable)
                } else {
                    bma.A(2, block)
                    block.o(otherCancellable, cancellable)
                }
            } catch (e: x43) {
                val cause = e.a
                cancellable.Z(y72(cause, false))
                throw cause
            } catch (exception: Throwable) {
                y72(exception, false)
            }
            if (result !== zi2.COROUTINE_SUSPENDED) {
                val state = cancellable.a0(result)
                if (state !== cc5.b) {
                    cancellable.u0()
                    if (state is y72) {
                        // When cancelOnAwaitError is false, an e9a whose a is this same
                        // cancellable counts as this call's own timeout. In that case the block's
                        // result is returned, or its Throwable is rethrown if the result itself
                        // was a y72. Every other failure state throws state.a.
                        if (!cancelOnAwaitError) {
                            val cause = state.a
                            if (cause is e9a && cause.a === cancellable) {
                                if (result is y72) throw result.a
                                return result
                            }
                        }
                        throw state.a
                    }
                    // Non-failure states are unwrapped through cc5.a before being returned.
                    return cc5.a(state)
                }
            }
            return zi2.COROUTINE_SUSPENDED
        }

        fun streamOfType(jsonParser: pt6, targetType: Class<*>?): Stream<*> {
            val elements = cu6(jsonParser, targetType)
            // 0x10 | 0x100 sets Spliterator.ORDERED and NONNULL. Size is unknown and the
            // stream is sequential.
            val options = 0x10 or 0x100
            // The stream pulls from the cu6 iterator only as it is consumed.
            return StreamSupport.stream(Spliterators.spliteratorUnknownSize(elements, options), false)
        }

        /**
         * composer.j(hf.c) must yield a Resources or the cast throws ClassCastException. An
         * unknown id makes getString throw Resources.NotFoundException.
         */
        fun getStringResource(id: Int, composer: x54): String {
            val resources = composer.j(hf.c) as Resources
            return resources.getString(id)
        }

        fun toColorOrNull(color: Int): x32? {
            // The int 0 maps to null; every other int is converted by k4c.f and wrapped in x32.
            if (color == 0) return null
            return x32(k4c.f(color))
        }

        /**
         * The values from x32.h, x32.g and x32.e are multiplied by 255 and truncated, so 0.5 gives
         * 127 and 1.0 gives 255. x32.d is printed unscaled, producing text such as rgba(255, 127,
         * 0, 0.5).
         */
        fun colorToRgbaString(color: Long): String {
            val r = (x32.h(color) * 255).toInt()
            val g = (x32.g(color) * 255).toInt()
            val b = (x32.e(color) * 255).toInt()
            val a = x32.d(color)
            return "rgba($r, $g, $b, $a)"
        }

        /**
         * This and the two conversions below read ZoneId.systemDefault() on every call, so a
         * change of the device's zone between calls shifts the results.
         */
        fun toInstantSystemZone(time: LocalDateTime): Instant = time.atZone(ZoneId.systemDefault()).toInstant()

        fun toLocalDate(time: Instant): LocalDate = LocalDateTime.ofInstant(time, ZoneId.systemDefault()).toLocalDate()

        /**
         * Expects the ISO yyyy-MM-dd form accepted by LocalDate.parse. Any failure, including
         * null-free but malformed text, returns LocalDate.MIN.
         */
        fun parseLocalDateOrMin(date: String): LocalDate = try {
            LocalDate.parse(date)
        } catch (_: Exception) {
            LocalDate.MIN
        }

        fun toLocalDateTime(time: Instant): LocalDateTime = LocalDateTime.ofInstant(time, ZoneId.systemDefault())

        /**
         * Keeps one wia per call site and drives it toward state.c.value on every call. invalid is
         * true when bits 1-3 of changed hold 4. It is also true when those bits xor 6 exceed 4 and
         * composer.f(state) returns true. So a slot of 0 gives 6 and runs the check, a slot of 2
         * gives 4 and skips it, and a slot of 6 gives 0 and skips it too.
         */
        fun rememberTransitionState(state: pm6, label: String?, composer: x54, changed: Int): wia {
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(state)) || (changed and 6) == 4
            var cached = composer.L()
            val empty = na2.a
            if (invalid || cached === empty) {
                // Create the transition outside of any snapshot observation
                val snapshot = rm3.A()
                val observer = snapshot?.e()
                val previous = rm3.J(snapshot)
                // The finally block hands previous back to rm3.Q even if the wia constructor
                // throws, so the snapshot switched in by rm3.J does not outlive this block.
                val created = try {
                    wia(state, null, label)
                } finally {
                    rm3.Q(snapshot, previous, observer)
                }
                composer.i0(created)
                cached = created
            }
            val transition = cached as wia
            // The call to transition.a is wrapped between composer.Y with key -1356604288 and
            // composer.p(false); the two calls must stay paired.
            composer.Y(-1356604288)
            transition.a(state.c.value, composer, 0)
            composer.p(false)
            val transitionChanged = composer.f(transition)
            var disposer = composer.L()
            // The yia disposer is rebuilt when composer.f(transition) returns true or no disposer
            // exists yet, and ina.j ties it to the transition.
            if (transitionChanged || disposer === empty) {
                disposer = yia(transition, 1)
                composer.i0(disposer)
            }
            ina.j(transition, disposer as h44, composer)
            return transition
        }

        /**
         * Bit 1 of defaults drops the label to null. Unlike rememberTransitionState, the wia here
         * is built from pm6(o) only on the first call and is never rebuilt. Later values of o
         * reach it only through transition2.a, which receives bits 1-3 of changed plus 0x30.
         */
        fun rememberTransitionStateFor(o: Any?, b: String?, composer: x54, changed: Int, defaults: Int): wia {
            var label = b
            if ((defaults and 2) != 0) {
                label = null
            }
            var cached = composer.L()
            val empty = na2.a
            if (cached === empty) {
                cached = wia(pm6(o), null, label)
                composer.i0(cached)
            }
            val transition2 = cached as wia
            transition2.a(o, composer, (changed and 8) or 0x30 or (changed and 0xe))
            var disposer = composer.L()
            if (disposer === empty) {
                disposer = yia(transition2, 0)
                composer.i0(disposer)
            }
            ina.j(transition2, disposer as h44, composer)
            return transition2
        }

        suspend fun withTimeoutOrThrow(millis: Long, block: l44): Any? {
            // A non-positive timeout fails at once with e9a, without suspending. Otherwise the
            // continuation goes into a g9a, and setupTimeout either returns a value directly or
            // returns COROUTINE_SUSPENDED, which suspends the caller.
            if (millis <= 0L) throw e9a("Timed out immediately", null)
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                setupTimeout(g9a(millis, continuation), block)
            }
        }

        suspend fun withTimeoutOrNull(millis: Long, block: l44): Any? {
            // Zero or a negative timeout returns null at once instead of throwing.
            if (millis <= 0L) return null
            // The lambda stores the g9a here so that the catch can tell this call's own timeout,
            // an e9a whose a is this very object, from one raised for an outer timeout, which is
            // rethrown.
            var coroutine: g9a? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutCoroutine = g9a(millis, continuation)
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: e9a) {
                if (e.a !== coroutine) throw e

                return null
            }
        }

        fun LabelText(text: String, modifier: dg6, shape: o29, elevation: Float, composer: x54, changed: Int) {
            composer.a0(759230589)
            // Each parameter owns a three-bit slot: text bits 1-3, modifier 4-6, a fixed 0x180 on
            // bits 7-8, shape 10-12 and elevation 13-15. A true composer result puts 4, 32, 2048
            // or 16384 in the slot, and a false one puts 2, 16, 1024 or 8192.
            val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or 0x180 or
                (if (composer.f(shape)) 2048 else 1024) or (if (composer.c(elevation)) 16384 else 8192)
            // When every check is false and bit 0 of changed is clear, dirty and 0x2493 equals 2 +
            // 16 + 128 + 1024 + 8192 = 9362, so composer.O gets false and composer.R runs instead.
            // Any true check clears one of those bits and the body runs.
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.T()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                }
                composer.q()
                val colorJ = (composer.j(a76.a) as y66).a.F
                // The flag word moves slots into fn9.a's own layout. Modifier bits 4-6 move down
                // to 1-3 (shr 3), shape bits 10-12 move to 4-6 (shr 6), and elevation bits 13-15
                // move up to 16-18 (shl 3). Bits 0xc00000 are always set.
                fn9.a(
                    modifier, shape, colorJ, 0L, 0f, elevation, null,
                    y9c.A(833037144, me7(text, 1), composer), composer,
                    ((dirty shr 3) and 0xe) or 0xc00000 or ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x70000), 88
                )
            } else {
                composer.R()
            }
            // scope.d gets an ap holding the original arguments and the caller's changed value,
            // not dirty.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ap(text, modifier, shape, elevation, changed)
            }
        }

        fun ShowBadge(key: gb4, btnText: String, composer: x54, changed: Int) {
            composer.a0(-2112877039)
            var dirty = (if (composer.f(key)) 4 else 2) or changed
            // The btnText slot is computed only when the caller left bits 4-5 of changed at zero;
            // otherwise the caller's bits are kept.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(btnText)) 32 else 16)
            }
            // Mask 0x13 against 18 (2 + 16) skips the body only when key's slot holds 2, btnText's
            // holds 16 and bit 0 is clear.
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val content = y9c.A(-918693393, jr2(btnText, 13), composer)
                y9c.c(key, zb.e, content, composer, (dirty and 0xe) or 0x180, 0)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = bn(key, btnText, changed, 7)
            }
        }

        fun ShowDialogItem(btnText: String, key: String, onAction: w34, composer: x54, changed: Int) {
            composer.a0(1931059907)
            // onAction is checked with composer.h while both strings use composer.f. The body is
            // skipped only at a masked value of 146 (2 + 16 + 128).
            val dirty = (if (composer.f(btnText)) 4 else 2) or changed or (if (composer.f(key)) 32 else 16) or
                (if (composer.h(onAction)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                fi3.a(null, y9c.A(445474310, bh4(btnText, key, onAction, 0), composer), composer, 48)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = bh4(btnText, key, onAction, changed, 1)
            }
        }

        fun ShowCard(modifier: dg6, title: String, subtitle: String, label: String?, onAction: w34, composer: x54, changed: Int) {
            composer.a0(1921491771)
            // Five slots give the same 0x2493 against 9362 test as LabelText, with onAction in
            // bits 13-15 checked through composer.h.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
                (if (composer.f(subtitle)) 256 else 128) or (if (composer.f(label)) 2048 else 1024) or
                (if (composer.h(onAction)) 16384 else 8192)
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                val mdH = u69.d(modifier, 1f)
                rc2.d(196608, 30, null, null, null, y9c.A(-1699839793, t9(title, onAction, subtitle, label, 28, false), composer), composer, mdH, null)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = z95(modifier, title, subtitle, label, onAction, changed, 0)
            }
        }

        fun ProvideTheme(content: v82, composer: x54, changed: Int) {
            composer.a0(-709502251)
            // Only bits 0 and 1 are tested: with bit 1 set and bit 0 clear, changed and 3 is 2 and
            // the body is skipped.
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                val local = ml8.a
                val parent = composer.j(local) as kl8
                composer.Y(1967007413)
                val noKeys = arrayOfNulls<Any>(0)
                var cachedFactory = composer.L()
                val empty = na2.a
                // The ty5(22) factory is kept, so ie3.G receives the same factory object on later
                // runs.
                if (cachedFactory === empty) {
                    cachedFactory = ty5(22)
                    composer.i0(cachedFactory)
                }
                val factory = cachedFactory as w34
                val holder = ie3.G(noKeys, il8.e, factory, composer, 384) as il8
                // holder.c is reassigned on every pass after ie3.G returns, using the value that
                // composer.j reads for local at that moment.
                holder.c = composer.j(local) as kl8
                composer.p(false)
                val keys = arrayOf<Any?>(parent)
                val save = oi2(13)
                val restore = p32(28, parent, holder)
                val saver = hm8(save, restore)
                // nu1 is rebuilt when composer.h reports parent or holder as different. The hm8
                // saver pairs oi2(13) with a p32 that captures the same parent and holder, and the
                // resulting rr5 is provided to content through local.a.
                val invalid = composer.h(parent) or composer.h(holder)
                var cachedInit = composer.L()
                if (invalid || cachedInit === empty) {
                    cachedInit = nu1(25, parent, holder)
                    composer.i0(cachedInit)
                }
                val registry = ie3.G(keys, saver, cachedInit as w34, composer, 0) as rr5
                a95.h(local.a(registry), y9c.A(-412824043, mi1(28, content, registry), composer), composer, 56)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = xr4(content, changed, 6)
            }
        }

        fun DrawBar(type: Int, item: oqa, onClick: w34, modifier: dg6, composer: x54, changed: Int) {
            composer.a0(1406505938)
            val dirtyItem = (if (composer.f(item)) 32 else 16) or changed
            // type has no composer check, so its bits 1-3 come straight from changed. item takes
            // bits 4-6, onClick bits 7-9 (only when the caller left them at zero) and modifier
            // bits 10-12. The test of 0x493 against 1170 (2 + 16 + 128 + 1024) is the all-false
            // case.
            val dirty = (if ((changed and 0x180) == 0) dirtyItem or (if (composer.h(onClick)) 256 else 128) else dirtyItem) or
                (if (composer.f(modifier)) 2048 else 1024)
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val title = item.g
                val colorsLocal = a76.a
                val baseColor = (composer.j(colorsLocal) as y66).a.p
                val titleColor = rh3.h0(title, x32(baseColor), composer, 0, 0)
                val firstColor: x32
                val secondColor: x32
                // Types 1 and 2 read the d and e pairs of the lp3 found through kp3.c, and any
                // other value falls back to the G and q colors of y66. Each branch calls
                // composer.Y with its own key.
                when (type) {
                    1 -> {
                        composer.Y(-1262481992)
                        val palette = kp3.c
                        firstColor = x32((composer.j(palette) as lp3).d.a)
                        secondColor = x32((composer.j(palette) as lp3).d.b)
                    }

                    2 -> {
                        composer.Y(-1262478280)
                        val palette = kp3.c
                        firstColor = x32((composer.j(palette) as lp3).e.a)
                        secondColor = x32((composer.j(palette) as lp3).e.b)
                    }

                    else -> {
                        composer.Y(-1262474489)
                        firstColor = x32((composer.j(colorsLocal) as y66).a.G)
                        secondColor = x32((composer.j(colorsLocal) as y66).a.q)
                    }
                }

                // dw6.l receives both colors. Its a and b results are cast back to x32 and
                // unwrapped to the raw values passed to ap7.
                val animatedColors = dw6.l(firstColor, secondColor, composer, false)

                val resolvedFirst = (animatedColors.a as x32).a
                val resolvedSecond = (animatedColors.b as x32).a

                // The flag word moves modifier bits 10-12 down to 1-3 and onClick bits 7-9 up to
                // 19-21, and always sets 0xc06000.
                tk3.k(
                    modifier, 0L, 0L, b76.r(3, 0.0f),
                    0.0f, onClick,
                    y9c.A(1400619179, ap7(item, titleColor, resolvedFirst, resolvedSecond, type), composer), composer,
                    ((dirty shr 9) and 0xe) or 0xc06000 or ((dirty shl 12) and 0x380000), 46
                )
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                // zo7 receives type, changed and the integer 0; DrawBarChild builds the same class
                // with 1 in that position.
                scope.d = zo7(type, changed, 0, onClick, modifier, item)
            }
        }

        fun ShowItemsRow(changed: Int, onItemClick: h44, composer: x54, modifier: dg6, items: List<*>) {
            composer.a0(-1227040477)
            var dirty = changed or (if (composer.f(items)) 4 else 2)
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 32 else 16)
            }
            // Layout is chosen by size. One item fills the width through hl3.s, two items share a
            // row node as DrawBar types 1 and 2, and three or more go to ShowMultiItemRow. An
            // empty list only opens and closes a group keyed 1930155271. Every element is cast to
            // oqa, so any other element type throws ClassCastException.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val size = items.size
                val empty = na2.a
                if (size == 1) {
                    composer.Y(-296042831)
                    val item = items[0] as oqa
                    val mdH = u69.d(modifier, 1f)
                    // The click lambda is rebuilt when onItemClick's slot is 32 or items' slot is
                    // 4, meaning one of the two checks returned true. kr3's first argument (6, 7
                    // or 8) differs by position.
                    val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                    var onClick = composer.L()
                    if (invalid || onClick === empty) {
                        onClick = kr3(6, onItemClick, items)
                        composer.i0(onClick)
                    }
                    hl3.s(item, mdH, 0, onClick as w34, composer, 0, 4)
                    composer.p(false)
                } else if (items.size == 2) {
                    composer.Y(-295818360)
                    // Row node holding both items
                    val rowPolicy = yg8.a(sv(16f, true, gm3(4)), hs7.j, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val rowModifier = mu2.q(composer, modifier)
                    val factory = ga2.b
                    // composer.c0 opens the node. It is created through composer.k(factory) when
                    // composer.S is true, and otherwise composer.l0 is called. The ga2 setters
                    // then apply policy, locals, key hash and modifier. The node is closed by
                    // composer.p(true) before p(false) ends the group.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    ch3.W(ga2.f, composer, rowPolicy)
                    ch3.W(ga2.e, composer, locals)
                    ch3.W(ga2.g, composer, keyHash)
                    ch3.V(composer, ga2.h)
                    ch3.W(ga2.d, composer, rowModifier)
                    val firstOqa = items[0] as oqa
                    val clickChanged = dirty and 0x70
                    val itemsChanged = dirty and 0xe
                    val firstInvalid = (clickChanged == 32) or (itemsChanged == 4)
                    var onFirstClick = composer.L()
                    if (firstInvalid || onFirstClick === empty) {
                        onFirstClick = kr3(7, onItemClick, items)
                        composer.i0(onFirstClick)
                    }
                    val firstClick = onFirstClick as w34
                    if (!(1.0f > 0.0)) {
                        xy4.a("invalid weight; must be greater than zero")
                    }
                    // Both bars receive identical u9c.A modifiers built with weight 1.0 and a
                    // changed value of 6; only type, item and click lambda differ.
                    DrawBar(
                        1, firstOqa, firstClick,
                        u9c.A(0.6666667f, mm5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), false),
                        composer, 6
                    )
                    val secondOqa = items[1] as oqa
                    val secondInvalid = (clickChanged == 32) or (itemsChanged == 4)
                    var onSecondClick = composer.L()
                    if (secondInvalid || onSecondClick === empty) {
                        onSecondClick = kr3(8, onItemClick, items)
                        composer.i0(onSecondClick)
                    }
                    val secondClick = onSecondClick as w34
                    if (!(1.0f > 0.0)) {
                        xy4.a("invalid weight; must be greater than zero")
                    }
                    DrawBar(
                        2, secondOqa, secondClick,
                        u9c.A(0.6666667f, mm5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), false),
                        composer, 6
                    )
                    composer.p(true)
                    composer.p(false)
                } else if (items.size > 2) {
                    composer.Y(-294902403)
                    // Only bits 1-6 of dirty (the items and onItemClick slots) are forwarded, and
                    // the modifier first passes through u69.d(modifier, 1f).
                    ShowMultiItemRow(dirty and 0x7e, onItemClick, composer, u69.d(modifier, 1f), items)
                    composer.p(false)
                } else {
                    composer.Y(1930155271)
                    composer.p(false)
                }
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = jr3(items, onItemClick, modifier, changed, 2)
            }
        }

        fun DrawBarChild(type: Int, item: oqa, onClick: w34, modifier: dg6, composer: x54, changed: Int) {
            composer.a0(-629826627)
            // Unlike DrawBar, type is checked through composer.d when the caller left bits 1-2 at
            // zero, and type 3 reads the f pair of the lp3. The flag translation for tk3.k matches
            // DrawBar's.
            val dirtyType = (if ((changed and 6) == 0) (if (composer.d(type)) 4 else 2) or changed else changed) or
                (if (composer.f(item)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) dirtyType or (if (composer.h(onClick)) 256 else 128) else dirtyType) or
                (if (composer.f(modifier)) 2048 else 1024)
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val firstColor: x32
                val secondColor: x32
                when (type) {
                    1 -> {
                        composer.Y(327006275)
                        val palette = kp3.c
                        firstColor = x32((composer.j(palette) as lp3).d.a)
                        secondColor = x32((composer.j(palette) as lp3).d.b)
                    }

                    2 -> {
                        composer.Y(327009987)
                        val palette = kp3.c
                        firstColor = x32((composer.j(palette) as lp3).e.a)
                        secondColor = x32((composer.j(palette) as lp3).e.b)
                    }

                    3 -> {
                        composer.Y(327013699)
                        val palette = kp3.c
                        firstColor = x32((composer.j(palette) as lp3).f.a)
                        secondColor = x32((composer.j(palette) as lp3).f.b)
                    }

                    else -> {
                        composer.Y(327017490)
                        val colorsLocal = a76.a
                        firstColor = x32((composer.j(colorsLocal) as y66).a.G)
                        secondColor = x32((composer.j(colorsLocal) as y66).a.q)
                    }
                }

                val animatedColors = dw6.l(firstColor, secondColor, composer, false)

                val resolvedFirst = (animatedColors.a as x32).a
                val resolvedSecond = (animatedColors.b as x32).a

                val title = item.g
                val baseColor = (composer.j(a76.a) as y66).a.p
                val titleColor = rh3.h0(title, x32(baseColor), composer, 0, 0)

                tk3.k(
                    modifier, 0L, 0L, b76.r(3, 0.0f),
                    0.0f, onClick,
                    y9c.A(-368009386, ap7(titleColor, item, type, resolvedFirst, resolvedSecond), composer), composer,
                    ((dirty shr 9) and 0xe) or 0xc06000 or ((dirty shl 12) and 0x380000), 46
                )
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = zo7(type, changed, 1, onClick, modifier, item)
            }
        }

        fun ShowScreen(viewModel: hw8?, onBack: w34, onEvent: h44, composer: x54, changed: Int) {
            composer.a0(1303173529)
            // The viewModel slot is forced to 2 by or 2, so only the onBack slot (bits 4-6) and
            // the onEvent slot (bits 7-9) can lead past the 0x93 test.
            val dirty = changed or 2 or (if (composer.h(onBack)) 32 else 16) or (if (composer.h(onEvent)) 256 else 128)
            val current: hw8?
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                composer.T()
                val dirtyAfterDefaults: Int
                val screenViewModel: hw8
                // If bit 0 of changed is set and composer.y() is false, the given viewModel is
                // used and must be non-null or !! throws. Otherwise an hw8 is obtained through
                // u2b.d from the owner found by xy5.a. A null owner sends a message to gm3.q and
                // returns before scope.d is set.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    dirtyAfterDefaults = dirty and 0xe.inv()
                    screenViewModel = viewModel!!
                } else {
                    val owner = xy5.a(composer)
                    if (owner == null) {
                        gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = owa.q(owner)
                    screenViewModel = u2b.d(f38.a.b(hw8::class.java), owner, null, extras, composer) as hw8
                    dirtyAfterDefaults = dirty and 0xe.inv()
                }
                composer.q()
                val cached = composer.L()
                val empty = na2.a
                val scopeHolder = (if (cached === empty) uz6.i(composer) else cached) as o99
                // The values that rn3.v gives for l, p and n are captured in the et8 content along
                // with scopeHolder and onBack, and screenViewModel.f goes to yk3.m together with
                // scopeHolder.
                val firstState = rn3.v(screenViewModel.l, composer, 0)
                val secondState = rn3.v(screenViewModel.p, composer, 0)
                val thirdState = rn3.v(screenViewModel.n, composer, 0)
                yk3.m(scopeHolder, screenViewModel.f, composer, 6)
                val events = screenViewModel.h
                // The onEvent slot equals 256 only when composer.h reported a change. That
                // rebuilds the r8 collector, so fi3.m receives the new callback for
                // screenViewModel.h.
                val invalid = (dirtyAfterDefaults and 0x380) == 256
                var collector = composer.L()
                if (invalid || collector === empty) {
                    collector = r8(onEvent, null, 13)
                    composer.i0(collector)
                }
                fi3.m(events, null, collector as l44, composer, 0)
                fi3.a(
                    null,
                    y9c.A(-1395994404, et8(screenViewModel, scopeHolder, firstState, secondState, thirdState, onBack, 22), composer),
                    composer, 48
                )
                // current records the viewModel actually used, so tp7 receives the obtained
                // instance rather than the null argument.
                current = screenViewModel
            } else {
                composer.R()
                current = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = tp7(current, onBack, onEvent, changed, 15)
            }
        }

        fun ShowTwoStrings(
            onDismiss: w34,
            title: String?,
            text: String?,
            onConfirm: l44,
            composer: x54,
            changed: Int
        ) {
            composer.a0(1095535438)
            // Each slot is computed only when the caller's bits for it are zero, so slots supplied
            // by the caller take precedence.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onConfirm)) 2048 else 1024)
            }
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                var cachedTitle = composer.L()
                val empty = na2.a
                // The co3.C holders for title and text are created on the first run only; title or
                // text arguments from later calls do not replace them. Both holders go to dd9
                // together with onDismiss and onConfirm.
                if (cachedTitle === empty) {
                    cachedTitle = co3.C(title)
                    composer.i0(cachedTitle)
                }
                val str1 = cachedTitle as mm6
                var cachedText = composer.L()
                if (cachedText === empty) {
                    cachedText = co3.C(text)
                    composer.i0(cachedText)
                }
                val str2 = cachedText as mm6
                ina.i(
                    onDismiss, null,
                    y9c.A(2018051429, dd9(1, onDismiss, onConfirm, str1, str2), composer),
                    composer, (dirty and 0xe) or 0x180, 2
                )
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = kb(onDismiss, title, text, onConfirm, changed, 16)
            }
        }

        fun ShowMultiItemRow(changed: Int, onItemClick: h44, composer: x54, modifier: dg6, items: List<*>) {
            composer.a0(-170926012)
            // Bit 3 of changed switches the items check from composer.f to composer.h, and the
            // same bit adds a composer.h(items) check to the first item's click invalidation.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(items) else composer.h(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // The first item is drawn as DrawBar type 1 in the row, and the remaining items go
            // into a column node as DrawBarChild entries. items[0] is read unconditionally, so an
            // empty list throws IndexOutOfBoundsException; ShowItemsRow calls this only with three
            // or more items.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                // Row node: first item on one side, a column with the remaining items on the other
                val rowPolicy = yg8.a(sv(16f, true, gm3(4)), hs7.j, composer, 6)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowModifier = mu2.q(composer, modifier)
                val factory = ga2.b
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = ga2.f
                ch3.W(setMeasurePolicy, composer, rowPolicy)
                val setLocals = ga2.e
                ch3.W(setLocals, composer, rowLocals)
                val setKeyHash = ga2.g
                ch3.W(setKeyHash, composer, rowKeyHash)
                val setKeyHashUpdate = ga2.h
                ch3.V(composer, setKeyHashUpdate)
                val setModifier = ga2.d
                ch3.W(setModifier, composer, rowModifier)
                val firstOqa = items[0] as oqa
                val clickChanged = dirty and 0x70
                val firstInvalid = (clickChanged == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(items)))
                var onFirstClick = composer.L()
                val empty = na2.a
                if (firstInvalid || onFirstClick === empty) {
                    onFirstClick = kr3(9, onItemClick, items)
                    composer.i0(onFirstClick)
                }
                val firstClick = onFirstClick as w34
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    xy4.a("invalid weight; must be greater than zero")
                }
                DrawBar(
                    1, firstOqa, firstClick,
                    u9c.A(0.6666667f, mm5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), false),
                    composer, 6
                )
                if (!(1.0f > 0.0)) {
                    xy4.a("invalid weight; must be greater than zero")
                }
                val columnModifier = u9c.A(0.6666667f, mm5(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), false)
                val columnPolicy = p52.a(sv(16f, true, gm3(4)), hs7.m, composer, 6)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnNodeModifier = mu2.q(composer, columnModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.l0()
                }
                ch3.W(setMeasurePolicy, composer, columnPolicy)
                ch3.W(setLocals, composer, columnLocals)
                oo0.r(columnKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
                // The iterator from oo0.q covers every item including the first. At index 0 the
                // loop only opens and closes an empty group keyed -332034403, because that item
                // was already drawn in the row.
                val iterator = oo0.q(composer, columnNodeModifier, setModifier, -1266069628, items)
                var index = 0
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    // position becomes DrawBarChild's type. With four items, the second shows as
                    // type 2, the third as type 3 and the fourth through the else palette.
                    val position = index + 1
                    if (index < 0) {
                        ina.Z()
                        throw NullPointerException()
                    }
                    val item = element as oqa
                    if (index > 0) {
                        composer.Y(-332415920)
                        // Each child's aa7 lambda is rebuilt when composer.h(item) reports its own
                        // item as different or when onItemClick's slot is 32.
                        val invalid = (clickChanged == 32) or composer.h(item)
                        var onClick = composer.L()
                        if (invalid || onClick === empty) {
                            onClick = aa7(onItemClick, item, 1)
                            composer.i0(onClick)
                        }
                        DrawBarChild(position, item, onClick as w34, u69.d(mm5(1.0f, true), 1.0f), composer, 0)
                        composer.p(false)
                    } else {
                        composer.Y(-332034403)
                        composer.p(false)
                    }
                    index = position
                }
                dw6.x(composer, false, true, true)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = jr3(items, onItemClick, modifier, changed, 3)
            }
        }

        fun UpdateAnimatedValue(
            transition: wia,
            animation: qia,
            initialState: Any?,
            targetState: Any?,
            animationSpec: lu3,
            composer: x54,
            changed: Int
        ) {
            composer.a0(867041821)
            // Bits 0x200, 0x1000 and 0x8000 of changed switch the initial, target and spec checks
            // from composer.f to composer.h. A slot the caller already filled is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(animation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(initialState) else composer.h(initialState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(targetState) else composer.h(targetState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.f(animationSpec) else composer.h(animationSpec)) 16384 else 8192)
            }
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                // When transition.g() is true, animation.e receives both states and the spec.
                // Otherwise only targetState and the spec reach animation.f, so initialState has
                // no effect on this path.
                if (transition.g()) {
                    animation.e(initialState, targetState, animationSpec)
                } else {
                    animation.f(targetState, animationSpec)
                }
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = da0(changed, 15, transition, animation, initialState, targetState, animationSpec)
            }
        }

        /**
         * An ff0 becomes an hf0 over its bitmap, with the pixel size packed into a Long and
         * filterQuality stored in h. A ba3 becomes a da3 around mutate() of the result of gh3.j.
         * Any other ns4 is wrapped in rt4.
         */
        fun toPainter(image: ns4, context: Context, filterQuality: Int): h47 = when (image) {
            is ff0 -> {
                val bitmap = image.a
                val imageBitmap = sg(bitmap)
                // Width in the high 32 bits, height in the low 32 bits
                val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                val painter = hf0(imageBitmap, size)
                painter.h = filterQuality
                painter
            }

            is ba3 -> {
                da3(gh3.j(image, context.resources).mutate())
            }

            else -> rt4(image)
        }

        /**
         * The co3.C(false) holder is created once per call site and returned. The fy3 effect built
         * from key and that holder is rebuilt under the same slot test as rememberTransitionState,
         * then handed to ina.p with key.
         */
        fun rememberStableBoolean(key: jl6, composer: x54, changed: Int): mm6 {
            var cached = composer.L()
            val empty = na2.a
            if (cached === empty) {
                cached = co3.C(false)
                composer.i0(cached)
            }
            val state = cached as mm6
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(key)) || (changed and 6) == 4
            var effect = composer.L()
            if (invalid || effect === empty) {
                effect = fy3(key, state, null, 0)
                composer.i0(effect)
            }
            ina.p(effect as l44, composer, key)
            return state
        }

        fun rememberDeferredAnimation(
            transition: wia,
            converter: xka,
            labelText: String?,
            composer: x54,
            changed: Int,
            defaults: Int
        ): mia {
            // Bit 1 of defaults replaces labelText with DeferredAnimation.
            var label = labelText
            if ((defaults and 2) != 0) {
                label = "DeferredAnimation"
            }
            val transitionChanged = composer.f(transition)
            var cached = composer.L()
            val empty = na2.a
            // The mia is rebuilt whenever composer.f(transition) returns true. Its re9(24)
            // disposer is rebuilt when either transition or animation reports a change.
            if (transitionChanged || cached === empty) {
                cached = mia(transition, converter, label)
                composer.i0(cached)
            }
            val animation = cached as mia
            val invalid = composer.f(transition) or composer.h(animation)
            var disposer = composer.L()
            if (invalid || disposer === empty) {
                disposer = re9(24, transition, animation)
                composer.i0(disposer)
            }
            ina.j(animation, disposer as h44, composer)

            // Only while transition.g() holds and animation.b.value is non-null does the lia's a
            // receive values converted by its c from current.f().a() and current.f().c(), plus a
            // spec from its b.
            if (transition.g()) {
                val animationData = animation.b.value as lia?
                if (animationData != null) {
                    val current = animation.c
                    animationData.a.e(
                        animationData.c.i(current.f().a()),
                        animationData.c.i(current.f().c()),
                        animationData.b.i(current.f()) as lu3
                    )
                }
            }

            return animation
        }

        fun rememberTransitionAnimation(
            transition: wia,
            initialState: Any?,
            targetState: Any?,
            lu: lu3,
            converter: xka,
            composer: x54,
            changed: Int
        ): qia {
            // The qia is created once per transition outside snapshot observation, using the same
            // rm3 pattern as rememberTransitionState. Its vector comes from
            // converter.a.i(targetState), cast to rm, and d() is called on it before qia is built.
            val transitionDirty = changed and 0xe
            val transitionCheck = transitionDirty xor 6
            val defaultValue = true
            val invalid = (transitionCheck > 4 && composer.f(transition)) || (changed and 6) == 4
            var cached = composer.L()
            val empty = na2.a
            if (invalid || cached === empty) {
                // Create the animation outside of any snapshot observation
                val snapshot = rm3.A()
                val observer = snapshot?.e()
                val previous = rm3.J(snapshot)
                val created = try {
                    val initialVector = converter.a.i(targetState) as rm
                    initialVector.d()
                    qia(transition, initialState, initialVector, converter)
                } finally {
                    rm3.Q(snapshot, previous, observer)
                }
                composer.i0(created)
                cached = created
            }
            val animation = cached as qia
            // Remaps changed into UpdateAnimatedValue's layout, which inserts animation at bits
            // 4-6. initialState bits 4-6 become 7-9, targetState bits 7-9 become 10-12 and lu bits
            // 10-12 become 13-15, each through shl 3. specFlags copies bit 6 to bit 3, and shl 6
            // and shl 9 then place it on 0x200 and 0x1000. Those are the bits that switch
            // UpdateAnimatedValue to composer.h for the initial and target states. The animation
            // slot stays zero and is computed there.
            val specFlags = (changed shr 3) and 8
            val shifted = changed shl 3
            UpdateAnimatedValue(
                transition, animation, initialState, targetState, lu, composer,
                transitionDirty or (specFlags shl 6) or (shifted and 0x380) or (specFlags shl 9) or (shifted and 0x1c00) or (0xe000 and shifted)
            )
            // This repeats the transition test from invalid above, giving defaultValue (true) when
            // it passes, and feeds it into the re9(25) disposer's rebuild condition.
            val transitionChanged = if ((transitionCheck <= 4 || !composer.f(transition)) && (changed and 6) != 4) false else defaultValue
            val disposerInvalid = composer.f(animation) or transitionChanged
            var disposer = composer.L()
            if (disposerInvalid || disposer === empty) {
                disposer = re9(25, transition, animation)
                composer.i0(disposer)
            }
            ina.j(animation, disposer as h44, composer)

            return animation
        }

        /**
         * The result is the year, an escaped character, the month number 1 to 12 without padding,
         * and another escaped character.
         */
        fun formatYearMonth(month: YearMonth): String = "${month.year}\u5e74${month.month.value}\u6708"

        /**
         * The lowest bit of defaults forces TextStyle.SHORT whatever style says, and the name
         * follows Locale.getDefault() at call time.
         */
        fun getDayOfWeekName(week: DayOfWeek, style: TextStyle, defaults: Int): String = week.getDisplayName(if (defaults and 1 != 0) TextStyle.SHORT else style, Locale.getDefault())

        /**
         * Turns each reference in dayData.d into a display object chosen by the concrete type of
         * reference.c and groups these under reference.b. The result is a ty7 made of a summary
         * line and one ooa per group. An unknown moment type or an unknown dayData.a passes
         * through gm3.o() and makes the whole result null, discarding everything built so far.
         */
        fun buildTimelineSummary(dayData: fy7): ty7? {
            // Group entries by their source item, keeping insertion order
            val grouped = LinkedHashMap<qy7, List<Any>>()

            val format = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5")
            var count = 0
            for (reference in dayData.d) {
                val seed = reference.b
                val moment = reference.c
                val totalItems = grouped[seed]

                val statement = toLocalDateTime(moment.a()).format(format)
                val objName: Any = when (moment) {
                    is jy7 -> {
                        val parts = arrayListOf(statement)
                        // The page part is added only when moment.e is positive, and the note only
                        // when moment.f has non-whitespace text. The parts are joined with an
                        // escaped separator, so a bare date stays alone.
                        if (moment.e > 0) {
                            parts.add("p." + moment.e)
                        }
                        if (moment.f.isNotBlank()) parts.add(moment.f)
                        jpa(moment.a, reference.a, moment.c, parts.joinToString(" \u00b7 "), moment.d, moment.h)
                    }

                    is ky7 -> {
                        kpa(moment.a, reference.a, moment.d, statement, moment.c)
                    }

                    is my7 -> {
                        mpa(moment.a, reference.a, moment.d, statement, moment.c)
                    }

                    is ly7 -> {
                        // moment.d is in tenths, so 85 prints as 8.5, or as 8,5 in locales that
                        // use a decimal comma. Zero or less leaves the rating empty. A positive
                        // moment.f such as 3 gives Ep.3.
                        val rating = if (moment.d > 0) String.format(Locale.getDefault(), "%.1f", moment.d / 10.0f) else ""
                        val episode = if (moment.f > 0) "Ep.${moment.f}" else ""
                        lpa(moment.a, reference.a, moment.e, statement, episode, rating, moment.g)
                    }

                    else -> {
                        gm3.o()
                        return null
                    }
                }

                // A repeated reference.b gets a new, longer list under the same key, while count
                // tallies every entry across all groups.
                if (totalItems != null) {
                    grouped[reference.b] = totalItems + listOf(objName)
                } else {
                    grouped[reference.b] = listOf(objName)
                }
                count++
            }

            val groupCount = grouped.keys.size
            // The unit is resolved even when the day has no entries, so an unknown type returns
            // null before the empty-summary case is reached.
            val unit = when (dayData.a) {
                m98.BOOK -> "\u672c\u4e66"
                m98.VIDEO -> "\u90e8\u5f71\u7247"
                else -> {
                    gm3.o()
                    return null
                }
            }
            // With no entries groupCount is 0 and the summary text is empty. Otherwise it holds
            // the entry count and the group count.
            val truncated = if (groupCount > 0) "$count \u6761\u56de\u5fc6 \u00b7 \u6765\u81ea $groupCount $unit" else ""

            val core = grouped.map { (key, objList) ->
                ooa(key.a, key.c, key.b, key.d, he3.M(objList))
            }
            return ty7(truncated, he3.M(core))
        }

        /**
         * The Activity check must come first, because every Activity is itself a ContextWrapper.
         * The recursion unwraps one baseContext per level and returns null at the first context
         * that is neither.
         */
        fun findActivity(context: Context): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }

        // Right edge of the character at offset; each character stores a left/right pair
        fun getRunEdge(offset: Int, prev: Int, intervals: FloatArray): Float = intervals[(offset - prev) * 2 + 1]

        /**
         * Used for all four bezier values. toFloat throws NumberFormatException for non-numeric
         * text, and a value below 0 or above 1, such as 1.2, throws IllegalArgumentException.
         */
        fun parseControlPoint(index: Int, points: Array<String>): Float {
            val point = points[index].toFloat()
            if (point < 0f || point > 1f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $point")
            }
            return point
        }

        /**
         * m.g() packs two 32-bit halves. Vertical reads the low half through toInt() truncation,
         * and every other e07 value reads the high half through shr 32.
         */
        fun getOrientedSize(m: m37): Int = if (m.e == e07.Vertical) {
            m.g().toInt()
        } else {
            (m.g() shr 32).toInt()
        }

        fun getLineForOffsetAdjusted(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) return 0
            if (offset >= layout.text.length) return layout.lineCount - 1
            val lineForOffset = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)

            return if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) lineForOffset - 1 else lineForOffset
                } else if (!upstream) {
                    lineForOffset + 1
                } else {
                    lineForOffset
                }
            } else {
                lineForOffset
            }
        }

        /**
         * The walk starts at node.o.o and moves to w()!!.h for as long as w()?.h is non-null,
         * stopping at the first node without one. That node's U.e must be a wt6 or the cast
         * throws, and the result of its e1() is returned.
         */
        fun findRootNode(node: x06): x06 {
            var rootNode = node.o.o
            while (rootNode.w()?.h != null) {
                rootNode = rootNode.w()!!.h!!
            }
            return (rootNode.U.e as wt6).e1()
        }
    }
}
