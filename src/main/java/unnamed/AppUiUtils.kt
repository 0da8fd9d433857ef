package unnamed

import android.graphics.Bitmap
import android.media.Image
import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat
import java.io.EOFException
import java.time.DayOfWeek
import java.util.Locale
import kotlin.coroutines.coroutineContext

const val defaultIndex = 0
const val defaultCount = 0
const val defaultOffset = 0
const val defaultLimit = 0

/**
 * Reads plane 0 as 32-bit pixels, one per width*height position, taking rows back to back with no
 * allowance for row stride. The plane must therefore hold at least width*height ints; a shorter
 * buffer makes the bulk get throw BufferUnderflowException. Each int is split into four bytes and
 * rebuilt through ColorUtils, and the finished array becomes a new ARGB_8888 bitmap of the same
 * size.
 */
fun Image.imageToBitmap(): Bitmap {
    val p = planes[0]
    val intArray = IntArray(width * height)
    // asIntBuffer follows the ByteBuffer's current byte order, so that order decides which memory
    // byte lands in bits 0-7 of each int.
    p.buffer.asIntBuffer().get(intArray)
    for (i in intArray.indices) {
        val pixel = intArray[i]

        // Bits 0-7 go to b, 8-15 to g, 16-23 to r and 24-31 to a. For example, 0x80FF4020 gives b
        // = 0x20, g = 0x40, r = 0xFF and a = 0x80. shr and and are infix functions of equal
        // precedence, so each line shifts first and then masks. The shift is arithmetic, but the
        // 0xFF mask drops the copied sign bits, so a stays in 0..255 even when the top bit is set.
        val b = pixel shr 0 and 0xFF
        val g = pixel shr 8 and 0xFF
        val r = pixel shr 16 and 0xFF
        val a = pixel shr 24 and 0xFF

        // The array is overwritten in place, so after the loop it holds the ColorUtils results
        // rather than the raw plane values; the components are passed in b, g, r, a order.
        intArray[i] = ColorUtils.toArgb(
            ColorUtils.colorFromComponents(b, g, r, a)
        )
    }
    // createBitmap copies the int array into a new bitmap whose width and height match the image.
    // The array length is exactly width*height by construction, which meets that call's size
    // requirement.
    return Bitmap.createBitmap(intArray, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Returns the index of the first column whose name equals columnName exactly. Only if none matches
 * does it return the first column whose name is columnName wrapped in backticks, and -1 means
 * neither pass found one. Comparison is case-sensitive String equality, so Title does not match
 * title. Example: with columns id and `title`, a lookup of title misses in the first pass and
 * returns 1 in the second.
 */
public fun SqlStatement.findColumnIndex(columnName: String): Int {
    for (i in 0 until columnCount) {
        if (columnName == getColumnName(i)) {
            return i
        }
    }
    // The quoted form is tried only after the plain pass has scanned every column, so an exact
    // name at a higher index still wins over a quoted one at a lower index.
    val sb = "`" + columnName + "`"
    for (i in 0 until columnCount) {
        if (sb == getColumnName(i)) {
            return i
        }
    }
    return -1
}

/**
 * Same lookup with the same -1 result for a missing column; callers must check for a negative
 * index before using it.
 */
public fun SqlStatement.getColumnIndex(columnName: String): Int = findColumnIndex(columnName)

/**
 * Reuses findColumnIndex and, on a negative result, throws IllegalArgumentException. The message
 * lists every column name read through getColumnName, so it shows exactly what the statement
 * exposes.
 */
public fun SqlStatement.getColumnIndexOrThrow(columnName: String): Int =
    findColumnIndex(columnName).also {
        if (it < 0) {
            throw IllegalArgumentException(
                "Column '$columnName' does not exist. Available columns: ${(0 until columnCount).map { getColumnName(it) }}"
            )
        }
    }

// Peeks at up to 16 code points and rejects the buffer if one is a non-whitespace control character
fun isPrintableUtf8(buffer: Buffer): Boolean {
    // Any EOFException raised while requiring bytes lands in the catch below, so a multi-byte
    // sequence cut off by the end of the buffer yields false rather than an exception.
    return try {
        val utf8Source = Utf8Source(buffer)
        val bufferedSource = BufferedSource(utf8Source)

        var count = 0L
        // The loop stops after 16 code points or when the source runs dry. An empty buffer
        // therefore returns true without reading anything, and nothing past the 16th code point is
        // examined.
        while (count < 16L && !bufferedSource.exhausted()) {
            bufferedSource.require(1L)
            val peeked = bufferedSource.buffer
            // getByte returns a signed byte and toInt sign-extends it, but each test below masks
            // with at most 0xF8, so the extra high bits never affect the comparisons.
            val firstByte = peeked.getByte(0L).toInt()
            // The lead byte decides how many bytes must be buffered before decoding: 110xxxxx
            // needs 2, 1110xxxx needs 3 and 11110xxx needs 4. Any other byte, including ASCII and
            // stray continuation bytes, needs only the 1 already required. Example: 0xE4 masked
            // with 0xF0 is 0xE0, so 3 bytes are required.
            if (firstByte and 0xE0 == 0xC0) {
                bufferedSource.require(2L)
            } else if (firstByte and 0xF0 == 0xE0) {
                bufferedSource.require(3L)
            } else if (firstByte and 0xF8 == 0xF0) {
                bufferedSource.require(4L)
            }

            // By this point require has made the whole sequence available, so a complete code
            // point is decoded in one call.
            val codePoint = peeked.readUtf8CodePoint()
            // isWhitespace is true for tab, line feed, vertical tab, form feed, carriage return
            // and U+001C to U+001F, so those controls pass. NUL, U+0007, U+007F and the C1 range
            // U+0080 to U+009F make the result false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }

            count++
        }

        // Reached after 16 clean code points or an exhausted source.
        true
    } catch (e: EOFException) {
        false
    }
}


/**
 * Counts days forward from from to to using ordinals; the +7 keeps the operand non-negative before
 * % 7. The result lies in 0..6, so the same day gives 0, never 7. Example: SATURDAY (ordinal 5) to
 * MONDAY (ordinal 0) is (0 - 5 + 7) % 7 = 2.
 */
fun daysUntil(from: DayOfWeek, to: DayOfWeek): Int {
    return (to.ordinal - from.ordinal + 7) % 7
}

/**
 * Walks left from from until the character before i is a line feed or the start is reached, and
 * returns the index of the first character of that line. Example: for a, b, line feed, c, d, from
 * = 4 returns 3. from must be at most length, since this[from - 1] is read first; a negative from
 * skips the loop and the final test returns 0.
 */
fun CharSequence.findLineStart(from: Int): Int {
    var i = from
    while (i > 0 && this[i - 1] != '\n') i--
    return if (i > 0) i else 0
}

/**
 * Walks right from from to the next line feed and returns its index, or length if there is none. A
 * from already on a line feed returns from unchanged, and a from at or past length returns length.
 * Example: for a, b, line feed, c, d, from = 0 returns 2. A negative from throws on the first
 * read.
 */
fun CharSequence.findLineEnd(from: Int): Int {
    var i = from
    while (i < length && this[i] != '\n') i++
    return if (i < length) i else length
}
/**
 * Maps a stat row to an ExcerptItem. The highlight sentence is the title argument, or primaryUnit
 * when that title is blank.
 */
fun HighlightStat.toHighlightItem(title: String, imageColorScheme: ImageColorScheme): ExcerptItem {
    // rating is treated as tenths. Zero or negative gives an empty string; otherwise it is divided
    // by 10 and printed with one decimal in the default locale, so 45 becomes 4.5, or 4,5 under a
    // locale that uses a comma separator.
    return ExcerptItem(
        bvId = bvId,
        bvTitle = bvTitle,
        imageUrl = cover,
        userSignature = caption,
        userRating = if (rating <= 0) "" else String.format(Locale.getDefault(),"%.1f", rating / 10f),
        highlightSentence = title.ifBlank { primaryUnit },
        imageColorScheme = imageColorScheme
    )
}

/**
 * Maps each SpatialProfile to a spring spec. The when is an expression with no else branch, so a
 * new SpatialProfile value will not compile until a mapping is added here.
 */
fun MotionSpecs.pickAnimationSpec(spatialProfile: SpatialProfile): MotionSpec<*> {
    return when (spatialProfile) {
        SpatialProfile.DefaultSpatial -> MotionSpecs.springMedium
        SpatialProfile.FastSpatial -> MotionSpecs.springFast
        SpatialProfile.SlowSpatial -> MotionSpecs.springSlow
        SpatialProfile.DefaultEffects -> MotionSpecs.springSnappy
        SpatialProfile.FastEffects -> MotionSpecs.springFastest
        SpatialProfile.SlowEffects -> MotionSpecs.springStiff
    }
}

/**
 * Reads the current theme from the composer and casts it to ThemeValues, so a theme local holding
 * any other type throws ClassCastException. The spec then comes from pickAnimationSpec on that
 * theme's motionSpecs.
 */
fun SpatialProfile.resolveSpec(composer: UiComposer): MotionSpec<*> {
    return (composer.consume(ThemeLocals.theme) as ThemeValues).motionSpecs.pickAnimationSpec(this)
}

fun ItemHolder.averageItemSize(): Int {
    // An empty list returns 0 before the division, so items.size is never zero there.
    if (items.isEmpty()) return 0
    return offset + items.sumOf { it.size } / items.size
}

/**
 * Picks a TimeSpan limit by sign alone: negative input gives negativeLimit, while zero and
 * positive input give positiveLimit.
 */
fun signedLimit(value: Long): Long {
    if (value < 0L) {
        return TimeSpan.negativeLimit
    }
    return TimeSpan.positiveLimit
}

// Subtracts two readings in the given unit, saturating to an infinite span on overflow
fun saturatingDiff(value: Long, origin: Long, unit: TimeUnitKind): Long {
    // Plain subtraction that may wrap; the check below detects whether it did.
    val diff = value - origin
    // value - origin overflows only when value and origin differ in sign and the wrapped diff
    // takes origin's sign instead of value's; this expression has its sign bit set in exactly that
    // case. Example: value = Long.MAX_VALUE and origin = -1 wrap diff to Long.MIN_VALUE. Then diff
    // xor value is negative, diff xor origin is non-negative and its inv() is negative, so the and
    // is negative.
    if (((diff xor value) and (diff xor origin).inv()) < 0L) {
        val millis = TimeUnitKind.MILLISECONDS
        // For units that compare below MILLISECONDS, each reading is split into whole milliseconds
        // and a leftover in the original unit. The two differences become durations separately and
        // are summed with TimeSpan.plus, so neither partial difference has to hold the full
        // wrapped value.
        if (unit.compareTo(millis) < 0) {
            // TimeUnit.convert(1, MILLISECONDS) gives how many of the finer unit make one
            // millisecond, for example 1,000,000 when unit maps to NANOSECONDS.
            val unitsPerMilli = unit.toTimeUnit().convert(1L, millis.toTimeUnit())
            val millisPart = value / unitsPerMilli - origin / unitsPerMilli
            // Kotlin's % keeps the sign of its left operand, so this part can be negative or
            // exceed one millisecond's worth. Example: with unitsPerMilli 1000, a value remainder
            // of 7 and an origin remainder of -3 give 10.
            val remainder = value % unitsPerMilli - origin % unitsPerMilli
            return TimeSpan.plus(DurationFactory.toDuration(millisPart, millis), DurationFactory.toDuration(remainder, unit))
        }
        // For millisecond and coarser units the result saturates. After overflow, diff carries the
        // opposite sign of the true difference, so the limit chosen from diff's sign is passed
        // through TimeSpan.negate. In the MAX_VALUE minus -1 case diff is negative, signedLimit
        // returns negativeLimit, and negate is applied to it.
        return TimeSpan.negate(signedLimit(diff))
    }
    // No overflow: the exact difference is converted in the given unit.
    return DurationFactory.toDuration(diff, unit)
}

/**
 * Looks up the ContentReceiver stored under PageSizing.contentReceiverKey in the current coroutine
 * context. A missing element makes error throw IllegalStateException before anything is handed
 * over. The return type is Nothing, so receiver.provideContent must itself be declared never to
 * return normally.
 */
suspend fun provideContent(content: ScopedContent): Nothing {
    val receiver = coroutineContext[PageSizing.contentReceiverKey] as ContentReceiver?
        ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
    receiver.provideContent(content)
}

fun requireInteropView(node: ChainNode): View {
    // Requires a layout node for node.self and takes the view from its interop holder. A null
    // holder or a null view falls through to error, which throws IllegalStateException.
    val holder = NodeUtils.requireLayoutNode(node.self).interopHolder
    val interopView: View? = if (holder != null) holder.getInteropView() else null
    if (interopView != null) {
        return interopView
    }
    error("Could not fetch interop view")
}

// Walks the child chain for a node of the given kind, stopping at the next layout node
fun findChildNode(holder: NodeHolder, mask: Int): ChainNode? {
    // The cast throws ClassCastException when holder is not a ChainNode. The first child's
    // childKinds is tested first, and if it shares no bit with mask the walk is skipped and null
    // returned.
    var child = (holder as ChainNode).self.childNode
    if (child != null && (child.childKinds and mask) != 0) {
        while (child != null) {
            val kinds = child.kinds
            // Bit 2 is checked before the mask, so a node carrying both bit 2 and a mask bit ends
            // the search with null; with a mask of 2, no node is ever returned.
            if ((kinds and 2) != 0) {
                return null
            }
            if ((kinds and mask) != 0) {
                return child
            }
            child = child.childNode
        }
        // Running off the end of the chain also gives null.
        return null
    }
    return null
}

/**
 * Draws a full-width row with an 80 by 120 cover on the left. Beside it is a 120-high column
 * holding the title and author, plus a rating bar after a weighted spacer when the rating is
 * positive.
 */
fun BookInfoRow(cover: String, title: String, author: String, rating: Float, modifier: UiModifier, composer: UiComposer, changed: Int) {
    // The key passed to startRestartGroup identifies this function's group; the endRestartGroup at
    // the bottom pairs with it on both paths, including the skip path.
    composer.startRestartGroup(-41105678)
    // dirty keeps the caller's bits and adds one three-bit slot per argument, starting at bit 1.
    // cover uses 2 or 4, title 16 or 32, author 128 or 256 and rating 1024 or 2048: the lower
    // value when the composer reports the argument unchanged and the higher when it reports a
    // change. Bit 0 stays as the caller set it.
    val dirty = changed or (if (composer.changed(cover)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(author)) 256 else 128) or (if (composer.changedFloat(rating)) 2048 else 1024)
    // The mask 0x2493 picks bit 0 and the low bit of five slots, and the second argument is false
    // only when the result is 0x2492 = 9362. With changed = 0 and all four arguments unchanged,
    // dirty is 2+16+128+1024 = 1170 with bit 13 clear, so the second argument stays true. It
    // becomes false only when the caller also sets bit 13, as SharePreviewCard does with 24576.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The modifier, policy, key hash, locals and materialized modifier are all computed before
        // startReusableNode, because the setters below apply them to the node that call opens.
        val rowModifier = SizeModifiers.fillWidth(modifier, 1.0F)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = UiNodeSetters.factory
        // startReusableNode opens the node group. createNode(factory) runs only while the composer
        // is inserting; otherwise useNode continues with the existing node, and either way the
        // following setters apply to that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        // Setters run in the order policy, locals, key hash, the onReuse callback, then the
        // modifier. Most nodes in this file repeat that order, with setHashAndRun folding the hash
        // and onReuse steps into one call for nested nodes.
        Updater.set(setPolicy, composer, rowPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, rowLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, rowHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, rowMaterialized)
        val root = ModifierRoot.instance
        // dirty and 0xe hands cover's own slot to asyncImage's first slot, so the image receives
        // whether cover changed without comparing again.
        ImageLoaders.asyncImage(cover, SizeModifiers.height(SizeModifiers.width(root, 80.0F), 120.0F), null, null, null, null,
            CornerShapes.medium, 0.0F, 0L, null, false, composer, dirty and 0xe, 0, 4028)
        // A start padding of 16 separates the text column from the cover, and the fixed height of
        // 120 matches the cover's height.
        val columnModifier = SizeModifiers.height(Paddings.sides(root, 16.0F, 0.0F, 0.0F, 0.0F, 14), 120.0F)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        // setHashAndRun combines the hash setter and the onReuse callback for the nested column.
        LayoutHelpers.setHashAndRun(columnHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, columnMaterialized)
        val theme = ThemeLocals.theme
        // (dirty shr 3) and 0xe moves title's slot from bits 4-6 down to bits 1-3, the first slot
        // of TextViews.text; a changed title (32) becomes 4 there.
        TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
            (composer.consume(theme) as ThemeValues).typography.titleStyle, composer, (dirty shr 3) and 0xe, 24960, 110590)
        // author's slot sits at bits 7-9, so shr 6 brings it to bits 1-3; a changed author (256)
        // becomes 4.
        TextViews.text(author, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
            (composer.consume(theme) as ThemeValues).typography.smallStyle, composer, (dirty shr 6) and 0xe, 24960, 110590)
        // Each branch opens a replace group under its own key, so the presence of the rating bar
        // is tracked as a distinct group. A rating of 0 or below takes the empty branch.
        if (rating > 0.0F) {
            composer.startReplaceGroup(-1667142201)
            Spacers.spacer(composer, WeightModifier(1.0F, true))
            // rating's slot at bits 10-12 is shifted by 9 into ratingBar's first slot and combined
            // with the constant 0x30180.
            RatingViews.ratingBar(rating, null, 24.0F, (composer.consume(theme) as ThemeValues).typography.ratingStyle, null, true,
                0L, 0L, 0, null, composer, ((dirty shr 9) and 0xe) or 0x30180, 978)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1666851018)
            composer.endGroup(false)
        }
        // The first endGroup(true) closes the column node and the second closes the row node,
        // reversing their startReusableNode calls.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        // Taken when the check above reports nothing to redraw; the existing nodes stay as they
        // are.
        composer.skipToGroupEnd()
    }
    // endRestartGroup may return null. When it returns a scope, the update block is built from the
    // original arguments and the caller's changed rather than the computed dirty, so a rerun
    // starts from the same flags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BookInfoRowRestart(cover, title, author, rating, modifier, changed, 0)
    }
}

