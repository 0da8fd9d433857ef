/*
 * Collects static helpers behind an abstract base whose subclasses supply two focus callbacks. The
 * companion covers measuring and caching lazy-list items, packing float pairs into a Long with the
 * first value in the high 32 bits, text layout and shape outlines, directional focus geometry on
 * Rects, conversion to persistent collections, walks of modifier-node chains by traverse key, and
 * UI functions that each wrap their body in a restart group and skip it when a change bitmask
 * shows nothing new. isBestCandidate builds on overlapsInDirection and distanceInDirection,
 * visibleBoundsOf on findRootCoordinates, jvmSignatureOf on methodSignature, insertRoute on
 * insertScreen, and tagDialog on modeSheet and actionsSheet.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.io.UnsupportedEncodingException

/**
 * Instances carry no state of their own; everything below the two abstract callbacks lives in the
 * companion and needs no instance.
 */
abstract class ReviewListContent2 {
    /**
     * The default hands the whole collection to target.addItems in one call; a subclass that
     * overrides this decides itself whether items are added one by one, filtered or reordered.
     */
    open fun addAllTo(
        target: ReloadableCollection,
        collection: Collection<*>
    ) {
        target.addItems(collection)
    }

    abstract fun onFocusChanged(view: ReloadableCollection)

    abstract fun onFocusMoved(view: ReloadableCollection, view2: ReloadableCollection)