/**
 * Draws a full-width clickable column: a section header, the content text when non-empty, a tag
 * row when tags exist, a footer line and a trailing 12 spacer.
 */
fun HighlightCard(state: HighlightCardState, onClick: Callback, onTagClick: PairCallback, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val tags = state.tags
    val content = state.content
    composer.startRestartGroup(562240792)
    // state, onClick and onTagClick are compared with changedInstance. The fourth slot, bits
    // 10-12, is fixed to 0xc00 and is never compared.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onTagClick)) 256 else 128) or 0xc00
    val modifierArg: UiModifier
    // 0x493 checks bit 0 and the low bit of four slots. When state, onClick and onTagClick are all
    // unchanged, dirty holds 2+16+128 plus 0xc00, whose bit 10 completes 1170, so the body is
    // skipped unless bit 0 was set.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val root = ModifierRoot.instance
        val cardModifier = SizeModifiers.fillWidth(root, 1.0F)
        // onClick's slot is bits 4-6, and a value of 32 there means the composer reported a
        // different instance.
        val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var cachedClick = composer.rememberedValue()
        val empty = ComposerValues.empty
        // A new ClickRelay over onClick is built and stored when onClick changed or nothing is
        // cached yet. Otherwise the cached relay is reused, so clickable receives the same object
        // across passes while onClick stays the same.
        if (clickChanged != 0 || cachedClick == empty) {
            cachedClick = ClickRelay(0, onClick)
            composer.updateRememberedValue(cachedClick)
        }
        val clickModifier = ColorUtils.clickable(cardModifier, false, null, null, cachedClick as Callback, 15)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, clickModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, columnPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        // Passing changed = 0 leaves every SectionHeader slot unknown, so SectionHeader compares
        // sectionType and the title itself.
        SectionHeader(state.sectionType, "\u4e66\u6458", composer, 0)
        // Only length is tested, so content made of spaces is still drawn.
        if (content.length > 0) {
            composer.startReplaceGroup(-2924337)
            val theme = ThemeLocals.theme
            val bodyStyle = (composer.consume(theme) as ThemeValues).typography.bodyStyle
            val textColor = (composer.consume(theme) as ThemeValues).colors.onSurface
            TextViews.text(content, Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2), textColor, 0L, null, null, 0L,
                null, 0L, 2, false, 5, 0, null, bodyStyle, composer, 48, 24960, 110584)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2590560)
            composer.endGroup(false)
        }
        if (!tags.isEmpty()) {
            composer.startReplaceGroup(-2538728)
            // The 16 spacer goes between content and tags only when both are shown.
            if (content.length > 0) {
                LayoutHelpers.spacerGroup(composer, -2503977, root, 16.0F, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2433824)
                composer.endGroup(false)
            }
            val tagModifier = Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2)
            // tagClickChanged reads onTagClick's slot at bits 7-9, where 256 means changed.
            val tagClickChanged = if ((dirty and 0x380) == 256) 1 else 0
            // The relay also depends on state. It counts as invalid when state's slot holds 4, or
            // otherwise when changedInstance(state) reports a new instance at this point.
            val tagInvalid = (if ((dirty and 0xe) != 4 && !composer.changedInstance(state)) 0 else 1) or tagClickChanged
            var cachedTag = composer.rememberedValue()
            if (tagInvalid != 0 || cachedTag == empty) {
                // ItemClickRelay captures both onTagClick and state, so a change in either
                // rebuilds it.
                cachedTag = ItemClickRelay(18, onTagClick, state)
                composer.updateRememberedValue(cachedTag)
            }
            UiParts.tagRow(0, cachedTag as ArgCallback, composer, tagModifier, tags)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2162016)
            composer.endGroup(false)
        }
        val footer = state.footer
        val theme = ThemeLocals.theme
        val smallStyle = (composer.consume(theme) as ThemeValues).typography.smallStyle
        val footerColor = (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant
        TextViews.text(footer, Paddings.sides(root, 16.0F, 24.0F, 16.0F, 0.0F, 8), footerColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            null, smallStyle, composer, 0, 24960, 110584)
        // Adds the trailing 12 spacer and closes the column node.
        GroupHelpers.spacerAndEnd(root, 12.0F, composer, true)
        // After a full pass modifierArg is the base ModifierRoot.instance, and that, not the
        // caller's modifier, goes into the restart block. On a skip the caller's modifier is kept.
        modifierArg = root
    } else {
        composer.skipToGroupEnd()
        modifierArg = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = CardRestart(state, onClick, onTagClick, modifierArg, changed, 11)
    }
}

/**
 * Draws a clickable box sized to its content's minimum intrinsic height. Inside, a padded column
 * holds a row of cover and details (title, optional author, edit and delete buttons), followed by
 * a surface showing the note text.
 */
fun NoteEditCard(modifier: UiModifier, cover: String, title: String, author: String, note: String, onClick: Callback, onEdit: Callback,
        onDelete: Callback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(110428873)
    // or 6 presets the first slot, the modifier's, so the modifier is never compared. Each later
    // slot is compared only when the caller left it zero, since a non-zero caller slot already
    // carries the answer.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(cover)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(author)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(note)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEdit)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDelete)) 8388608 else 4194304)
    }
    val modifierArg: UiModifier
    // 0x492493 tests bit 0 and the low bit of eight slots. With changed = 0 and every argument
    // unchanged, dirty is 6+16+128+1024+8192+65536+524288+4194304 = 4793494. Masking drops the 4
    // from the preset 6 and leaves 4793490, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val minSizing = IntrinsicSizing.Min
        val root = ModifierRoot.instance
        val heightModifier = IntrinsicModifiers.height(root, minSizing)
        // onClick's slot is bits 16-18, where 131072 marks a change.
        val clickChanged = if ((dirty and 0x70000) == 131072) 1 else 0
        var cachedClick = composer.rememberedValue()
        if (clickChanged != 0 || cachedClick == ComposerValues.empty) {
            // ClickRelay(4, onClick) is rebuilt only for a changed onClick or an empty slot.
            cachedClick = ClickRelay(4, onClick)
            composer.updateRememberedValue(cachedClick)
        }
        val clickModifier = ColorUtils.clickable(heightModifier, false, null, null, cachedClick as Callback, 15)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(composer, clickModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        Updater.set(setPolicy, composer, boxPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, boxLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, boxHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, boxMaterialized)
        val columnModifier = Paddings.axes(root, 16.0F, 8.0F)
        val startAlignment = Alignments.start
        val topArrangement = Arrangements.top
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        LayoutHelpers.setHashAndRun(columnHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, columnMaterialized)
        val rowModifier = IntrinsicModifiers.height(root, minSizing)
        val topAlignment = Alignments.top
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, topAlignment, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, rowPolicy)
        Updater.set(setLocals, composer, rowLocals)
        LayoutHelpers.setHashAndRun(rowHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, rowMaterialized)
        // dirty and 0x70 hands cover's slot (bits 4-6) unshifted to the cover call, where cover is
        // also the second parameter.
        CoverImages.cover(SizeModifiers.sizeOf(root, 80.0F, 120.0F), cover, null, null, null, null, null, 0.0F, null, null, composer,
            dirty and 0x70, 1020)
        // A start padding of 8 separates the details column from the cover.
        val detailsModifier = Paddings.sides(WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14)
        val detailsPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
        val detailsHash = composer.compoundKeyHash.hashCode()
        val detailsLocals = composer.currentLocalMap()
        val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, detailsPolicy)
        Updater.set(setLocals, composer, detailsLocals)
        LayoutHelpers.setHashAndRun(detailsHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, detailsMaterialized)
        val titleStyle = ThemeAccess.typography(composer).subtitleStyle
        TextViews.text(title, null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle,
            composer, (dirty shr 6) and 0xe, 24576, 114682)
        // isBlank treats a whitespace-only author as missing, so neither the spacer nor the author
        // text is drawn. spacerGroup opens the group that the endGroup(false) below closes.
        if (!author.isBlank()) {
            LayoutHelpers.spacerGroup(composer, 1618972468, root, 4.0F, composer)
            val labelStyle = ThemeAccess.typography(composer).labelStyle
            TextViews.text(author, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                labelStyle, composer, (dirty shr 9) and 0xe, 24960, 110586)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1619398191)
            composer.endGroup(false)
        }
        Spacers.spacer(composer, WeightModifier(1.0F, true))
        val actionsModifier = SizeModifiers.fillWidth(root, 1.0F)
        val actionsPolicy = RowPolicies.rowPolicy(Arrangements.end, topAlignment, composer, 6)
        val actionsHash = composer.compoundKeyHash.hashCode()
        val actionsLocals = composer.currentLocalMap()
        val actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, actionsPolicy)
        Updater.set(setLocals, composer, actionsLocals)
        LayoutHelpers.setHashAndRun(actionsHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, actionsMaterialized)
        // Each button receives its handler's slot moved into bits 4-6: onEdit from bits 19-21 by
        // shr 15, and onDelete from bits 22-24 by shr 18.
        IconButtons.iconButton(R.drawable.rounded_edit_24, (dirty shr 15) and 0x70, 45, 0L, onEdit, composer, null, null, false)
        IconButtons.iconButton(R.drawable.rounded_delete_24, (dirty shr 18) and 0x70, 45, 0L, onDelete, composer, null, null, false)
        // Closes the actions row, the details column and the cover row, innermost first.
        GroupHelpers.endGroups(composer, true, true, true)
        Spacers.spacer(composer, SizeModifiers.height(root, 8.0F))
        val noteShape = CornerShapes.extraSmall
        // The note is drawn inside a full-width surface with extra-small corners and the card
        // background color. TextBlock(note, 21) is wrapped by ComposableLambdas.remember under its
        // own key.
        Cards.surface(SizeModifiers.fillWidth(root, 1.0F), noteShape, ThemeAccess.colors(composer).cardBackground,
            ThemeAccess.colors(composer).onSurface, 0.0F, 0.0F, null, ComposableLambdas.remember(2062313554, TextBlock(note, 21), composer),
            composer, 12582918, 112)
        // These two calls close the outer column and then the clickable box.
        composer.endGroup(true)
        composer.endGroup(true)
        modifierArg = root
    } else {
        composer.skipToGroupEnd()
        modifierArg = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = NoteEditCardRestart(modifierArg, cover, title, author, note, onClick, onEdit, onDelete, changed)
    }
}

/**
 * Draws a full-width progress track whose TrackState is kept through rememberSaveable, and
 * launches an effect that keeps the track in step with state.progressState.
 */
fun ExportProgress(state: ShareUiState, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-764053966)
    // Only state is compared; the second slot is preset to 0x30, so the modifier is never
    // compared. A skip needs bit 0 clear, an unchanged state (2) and bit 4 from that preset, which
    // together make 18 under 0x13.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x30
    val modifierArg: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val keys = arrayOf<Any>()
        val saver = TrackState.saver
        // Both keys are constants, so the TrackInitializer is rebuilt only if these comparisons
        // report a change or nothing is cached yet.
        val keysChanged = composer.changedInt(100) or composer.changedLong(500L)
        var cachedInit = composer.rememberedValue()
        val empty = ComposerValues.empty
        if (keysChanged || cachedInit == empty) {
            cachedInit = TrackInitializer(20)
            composer.updateRememberedValue(cachedInit)
        }
        // The saveable has no keys. The saver decides how TrackState is stored, and the cached
        // initializer builds the first value.
        val trackState = Saveables.rememberSaveable(keys, saver, cachedInit as Callback, composer, 0) as TrackState
        val progress = state.progressState
        // The ProgressSync effect is rebuilt when state's slot holds 4 or when trackState is a
        // different instance from the last pass.
        val stateChanged = (dirty and 0xe) == 4
        val effectChanged = composer.changedInstance(trackState) or stateChanged
        var cachedEffect = composer.rememberedValue()
        if (effectChanged || cachedEffect == empty) {
            cachedEffect = ProgressSync(state, trackState, null, 13)
            composer.updateRememberedValue(cachedEffect)
        }
        // The effect is launched with progress as its key.
        Effects.launched(cachedEffect as PairCallback, composer, progress)
        val root = ModifierRoot.instance
        RatingViews.progressTrack(trackState, SizeModifiers.wrapHeight(SizeModifiers.fillWidth(root, 1.0F), 2), 0L, 0L, 0L, 0L, 0, false,
            0, 0, null, null, null, TrackDefaults.content, composer, 8)
        modifierArg = root
    } else {
        composer.skipToGroupEnd()
        modifierArg = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SimpleRestart(state, modifierArg, changed, 8)
    }
}

/**
 * Draws a 104-high, full-width clickable row with 16 horizontal padding. It holds a 48 by 72 cover
 * in the theme's image shape, then a column spaced by 4 with a medium-weight title and, when
 * present, a subtitle.
 */
fun BookListItem(cover: String, title: String, subtitle: String, onClick: Callback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1922880949)
    val dirty = changed or (if (composer.changed(cover)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    // All four arguments are compared. When none changed and bit 0 is clear, dirty and 0x493 is
    // 2+16+128+1024 = 1170 and the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val root = ModifierRoot.instance
        val itemModifier = Paddings.symmetric(SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 104.0F), 16.0F, 0.0F, 2)
        // onClick's slot is bits 10-12, and 2048 there means changed.
        val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
        var cachedClick = composer.rememberedValue()
        if (clickChanged != 0 || cachedClick == ComposerValues.empty) {
            cachedClick = ClickRelays(29, onClick)
            composer.updateRememberedValue(cachedClick)
        }
        val clickModifier = ColorUtils.clickable(itemModifier, false, null, null, cachedClick as Callback, 15)
        // Children are spaced 12 apart and centered vertically.
        val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(12.0F, true, RuntimeHelpers(4)), Alignments.centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, clickModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        Updater.set(setPolicy, composer, rowPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, rowLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, rowHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, rowMaterialized)
        val coverModifier = SizeModifiers.height(SizeModifiers.width(root, 48.0F), 72.0F)
        val theme = ThemeLocals.theme
        ImageLoaders.asyncImage(cover, coverModifier, null, null, null, null, (composer.consume(theme) as ThemeValues).shapes.imageShape, 0.0F,
            0L, null, false, composer, dirty and 0xe, 0, 4028)
        val weight = WeightModifier(1.0F, true)
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(4.0F, true, RuntimeHelpers(4)), Alignments.start, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        LayoutHelpers.setHashAndRun(columnHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, columnMaterialized)
        // The title uses a copy of subtitleStyle with FontWeights.medium.
        TextViews.text(title, null, (composer.consume(theme) as ThemeValues).colors.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
            TextStyleSpec.copy((composer.consume(theme) as ThemeValues).typography.subtitleStyle, 0L, 0L, FontWeights.medium, null, null, 0L, 0L,
                null, 16777211), composer, (dirty shr 3) and 0xe,
            24960, 110586)
        // length > 0, not isBlank, decides here, so a subtitle made of spaces still takes a line.
        if (subtitle.length > 0) {
            composer.startReplaceGroup(1414027479)
            TextViews.text(subtitle, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2,
                false, 2, 0, null, (composer.consume(theme) as ThemeValues).typography.captionStyle, composer, (dirty shr 6) and 0xe, 24960,
                110586)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1414314291)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BookListItemRestart(cover, title, subtitle, onClick, changed, 3)
    }
}

/**
 * Shows a scaffold with onBack, a fixed title and content built with a remembered HelpStyle. Bit 0
 * of defaults means content was not supplied.
 */
fun HelpScreen(changed: Int, defaults: Int, onBack: Callback, content: PairCallback?, composer: UiComposer) {
    composer.startRestartGroup(-1527157356)
    val contentDefault = defaults and 1
    var dirty: Int
    var contentArg: PairCallback?
    if (contentDefault != 0) {
        // A defaulted content presets its slot to 6 and is not compared; otherwise content is
        // compared only when the caller left its slot zero.
        dirty = changed or 6
        contentArg = content
    } else if ((changed and 6) == 0) {
        contentArg = content
        dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    } else {
        contentArg = content
        dirty = changed
    }
    // onBack sits in the second slot, bits 4-6.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A defaulted content becomes null before use, and that null is also what the restart
        // block receives.
        if (contentDefault != 0) {
            contentArg = null
        }
        var cachedStyle = composer.rememberedValue()
        // HelpStyle depends on no input. It is built once, with line spec (4, 18sp, 18sp) and the
        // default animation style, and then reused.
        if (cachedStyle == ComposerValues.empty) {
            cachedStyle = HelpStyle(LineSpec(4, Units.sp(18), Units.sp(18)), AnimationDefaults.defaultStyle)
            composer.updateRememberedValue(cachedStyle)
        }
        val helpStyle = cachedStyle as HelpStyle
        // onBack's slot moves from bits 4-6 to bits 1-3, matching onBack's place as scaffold's
        // first argument.
        Screens.scaffold(onBack, null, "\u5e2e\u52a9", ThemeAccess.defaultBarColors(null, composer, 6, 2), 0.0F, null,
            ComposableLambdas.remember(264251372, ContentBlocks(23, contentArg, helpStyle), composer),
            composer, ((dirty shr 3) and 0xe) or 0x180180, 50)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = HelpScreenRestart(changed, defaults, onBack, contentArg)
    }
}

/**
 * Fills in defaults for a horizontal pager and forwards everything to PagerLayouts.pager with a
 * repacked change mask. defaults marks which arguments were omitted.
 */