    companion object {
        // A single mutable slot shared by every caller in the process, exposed to Java as a plain
        // static field because of @JvmField, so any code may replace it at any time.
        @JvmField
        var sharedState: TypedHolder? = null
        const val UNUSED_A = 0
        const val UNUSED_C = 0
        const val UNUSED_D = 0
        const val UNUSED_E = 0
        const val UNUSED_F = 0
        const val UNUSED_G = 0
        const val UNUSED_H = 0

        /**
         * Builds the measured item for [index], measuring its children with [constraints]
         * unless their results are already in [cache].
         */
        fun measureItem(
            source: LazyMeasureSource,
            index: Int,
            constraints: Long,
            keys: ItemKeyProvider,
            offset: Long,
            orientation: LayoutOrientation,
            alignment: AxisAlignment,
            layoutDirection: LayoutDir,
            lane: Int,
            cache: IntKeyedCache
        ): MeasuredItem {
            // The key is read before the cache lookup so the returned item carries it whether or
            // not its children had to be measured on this call.
            val key = keys.keyAt(index)
            // The cache is looked up by index alone; the constraints passed now are not part of
            // the key, so a stored list is reused as it is even if constraints differ from those
            // it was measured with.
            var placeables = cache.lookup(index) as List<*>?
            if (placeables == null) {
                val measurables = source.measurablesAt(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                // Every measurable of the item is measured with the same constraints, and the
                // result list keeps the measurables' order, so placeable i belongs to measurable
                // i.
                for (i in 0 until size) {
                    measured.add((measurables[i] as MeasurableItem).measure(constraints))
                }
                // Storing before returning means a later call for the same index takes the cached
                // branch and measures nothing.
                cache.store(index, measured)
                placeables = measured
            }
            // Lane, offset, orientation, alignment and layout direction are passed through
            // untouched; only the placeables and the key come from work done here.
            return MeasuredItem(index, lane, placeables, offset, key, orientation, alignment, layoutDirection)
        }

        // Returns a copy of the response whose body keeps the old content type and length but is
        // an UnreadableBody, so the copy can describe the payload without giving access to its
        // bytes.
        private fun copyWithBounds(
            response: Response2
        ): Response2 {
            val builder = response.newBuilder()
            val body = response.body
            // Content type and length are read from the old body before it is replaced, so a
            // reported length of, say, 512 still shows on the copy.
            builder.body = UnreadableBody(body.contentType(), body.contentLength())
            return builder.build()
        }

        // Runs the task inside Coroutines2.withScope and returns its result; an AbortException
        // either becomes a null result or is rethrown, depending on which owner raised it.
        suspend fun runSuspending(
            source: FlowSource,
            owner: SuspendResumeState,
        ): Any? {
            try {
                return Coroutines2.withScope(ScopedTask(owner, source, null, 11))
            } catch (e: AbortException) {
                // Only an abort raised for this owner is swallowed.
                if (e.ownerHash != owner.hashCode()) {
                    throw e
                }
                // A swallowed abort yields null, so callers cannot tell it apart from a task that
                // returned null itself.
                return null
            }
        }

        // NaN counts as near zero; otherwise the absolute value must be below 0.5, so 0.49f and
        // -0.49f give true while 0.5f and -0.5f give false.
        fun isNearZero(value: Float) =
            java.lang.Float.isNaN(value) || Math.abs(value) < 0.5f

        // Splits the Long into two floats, x from the high 32 bits and y from the low 32 bits,
        // then packs them back in the same layout; raw bits are used, so NaN payloads survive and
        // the result has the same bits as the input.
        fun repackOffset(packed: Long): Long {
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            val xBits = x.toRawBits().toLong()
            // The mask strips the sign extension of the Int-to-Long conversion; for y = -1f the
            // bits 0xBF800000 become 0xFFFFFFFFBF800000 as a Long, which without the mask would
            // fill the high half and overwrite x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        // Same round trip as repackOffset, named for a width in the high 32 bits and a height in
        // the low 32 bits.
        fun repackSize(packed: Long): Long {
            val width = Float.fromBits((packed shr 32).toInt())
            val height = Float.fromBits((packed and 0xffffffffL).toInt())
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        // Measures sequence as a paragraph within maxWidth by maxHeight; an AnnotatedText is
        // passed on as it is, any other CharSequence is first turned into plain text.
        fun createTextLayout(
            params: TextLayoutParams,
            sequence: CharSequence,
            style: TextStyle2,
            overflowMode: Int, maxLines: Int, maxWidth: Int, maxHeight: Int
        ): ParagraphResult {

            // Minimum width and height are 0, so the layout may be as small as its text needs but
            // no larger than maxWidth by maxHeight.
            val constraints = ConstraintsHelper.create(0, maxWidth, 0, maxHeight, 5)

            // For AnnotatedText, spanStyle, fontLoader and density are passed as null instead of
            // being taken from params, and a different trailing flag value is used than on the
            // plain path.
            if (sequence is AnnotatedText) {
                return TextLayoutParams.measureDefault(
                    params, sequence, style, overflowMode,
                    maxLines, constraints, null, null, null, 1960
                )
            }
            // toString keeps only the characters, so any spans a non-AnnotatedText sequence
            // carried are dropped before measuring.
            val annotatedString = AnnotatedText(sequence.toString())
            val spanStyle = params.spanStyle
            val fontLoader = params.fontLoader
            val density = params.density
            return TextLayoutParams.measureDefault(
                params, annotatedString, style, overflowMode,
                maxLines, constraints, spanStyle, fontLoader, density, 32
            )
        }

        // Returns true as soon as one char has a code above 255, that is, one that ISO-8859-1
        // cannot hold in a single byte; for "café" every code is at most 255, so the result is
        // false.
        fun hasWideChar(str: String?): Boolean {
            if (str != null) {
                for (i in 0 until str.length) {
                    val ch = str[i]
                    if (ch.code > 255) {
                        return true
                    }
                }
                return false
            }
            // A null string counts as having no wide char, the same answer as an empty string.
            return false
        }

        /**
         * Adds the outline of [shape], laid out in the given bounds, to [path].
         */
        fun addShapeOutline(
            shape: OutlineShape,
            density: ScreenDensity,
            layoutDirection: LayoutDir,
            path: DrawPath,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float
        ) {
            // Width and height come straight from the bounds, so createOutline sees the size and
            // not the position; the position is applied below for each outline kind.
            val width = right - left
            val height = bottom - top
            // Only an exactly zero width or height stops here; in that case nothing is added to
            // path.
            if (width == 0.0f || height == 0.0f) {
                return
            }
            // Width goes into the high 32 bits, height into the low 32 bits.
            val widthBits = width.toRawBits().toLong()
            // The size is packed width-high and height-low, the same layout repackSize uses.
            val outline = shape.createOutline(
                (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32),
                layoutDirection,
                density
            )
            // A rectangle outline is drawn from the caller's bounds directly, not from any
            // rectangle inside the outline.
            if (outline is RectOutline) {
                DrawPath.addRectDefault(path, FrameSample(left, top, right, bottom))
                return
            }
            if (outline is RoundRectOutline) {
                // The rounded box comes in the outline's own coordinates starting at 0,0; it is
                // shifted by left and top so it lands inside the caller's bounds.
                val box = outline.roundRect
                val leftBits = left.toRawBits().toLong()
                val origin = (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)
                // Packing left and top and unpacking them again gives x = left and y = top; with
                // left 10, top 20 and a box of 0,0,50,30 the path gets 10,20,60,50 with the same
                // four radii.
                val x = Float.fromBits((origin shr 32).toInt())
                val y = Float.fromBits((origin and 0xffffffffL).toInt())
                DrawPath.addRoundRectDefault(
                    path,
                    RoundedBox(
                        x + box.left,
                        y + box.top,
                        x + box.right,
                        y + box.bottom,
                        box.topLeftRadius,
                        box.topRightRadius,
                        box.bottomRightRadius,
                        box.bottomLeftRadius
                    )
                )
                return
            }
            if (outline is PathOutline) {
                val outlinePath = outline.path
                val leftBits = left.toRawBits().toLong()
                // The outline path is appended at an offset of left in the high half and top in
                // the low half, again moving it from 0,0 to the bounds.
                path.addPath(outlinePath, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
                return
            }
            // Any outline type other than the three above is reported through
            // Failures.noWhenBranch.
            Failures.noWhenBranch()
        }

        // Returns true when r2 lies in the given direction from r1; for FOCUS_LEFT with r1 =
        // 100,0,200,50 and r2 = 0,0,80,50, r1.right 200 > 80 and r1.left 100 > 0, so the result is
        // true.
        fun isInDirection(direction: Int, r1: Rect, r2: Rect): Boolean {
            when (direction) {
                View.FOCUS_LEFT -> {
                    // r2 must start further left than r1, and r1 must either stick out past r2's
                    // right edge or begin at or after it, so a rect that wholly contains r1 on the
                    // right side does not qualify.
                    if ((r1.right > r2.right || r1.left >= r2.right) && r1.left > r2.left) {
                        return true
                    }
                }
                View.FOCUS_UP -> {
                    if ((r1.bottom > r2.bottom || r1.top >= r2.bottom) && r1.top > r2.top) {
                        return true
                    }
                }
                View.FOCUS_RIGHT -> {
                    // The right-hand check mirrors the left one with the inequalities reversed; up
                    // and down do the same on the vertical edges.
                    if ((r1.left < r2.left || r1.right <= r2.left) && r1.right < r2.right) {
                        return true
                    }
                }
                View.FOCUS_DOWN -> {
                    if ((r1.top < r2.top || r1.bottom <= r2.top) && r1.bottom < r2.bottom) {
                        return true
                    }
                }
                else -> {
                    // An unknown direction is reported via Failures.illegalArgument and, if that
                    // returns, the answer is false.
                    Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            return false
        }

        // Encodes text one byte per char as ISO-8859-1 and hands the bytes to writer; hasWideChar
        // tells whether every char fits that range.
        fun writeLatin1(text: String, writer: ByteStringWriter) {
            val bytes: ByteArray
            try {
                // Chars above 255 cannot be represented in this charset, so their bytes will not
                // match the input; check hasWideChar first when that matters.
                bytes = text.toByteArray(charset("ISO-8859-1"))
            } catch (e: UnsupportedEncodingException) {
                // If the encoding step throws, the exception goes to Throwables.propagate and
                // nothing is written.
                Throwables.propagate(e)
                return
            }
            writer.write(bytes)
        }

        // UTF-16LE writes two bytes per char, low byte first and with no byte order mark, so "A"
        // becomes the bytes 0x41 0x00.
        fun writeUtf16(text: String, writer: ByteStringWriter) {
            val bytes: ByteArray
            try {
                bytes = text.toByteArray(charset("UTF-16LE"))
            } catch (e: UnsupportedEncodingException) {
                Throwables.propagate(e)
                return
            }
            writer.write(bytes)
        }

        // An ArrayList that already is a ReadOnlyList2 is returned as the same object; any other
        // list is copied through toPersistentSeq.
        fun <T> toReadOnlyList(list: ArrayList<T>): ReadOnlyList2<T> {
            @Suppress("UNCHECKED_CAST")
            val readOnly = list as? ReadOnlyList2<T>
            if (readOnly == null) {
                return toPersistentSeq(list)
            }
            return readOnly
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> toPersistentSeq(iterable: Iterable<T>): PersistentSeq<T> {
            val seq = iterable as? PersistentSeq<T>
            if (seq == null) {
                val seqBuilder = iterable as? PersistentSeqBuilder<T>
                // A builder's build() result is returned directly; if build() gives null, the code
                // falls through to copying.
                val built = seqBuilder?.build()
                if (built == null) {
                    val empty = SmallPersistentSeq.EMPTY
                    // A Collection is added in one addAll call; an empty collection yields a
                    // sequence based on EMPTY.
                    if (iterable is Collection<*>) {
                        return empty.addAll(iterable as Collection<T>) as PersistentSeq<T>
                    }
                    // A plain Iterable has no size up front, so its elements are fed one by one
                    // through a builder and the built result is returned.
                    val builder = empty.builder() as PersistentSeqBuilder<T>
                    CollectionUtils.addAll(builder, iterable)
                    return builder.build()
                }
                return built
            }
            return seq
        }

        @Suppress("UNCHECKED_CAST")
        fun <K, V> toPersistentMap2(map: Map<K, V>): PersistentMap2<K, V> {
            val hashMap = map as? HashPersistentMap<K, V>
            if (hashMap != null) {
                return hashMap
            }
            val mapBuilder = map as? HashPersistentMapBuilder<K, V>
            val built = mapBuilder?.build()
            if (built == null) {
                // putAll keeps the usual map rule that for a duplicate key the later value wins.
                return HashPersistentMap.EMPTY.putAll(map) as PersistentMap2<K, V>
            }
            return built
        }

        // Walks upward from node, first through the rest of its own modifier chain and then
        // through the chains of each parent layout node, calling block for every Lockable whose
        // traverseKey equals key; block returns a Boolean and false ends the whole walk.
        fun visitAncestors(node: ViewVisibilityListener, key: Any, block: Callback1) {
            if (!(node as Modifier2).node.isAttached) {
                Checks.fail("visitAncestors called on an unattached node")
            }
            // The walk starts at the node's parent in its chain, so node itself is never passed to
            // block.
            var current: Modifier2? = (node as Modifier2).node.parent
            var layoutNode: NodeOwner? = NodeUtils.requireLayoutNode(node)
            // Each pass of this loop handles one layout node, looking at it only when the head's
            // aggregate kind set says some node in the chain has the kind bit.
            while (layoutNode != null) {
                // Kind bit 0x40000 marks traversable nodes.
                if (((layoutNode.nodes.head as Modifier2).aggregateChildKindSet and 0x40000) != 0) {
                    // Inside a chain the walk moves toward the head via parent, so nearer
                    // ancestors are visited before farther ones.
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier2? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is Lockable) {
                                    var proceed = true
                                    // A Lockable whose key does not match is skipped with proceed
                                    // left true, so the walk goes on.
                                    if (key == candidate.traverseKey()) {
                                        proceed = block.invoke(candidate) as Boolean
                                    }
                                    // Returning here stops every loop at once, including the climb
                                    // through parent layout nodes.
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is ViewModelBase) {
                                    var delegate: Modifier2? = candidate.delegate
                                    var count = 0
                                    // Delegates are followed through child; only those with the
                                    // kind bit count as candidates.
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            // The first matching delegate is held in candidate;
                                            // when a second appears, the held one and the new one
                                            // go onto the stack and candidate is cleared, and any
                                            // further ones are pushed too.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate the loop re-examines it
                                    // directly without touching the stack; with delegates A, B and
                                    // C all matching they are popped as C, B, A.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // After a Lockable, a node with no matching delegates, or several
                                // pushed delegates, the next pending node is taken from the stack,
                                // and the inner loop ends when none is left.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Moving to the parent layout node restarts the chain walk from that chain's tail,
                // so the whole parent chain is searched from its tail toward the head.
                layoutNode = layoutNode.parent()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode else null
            }
        }

        // Same upward walk as visitAncestors, but a Lockable is passed to block only when both its
        // traverseKey and its runtime class equal those of origin.
        fun visitAncestorsOfSameType(origin: Lockable, block: Callback1) {
            val self = origin as Modifier2
            if (!self.node.isAttached) {
                Checks.fail("visitAncestors called on an unattached node")
            }
            var current: Modifier2? = self.node.parent
            var layoutNode: NodeOwner? = NodeUtils.requireLayoutNode(origin)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as Modifier2).aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier2? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is Lockable) {
                                    var proceed = true
                                    // The class test uses javaClass equality, so a subclass of
                                    // origin's class with the same key is skipped.
                                    if (origin.traverseKey() == candidate.traverseKey() &&
                                        origin.javaClass == candidate.javaClass
                                    ) {
                                        proceed = block.invoke(candidate) as Boolean
                                    }
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is ViewModelBase) {
                                    var delegate: Modifier2? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parent()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode else null
            }
        }

        // Visits the subtree below node depth-first and calls block for every Lockable whose
        // traverseKey equals key; block returns a TraversalDecision that can go on, skip the
        // current subtree or cancel everything.
        fun visitSubtreeIf(node: Modifier2, key: String, block: Callback1) {
            if (!node.node.isAttached) {
                Checks.fail("visitSubtreeIf called on an unattached node")
            }
            // The explicit stack starts with room for 16 entries; pending subtrees are pushed here
            // instead of recursing.
            val stack = NodeStack(arrayOfNulls<Modifier2>(16))
            val self = node.node
            // When node has a child in its own chain the walk starts there; otherwise node's
            // children are pushed directly.
            val firstChild = self.child
            if (firstChild == null) {
                NodeUtils.addChildrenTo(stack, self)
            } else {
                stack.add(firstChild)
            }
            outer@ while (true) {
                var size = stack.size
                if (size == 0) {
                    return
                }
                // Removing the last entry makes the stack last-in first-out, so the walk goes deep
                // before wide.
                size--
                val next = stack.removeAt(size) as Modifier2
                // A popped entry whose aggregate kind set lacks the bit has no matching node below
                // it in its chain, so its chain is not walked, though its children are still
                // pushed.
                if ((next.aggregateChildKindSet and 0x40000) != 0) {
                    var current: Modifier2? = next
                    // The chain is walked toward its end through child, and the walk stops early
                    // at the first node that is not attached.
                    while (current != null && current.isAttached) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier2? = current
                            var delegates: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is Lockable) {
                                    // A non-matching Lockable counts as ContinueTraversal without
                                    // calling block.
                                    val decision: TraversalDecision = if (key == candidate.traverseKey()) {
                                        block.invoke(candidate) as TraversalDecision
                                    } else {
                                        TraversalDecision.ContinueTraversal
                                    }
                                    // CancelTraversal returns at once and leaves everything still
                                    // on either stack unvisited.
                                    if (decision == TraversalDecision.CancelTraversal) {
                                        return
                                    }
                                    // SkipSubtreeAndContinueTraversal abandons the rest of this
                                    // entry's chain and its pending delegates, and because the
                                    // next line is never reached its children are not pushed.
                                    if (decision == TraversalDecision.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is ViewModelBase) {
                                    var delegate: Modifier2? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = NodeStack(arrayOfNulls<Modifier2>(16))
                                                }
                                                if (candidate != null) {
                                                    delegates.add(candidate)
                                                    candidate = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(delegates)
                            }
                        }
                        current = current.child
                    }
                }
                // Children are pushed only after the entry's own chain is done, so a parent's
                // matching nodes are reported before any of its children's.
                NodeUtils.addChildrenTo(stack, next)
            }
        }

        // Same depth-first walk as visitSubtreeIf, but block is called only for a Lockable with
        // the same traverseKey and the same runtime class as origin.
        fun visitSubtreeIfSameType(origin: Lockable, block: Callback1) {
            val self = origin as Modifier2
            if (!self.node.isAttached) {
                Checks.fail("visitSubtreeIf called on an unattached node")
            }
            val stack = NodeStack(arrayOfNulls<Modifier2>(16))
            val root = self.node
            val firstChild = root.child
            if (firstChild == null) {
                NodeUtils.addChildrenTo(stack, root)
            } else {
                stack.add(firstChild)
            }
            outer@ while (true) {
                var size = stack.size
                if (size == 0) {
                    return
                }
                size--
                val next = stack.removeAt(size) as Modifier2
                if ((next.aggregateChildKindSet and 0x40000) != 0) {
                    var current: Modifier2? = next
                    while (current != null && current.isAttached) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier2? = current
                            var delegates: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is Lockable) {
                                    // A Lockable that differs from origin in key or class counts
                                    // as ContinueTraversal, so its children are still visited.
                                    val decision: TraversalDecision =
                                        if (origin.traverseKey() == candidate.traverseKey() &&
                                            origin.javaClass == candidate.javaClass
                                        ) {
                                            block.invoke(candidate) as TraversalDecision
                                        } else {
                                            TraversalDecision.ContinueTraversal
                                        }
                                    if (decision == TraversalDecision.CancelTraversal) {
                                        return
                                    }
                                    if (decision == TraversalDecision.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is ViewModelBase) {
                                    var delegate: Modifier2? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = NodeStack(arrayOfNulls<Modifier2>(16))
                                                }
                                                if (candidate != null) {
                                                    delegates.add(candidate)
                                                    candidate = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(delegates)
                            }
                        }
                        current = current.child
                    }
                }
                NodeUtils.addChildrenTo(stack, next)
            }
        }

        // Shows a sheet that closes through onDismiss and holds five entries wired to onFirst
        // through onFifth; each argument gets a three-bit slot in dirty, holding 4 when the
        // composer reports it changed and 2 when not.
        fun actionsSheet(
            onDismiss: Callback0,
            onFirst: Callback0,
            onSecond: Callback0,
            onThird: Callback0,
            onFourth: Callback0,
            onFifth: Callback0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-965307353)
            var dirty: Int
            // When the caller's changed already has bits in a slot, that argument is not compared
            // again; tagDialog passes 6, so onDismiss is never compared there.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFirst)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecond)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onThird)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFourth)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFifth)) 131072 else 65536)
            }
            // The mask picks bit 0 plus the low bit of each of the six slots; with every argument
            // unchanged dirty holds 2, 16, 128, 1024, 8192 and 65536, which sum to 74898, so the
            // second argument is false.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Only onDismiss's slot is forwarded, as (dirty and 0xe), because it is the
                // sheet's first argument; the five callbacks reach the sheet through the
                // remembered content lambda.
                Popups.sheet(
                    onDismiss, null, null, null, 0.0f, null,
                    ComposableLambdas.rememberLambda(
                        966914255,
                        MenuItemsLambda(onFirst, onSecond, onThird, onFourth, onFifth, 1),
                        composer
                    ),
                    composer,
                    (dirty and 0xe) or 0x180000,
                    62
                )
            } else {
                // When nothing changed, the previous output of this group is kept and no child
                // call runs.
                composer.skipToGroupEnd()
            }
            // A non-null scope gets a lambda built from the same arguments and the caller's
            // changed value, not dirty, so a later restart starts the comparison afresh.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuRestartLambda(onDismiss, onFirst, onSecond, onThird, onFourth, onFifth, changed, 1)
            }
        }

        // Renders items inside a section bound to state; bit 4 of defaults means onItemClick was
        // left at its default and is replaced by null.
        fun panelList(
            state: PanelState,
            items: List<*>,
            onItemClick: Callback2?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-2009637549)
            // state and items are always compared, by equality via changed, into slots 0 and 1.
            var dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changed(items)) 32 else 16)
            val clickDefaulted = defaults and 4
            if (clickDefaulted != 0) {
                // A defaulted onItemClick sets both bits of slot 2, 128 and 256, so the slot never
                // looks unchanged.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 256 else 128)
            }
            // click is the value actually used and also the one stored for a restart, so a
            // defaulted click restarts as null.
            val click: Callback2?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (clickDefaulted != 0) {
                    click = null
                } else {
                    click = onItemClick
                }
                Panels.section(
                    state, 0, 2,
                    ComposableLambdas.rememberLambda(1776513609, PairContentLambda(22, click, items), composer),
                    composer,
                    (dirty and 0xe) or 0xc00,
                    2
                )
            } else {
                composer.skipToGroupEnd()
                // When skipped, click keeps onItemClick so the restart lambda still receives the
                // caller's value.
                click = onItemClick
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PanelRestartLambda(state, items, click, changed, defaults, 5, false)
            }
        }

        // Shows label and action inside a card built with modifier; only action is compared by the
        // composer.
        fun labeledCard(label: String, action: CardAction, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1471896625)
            // label and modifier get no comparison here, so their slots hold only what the caller
            // put in changed.
            val dirty = changed or (if (composer.changed(action)) 32 else 16)
            // The mask needs the low bit of slots 0 and 2, which only changed can supply; with
            // changed = 0 and action unchanged, dirty is 16 and (16 and 0x93) is 16, not 146, so
            // the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                Cards.card(
                    modifier, 0L, 0L, null, 0.0f, null,
                    ComposableLambdas.rememberLambda(-528577624, PairContentLambda(24, label, action), composer),
                    composer, 12582918, 126
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TripleRestartLambda(label, action, modifier, changed, 11)
            }
        }

        // Builds a column holding a row with title and subtitle, followed by detail underneath;
        // slot 0 is title, 1 subtitle, 2 detail and 3 modifier, whatever the order of the
        // parameters.
        fun infoBlock(
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier,
            title: String,
            subtitle: String,
            detail: String
        ) {
            composer.startRestartGroup(-1619784172)
            // title is always compared; subtitle and detail are compared only when the caller left
            // their slots empty.
            var titleDirty = (if (composer.changed(title)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                titleDirty = titleDirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            // modifier is always compared by equality into slot 3, with 2048 for changed and 1024
            // for unchanged.
            val dirty = (if ((changed and 0x180) == 0) titleDirty or (if (composer.changed(detail)) 256 else 128) else titleDirty) or
                (if (composer.changed(modifier)) 2048 else 1024)
            // 0x493 covers bit 0 and the low bit of four slots; all four unchanged gives 2 + 16 +
            // 128 + 1024 = 1170, the only value that lets the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The column measure policy, key hash, locals and materialized modifier are all
                // read before the node starts, then written into it in a fixed order.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodeOps.Constructor
                // The node is created while inserting and reused otherwise, and every setter after
                // this call applies to that node until the matching end.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodeOps.SetMeasurePolicy
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                val setLocals = UiNodeOps.SetLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = UiNodeOps.SetKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                val initBlock = UiNodeOps.InitBlock
                NodeUpdater.init(composer, initBlock)
                val setModifier = UiNodeOps.SetModifier
                NodeUpdater.set(setModifier, composer, columnModifier)
                val centerVertically = Alignments.CenterVertically
                // The row centers its children vertically and starts from the leading edge; base
                // is BaseModifier.INSTANCE, so the row gets no modifier of its own.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val base = BaseModifier.INSTANCE
                val rowModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                // One helper sets the key hash and runs the init block for the row, the same two
                // steps the column does in separate calls.
                NodeHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initBlock)
                NodeUpdater.set(setModifier, composer, rowModifier)
                val titleStyle = UiKit.typography(composer).title
                val weight = FontWeight2.Medium
                // title's slot is passed as (dirty and 0xe) because the text is the first argument
                // of TextViews.text.
                TextViews.text(
                    title, null, UiKit.colors(composer).primaryText, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, (dirty and 0xe) or 0x180000, 0, 131002
                )
                Spacers.spacer(composer, SizeModifiers.width(base, 2.0f))
                val bodyStyle = UiKit.typography(composer).body
                val secondaryColor = UiKit.colors(composer).secondaryText
                // subtitle's slot is moved from bits 4–6 down to bits 1–3 by shifting right by 3
                // and gets 4 of bottom padding so it sits lower than the title.
                TextViews.text(
                    subtitle, PaddingModifiers.paddingDefault(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), secondaryColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 131064
                )
                // This end closes the row, so the detail text that follows is placed in the column
                // below it.
                composer.end(true)
                val captionStyle = UiKit.typography(composer).caption
                // detail's slot is moved down from bits 7–9 by shifting right by 6.
                TextViews.text(
                    detail, null, UiKit.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, (dirty shr 6) and 0xe, 0, 131066
                )
                // This end closes the column started above; the two node starts and ends must stay
                // paired.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoBlockRestartLambda(title, subtitle, detail, modifier, changed)
            }
        }

        // Renders items in a full-width list with 16 of horizontal padding and routes selection to
        // onSelect.
        fun itemColumn(items: List<*>, onSelect: Callback2, modifier: UiModifier, composer: UiComposer, changed: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(-741961736)
            // The modifier slot is forced to 0x180, both of its bits, without asking the composer.
            val dirty = (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16) or 0x180
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = BaseModifier.INSTANCE
                val listModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2)
                val itemsDirty = dirty and 0xe
                // The remembered content lambda is rebuilt when onSelect's slot equals 32 or
                // items' slot equals 4, that is, when either was reported as changed.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (itemsDirty == 4) 1 else 0)
                var content = composer.rememberedValue()
                // ComposerSentinels.EMPTY marks a slot that has never been filled, so the first
                // run always builds the lambda.
                if (invalid != 0 || content === ComposerSentinels.EMPTY) {
                    content = ListItemsLambda(2, onSelect, items)
                    composer.updateRememberedValue(content)
                }
                // items' slot goes along as itemsDirty so the list can tell whether items changed.
                ItemLists.render(itemsDirty, content as Callback1, composer, listModifier, items)
                currentModifier = base
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TripleRestartLambda(items, onSelect, currentModifier, changed)
            }
        }

        // Sets up a vertical lazy column from state, layoutState and content, filling in default
        // fling and overscroll behaviours when the caller did not supply them.
        fun lazyList(
            state: ListState2,
            modifier: UiModifier,
            layoutState: ListLayoutState,
            padding: ContentPadding2,
            extraSpacing: Float,
            arrangement: SpacedArrangement,
            fling: FlingBehavior2,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect2,
            content: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            var scrollEnabled = userScrollEnabled
            composer.startRestartGroup(-578931208)
            // Only state, modifier and layoutState are compared here; 0x16406000 presets bits in
            // several later slots, and the other slots hold only what changed brings.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(layoutState)) 256 else 128) or 0x16406000
            val contentDirty: Int
            // content does not fit in dirty, so its comparison lives in a second mask where 4
            // means changed and 2 means unchanged.
            if (composer.changedInstance(content)) {
                contentDirty = 4
            } else {
                contentDirty = 2
            }
            val resolvedOverscroll: OverscrollEffect2
            val resolvedFling: FlingBehavior2
            // The body runs unless bit 0 is clear, every slot in dirty shows unchanged, and
            // contentDirty is exactly 2.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (contentDirty and 3) != 2)) {
                composer.startDefaults()
                val empty = ComposerSentinels.EMPTY
                val resolvedDirty: Int
                // When the caller flags bit 0 and the defaults are still valid, the defaults group
                // is skipped and the passed fling and overscroll are used unchanged.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedDirty = dirty and 0x8e3fffff.toInt()
                    resolvedFling = fling
                    resolvedOverscroll = overscroll
                } else {
                    // A new DefaultFling is made only when the decay object changes or the slot is
                    // still empty, so the same fling survives across runs.
                    val decay = Decays.remember(composer)
                    val decayChanged = composer.changed(decay)
                    var remembered = composer.rememberedValue()
                    if (decayChanged || remembered === empty) {
                        remembered = DefaultFling(decay)
                        composer.updateRememberedValue(remembered)
                    }
                    resolvedFling = remembered as DefaultFling
                    resolvedOverscroll = Overscrolls.remember(composer)
                    // Both branches clear bits 22–24 and 28–30 of dirty before it is forwarded.
                    resolvedDirty = dirty and 0x8e3fffff.toInt()
                    scrollEnabled = true
                }
                composer.endDefaults()
                val orientation = LayoutOrientation.Vertical
                val spacing = arrangement.spacing()
                // 0x1b0 fills slots 1 and 2 of this local mask, leaving state's slot as the one
                // that matters for the provider.
                val stateDirty = (resolvedDirty and 0xe) or 0x1b0
                // A slot value of 0 means unknown, so (0 xor 6) = 6 > 4 leads to asking
                // composer.changed(state); a slot of 4 means changed; 2 means unchanged and keeps
                // the old provider.
                val invalid = if (((stateDirty and 0xe) xor 6) > 4 && composer.changed(state) || (stateDirty and 6) == 4) 1 else 0
                var provider = composer.rememberedValue()
                // The provider is built once from padding, state and arrangement and replaced only
                // when state changes by the test above.
                if (invalid != 0 || provider === empty) {
                    provider = LazyItemsSource(ItemProviderLambda(padding, state, arrangement))
                    composer.updateRememberedValue(provider)
                }
                // Slots are moved to match lazyColumn's parameter order: layoutState's slot shifts
                // right by 6 into slot 0, modifier's shifts left by 6 into slot 3, so a changed
                // modifier's 32 becomes 2048.
                LazyLists.lazyColumn(
                    layoutState, orientation, provider as LazyItemsSource, modifier, padding, resolvedFling, scrollEnabled,
                    resolvedOverscroll, extraSpacing, spacing, content, composer,
                    ((resolvedDirty shl 6) and 0x1c00) or (((resolvedDirty shr 6) and 0xe) or 0x30) or 0x30c36000,
                    (contentDirty shl 3) and 0x70
                )
            } else {
                composer.skipToGroupEnd()
                resolvedFling = fling
                resolvedOverscroll = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestartLambda(
                    state, modifier, layoutState, padding, extraSpacing, arrangement, resolvedFling, scrollEnabled,
                    resolvedOverscroll, content, changed
                )
            }
        }

        // Shows a titled section whose heading is "TOP5 " followed by title, with items and unit
        // rendered by the content lambda.
        fun topFiveSection(title: String, items: List<*>, unit: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1175592678)
            // title is not compared, so its slot holds only what the caller put in changed; with
            // changed = 0 the body always runs.
            val dirty = (if (composer.changed(items)) 32 else 16) or changed or (if (composer.changed(unit)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // For title "Sales" the heading becomes "TOP5 Sales".
                Sections.titled(
                    "TOP5 " + title,
                    ComposableLambdas.rememberLambda(-1168695149, PairContentLambda(29, items, unit), composer),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TripleRestartLambda(title, items, unit, changed, 28)
            }
        }

        // Lays out the insert page around a surface and keeps a remembered expanded flag that a
        // back press can act on; each of the nine value parameters gets a three-bit slot in dirty.
        fun insertScreen(
            pageState: PageState,
            query: String,
            items: PersistentSeq<*>,
            messages: MessageHost,
            onBack: Callback0,
            onInsert: Callback0,
            onSearch: Callback1,
            onRequest: Callback0,
            onPick: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(100906285)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When bit 8 of changed is set, pageState is compared by identity with
                // changedInstance instead of by equality with changed.
                val pageChanged = if ((changed and 8) == 0) composer.changed(pageState) else composer.changedInstance(pageState)
                dirty = (if (pageChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(query)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // items uses bit 0x200 of changed the same way to choose identity over equality.
                val itemsChanged = if ((changed and 0x200) == 0) composer.changed(items) else composer.changedInstance(items)
                dirty = dirty or (if (itemsChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(messages)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInsert)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSearch)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRequest)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPick)) 67108864 else 33554432)
            }
            // The mask covers bit 0 and the low bit of all nine slots; everything unchanged gives
            // 0x2492492, which is 38347922.
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // expanded is created once with false and then kept, so its value survives later
                // runs of this function.
                if (remembered === empty) {
                    remembered = States.mutableOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(remembered)
                }
                val expanded = remembered as MutableValue
                // focus is read from UiLocals.LocalFocus and both the back callback and the screen
                // content close over it.
                val focus = composer.consume(UiLocals.LocalFocus) as FocusControl
                val expandedValue = expanded.getValue() as Boolean
                val focusChanged = composer.changedInstance(focus)
                var backCallback = composer.rememberedValue()
                // The back callback is rebuilt only when the focus object changes; it captures
                // focus and the expanded state, not their current values.
                if (focusChanged || backCallback === empty) {
                    backCallback = BackCallbackLambda(focus, expanded, 9)
                    composer.updateRememberedValue(backCallback)
                }
                // The back handler is enabled with expanded's current value, so it intercepts back
                // only while expanded reads true.
                BackHandlers.handle(expandedValue, backCallback as Callback0, composer, 0, 0)
                // All other parameters are captured by the remembered screen content lambda, which
                // is where the query, list and buttons are drawn.
                Surfaces.surface(
                    null,
                    ComposableLambdas.rememberLambda(
                        1492740042,
                        ScreenContentLambda(query, pageState, onSearch, expanded, onBack, messages, onInsert, focus, onRequest, items, onPick),
                        composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestartLambda(
                    pageState, query, items, messages, onBack, onInsert, onSearch, onRequest, onPick, changed, 1
                )
            }
        }

        // Collects the view model's flows into state and forwards their current values, plus
        // callbacks bound to the view model, into insertScreen.
        fun insertRoute(
            viewModel: InsertViewModel,
            onBack: Callback0,
            onPicked: Callback2,
            onEvent: Callback2,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1447709471)
            // Every argument is compared by identity with changedInstance into slots 0 to 3.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onPicked)) 256 else 128) or
                (if (composer.changedInstance(onEvent)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // A messages host is taken from the remembered slot when one is there, otherwise
                // produced by MessageHosts.remember.
                val messages = (if (remembered === empty) MessageHosts.remember(composer) else remembered) as MessageHost
                // Each FlowStates.collect result is a state object whose getValue is read further
                // down.
                val query = FlowStates.collect(viewModel.queryFlow, composer, 0)
                val pageState = FlowStates.collect(viewModel.stateFlow, composer, 0)
                val items = FlowStates.collect(viewModel.itemsFlow, composer, 0)
                UiKit.bindMessages(messages, viewModel.messageFlow, composer, 6)
                val viewModelDirty = dirty and 0xe
                // The effect is rebuilt when onEvent's slot is 2048, meaning changed, or the view
                // model differs from last time.
                val effectInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if (viewModelDirty != 4 && !composer.changedInstance(viewModel)) 0 else 1)
                var effect = composer.rememberedValue()
                if (effectInvalid != 0 || effect === empty) {
                    effect = EffectLambda(viewModel, onEvent, null, 21)
                    composer.updateRememberedValue(effect)
                }
                // The effect is launched with EffectKeys.ONCE as its key, so a rebuilt effect
                // lambda does not by itself restart it.
                SharedFunctions.launchedEffect(effect as Callback2, composer, EffectKeys.ONCE)
                val pageValue = pageState.getValue() as PageState
                val queryValue = query.getValue() as String
                val itemsValue = items.getValue() as PersistentSeq<*>
                // When the view model's slot already says changed, the reference is rebuilt
                // without another comparison; otherwise changedInstance decides.
                val insertInvalid = if (viewModelDirty != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var insertRef = composer.rememberedValue()
                if (insertInvalid != 0 || insertRef === empty) {
                    // Each bound reference calls the named method on this viewModel, so a new view
                    // model needs new references, which the checks above provide.
                    val reference = BoundMethodRef0(0, viewModel, InsertViewModel::class.java, "onInsertClick", "onInsertClick()V", 0, 28)
                    composer.updateRememberedValue(reference)
                    insertRef = reference
                }
                val onInsert = insertRef as Callback0
                val searchInvalid = if (viewModelDirty != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var searchRef = composer.rememberedValue()
                if (searchInvalid != 0 || searchRef === empty) {
                    searchRef = BoundMethodRef1(1, viewModel, InsertViewModel::class.java, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 13)
                    composer.updateRememberedValue(searchRef)
                }
                val onSearch = searchRef as Callback1
                val requestInvalid = if (viewModelDirty != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var requestRef = composer.rememberedValue()
                if (requestInvalid != 0 || requestRef === empty) {
                    requestRef = BoundMethodRef0(0, viewModel, InsertViewModel::class.java, "onRequest", "onRequest()V", 0, 29)
                    composer.updateRememberedValue(requestRef)
                }
                val onRequest = requestRef as Callback0
                // (dirty and 0x380) equal to 256 means onPicked's slot holds 4, that is, onPicked
                // changed.
                val pickedChanged = (dirty and 0x380) == 256
                val pickInvalid = composer.changed(pageState) or pickedChanged
                var pick = composer.rememberedValue()
                if (pickInvalid || pick === empty) {
                    pick = StateCallbackLambda(onPicked, pageState, 1)
                    composer.updateRememberedValue(pick)
                }
                // onBack's slot is moved from bits 4–6 up to bits 13–15 by shifting left by 9, so
                // 16 becomes 8192 and 32 becomes 16384, matching insertScreen's slot 4; 0xc00
                // fills the messages slot.
                insertScreen(
                    pageValue, queryValue, itemsValue, messages, onBack, onInsert, onSearch, onRequest, pick as Callback1,
                    composer, ((dirty shl 9) and 0xe000) or 0xc00
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuadRestartLambda(changed, 14, viewModel, onBack, onPicked, onEvent)
            }
        }

        // Chooses which dialog to show from the subtype of dialog, each inside its own replace
        // group, and routes results to onAction and closing to onDismiss.
        fun tagDialog(
            dialog: TagDialogState,
            mode: TagMode,
            onDismiss: Callback0,
            onAction: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(216011365)
            // mode is compared by its ordinal and onAction by identity; onDismiss gets no
            // comparison, so its slot holds only what changed brings.
            val dirty = changed or (if (composer.changed(dialog)) 4 else 2) or (if (composer.changedInt(mode.ordinal)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val isModeDialog = dialog is ModeDialog
                val empty = ComposerSentinels.EMPTY
                // Each branch opens a replace group with its own key, so switching dialog type
                // replaces the previous branch's content instead of reusing it.
                if (isModeDialog) {
                    composer.startReplaceGroup(1428497980)
                    // The select callback is rebuilt only when onAction's slot shows changed.
                    val invalid = if ((dirty and 0x1c00) != 2048) 0 else 1
                    var onSelect = composer.rememberedValue()
                    if (invalid != 0 || onSelect === empty) {
                        onSelect = ForwardLambda(onAction, 22)
                        composer.updateRememberedValue(onSelect)
                    }
                    // Shifting right by 3 and masking with 0x7e moves mode's and onDismiss's slots
                    // into modeSheet's first two slots, matching its parameter order.
                    modeSheet(mode, onDismiss, onSelect as Callback1, composer, (dirty shr 3) and 0x7e)
                    composer.end(false)
                } else if (dialog is ActionsDialog) {
                    composer.startReplaceGroup(1428505723)
                    val actionDirty = dirty and 0x1c00
                    val dialogDirty = dirty and 0xe
                    // Each of the five action callbacks is rebuilt when onAction changed or when
                    // dialog's slot shows changed, since each one captures both.
                    val firstInvalid = (if (actionDirty == 2048) 1 else 0) or (if (dialogDirty != 4) 0 else 1)
                    var first = composer.rememberedValue()
                    if (firstInvalid != 0 || first === empty) {
                        first = TagActionLambda(onAction, dialog, 3)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Callback0
                    val secondInvalid = (if (actionDirty == 2048) 1 else 0) or (if (dialogDirty != 4) 0 else 1)
                    var second = composer.rememberedValue()
                    if (secondInvalid != 0 || second === empty) {
                        second = TagActionLambda(onAction, dialog, 4)
                        composer.updateRememberedValue(second)
                    }
                    val onSecond = second as Callback0
                    val thirdInvalid = (if (actionDirty == 2048) 1 else 0) or (if (dialogDirty != 4) 0 else 1)
                    var third = composer.rememberedValue()
                    if (thirdInvalid != 0 || third === empty) {
                        third = TagActionLambda(onAction, dialog, 0)
                        composer.updateRememberedValue(third)
                    }
                    val onThird = third as Callback0
                    val fourthInvalid = (if (actionDirty == 2048) 1 else 0) or (if (dialogDirty != 4) 0 else 1)
                    var fourth = composer.rememberedValue()
                    if (fourthInvalid != 0 || fourth === empty) {
                        fourth = TagActionLambda(onAction, dialog, 1)
                        composer.updateRememberedValue(fourth)
                    }
                    val onFourth = fourth as Callback0
                    val fifthInvalid = (if (actionDirty == 2048) 1 else 0) or (if (dialogDirty != 4) 0 else 1)
                    var fifth = composer.rememberedValue()
                    if (fifthInvalid != 0 || fifth === empty) {
                        fifth = TagActionLambda(onAction, dialog, 2)
                        composer.updateRememberedValue(fifth)
                    }
                    // A changed value of 6 fills both bits of actionsSheet's first slot, so
                    // actionsSheet does not compare onDismiss itself.
                    actionsSheet(onDismiss, onFirst, onSecond, onThird, onFourth, fifth as Callback0, composer, 6)
                    composer.end(false)
                } else if (dialog is VideoDialog) {
                    composer.startReplaceGroup(1428528938)
                    val kind = MediaKind.VIDEO
                    val invalid = if ((dirty and 0x1c00) != 2048) 0 else 1
                    var onPicked = composer.rememberedValue()
                    if (invalid != 0 || onPicked === empty) {
                        // The picked callback captures onDismiss and onAction but is keyed only on
                        // onAction's slot, so a new onDismiss alone keeps the old callback.
                        onPicked = PairActionLambda(3, onDismiss, onAction)
                        composer.updateRememberedValue(onPicked)
                    }
                    MediaPickers.pickerDialog(kind, onDismiss, onPicked as Callback0, composer, 54)
                    composer.end(false)
                } else if (dialog is RenameDialog) {
                    composer.startReplaceGroup(1428537787)
                    // The current name is read from the dialog and offered as the text field's
                    // starting value.
                    val currentName = dialog.currentName
                    val invalid = if ((dirty and 0x1c00) != 2048) 0 else 1
                    var onRename = composer.rememberedValue()
                    if (invalid != 0 || onRename === empty) {
                        onRename = RenameLambda(11, onDismiss, onAction)
                        composer.updateRememberedValue(onRename)
                    }
                    InputDialogs.textInput(
                        "\u4fee\u6539\u6807\u7b7e\u540d", "\u65b0\u540d\u79f0", currentName, null, null, onDismiss,
                        onRename as Callback1, composer, 196662, 24
                    )
                    composer.end(false)
                } else {
                    // HiddenDialog shows nothing but still opens and closes an empty group; any
                    // other subtype throws through ComposeErrors.unexpectedBranch.
                    if (dialog !is HiddenDialog) {
                        throw ComposeErrors.unexpectedBranch(composer, 1428497659, false)
                    }
                    composer.startReplaceGroup(1428547625)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuadRestartLambda(changed, 29, dialog, mode, onDismiss, onAction)
            }
        }

        // Shows a sheet whose content lets the user pick a mode, reporting the pick through
        // onSelect.
        fun modeSheet(mode: TagMode, onDismiss: Callback0, onSelect: Callback1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1081633521)
            var dirty: Int
            if ((changed and 6) == 0) {
                // mode is compared by ordinal through changedInt, so two values with the same
                // ordinal count as unchanged.
                dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Only onDismiss's slot, shifted down by 3 from bits 4–6, is forwarded, because
                // onDismiss is the sheet's first argument.
                Popups.sheet(
                    onDismiss, null, null, null, 0.0f, null,
                    ComposableLambdas.rememberLambda(-1002694839, SheetContentLambda(1, onSelect, mode), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x180000,
                    62
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetRestartLambda(mode, onDismiss, onSelect, changed, 1)
            }
        }

        // Wraps the editor in a surface whose content lambda receives state and all eight
        // callbacks; each argument is compared by identity into its own slot.
        fun editorScreen(
            state: EditorState,
            onBack: Callback0,
            onNameChange: Callback1,
            onNoteChange: Callback1,
            onConfirm: Callback0,
            onTagSelect: Callback1,
            onDateSelect: Callback1,
            onTimeSelect: Callback1,
            onDelete: Callback0,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1309947953)
            // Every slot is filled by the composer here, and the caller's changed is simply or-ed
            // in on top.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onNameChange)) 256 else 128) or
                (if (composer.changedInstance(onNoteChange)) 2048 else 1024) or
                (if (composer.changedInstance(onConfirm)) 16384 else 8192) or
                (if (composer.changedInstance(onTagSelect)) 131072 else 65536) or
                (if (composer.changedInstance(onDateSelect)) 1048576 else 524288) or
                (if (composer.changedInstance(onTimeSelect)) 8388608 else 4194304) or
                (if (composer.changedInstance(onDelete)) 67108864 else 33554432)
            // Nine slots plus bit 0 are checked; all unchanged gives 0x2492492, which equals
            // 38347922.
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                Surfaces.surface(
                    null,
                    ComposableLambdas.rememberLambda(
                        -1065936366,
                        EditorScreenLambda(state, onNameChange, onNoteChange, onTagSelect, onConfirm, onDateSelect, onDelete, onTimeSelect, onBack),
                        composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the arguments in the function's own order together with
                // the caller's changed value.
                scope.updateBlock = EditorScreenLambda(
                    state, onBack, onNameChange, onNoteChange, onConfirm, onTagSelect, onDateSelect, onTimeSelect, onDelete, changed
                )
            }
        }

        // Draws a full-width row with an hours number and unit and a minutes number and unit,
        // leaving out any part whose text is blank.
        fun durationText(hours: String, minutes: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1809533859)
            val dirty = changed or (if (composer.changed(hours)) 4 else 2) or (if (composer.changed(minutes)) 32 else 16)
            // 0x13 covers bit 0 and the low bit of both slots; both unchanged gives 2 + 16 = 18,
            // the only value that allows a skip.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val base = BaseModifier.INSTANCE
                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val centerVertically = Alignments.CenterVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = UiNodeOps.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.SetMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(UiNodeOps.SetLocals, composer, locals)
                NodeUpdater.set(UiNodeOps.SetKeyHash, composer, keyHash)
                NodeUpdater.init(composer, UiNodeOps.InitBlock)
                NodeUpdater.set(UiNodeOps.SetModifier, composer, materialized)
                // With hours "2" and minutes "" only the hours number and its unit are drawn.
                if (!TextChecks.isBlank(hours)) {
                    composer.startReplaceGroup(655780396)
                    val theme = ThemeLocals.LocalTheme
                    // The headline style is copied with a medium weight for the number, while the
                    // unit uses the label style with 8 of bottom padding.
                    val numberStyle = TextStyle2.copyDefault(
                        (composer.consume(theme) as ThemeValues).typography.headline, 0L, 0L, FontWeight2.Medium,
                        null, null, 0L, 0L, null, 16777211
                    )
                    TextViews.text(
                        hours, null, (composer.consume(theme) as ThemeValues).colors.primaryText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, numberStyle, composer, dirty and 0xe, 0, 131066
                    )
                    Spacers.spacer(composer, SizeModifiers.width(base, 2.0f))
                    val unitStyle = (composer.consume(theme) as ThemeValues).typography.label
                    val unitColor = (composer.consume(theme) as ThemeValues).colors.secondaryText
                    TextViews.text(
                        "\u5c0f\u65f6", PaddingModifiers.paddingDefault(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), unitColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 54, 0, 131064
                    )
                    composer.end(false)
                } else {
                    // An empty replace group in the blank case keeps the group structure the same
                    // shape in both branches.
                    composer.startReplaceGroup(656331049)
                    composer.end(false)
                }
                if (!TextChecks.isBlank(minutes)) {
                    composer.startReplaceGroup(656385919)
                    // The 8-wide spacer separating hours from minutes appears only when hours is
                    // drawn too, so a minutes-only row starts with the number.
                    if (!TextChecks.isBlank(hours)) {
                        composer.startReplaceGroup(656403682)
                        Spacers.spacer(composer, SizeModifiers.width(base, 8.0f))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(656471913)
                        composer.end(false)
                    }
                    val theme = ThemeLocals.LocalTheme
                    val numberStyle = TextStyle2.copyDefault(
                        (composer.consume(theme) as ThemeValues).typography.headline, 0L, 0L, FontWeight2.Medium,
                        null, null, 0L, 0L, null, 16777211
                    )
                    TextViews.text(
                        minutes, null, (composer.consume(theme) as ThemeValues).colors.primaryText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, numberStyle, composer, (dirty shr 3) and 0xe, 0, 131066
                    )
                    Spacers.spacer(composer, SizeModifiers.width(base, 2.0f))
                    val unitStyle = (composer.consume(theme) as ThemeValues).typography.label
                    TextViews.text(
                        "\u5206\u949f", PaddingModifiers.paddingDefault(base, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                        (composer.consume(theme) as ThemeValues).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, unitStyle, composer, 54, 0, 131064
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(657041321)
                    composer.end(false)
                }
                // This end closes the row node begun above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DurationRestartLambda(changed, 5, hours, minutes)
            }
        }

        /**
         * Returns true when [toBeEvaluated] beats [bestCandidate] as the next focus target from [rect].
         */
        fun isBestCandidate(
            direction: Int,
            rect: Rect,
            toBeEvaluated: Rect,
            bestCandidate: Rect,
        ): Boolean {
            // toBeEvaluated wins only when it lies within rect's beam for this direction and the
            // current best does not.
            val toBeEvaluatedOverlaps = overlapsInDirection(direction, rect, toBeEvaluated)
            if (!overlapsInDirection(direction, rect, bestCandidate) && toBeEvaluatedOverlaps) {
                // For FOCUS_LEFT the check is whether rect's left edge is before the best
                // candidate's right edge; the other directions test the matching edges.
                when (direction) {
                    View.FOCUS_LEFT -> {
                        if (rect.left < bestCandidate.right) {
                            return true
                        }
                    }
                    View.FOCUS_UP -> {
                        if (rect.top < bestCandidate.bottom) {
                            return true
                        }
                    }
                    View.FOCUS_RIGHT -> {
                        if (rect.right > bestCandidate.left) {
                            return true
                        }
                    }
                    View.FOCUS_DOWN -> {
                        if (rect.bottom > bestCandidate.top) {
                            return true
                        }
                    }
                    else -> {
                        Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        return false
                    }
                }
                // For FOCUS_LEFT and FOCUS_RIGHT every path past the beam test returns true; the
                // distance comparison below runs only for up and down.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    // For FOCUS_UP with rect 0,100,50,150, toBeEvaluated 0,40,50,80 and best
                    // 60,0,100,30, the distance is 100 - 80 = 20 and the far edge is 100 - 0 =
                    // 100.
                    val distance = distanceInDirection(direction, rect, toBeEvaluated)
                    val farEdgeDistance: Int = when (direction) {
                        View.FOCUS_LEFT -> rect.left - bestCandidate.left
                        View.FOCUS_UP -> rect.top - bestCandidate.top
                        View.FOCUS_RIGHT -> bestCandidate.right - rect.right
                        View.FOCUS_DOWN -> bestCandidate.bottom - rect.bottom
                        else -> {
                            Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            return false
                        }
                    }
                    // In that example 20 is below 100, so toBeEvaluated wins; max with 1 keeps the
                    // bar at least 1 when the far-edge distance is zero or negative.
                    if (distance >= Math.max(1, farEdgeDistance)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // Tests whether r2 falls within r1's beam: the vertical spans are compared for left and
        // right, the horizontal spans for up and down.
        fun overlapsInDirection(direction: Int, r1: Rect, r2: Rect): Boolean {
            when (direction) {
                // The comparisons are inclusive, so rects that only share an edge, such as r1 from
                // top 0 to 50 and r2 starting at top 50, count as overlapping.
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> return r2.bottom >= r1.top && r2.top <= r1.bottom
                View.FOCUS_UP, View.FOCUS_DOWN -> return r2.right >= r1.left && r2.left <= r1.right
                else -> {
                    Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
        }

        // With a parent, the box is the parent's local bounding box of coordinates with clipping
        // on; without one, it is 0,0 to the packed size.
        fun boundsInParent(coordinates: OwnerHost): FrameSample {
            val parent = coordinates.parentCoordinates()
            if (parent != null) {
                return parent.localBoundingBoxOf(coordinates, true)
            }
            // The size holds the width in its high 32 bits and the height in its low 32 bits, both
            // read as integers and turned into floats.
            return FrameSample(
                0.0f,
                0.0f,
                (coordinates.size() shr 32).toInt().toFloat(),
                (coordinates.size() and 0xffffffffL).toInt().toFloat()
            )
        }

        /**
         * Bounds of [view] in window coordinates, optionally clipped to the root's size.
         */
        fun visibleBoundsOf(
            view: OwnerHost,
            clipBounds: Boolean,
        ): FrameSample {
            // All clamping uses the root's size, and the root is also what maps the corners into
            // window coordinates.
            val root = findRootCoordinates(view)
            val rootWidth = (root.size() shr 32).toInt().toFloat()
            val rootHeight = (root.size() and 0xffffffffL).toInt().toFloat()
            val bounds = root.localBoundingBoxOf(view, clipBounds)
            var left = bounds.left
            var clampedBottom = 0.0f
            // With clipBounds each edge is clamped into the root's range: for bounds -10,5,300,900
            // and a 200 by 800 root the result is 0,5,200,800.
            if (clipBounds) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > rootWidth) {
                    left = rootWidth
                }
            }
            var top = bounds.top
            if (clipBounds) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > rootHeight) {
                    top = rootHeight
                }
            }
            var right = bounds.right
            if (clipBounds) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > rootWidth)) right else rootWidth
            }
            var bottom = bounds.bottom
            // A bottom below zero leaves clampedBottom at 0, which gives the same result as
            // clamping to zero.
            if (clipBounds) {
                if (!(bottom < 0.0f)) {
                    clampedBottom = bottom
                }
                bottom = if (!(clampedBottom > rootHeight)) clampedBottom else rootHeight
            }
            // A box that collapses to zero width or height after clamping returns FrameSample.Zero
            // without any window mapping.
            if (left == right || top == bottom) {
                return FrameSample.Zero
            }
            // Each corner is packed with x in the high 32 bits and y in the low 32 bits before
            // being mapped.
            val topLeft = root.localToWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val topRight = root.localToWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = root.localToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            val leftBits = left.toRawBits().toLong()
            val bottomLeft = root.localToWindow((bottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val topLeftX = Float.fromBits((topLeft shr 32).toInt())
            val topRightX = Float.fromBits((topRight shr 32).toInt())
            val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
            val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
            // All four corners are mapped and the smallest and largest x and y kept, so the result
            // is the axis-aligned box around the mapped corners even if the mapping rotates or
            // flips them.
            val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
            val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
            val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
            val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
            val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
            val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
            val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
            return FrameSample(minX, minY, maxX, maxY)
        }

        /**
         * Builds a JVM-style signature: flag 2 adds the name, flag 1 adds the return type.
         */
        fun methodSignature(descriptor: FunctionDescriptor2, flags: Int): String {
            // With flags 3, a function foo with one Int parameter returning non-null Unit gives
            // "foo(", then the mapped Int type, then ")V".
            val withReturnType = if ((flags and 1) != 0) 1 else 0
            val withName = if ((flags and 2) != 0) 1 else 0
            val builder = StringBuilder()
            if (withName != 0) {
                val name: String
                // Constructors are named "<init>", the JVM name for a constructor; any other
                // descriptor is cast to NamedDescriptor to get its name.
                if (descriptor is ConstructorDescriptor2) {
                    name = "<init>"
                } else {
                    name = (descriptor as NamedDescriptor).getName().asString()
                }
                builder.append(name)
            }
            builder.append("(")
            // An extension receiver is written before the value parameters, as the first parameter
            // of the signature.
            val receiver = descriptor.extensionReceiverParameter()
            val writerFactory = SignatureWriterFactory.INSTANCE
            if (receiver != null) {
                val type = receiver.type()
                builder.append(SharedFunctions.mapSignatureType(type, TypeMappingModes.DEFAULT, writerFactory) as JvmType2)
            }
            @Suppress("UNCHECKED_CAST")
            for (parameter in descriptor.valueParameters() as List<ValueParameter2>) {
                val type = parameter.type()
                builder.append(SharedFunctions.mapSignatureType(type, TypeMappingModes.DEFAULT, writerFactory) as JvmType2)
            }
            builder.append(")")
            // Constructors always end in "V"; other callables go through the Unit check below.
            if (withReturnType != 0) {
                if (descriptor !is ConstructorDescriptor2) {
                    val returnType = descriptor.returnType()
                    // A Unit return maps to "V" only when it is not nullable and the descriptor is
                    // not a PropertyGetter2; otherwise the mapped type is written as for any other
                    // return.
                    if (TypeChecks.isType(returnType, StandardNames2.UNIT)) {
                        val unitType = descriptor.returnType()
                        if (!TypeUtils2.isMarkedNullable(unitType) && descriptor !is PropertyGetter2) {
                            builder.append("V")
                        } else {
                            builder.append(
                                SharedFunctions.mapSignatureType(descriptor.returnType(), TypeMappingModes.DEFAULT, writerFactory) as JvmType2
                            )
                        }
                    } else {
                        builder.append(
                            SharedFunctions.mapSignatureType(descriptor.returnType(), TypeMappingModes.DEFAULT, writerFactory) as JvmType2
                        )
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        // Returns null when MemberChecks.isExcluded says so, when the callable is not declared
        // directly in a ClassDescriptor2, when that class has a special name, or when original()
        // is not a SimpleFunction2.
        fun jvmSignatureOf(callable: CallableMember2): String? {
            if (!MemberChecks.isExcluded(callable)) {
                val container = callable.containingDeclaration()
                val owner = container as? ClassDescriptor2
                if (owner != null && !owner.getName().isSpecial) {
                    val original = callable.original()
                    val function = original as? SimpleFunction2
                    if (function != null) {
                        // Flags 3 ask methodSignature for both the name and the return type, and
                        // SignatureKeys.of pairs the result with the owning class.
                        return SignatureKeys.of(owner, methodSignature(function, 3))
                    }
                }
            }
            return null
        }

        // Walks the same ancestor order as visitAncestors and returns the first Lockable whose
        // traverseKey equals key, or null when none is found.
        fun findAncestor(node: Modifier2, key: Any): Lockable? {
            if (!node.node.isAttached) {
                Checks.fail("visitAncestors called on an unattached node")
            }
            var current: Modifier2? = node.node.parent
            var layoutNode: NodeOwner? = NodeUtils.requireLayoutNode(node)
            while (layoutNode != null) {
                if (((layoutNode.nodes.head as Modifier2).aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier2? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                // The first match ends the search at once; nothing after it is
                                // visited.
                                if (candidate is Lockable) {
                                    if (key == candidate.traverseKey()) {
                                        return candidate
                                    }
                                }
                                // Unlike visitAncestors, a Lockable that does not match is still
                                // checked here for ViewModelBase delegates.
                                if ((candidate.kindSet and 0x40000) != 0 && candidate is ViewModelBase) {
                                    var delegate: Modifier2? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parent()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode else null
            }
            return null
        }

        // Climbs parentCoordinates to the top, then, if that node is a NodeCoordinator2, follows
        // outer to its outermost wrapper.
        fun findRootCoordinates(coordinates: OwnerHost): OwnerHost {
            var current = coordinates
            var parent = current.parentCoordinates()
            while (parent != null) {
                current = parent
                parent = current.parentCoordinates()
            }
            // A top that is not a NodeCoordinator2 is returned as it is.
            val node = current as? NodeCoordinator2 ?: return current
            var outermost: NodeCoordinator2 = node
            // The outer chain is followed until it ends, so the result is the last wrapper reached
            // from the top coordinates.
            var next = node.outer
            while (next != null) {
                outermost = next
                next = next.outer
            }
            return outermost
        }

        // Measures the gap from r1's leading edge to r2's facing edge in the direction of travel;
        // for FOCUS_LEFT with r1.left 100 and r2.right 80 the gap is 20.
        fun distanceInDirection(
            direction: Int, r1: Rect,
            r2: Rect
        ): Int {
            val distanceInDirection = when (direction) {
                View.FOCUS_LEFT -> r1.left - r2.right
                View.FOCUS_UP -> r1.top - r2.bottom
                View.FOCUS_RIGHT -> r2.left - r1.right
                View.FOCUS_DOWN -> r2.top - r1.bottom
                else -> {
                    Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return 0
                }
            }
            // Overlapping rects give a negative raw gap, which is raised to 0 here.
            return Math.max(0, distanceInDirection)
        }

        /**
         * Distance between the centers of the two rects, measured across the direction of travel.
         */
        fun beamCenterDistance(
            direction: Int, r1: Rect,
            r2: Rect
        ): Int {
            when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                    // Integer halves are used, so for r1 with top 0 and height 50 the center is
                    // 25, for r2 with top 40 and height 30 it is 55, and the distance is 30.
                    return Math.abs((r1.height() / 2 + r1.top) - (r2.height() / 2 + r2.top))
                }
                View.FOCUS_UP, View.FOCUS_DOWN -> {
                    return Math.abs((r1.width() / 2 + r1.left) - (r2.width() / 2 + r2.left))
                }
                else -> {
                    Failures.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return 0
                }
            }
        }
    }
}