fun HorizontalPaging(state: PagerStateBase, modifier: UiModifier, contentPadding: PaddingSpec, pageSize: PageSizing, beyondCount: Int,
        verticalAlignment: VerticalAlign, flingBehavior: PagerFling, userScrollEnabled: Boolean, nestedScroll: NestedScrollHandler,
        snapPosition: SnapPositionBase, overscroll: OverscrollSpec, pageContent: ScopedContent, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1860873769)
    var beyond = beyondCount
    var scrollEnabled = userScrollEnabled
    var dirty: Int
    // Only state, modifier, beyondCount and userScrollEnabled are compared. The other slots are
    // preset: 0xd80 covers the two slots after modifier, and 0x1b0000 covers the pair after
    // beyondCount.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    var withPadding = dirty or 0xd80
    val beyondDefault = defaults and 0x10
    // A defaulted beyondCount presets its slot with 0x6000; otherwise it is compared with
    // changedInt when the caller left bits 13-15 zero.
    if (beyondDefault != 0) {
        withPadding = dirty or 0x6d80
    } else if ((changed and 0x6000) == 0) {
        withPadding = withPadding or (if (composer.changedInt(beyond)) 16384 else 8192)
    }
    var withFling = withPadding or 0x1b0000
    // 0x400000 sets the low bit of bits 22-24 only when the caller left that slot zero.
    if ((0xc00000 and changed) == 0) {
        withFling = 0x5b0000 or withPadding
    }
    val scrollDefault = defaults and 0x100
    // userScrollEnabled is compared with changedBoolean into bits 25-27, unless defaults bit 8 is
    // set, which presets 0x6000000 instead.
    if (scrollDefault != 0) {
        withFling = withFling or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        withFling = withFling or (if (composer.changedBoolean(scrollEnabled)) 67108864 else 33554432)
    }
    // 0x30000000 also presets the slot at bits 28-30.
    val dirtyAll = withFling or 0x30000000
    val nestedArg: NestedScrollHandler
    val flingArg: PagerFling
    val sizeArg: PageSizing
    val overscrollArg: OverscrollSpec
    val alignArg: VerticalAlign
    val snapArg: SnapPositionBase
    val paddingArg: PaddingSpec
    // 0x12492493 tests bit 0 and the low bit of every slot up to bit 28; only a result of
    // 0x12492492 lets the body be skipped.
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.startDefaults()
        val dirtyFinal: Int
        // When the caller set bit 0 and defaults are still valid, the previous defaults stand, so
        // the caller's values are kept and no default is rebuilt.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            paddingArg = contentPadding
            nestedArg = nestedScroll
            snapArg = snapPosition
            overscrollArg = overscroll
            // 0xfe3fffff clears bits 22-24 from the mask passed on.
            dirtyFinal = dirtyAll and 0xfe3fffff.toInt()
            sizeArg = pageSize
            alignArg = verticalAlignment
            flingArg = flingBehavior
        } else {
            // In this branch only beyondCount and userScrollEnabled consult defaults. Padding,
            // page size, alignment, fling, nested-scroll handler, snap position and overscroll all
            // take the values built here.
            val defaultPadding = PaddingBox(0.0F, 0.0F, 0.0F, 0.0F)
            sizeArg = PageSizing.fill
            if (beyondDefault != 0) {
                beyond = 0
            }
            alignArg = Alignments.centerVertically
            val flingDirty = (dirtyAll and 0xe) or 0x30000
            val snapLayout = PagerSnapLayout()
            val decay = DecayAnimations.rememberDecay(composer)
            val spring = AnimationDefaults.spring(0.0F, 400.0F, 1.0F, 1)
            val density = composer.consume(UiLocals.density) as DensityInfo
            val direction = composer.consume(UiLocals.layoutDirection) as LayoutDir
            // The fling is rebuilt when state, decay, spring, snapLayout, density or the layout
            // direction's ordinal is reported changed. The state test reads its slot: 4 means
            // changed. A slot of 2 gives 2 xor 6 = 4, which is not above 4, and 2 and 6 = 2, so
            // there is no rebuild. A slot of 0 gives 0 xor 6 = 6, which is above 4, so the
            // composer is asked directly.
            val flingInvalid = ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (flingDirty and 6) == 4) or
                composer.changed(decay) or composer.changed(spring) or composer.changed(snapLayout) or composer.changed(density) or
                composer.changedInt(direction.ordinal)
            var cachedFling = composer.rememberedValue()
            val empty = ComposerValues.empty
            if (flingInvalid || cachedFling == empty) {
                // The fling wraps a snap provider built from state, a ContentBlocks tied to state
                // and direction, and the snap layout, together with the decay and the spring.
                val pageOffset = ContentBlocks(26, state, direction)
                val provider = PagerSnapProvider(state, pageOffset, snapLayout)
                val fling = PagerFling(provider, decay, spring)
                composer.updateRememberedValue(fling)
                cachedFling = fling
            }
            flingArg = cachedFling as PagerFling
            // Both branches drop bits 22-24 in the same way.
            dirtyFinal = dirtyAll and 0xfe3fffff.toInt()
            if (scrollDefault != 0) {
                scrollEnabled = true
            }
            val orientation = ScrollAxis.Horizontal
            val connectionDirty = (dirtyAll and 0xe) or 0x1b0
            // The scroll connection depends only on state, tested the same way as for the fling,
            // and is built for the horizontal axis.
            val connectionInvalid = if ((((connectionDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionDirty and 6) == 4) 1 else 0
            var cachedConnection = composer.rememberedValue()
            if (connectionInvalid != 0 || cachedConnection == empty) {
                cachedConnection = PagerScrollConnection(state, orientation)
                composer.updateRememberedValue(cachedConnection)
            }
            val connection = cachedConnection as PagerScrollConnection
            val start = SnapPositions.start
            overscrollArg = Overscrolls.remember(composer)
            nestedArg = connection
            paddingArg = defaultPadding
            snapArg = start
        }
        // endDefaults pairs with startDefaults and is reached from both branches above.
        composer.endDefaults()
        val orientation = ScrollAxis.Horizontal
        val shiftedRight = dirtyFinal shr 6
        val shiftedLeft = dirtyFinal shl 12
        // The mask is rearranged into the pager's argument order. modifier's slot moves into the
        // first position and state's into the second, the remaining slots are shifted under their
        // new positions, and constants such as 0x6000 and 0x1b0000 fill slots for values this
        // function supplies.
        PagerLayouts.pager(modifier, state, paddingArg, orientation, flingArg, scrollEnabled, overscrollArg, beyond, sizeArg, nestedArg, alignArg,
            snapArg, pageContent, composer,
            ((dirtyFinal shr 3) and 0xe) or 0x6000 or ((dirtyFinal shl 3) and 0x70) or (dirtyFinal and 0x380) or
                ((dirtyFinal shr 18) and 0x1c00) or (0x380000 and shiftedRight) or (shiftedLeft and 0xe000000) or (shiftedLeft and 0x70000000),
            ((dirtyFinal shr 9) and 0xe) or 0xd80 or (shiftedRight and 0xe000) or 0x1b0000)
    } else {
        // On a skip the caller's values are kept, so the restart block reruns with them.
        composer.skipToGroupEnd()
        sizeArg = pageSize
        alignArg = verticalAlignment
        flingArg = flingBehavior
        nestedArg = nestedScroll
        overscrollArg = overscroll
        paddingArg = contentPadding
        snapArg = snapPosition
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PagingRestart(state, modifier, paddingArg, sizeArg, beyond, alignArg, flingArg, scrollEnabled, nestedArg,
            snapArg, overscrollArg, pageContent, changed, defaults)
    }
}

/**
 * Draws a painter into a leaf node. The modifier is extended with optional content-description
 * semantics, clipped to bounds and given a paint modifier, and a cached empty measure policy lays
 * it out.
 */
fun PainterImage(painter: PainterSource, description: String?, modifier: UiModifier, alignment: AlignmentBase, scale: ScaleMode, alpha: Float,
        colorFilter: ColorFilterSpec?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1142754848)
    var alphaArg = alpha
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 3 of changed decides how painter is compared: clear means changed, set means
        // changedInstance.
        dirty = (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // Defaults bits 3 to 6 mark alignment, scale, alpha and colorFilter as omitted. An omitted
    // argument gets its slot preset (0xc00, 0x6000, 0x30000 or 0x180000), and its value is filled
    // in inside the execute branch as center, fit, 1.0 or null.
    val alignmentDefault = defaults and 8
    var alignmentArg: AlignmentBase
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
        alignmentArg = alignment
    } else if ((changed and 0xc00) == 0) {
        alignmentArg = alignment
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    } else {
        alignmentArg = alignment
    }
    val scaleDefault = defaults and 0x10
    if (scaleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(scale)) 16384 else 8192)
    }
    val alphaDefault = defaults and 0x20
    if (alphaDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(alphaArg)) 131072 else 65536)
    }
    val filterDefault = defaults and 0x40
    var filterArg: ColorFilterSpec?
    if (filterDefault != 0) {
        dirty = dirty or 0x180000
        filterArg = colorFilter
    } else if ((0x180000 and changed) == 0) {
        filterArg = colorFilter
        dirty = dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
    } else {
        filterArg = colorFilter
    }
    val scaleArg: ScaleMode
    // 0x92493 tests bit 0 and the low bit of seven slots; all seven arguments unchanged give
    // 599186, and the body is skipped.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (alignmentDefault != 0) {
            alignmentArg = Alignments.center
        }
        if (scaleDefault != 0) {
            scaleArg = ScaleModes.fit
        } else {
            scaleArg = scale
        }
        if (alphaDefault != 0) {
            alphaArg = 1.0F
        }
        if (filterDefault != 0) {
            filterArg = null
        }
        var semanticsModifier: UiModifier = ModifierRoot.instance
        val empty = ComposerValues.empty
        // A null description adds no semantics. A non-null one adds a semantics modifier whose
        // DescriptionSemantics is rebuilt when description's slot reads 32 or nothing is cached.
        if (description != null) {
            composer.startReplaceGroup(1899222916)
            val descriptionChanged = if ((dirty and 0x70) == 32) 1 else 0
            var cachedSemantics = composer.rememberedValue()
            if (descriptionChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = DescriptionSemantics(description, 26)
                composer.updateRememberedValue(cachedSemantics)
            }
            semanticsModifier = Semantics.semantics(semanticsModifier, false, cachedSemantics as ArgCallback)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1899381698)
            composer.endGroup(false)
        }
        // The semantics are appended after the caller's modifier. The result is clipped to bounds
        // before the paint modifier draws the painter with the resolved alignment, scale, alpha
        // and filter.
        val imageModifier = PaintModifiers.paint(ClipModifiers.clipToBounds(modifier.then(semanticsModifier)), painter, alignmentArg, scaleArg,
            alphaArg, filterArg, 2)
        var cachedPolicy = composer.rememberedValue()
        // The measure policy has no inputs, so it is stored once and reused.
        if (cachedPolicy == empty) {
            cachedPolicy = ImagePolicies.empty
            composer.updateRememberedValue(cachedPolicy)
        }
        val policy = cachedPolicy as MeasurePolicyBase
        val hash = composer.compoundKeyHash.hashCode()
        val materialized = ModifierMaterializer.materialize(composer, imageModifier)
        val locals = composer.currentLocalMap()
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Unlike most nodes in this file, this one sets the modifier before the key hash. It has
        // no children, so endGroup(true) follows directly.
        Updater.set(UiNodeSetters.setPolicy, composer, policy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        scaleArg = scale
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // After a full pass the restart block receives the resolved alignment, scale, alpha and
        // filter together with the original defaults.
        restartScope.updateBlock = PainterImageRestart(painter, description, modifier, alignmentArg, scaleArg, alphaArg, filterArg, changed, defaults)
    }
}

/**
 * Draws a share preview card: a box 85 percent of the width, clamped to 320-420, with rounded 16
 * corners, a surfaceHigh background and 16 padding. The box holds a status view for loading or
 * error states and a column with the book row, message, export progress and a powered-by line.
 */
fun SharePreviewCard(state: ShareUiState, settings: ShareSettings, book: BookSummary?, onRetry: Callback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1234567599)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(settings)) 32 else 16) or
        (if (composer.changed(book)) 256 else 128) or (if (composer.changedInstance(onRetry)) 2048 else 1024)
    // All four arguments are compared. Unchanged state, settings, book and onRetry give 1170 under
    // 0x493, and the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val theme = ThemeLocals.theme
        val background = (composer.consume(theme) as ThemeValues).colors.surfaceHigh
        val textColor = (composer.consume(theme) as ThemeValues).colors.onSurface
        val root = ModifierRoot.instance
        val cardModifier = Paddings.all(Backgrounds.background(ClipModifiers.clip(SizeModifiers.widthRange(SizeModifiers.fillWidth(root, 0.85F),
            320.0F, 420.0F), RoundedCorners.rounded(16.0F)), background, AnimationDefaults.rectangle), 16.0F)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        Updater.set(setPolicy, composer, boxPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, boxLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, boxHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, boxMaterialized)
        val progress = state.progressState
        // The status view is drawn only for LoadingState or ErrorState; it sits in the box before
        // the column, and both are aligned top-start.
        if (progress !is LoadingState && progress !is ErrorState) {
            composer.startReplaceGroup(-1509023029)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1509105675)
            // onRetry's slot at bits 10-12 is shifted by 3 into bits 7-9, the third slot, matching
            // onRetry's position in the status call.
            StatusViews.status(null, state.progressState, onRetry, composer, (dirty shr 3) and 0x380, 1)
            composer.endGroup(false)
        }
        val columnModifier = SizeModifiers.fillWidth(root, 1.0F)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        LayoutHelpers.setHashAndRun(columnHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, columnMaterialized)
        // Without a book, both the row and its divider are left out.
        if (book != null) {
            LayoutHelpers.spacerGroup(composer, -1723379091, root, 16.0F, composer)
            // 24576 presets the fifth slot of BookInfoRow, bits 13-14. With bit 13 present,
            // BookInfoRow's skip test can succeed when cover, title, author and rating are all
            // unchanged. The rating comes from settings, not from the book.
            BookInfoRow(book.cover, book.title, book.author, settings.rating, SizeModifiers.fillWidth(root, 1.0F), composer, 24576)
            NodeUtils.horizontalDivider(Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1722940875)
            composer.endGroup(false)
        }
        // A blank message draws nothing.
        if (!state.message.isBlank()) {
            composer.startReplaceGroup(-1722870257)
            TextViews.text(state.message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(theme) as ThemeValues).typography.titleStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1722758347)
            composer.endGroup(false)
        }
        // state's own slot is handed straight to ExportProgress's first slot.
        ExportProgress(state, null, composer, dirty and 0xe)
        NodeUtils.horizontalDivider(Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6)
        val poweredModifier = LayoutHelpers.spacerFillWidth(root, 24.0F, composer, root, 1.0F)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, poweredModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, rowPolicy)
        Updater.set(setLocals, composer, rowLocals)
        LayoutHelpers.setHashAndRun(rowHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, rowMaterialized)
        // The powered-by text uses smallStyle copied with the base text color at 0.6 alpha, medium
        // weight and Units.sp(2).
        val poweredBy = Resources.string(R.string.powered_by_app, composer)
        val smallStyle = (composer.consume(theme) as ThemeValues).typography.smallStyle
        val medium = FontWeights.medium
        val spacing = Units.sp(2)
        TextViews.text(poweredBy, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copy(smallStyle, ColorBox.withAlpha(0.6F, ColorBox.textBase), 0L, medium, null, null, spacing, 0L, null, 16777082),
            composer, 0, 0, 131070)
        // Closes the row, the column and the box.
        GroupHelpers.endGroups(composer, true, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = CardRestart(changed, 5, state, settings, book, onRetry)
    }
}

/**
 * Draws a 56-high, full-width outlined surface with medium corners and 16 horizontal padding; its
 * content lists items through TagBarContent with onSelect. Bit 0 of defaults marks the modifier as
 * omitted.
 */
fun TagBar(modifier: UiModifier?, items: List<*>, onSelect: ArgCallback, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1097830045)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifierArg: UiModifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        modifierArg = modifier
    } else if ((changed and 6) == 0) {
        modifierArg = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        modifierArg = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 6 of changed chooses changedInstance over changed for items.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    // 0x93 tests bit 0 and the low bit of three slots, so an unchanged modifier, items and
    // onSelect give 146 and the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            // An omitted modifier is replaced by the base modifier only when the body runs, and
            // the restart block then receives that base modifier.
            modifierArg = ModifierRoot.instance
        }
        Cards.surface(Paddings.symmetric(SizeModifiers.height(SizeModifiers.fillWidth(modifierArg, 1.0F), 56.0F), 16.0F, 0.0F, 2),
            CornerShapes.medium, 0L, 0L, 0.0F, 0.0F,
            UiParts.border(1.0F, (composer.consume(ThemeLocals.theme) as ThemeValues).colors.outline),
            ComposableLambdas.remember(378064168, TagBarContent(0, onSelect, items), composer), composer, 12582912, 60)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TagBarRestart(modifierArg, items, onSelect, changed, defaults, 10)
    }
}

/**
 * Draws a centered column with a padded label above a padded value, clipped to small corners. The
 * click handler is active only when onClick is non-null.
 */
fun LabeledValue(changed: Int, onClick: Callback?, composer: UiComposer, modifier: UiModifier, label: String, value: String) {
    composer.startRestartGroup(610831065)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
        (if (composer.changed(value)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val clipped = ClipModifiers.clip(modifier, CornerShapes.small)
        // The enabled flag passed to clickable follows whether onClick exists. The relay is cached
        // either way and rebuilt when onClick's slot (bits 10-12) reads 2048.
        val clickable = onClick != null
        val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
        var cachedClick = composer.rememberedValue()
        if (clickChanged != 0 || cachedClick == ComposerValues.empty) {
            cachedClick = ClickRelays(15, onClick)
            composer.updateRememberedValue(cachedClick)
        }
        val clickModifier = ColorUtils.clickable(clipped, clickable, null, null, cachedClick as Callback, 14)
        val centerHorizontally = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, clickModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, columnPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        val theme = ThemeLocals.theme
        val labelStyle = (composer.consume(theme) as ThemeValues).typography.labelStyle
        val labelColor = (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant
        val root = ModifierRoot.instance
        // label's slot at bits 4-6 is shifted to bits 1-3, and 0x30 is added for the modifier
        // slot.
        TextViews.text(label, Paddings.symmetric(root, 4.0F, 0.0F, 2), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 131064)
        val valueStyle = (composer.consume(theme) as ThemeValues).typography.bodyStyle
        val valueColor = (composer.consume(theme) as ThemeValues).colors.onSurface
        // value's slot at bits 7-9 is shifted down by 6, with the same 0x30 added.
        TextViews.text(value, Paddings.symmetric(root, 4.0F, 0.0F, 2), valueColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
            valueStyle, composer, ((dirty shr 6) and 0xe) or 0x30, 24960, 110584)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LabeledValueRestart(modifier, label, value, onClick, changed)
    }
}

/**
 * Obtains a StatsViewModel from the current ViewModelStoreOwner and renders the stats screen
 * inside the app theme.
 */
fun StatsRoute(viewModel: StatsViewModel?, onBack: Callback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(714027295)
    var viewModelArg = viewModel
    // The viewModel slot is preset to 2 and never compared. onBack is compared, and when it is
    // unchanged with bit 0 clear, 2+16 = 18 allows a skip.
    val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        // With bit 0 set and valid defaults, the previous view model is kept; otherwise one is
        // fetched from the owner and the viewModel argument is not used.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            // checkNotNull throws IllegalStateException with the given message when no owner is
            // available.
            val owner = checkNotNull(OwnerLocals.current(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ViewModelExtras.defaultExtras(owner)
            // The view model is fetched through ViewModels.get using the owner's default extras.
            viewModelArg = ViewModels.get(StatsViewModel::class, owner, null, extras, composer) as StatsViewModel
        }
        composer.endDefaults()
        Themes.appTheme(null, ComposableLambdas.remember(-216104158, StatsScreenBlocks(viewModelArg, onBack), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = StatsScreenBlocks(viewModelArg, onBack, changed)
    }
}

/**
 * Wraps a scaffold whose dismiss action is onDismiss and whose content, SelectionSheetContent,
 * renders options of the given kind with onSelect and onToggle.
 */
fun SelectionSheet(kind: SheetKind, options: List<*>, onSelect: ArgCallback, onToggle: ArgCallback, onDismiss: Callback, composer: UiComposer,
        changed: Int) {
    composer.startRestartGroup(-824415516)
    var dirty: Int
    if ((changed and 6) == 0) {
        // kind is compared through its ordinal.
        dirty = (if (composer.changedInt(kind.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(options) else composer.changedInstance(options)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onToggle)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192) else dirty
    // 0x2493 tests five slot low bits; when none of the five arguments changed, the result is 9362
    // and the body is skipped.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
        // onDismiss's slot at bits 13-15 is shifted by 12 into the first slot, matching its
        // position as scaffold's first argument.
        Screens.scaffold(onDismiss, null, null, null, 0.0F, null,
            ComposableLambdas.remember(1210869564, SelectionSheetContent(onToggle, kind, options, onSelect, 1), composer), composer,
            ((dirtyAll shr 12) and 0xe) or 0x180000, 62)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SelectionSheetRestart(changed, 10, kind, options, onSelect, onToggle, onDismiss)
    }
}

/**
 * Draws a 40-high, full-width row with 16 horizontal padding and spaceBetween arrangement. It
 * holds the title in onSurfaceVariant small style and, only for ON_THIS_DAY, the type's date label
 * in the primary color.
 */
fun SectionHeader(type: SectionType, title: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(523487933)
    val dirty = changed or (if (composer.changedInt(type.ordinal)) 4 else 2) or (if (composer.changed(title)) 32 else 16)
    // With both arguments unchanged, the mask 0x13 gives 2+16 = 18.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val headerModifier = Paddings.symmetric(SizeModifiers.fillWidth(SizeModifiers.height(ModifierRoot.instance, 40.0F), 1.0F), 16.0F, 0.0F, 2)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, headerModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, rowPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        val theme = ThemeLocals.theme
        TextViews.text(title, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, (composer.consume(theme) as ThemeValues).typography.smallStyle, composer, (dirty shr 3) and 0xe, 0, 131066)
        // Only ON_THIS_DAY adds the second text; every other type takes the empty group.
        if (type == SectionType.ON_THIS_DAY) {
            composer.startReplaceGroup(589537697)
            TextViews.text(type.dateLabel(), null, (composer.consume(theme) as ThemeValues).colors.primary, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null, (composer.consume(theme) as ThemeValues).typography.smallStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(589729897)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SimpleRestart(type, title, changed, 15)
    }
}

/**
 * Draws an outlined surface with large corners around TimelineCardContent, passing it the state
 * and all eight handlers.
 */
fun TimelineCard(state: TimelineUiState, modifier: UiModifier, onItemClick: ArgCallback, onEdit: ArgCallback, onDelete: ArgCallback,
        onShare: ArgCallback, onCopy: ArgCallback, onMore: ArgCallback, onAction: PairCallback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1996260883)
    // state, onItemClick and onAction are always compared, while onEdit through onMore are
    // compared only when the caller left their slots zero. The modifier's slot (bits 4-6) is set
    // only by the caller.
    var dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onItemClick)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEdit)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDelete)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShare)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCopy)) 1048576 else 524288)
    }
    val dirtyAll = (if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(onMore)) 8388608 else 4194304) else dirty) or
        (if (composer.changedInstance(onAction)) 67108864 else 33554432)
    // 0x2492493 tests bit 0 and the low bit of nine slots. A skip needs the result 38347922, which
    // includes bit 4, so the caller must have set the modifier slot.
    if (composer.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
        val border = UiParts.border(1.0F, (composer.consume(ThemeLocals.theme) as ThemeValues).colors.outline)
        Cards.surface(modifier, CornerShapes.large, 0L, 0L, 0.0F, 0.0F, border,
            ComposableLambdas.remember(381797170, TimelineCardContent(state, onItemClick, onShare, onAction, onCopy, onMore, onEdit, onDelete),
                composer), composer,
            12582918, 60)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TimelineCardRestart(state, modifier, onItemClick, onEdit, onDelete, onShare, onCopy, onMore, onAction, changed)
    }
}

/**
 * Renders the preferences content inside the app theme. All five arguments are compared, and
 * unchanged values give 9362 under 0x2493.
 */
fun PreferencesScreen(state: PreferencesState, onBack: Callback, onFirst: ArgCallback, onSecond: ArgCallback, onThird: ArgCallback,
        composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1176334933)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onFirst)) 256 else 128) or (if (composer.changedInstance(onSecond)) 2048 else 1024) or
        (if (composer.changedInstance(onThird)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        Themes.appTheme(null, ComposableLambdas.remember(-165015054, PreferencesBlocks(state, onThird, onSecond, onBack, onFirst), composer),
            composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PreferencesBlocks(state, onBack, onFirst, onSecond, onThird, changed)
    }
}

/**
 * Draws a full-width clickable column: a section header, an optional headline, an optional body, a
 * footer and a trailing 12 spacer.
 */
fun ReviewCard(type: SectionType, title: String, headline: String, body: String, footer: String, onClick: Callback, composer: UiComposer,
        changed: Int) {
    composer.startRestartGroup(1570812492)
    val dirty = changed or (if (composer.changedInt(type.ordinal)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changed(headline)) 256 else 128) or (if (composer.changed(body)) 2048 else 1024) or
        (if (composer.changed(footer)) 16384 else 8192) or (if (composer.changedInstance(onClick)) 131072 else 65536)
    // All six arguments unchanged give 2+16+128+1024+8192+65536 = 74898 under 0x12493.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val root = ModifierRoot.instance
        val cardModifier = SizeModifiers.fillWidth(root, 1.0F)
        // onClick's slot is bits 16-18, where 131072 means changed.
        val clickChanged = if ((0x70000 and dirty) == 131072) 1 else 0
        var cachedClick = composer.rememberedValue()
        if (clickChanged != 0 || cachedClick == ComposerValues.empty) {
            cachedClick = ClickRelays(28, onClick)
            composer.updateRememberedValue(cachedClick)
        }
        val clickModifier = ColorUtils.clickable(cardModifier, false, null, null, cachedClick as Callback, 15)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, clickModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, columnPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        // dirty and 0x7e passes the type and title slots unchanged, since they are also
        // SectionHeader's first two parameters.
        SectionHeader(type, title, composer, dirty and 0x7e)
        if (headline.length > 0) {
            composer.startReplaceGroup(505734005)
            val theme = ThemeLocals.theme
            val headlineStyle = (composer.consume(theme) as ThemeValues).typography.subtitleStyle
            val headlineColor = (composer.consume(theme) as ThemeValues).colors.onSurface
            TextViews.text(headline, Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2), headlineColor, 0L, null, null, 0L,
                null, 0L, 2, false, 1, 0, null, headlineStyle, composer, ((dirty shr 6) and 0xe) or 0x30, 24960, 110584)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(506062016)
            composer.endGroup(false)
        }
        // The 4 spacer appears only when both headline and body are non-blank. Because the
        // headline is drawn whenever its length is above 0, a headline of spaces is drawn without
        // the spacer.
        if (!headline.isBlank() && !body.isBlank()) {
            LayoutHelpers.spacerGroup(composer, 506121536, root, 4.0F, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(506183040)
            composer.endGroup(false)
        }
        if (!body.isBlank()) {
            composer.startReplaceGroup(506242932)
            val theme = ThemeLocals.theme
            val bodyStyle = (composer.consume(theme) as ThemeValues).typography.bodyStyle
            val bodyColor = (composer.consume(theme) as ThemeValues).colors.onSurface
            TextViews.text(body, Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2), bodyColor, 0L, null, null, 0L, null,
                0L, 2, false, 4, 0, null, bodyStyle, composer, ((dirty shr 9) and 0xe) or 0x30, 24960, 110584)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(506571904)
            composer.endGroup(false)
        }
        val theme = ThemeLocals.theme
        val footerStyle = (composer.consume(theme) as ThemeValues).typography.smallStyle
        val footerColor = (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant
        // footer's slot moves from bits 13-15 to bits 1-3.
        TextViews.text(footer, Paddings.sides(root, 16.0F, 24.0F, 0.0F, 0.0F, 12), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, footerStyle, composer, (dirty shr 12) and 0xe, 0, 131064)
        GroupHelpers.spacerAndEnd(root, 12.0F, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ReviewCardRestart(type, title, headline, body, footer, onClick, changed, 17)
    }
}

/**
 * Provides the theme's onSurface color as the content color local and renders DialogActions with
 * the two callbacks inside it.
 */
fun ThemedContainer(first: Callback, second: Callback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1251238413)
    // first is compared only when the caller left its slot zero, while second is always compared.
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(first)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(second)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val contentColor = ContentColorLocals.local
        IconViews.provideLocals(LocalProviders.provide((composer.consume(ThemeLocals.theme) as ThemeValues).colors.onSurface, contentColor),
            ComposableLambdas.remember(1740986061, DialogActions(first, second, 8), composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = CallbackPairRestart(first, second, changed, 17)
    }
}

/**
 * Draws one selectable segment inside a SegmentScope. It resolves default colors, border and
 * padding, picks container and content colors from the enabled and selected flags, and hands a
 * selectable surface the label and content through SegmentLabel.
 */
fun SelectableSegment(scope: SegmentScope, selected: Boolean, onClick: Callback, shape: ShapeSpec, modifier: UiModifier, enabled: Boolean,
        colors: SegmentColors, border: BorderStrokeSpec, padding: PaddingSpec, label: PairCallback, content: ScopedContent,
        composer: UiComposer, changed: Int, changed1: Int, defaults: Int) {
    composer.startRestartGroup(1532041126)
    var enabledArg = enabled
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(scope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    }
    val modifierDefault = defaults and 8
    var modifierArg: UiModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
        modifierArg = modifier
    } else if ((changed and 0x6000) == 0) {
        modifierArg = modifier
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    } else {
        modifierArg = modifier
    }
    // Several slots are preset without comparison: 0x30000, plus 0x80000 when the caller left bits
    // 19-21 zero, 0x400000 for bits 22-24, and 0x36000000 for the top two slots.
    var withEnabled = 0x30000 or dirty
    if ((0x180000 and changed) == 0) {
        withEnabled = 0xb0000 or dirty
    }
    val dirtyAll = 0x36000000 or (if ((0xc00000 and changed) == 0) withEnabled or 0x400000 else withEnabled)
    val labelDefault = defaults and 0x200
    val dirty1: Int
    var labelArg: PairCallback
    // The label is tracked in a second changed word, changed1, and a defaulted label presets
    // dirty1 to 54.
    if (labelDefault != 0) {
        dirty1 = 54
        labelArg = label
    } else if ((changed1 and 6) == 0) {
        labelArg = label
        dirty1 = changed1 or (if (composer.changedInstance(label)) 4 else 2)
    } else {
        labelArg = label
        dirty1 = changed1
    }
    val borderArg: BorderStrokeSpec
    val colorsArg: SegmentColors
    val paddingArg: PaddingSpec
    // The body runs when either word has something to redraw; dirty1 is tested with 0x13 against
    // 18.
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.startDefaults()
        val dirtyFinal: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            paddingArg = padding
            // 0xfe07ffff clears bits 19-24 from the mask passed on.
            dirtyFinal = dirtyAll and 0xfe07ffff.toInt()
            colorsArg = colors
            borderArg = border
        } else {
            if (modifierDefault != 0) {
                modifierArg = ModifierRoot.instance
            }
            val palette = (composer.consume(ThemeLocals.theme) as ThemeValues).colors
            // Resolved colors are cached on the palette object itself. The first segment built for
            // a given palette creates them and later segments reuse them, while a different
            // palette instance builds its own set.
            var resolved = palette.cachedSegmentColors
            if (resolved == null) {
                val selectedContainerToken = SegmentTokens.selectedContainerColor
                val selectedContainer = Palettes.fromToken(palette, selectedContainerToken)
                val selectedContent = Palettes.fromToken(palette, SegmentTokens.selectedContentColor)
                val outlineToken = SegmentTokens.outlineColor
                val selectedBorder = Palettes.fromToken(palette, outlineToken)
                val transparent = ColorBox.transparent
                val unselectedContent = Palettes.fromToken(palette, SegmentTokens.unselectedContentColor)
                val unselectedBorder = Palettes.fromToken(palette, outlineToken)
                val disabledSelectedContainer = Palettes.fromToken(palette, selectedContainerToken)
                val disabledToken = SegmentTokens.disabledColor
                val disabledColor = Palettes.fromToken(palette, disabledToken)
                val contentAlpha = SegmentTokens.disabledContentAlpha
                // Disabled content colors use the disabled color at disabledContentAlpha, and
                // disabled borders use the outline at disabledBorderAlpha. Both unselected
                // containers are transparent.
                val disabledSelectedContent = ColorBox.withAlpha(contentAlpha, disabledColor)
                val outlineColor = Palettes.fromToken(palette, outlineToken)
                val borderAlpha = SegmentTokens.disabledBorderAlpha
                val disabledSelectedBorder = ColorBox.withAlpha(borderAlpha, outlineColor)
                val disabledUnselectedContent = ColorBox.withAlpha(contentAlpha, Palettes.fromToken(palette, disabledToken))
                val disabledUnselectedBorder = ColorBox.withAlpha(borderAlpha, Palettes.fromToken(palette, outlineToken))
                resolved = SegmentColors(selectedContainer, selectedContent, selectedBorder, transparent, unselectedContent, unselectedBorder,
                    disabledSelectedContainer, disabledSelectedContent, disabledSelectedBorder, transparent, disabledUnselectedContent,
                    disabledUnselectedBorder)
                palette.cachedSegmentColors = resolved
            }
            colorsArg = resolved
            val borderColor = if (selected) colorsArg.selectedBorder else if (!selected) colorsArg.unselectedBorder else colorsArg.disabledUnselectedBorder
            borderArg = UiParts.border(SegmentDefaults.borderWidth, borderColor)
            dirtyFinal = dirtyAll and 0xfe07ffff.toInt()
            paddingArg = SegmentDefaults.padding
            if (labelDefault != 0) {
                // An omitted label becomes a check icon that depends on selected.
                labelArg = ComposableLambdas.remember(-643804033, CheckIcon(selected, 1), composer)
            }
            enabledArg = true
        }
        composer.endDefaults()
        // The interaction source is read inside its own replace group, and a new one comes from
        // LayoutHelpers.newInteractionSource when the slot is empty.
        composer.startReplaceGroup(-1579573323)
        val cachedSource = composer.rememberedValue()
        val empty = ComposerValues.empty
        val interactions = (if (cachedSource == empty) LayoutHelpers.newInteractionSource(composer) else cachedSource) as InteractionSource
        composer.endGroup(false)
        // The four combinations of enabled and selected pick the container color. For example,
        // enabled and unselected gives unselectedContainer, which is transparent in the default
        // set.
        val containerColor = if (enabledArg && selected) colorsArg.selectedContainer
            else if (enabledArg && !selected) colorsArg.unselectedContainer
            else if (!enabledArg && selected) colorsArg.disabledSelectedContainer
            else colorsArg.disabledUnselectedContainer
        val contentColor: Long
        // The content color follows the same four-way choice.
        if (enabledArg && selected) {
            contentColor = colorsArg.selectedContent
        } else if (enabledArg && !selected) {
            contentColor = colorsArg.unselectedContent
        } else if (!enabledArg && selected) {
            contentColor = colorsArg.disabledSelectedContent
        } else {
            contentColor = colorsArg.disabledUnselectedContent
        }
        var cachedCounter = composer.rememberedValue()
        if (cachedCounter == empty) {
            // The IntHolder counter starts at 0 and is created once; both the collector effect and
            // SegmentLayout receive it.
            cachedCounter = IntHolder(0)
            composer.updateRememberedValue(cachedCounter)
        }
        val counter = cachedCounter as IntHolder
        val sourceChanged = composer.changed(interactions)
        var cachedCollector = composer.rememberedValue()
        // The collector is rebuilt when the interaction source changes, and it is launched with
        // that source as its key.
        if (sourceChanged || cachedCollector == empty) {
            cachedCollector = InteractionCollector(interactions, counter, null, 13)
            composer.updateRememberedValue(cachedCollector)
        }
        Effects.launched(cachedCollector as PairCallback, composer, interactions)
        // The layout modifier takes weight 1 within the scope and enforces MinSizes.width and
        // MinSizes.height.
        val layoutModifier = SizeModifiers.minSize(LayoutModifiers.layout(scope.weight(1.0F, modifierArg, true), SegmentLayout(counter, selected, 4)),
            MinSizes.width, MinSizes.height)
        var cachedSemantics = composer.rememberedValue()
        if (cachedSemantics == empty) {
            // SegmentSemantics(21) has no inputs, so it is cached once.
            cachedSemantics = SegmentSemantics(21)
            composer.updateRememberedValue(cachedSemantics)
        }
        Cards.selectableSurface(selected, onClick, Semantics.semantics(layoutModifier, false, cachedSemantics as ArgCallback), enabledArg, shape,
            containerColor, contentColor, 0.0F, borderArg, interactions,
            ComposableLambdas.remember(-1208080836, SegmentLabel(labelArg, content, paddingArg), composer), composer,
            ((dirtyFinal shr 3) and 0x7e) or ((dirtyFinal shr 6) and 0x1c00) or (0xe000 and (dirtyFinal shl 3)), 384)
    } else {
        composer.skipToGroupEnd()
        colorsArg = colors
        borderArg = border
        paddingArg = padding
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SelectableSegmentRestart(scope, selected, onClick, shape, modifierArg, enabledArg, colorsArg, borderArg,
            paddingArg, labelArg, content, changed, changed1, defaults)
    }
}

/**
 * Draws a box, centered and padded by padding, that provides the segment label text style and
 * animates the label and content with a spring spec.
 */
fun SegmentContent(label: PairCallback, content: ScopedContent, padding: PaddingSpec, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1069265073)
    val dirty = (if (composer.changedInstance(label)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16) or
        (if (composer.changed(padding)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val center = Alignments.center
        val boxModifier = Paddings.values(ModifierRoot.instance, padding)
        val boxPolicy = BoxPolicies.boxPolicy(center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, boxPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        val textStyle = TypographyTokens.resolve(SegmentTokens.labelTextFont, composer)
        // FastSpatial goes through resolveSpec to pickAnimationSpec, which returns
        // MotionSpecs.springFast from the theme's motion specs.
        val spec = SpatialProfile.FastSpatial.resolveSpec(composer)
        TextViews.provideStyle(textStyle, ComposableLambdas.remember(-1372614088, AnimatedSegmentContent(label, content, spec, 14), composer),
            composer, 48)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SegmentLabel(label, content, padding, changed)
    }
}

/**
 * Lays out segments in a row capped at 40 high and sized to its minimum intrinsic width, rendering
 * the content inside a remembered SegmentScope.
 */
fun SegmentRow(modifier: UiModifier, spacing: Float, content: ScopedContent, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2041406825)
    var spacingArg = spacing
    // The spacing slot is preset to 0x30 and never compared, and the body replaces the spacing
    // with SegmentDefaults.borderWidth.
    val dirty = changed or 0x30
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        spacingArg = SegmentDefaults.borderWidth
        val semanticsModifier = Semantics.semantics(modifier, false, SegmentSemantics(22))
        val rowModifier = IntrinsicModifiers.width(SizeModifiers.heightRange(semanticsModifier, 0.0F, 40.0F, 1), IntrinsicSizing.Min)
        // Negative spacing lets neighbouring segment borders overlap
        val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(-spacingArg, true, RuntimeHelpers(4)), Alignments.centerVertically, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodeSetters.setPolicy, composer, rowPolicy)
        Updater.set(UiNodeSetters.setLocals, composer, locals)
        Updater.set(UiNodeSetters.setHash, composer, hash)
        Updater.runCallback(composer, UiNodeSetters.onReuse)
        Updater.set(UiNodeSetters.setModifier, composer, materialized)
        var cachedScope = composer.rememberedValue()
        if (cachedScope == ComposerValues.empty) {
            // One SegmentScope is created per call site and reused across passes.
            cachedScope = SegmentScope()
            composer.updateRememberedValue(cachedScope)
        }
        content.render(cachedScope as SegmentScope, composer, 54)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SegmentRowRestart(modifier, spacingArg, content, changed, 0)
    }
}

/**
 * Emits a Glance text node. Text, style and colors are set through the text setters, and maxLines
 * is applied only when the node is new or the value differs from the remembered one.
 */
fun GlanceText(text: String, style: GlanceStyle?, colors: GlanceColors, maxLines: Int, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-192911377)
    var styleArg = style
    var maxLinesArg = maxLines
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val styleDefault = defaults and 2
    // A defaulted style presets 0x30, while colors is always compared.
    var dirtyAll = (if (styleDefault != 0) dirty or 0x30 else dirty or (if (composer.changed(styleArg)) 32 else 16)) or
        (if (composer.changed(colors)) 256 else 128)
    val maxLinesDefault = defaults and 8
    if (maxLinesDefault != 0) {
        dirtyAll = dirtyAll or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInt(maxLinesArg)) 2048 else 1024)
    }
    // The function skips only when all four slots read as unchanged and the composer also reports
    // skipping. Otherwise defaults are resolved and the node is emitted.
    if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            if (styleDefault != 0) {
                // An omitted style becomes GlanceStyles.default, and an omitted maxLines becomes
                // Integer.MAX_VALUE.
                styleArg = GlanceStyles.default
            }
            if (maxLinesDefault != 0) {
                maxLinesArg = Integer.MAX_VALUE
            }
        }
        composer.endDefaults()
        val factory = GlanceNodes.textFactory
        composer.startGroup(-1115894518)
        composer.startGroup(1886828752)
        // Any applier other than GlanceApplier triggers ViewHelpers.invalidApplier before the node
        // is started.
        if (composer.applier !is GlanceApplier) {
            ViewHelpers.invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactoryWrapper(1, factory))
        } else {
            composer.useNode()
        }
        Updater.set(GlanceTextSetters.text, composer, text)
        Updater.set(GlanceTextSetters.style, composer, styleArg)
        Updater.set(GlanceTextSetters.colors, composer, colors)
        val maxLinesSetter = GlanceTextSetters.maxLines
        // While inserting, || short-circuits and rememberedValue is not read. Otherwise the stored
        // maxLines is compared, and on a mismatch it is updated and applied. Example: a remembered
        // 3 and a new 2 store and apply 2, while an unchanged 3 applies nothing.
        if (composer.inserting || composer.rememberedValue() != maxLinesArg) {
            composer.updateRememberedValue(maxLinesArg)
            composer.apply(maxLinesSetter, maxLinesArg)
        }
        GroupHelpers.endGroups(composer, true, false, false)
    }
    val styleFinal = styleArg
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = GlanceTextRestart(text, styleFinal, colors, maxLinesArg, changed, defaults)
    }
}

fun TimelineEntry(item: TimelineItem, showTime: Boolean, onTextChange: PairCallback, onOpen: PairCallback, onQuoteShare: ArgCallback,
        onRemove: PairCallback, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-762229329)
    // item, onTextChange, onOpen, onRemove and modifier are always compared, while showTime and
    // onQuoteShare are compared only when the caller left their slots zero.
    val withItem = (if (composer.changedInstance(item)) 4 else 2) or changed
    val withHandlers = (if ((changed and 0x30) == 0) withItem or (if (composer.changedBoolean(showTime)) 32 else 16) else withItem) or
        (if (composer.changedInstance(onTextChange)) 256 else 128) or (if (composer.changedInstance(onOpen)) 2048 else 1024)
    val dirty = (if ((changed and 0x6000) == 0) withHandlers or (if (composer.changedInstance(onQuoteShare)) 16384 else 8192) else withHandlers) or
        (if (composer.changedInstance(onRemove)) 131072 else 65536) or (if (composer.changed(modifier)) 1048576 else 524288)
    // 0x92493 tests the low bit of seven slots; unchanged values give 599186, and the body is
    // skipped.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // The icon and its colors depend on the item type. TimerEntry and SessionEntry use the
        // timer icon on the primary container, and ArticleEntry and ChapterEntry use the article
        // icon with articleGroup colors. QuoteEntry uses the quote icon and NoteEntry the note
        // icon, both with accentGroup colors.
        val isTimer = item is TimerEntry
        val iconStyle: IconStyle
        if (!isTimer && item !is SessionEntry) {
            if (item !is ArticleEntry && item !is ChapterEntry) {
                if (item is QuoteEntry) {
                    composer.startReplaceGroup(1937052567)
                    val iconRes = R.drawable.rounded_fill_format_quote_24dp
                    val extended = ExtendedColorLocals.local
                    val container = (composer.consume(extended) as ExtendedColors).accentGroup.container
                    val containerBox = ColorBox(container)
                    val content = (composer.consume(extended) as ExtendedColors).accentGroup.content
                    val contentBox = ColorBox(content)
                    iconStyle = IconStyle(iconRes, containerBox, contentBox)
                    composer.endGroup(false)
                } else {
                    if (item !is NoteEntry) {
                        // Any other TimelineItem type throws through
                        // GroupHelpers.unexpectedBranch.
                        throw GroupHelpers.unexpectedBranch(composer, 1937034468, false)
                    }
                    composer.startReplaceGroup(1937060440)
                    val iconRes = R.drawable.rounded_edit_note_24
                    val extended = ExtendedColorLocals.local
                    val container = (composer.consume(extended) as ExtendedColors).accentGroup.container
                    val containerBox = ColorBox(container)
                    val content = (composer.consume(extended) as ExtendedColors).accentGroup.content
                    val contentBox = ColorBox(content)
                    iconStyle = IconStyle(iconRes, containerBox, contentBox)
                    composer.endGroup(false)
                }
            } else {
                composer.startReplaceGroup(1937044572)
                val iconRes = R.drawable.rounded_article_24
                val extended = ExtendedColorLocals.local
                val container = (composer.consume(extended) as ExtendedColors).articleGroup.container
                val containerBox = ColorBox(container)
                val content = (composer.consume(extended) as ExtendedColors).articleGroup.content
                val contentBox = ColorBox(content)
                iconStyle = IconStyle(iconRes, containerBox, contentBox)
                composer.endGroup(false)
            }
        } else {
            composer.startReplaceGroup(1937036749)
            val iconRes = R.drawable.rounded_timer_24
            val theme = ThemeLocals.theme
            val container = (composer.consume(theme) as ThemeValues).colors.primaryContainer
            val containerBox = ColorBox(container)
            val content = (composer.consume(theme) as ThemeValues).colors.onPrimaryContainer
            val contentBox = ColorBox(content)
            iconStyle = IconStyle(iconRes, containerBox, contentBox)
            composer.endGroup(false)
        }
        // The style's fields are unpacked by cast: iconRes as a Number and both colors as
        // ColorBox.
        val iconRes = (iconStyle.iconRes as Number).toInt()
        val containerColor = (iconStyle.containerColor as ColorBox).value
        val contentColor = (iconStyle.contentColor as ColorBox).value
        val rowModifier = SizeModifiers.fillWidth(IntrinsicModifiers.height(modifier, IntrinsicSizing.Min), 1.0F)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        Updater.set(setPolicy, composer, rowPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, rowLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, rowHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, rowMaterialized)
        val root = ModifierRoot.instance
        // The rail is 32 wide and fills the row height.
        val railModifier = SizeModifiers.fillHeight(SizeModifiers.width(root, 32.0F), 1.0F)
        val center = Alignments.center
        val railPolicy = BoxPolicies.boxPolicy(center, false)
        val railHash = composer.compoundKeyHash.hashCode()
        val railLocals = composer.currentLocalMap()
        val railMaterialized = ModifierMaterializer.materialize(composer, railModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, railPolicy)
        Updater.set(setLocals, composer, railLocals)
        LayoutHelpers.setHashAndRun(railHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, railMaterialized)
        UiParts.divider(SizeModifiers.fillHeight(Paddings.sides(root, 0.0F, 40.0F, 0.0F, 8.0F, 5), 1.0F), 0L, 0.0F, 0.0F, 0.0F, composer, 6, 30)
        // The badge is a 32 circle filled with the container color and aligned top center in the
        // rail; it holds a 20 icon in the content color.
        val badgeModifier = Backgrounds.background(ClipModifiers.clip(SizeModifiers.square(root, 32.0F), RoundedCorners.circle), containerColor,
            AnimationDefaults.rectangle)
        val topCenter = Alignments.topCenter
        val alignedBadge = BoxScopeImpl.instance.align(badgeModifier, topCenter)
        val badgePolicy = BoxPolicies.boxPolicy(center, false)
        val badgeHash = composer.compoundKeyHash.hashCode()
        val badgeLocals = composer.currentLocalMap()
        val badgeMaterialized = ModifierMaterializer.materialize(composer, alignedBadge)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, badgePolicy)
        Updater.set(setLocals, composer, badgeLocals)
        LayoutHelpers.setHashAndRun(badgeHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, badgeMaterialized)
        IconViews.icon(iconRes, SizeModifiers.square(root, 20.0F), null, contentColor, composer, 48, 4)
        // Closes the badge box and then the rail box.
        composer.endGroup(true)
        composer.endGroup(true)
        Spacers.spacer(composer, SizeModifiers.width(root, 8.0F))
        val weight = WeightModifier(1.0F, true)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        LayoutHelpers.setHashAndRun(columnHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, columnMaterialized)
        // With showTime, the item's time label is drawn in medium weight followed by a 16 spacer,
        // and spacerAndEnd closes the replace group.
        if (showTime) {
            composer.startReplaceGroup(2042064522)
            val time = item.timeLabel()
            val theme = ThemeLocals.theme
            val timeStyle = (composer.consume(theme) as ThemeValues).typography.subtitleStyle
            val timeColor = (composer.consume(theme) as ThemeValues).colors.onSurface
            val medium = FontWeights.medium
            TextViews.text(time, Paddings.sides(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), timeColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                timeStyle, composer, 1572912, 0, 131000)
            GroupHelpers.spacerAndEnd(root, 16.0F, composer, false)
        } else {
            composer.startReplaceGroup(2042467181)
            composer.endGroup(false)
        }
        val empty = ComposerValues.empty
        // Each type branch caches its open callback as TimelineEntryActions with a distinct tag.
        // The callback is rebuilt when onOpen's slot (bits 10-12) reads 2048, when item's slot
        // reads 4, or when changedInstance(item) reports a new instance.
        if (isTimer) {
            composer.startReplaceGroup(-1042489245)
            val timerEntry = item as TimerEntry
            val openChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
            val itemBits = dirty and 0xe
            val openInvalid = (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1) or openChanged
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 0)
                composer.updateRememberedValue(cachedOpen)
            }
            TimelineViews.timerRow(timerEntry, cachedOpen as Callback, null, composer, 8 or itemBits)
            composer.endGroup(false)
        } else if (item is SessionEntry) {
            composer.startReplaceGroup(-1042481021)
            val sessionEntry = item as SessionEntry
            val openChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
            val itemBits = dirty and 0xe
            val openInvalid = (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1) or openChanged
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 1)
                composer.updateRememberedValue(cachedOpen)
            }
            TimelineViews.sessionRow(sessionEntry, cachedOpen as Callback, null, composer, 8 or itemBits)
            composer.endGroup(false)
        } else if (item is QuoteEntry) {
            composer.startReplaceGroup(-1042475573)
            val quoteEntry = item as QuoteEntry
            val itemBits = dirty and 0xe
            val openInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1)
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 2)
                composer.updateRememberedValue(cachedOpen)
            }
            val openAction = cachedOpen as Callback
            // Quote rows also cache a share relay, rebuilt when onQuoteShare's slot (bits 13-15)
            // reads 16384 or the item changed.
            val shareChanged = if ((0xe000 and dirty) == 16384) 1 else 0
            val shareInvalid = (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1) or shareChanged
            var cachedShare = composer.rememberedValue()
            if (shareInvalid != 0 || cachedShare == empty) {
                cachedShare = EntryClickRelay(11, onQuoteShare, item)
                composer.updateRememberedValue(cachedShare)
            }
            ViewHelpers.quoteRow(quoteEntry, onTextChange, openAction, cachedShare as Callback, null, composer,
                8 or itemBits or ((dirty shr 3) and 0x70))
            composer.endGroup(false)
        } else if (item is NoteEntry) {
            composer.startReplaceGroup(-1042463006)
            val noteEntry = item as NoteEntry
            val openChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
            val itemBits = dirty and 0xe
            val openInvalid = (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1) or openChanged
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 3)
                composer.updateRememberedValue(cachedOpen)
            }
            NoteViews.noteRow(noteEntry, onTextChange, cachedOpen as Callback, null, composer, 8 or itemBits or ((dirty shr 3) and 0x70))
            composer.endGroup(false)
        } else if (item is ArticleEntry) {
            composer.startReplaceGroup(-1042453685)
            val articleEntry = item as ArticleEntry
            val itemBits = dirty and 0xe
            val openInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1)
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 4)
                composer.updateRememberedValue(cachedOpen)
            }
            val openAction = cachedOpen as Callback
            // Article and chapter rows also cache a remove callback over onRemove, rebuilt when
            // onRemove's slot (bits 16-18) reads 131072 or the item changed.
            val removeInvalid = (if ((0x70000 and dirty) == 131072) 1 else 0) or (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1)
            var cachedRemove = composer.rememberedValue()
            if (removeInvalid != 0 || cachedRemove == empty) {
                cachedRemove = TimelineEntryActions(onRemove, item, 5)
                composer.updateRememberedValue(cachedRemove)
            }
            ArticleViews.articleRow(articleEntry, openAction, cachedRemove as Callback, null, composer, 8 or itemBits)
            composer.endGroup(false)
        } else {
            if (item !is ChapterEntry) {
                // Reaching this point with a type outside the five handled above throws.
                throw GroupHelpers.unexpectedBranch(composer, -1042490305, false)
            }
            composer.startReplaceGroup(-1042442083)
            val chapterEntry = item as ChapterEntry
            val itemBits = dirty and 0xe
            val openInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1)
            var cachedOpen = composer.rememberedValue()
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = TimelineEntryActions(onOpen, item, 6)
                composer.updateRememberedValue(cachedOpen)
            }
            val openAction = cachedOpen as Callback
            val removeInvalid = (if ((0x70000 and dirty) == 131072) 1 else 0) or (if (itemBits != 4 && !composer.changedInstance(item)) 0 else 1)
            var cachedRemove = composer.rememberedValue()
            if (removeInvalid != 0 || cachedRemove == empty) {
                cachedRemove = TimelineEntryActions(onRemove, item, 7)
                composer.updateRememberedValue(cachedRemove)
            }
            ArticleViews.chapterRow(chapterEntry, openAction, cachedRemove as Callback, null, composer, 8 or itemBits)
            composer.endGroup(false)
        }
        Spacers.spacer(composer, SizeModifiers.height(root, 24.0F))
        // Closes the content column and then the outer row.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TimelineEntryRestart(item, showTime, onTextChange, onOpen, onQuoteShare, onRemove, modifier, changed)
    }
}

/**
 * Draws a full-width column for an episode comment: a section header, a meta line of subtitle and
 * rating, expandable content, tags, and a footer row ending in a more button that opens a dropdown
 * with edit and delete.
 */
fun EpisodeCommentCard(state: EpisodeCommentState, onTagClick: PairCallback, onEdit: Callback, onDelete: Callback, modifier: UiModifier,
        composer: UiComposer, changed: Int) {
    val tags = state.tags
    val subtitle = state.subtitle
    val rating = state.rating
    val content = state.content
    composer.startRestartGroup(1925614128)
    // 0x6000 presets the modifier slot. With state and the three handlers unchanged, dirty and
    // 0x2493 gives 9362 and the body is skipped.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onTagClick)) 32 else 16) or
        (if (composer.changedInstance(onEdit)) 256 else 128) or (if (composer.changedInstance(onDelete)) 2048 else 1024) or 0x6000
    val modifierArg: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        var cachedExpanded = composer.rememberedValue()
        val empty = ComposerValues.empty
        if (cachedExpanded == empty) {
            // expanded starts false and is created once; it drives the dropdown, and both
            // MenuToggles relays capture it.
            cachedExpanded = StateFactory.mutableState(false)
            composer.updateRememberedValue(cachedExpanded)
        }
        val expanded = cachedExpanded as MutableValue
        val root = ModifierRoot.instance
        val cardModifier = SizeModifiers.fillWidth(root, 1.0F)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
        val factory = UiNodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        Updater.set(setPolicy, composer, columnPolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(setLocals, composer, columnLocals)
        val setHash = UiNodeSetters.setHash
        Updater.set(setHash, composer, columnHash)
        val onReuse = UiNodeSetters.onReuse
        Updater.runCallback(composer, onReuse)
        val setModifier = UiNodeSetters.setModifier
        Updater.set(setModifier, composer, columnMaterialized)
        SectionHeader(state.sectionType, "\u6bcf\u96c6\u8bf4", composer, 0)
        val metaModifier = Paddings.sides(root, 16.0F, 0.0F, 0.0F, 4.0F, 6)
        val centerVertically = Alignments.centerVertically
        val startArrangement = Arrangements.start
        val metaPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
        val metaHash = composer.compoundKeyHash.hashCode()
        val metaLocals = composer.currentLocalMap()
        val metaMaterialized = ModifierMaterializer.materialize(composer, metaModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, metaPolicy)
        Updater.set(setLocals, composer, metaLocals)
        LayoutHelpers.setHashAndRun(metaHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, metaMaterialized)
        if (!subtitle.isBlank()) {
            composer.startReplaceGroup(1945983304)
            val theme = ThemeLocals.theme
            TextViews.text(subtitle, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, (composer.consume(theme) as ThemeValues).typography.captionStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1946202412)
            composer.endGroup(false)
        }
        // The separator is drawn only when both subtitle and rating are non-blank.
        if (!subtitle.isBlank() && !rating.isBlank()) {
            composer.startReplaceGroup(1946276874)
            val theme = ThemeLocals.theme
            TextViews.text(" \u00b7 ", null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, (composer.consume(theme) as ThemeValues).typography.captionStyle, composer, 6, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1946494060)
            composer.endGroup(false)
        }
        if (!rating.isBlank()) {
            composer.startReplaceGroup(1946551255)
            // A 12 star icon precedes the rating text.
            val starModifier = SizeModifiers.square(root, 12.0F)
            val theme = ThemeLocals.theme
            IconViews.icon(R.drawable.rounded_fill_star, starModifier, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant,
                composer, 48, 4)
            TextViews.text(rating, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null, (composer.consume(theme) as ThemeValues).typography.captionStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1946971212)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        if (content.length > 0) {
            composer.startReplaceGroup(-1875922770)
            // The content uses an expandable text block with 16 horizontal padding.
            ExpandableTexts.expandableText(content, Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2), 0, null, null, 0L,
                composer, 48, 60)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1875805528)
            composer.endGroup(false)
        }
        if (!tags.isEmpty()) {
            composer.startReplaceGroup(-1875753727)
            if (content.length > 0) {
                LayoutHelpers.spacerGroup(composer, -1875718945, root, 16.0F, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1875648792)
                composer.endGroup(false)
            }
            val tagModifier = Paddings.symmetric(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2)
            // The tag relay is rebuilt when onTagClick's slot (bits 4-6) reads 32 or when state is
            // new.
            val tagInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4 && !composer.changedInstance(state)) 0 else 1)
            var cachedTag = composer.rememberedValue()
            if (tagInvalid != 0 || cachedTag == empty) {
                cachedTag = ItemClickRelay(17, onTagClick, state)
                composer.updateRememberedValue(cachedTag)
            }
            UiParts.tagRow(0, cachedTag as ArgCallback, composer, tagModifier, tags)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1875377976)
            composer.endGroup(false)
        }
        val footerModifier = Paddings.sides(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 12.0F, 4.0F, 0.0F, 8)
        val footerPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
        val footerHash = composer.compoundKeyHash.hashCode()
        val footerLocals = composer.currentLocalMap()
        val footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, footerPolicy)
        Updater.set(setLocals, composer, footerLocals)
        LayoutHelpers.setHashAndRun(footerHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, footerMaterialized)
        val footer = state.footer
        val theme = ThemeLocals.theme
        val smallStyle = (composer.consume(theme) as ThemeValues).typography.smallStyle
        TextViews.text(footer, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1,
            0, null, smallStyle, composer, 0, 24960, 110586)
        Spacers.spacer(composer, WeightModifier(1.0F, true))
        val menuPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val menuHash = composer.compoundKeyHash.hashCode()
        val menuLocals = composer.currentLocalMap()
        val menuMaterialized = ModifierMaterializer.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, menuPolicy)
        Updater.set(setLocals, composer, menuLocals)
        LayoutHelpers.setHashAndRun(menuHash, composer, setHash, composer, onReuse)
        Updater.set(setModifier, composer, menuMaterialized)
        var cachedOpen = composer.rememberedValue()
        val menuState: MutableValue
        // The open relay is built once over expanded. Because expanded is itself a single
        // remembered state, nothing needs rebuilding later.
        if (cachedOpen == empty) {
            menuState = expanded
            cachedOpen = MenuToggles(menuState, 11)
            composer.updateRememberedValue(cachedOpen)
        } else {
            menuState = expanded
        }
        IconButtons.iconButton(R.drawable.rounded_more_horiz_24, 48, 45, 0L, cachedOpen as Callback, composer, null, null, false)
        // The dropdown's visibility is read from the state value during this pass.
        val isExpanded = menuState.value as Boolean
        var cachedDismiss = composer.rememberedValue()
        if (cachedDismiss == empty) {
            cachedDismiss = MenuToggles(menuState, 12)
            composer.updateRememberedValue(cachedDismiss)
        }
        // MenuItems receives onEdit, onDelete and the menu state under its own remembered key.
        Menus.dropdown(isExpanded, cachedDismiss as Callback, null, 0L, null, null, null, 0L, 0.0F,
            ComposableLambdas.remember(-1341655628, MenuItems(onEdit, onDelete, menuState, 1), composer), composer, 48)
        // Closes the menu box, the footer row and the card column.
        GroupHelpers.endGroups(composer, true, true, true)
        // As in HighlightCard, a full pass hands the base modifier to the restart block.
        modifierArg = root
    } else {
        composer.skipToGroupEnd()
        modifierArg = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = EpisodeCommentRestart(state, onTagClick, onEdit, onDelete, modifierArg, changed, 10)
    }
}
