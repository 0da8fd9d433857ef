/*
 * Collects static helpers for drawing, text input, tracing, layout measurement and composition,
 * plus an abstract typeface-factory base that subclasses complete. The draw helpers dispatch on
 * the painter's runtime type and pass positions and sizes as longs that pack two raw float bit
 * patterns. The trace helpers resolve platform methods through reflection once, keep them in
 * static fields shared across the process, and send failures to one error handler. The composable
 * functions all follow one sequence: open a restart group, build per-parameter change bits, either
 * emit content or skip to the group end, then attach a restart object to the closed group.
 * measureLine measures a run of children in two passes, fixed-size children first and weighted
 * children second, before arranging and laying them out.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.WeekFields;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract only because of the typeface factory methods at the end; every static helper can be
 * called without an instance, and the static reflection fields are shared by all callers.
 */
public abstract class TraceUtil {
    public static final int NONE = 0;
    public static final int UNSET = 0;
    public static final int DEFAULT = 0;
    public static final int INITIAL = 0;
    /**
     * Holds the value read from Trace.TRACE_TAG_APP on the reflection path; it is meaningful only
     * once isTagEnabledMethod is non-null, because isTraceTagEnabled assigns this field first.
     */
    public static long traceTagApp;
    /**
     * Resolved lazily on releases before API 29 and reused on later calls; null means resolution
     * has not yet succeeded.
     */
    public static Method isTagEnabledMethod;
    public static Method beginSectionMethod;
    public static Method endSectionMethod;

    public TraceUtil() {
        new ConcurrentHashMap<>();
    }

    /**
     * Draws a painter's outline on the canvas with a tint and alpha. Bit 4 of defaults means the
     * caller left alpha at its default, which is full opacity. Painters are matched in order as
     * rect, rounded rect or path, and any other subtype goes to the unreachable check. Positions
     * and sizes travel as longs holding two raw float bit patterns, with the first value in the
     * high 32 bits.
     */
    public static void drawOutline(CanvasDrawer drawContext, ShapePainter painter, Tint tint, float alpha, int defaults) {
        if ((defaults & 4) != 0) {
            alpha = 1.0F;
        }
        boolean isRect = painter instanceof SizePainter;
        DrawDefaults style = DrawDefaults.DEFAULT;
        if (isRect) {
            RectBounds rect = ((SizePainter) painter).size;
            float left = rect.left;
            float top = rect.top;
            // Top-left offset: left's bits are shifted into the high word, and top's bits are
            // masked into the low word so that a negative int's sign extension cannot spill into
            // the left half. For left 10f and top 20f this gives 0x41200000_41A00000.
            long leftBits = Float.floatToRawIntBits(left);
            drawContext.drawRect(tint, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, sizeOf(rect), alpha, style, null, 3);
            return;
        }
        if (painter instanceof VectorPainter) {
            VectorPainter vectorPainter = (VectorPainter) painter;
            Paint2 paint2 = vectorPainter.paint;
            // A painter that carries its own path draws that path; the rounded-rect geometry is
            // used only when no path was supplied.
            if (paint2 != null) {
                drawContext.drawPath(paint2, tint, alpha, style, null, 3);
                return;
            }
            RoundRectBounds roundRect = vectorPainter.size;
            // The corner radius is taken from the high 32 bits of the packed field and later
            // written into both halves of the radius argument, so both radius components are
            // equal.
            float cornerRadius = Float.intBitsToFloat((int) (roundRect.packed >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long leftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
            float width = roundRect.width();
            float height = roundRect.height();
            // Size long: width in the high half and height in the low half, the same layout sizeOf
            // produces.
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(cornerRadius);
            drawContext.drawRoundRect(tint, topLeft, size, Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusBits << 32, alpha, style, null, 3);
            return;
        }
        if (painter instanceof PaintPainter) {
            drawContext.drawPath(((PaintPainter) painter).paint, tint, alpha, style, null, 3);
            return;
        }
        // Reached only when the painter is none of the three handled subtypes.
        Preconditions2.unreachable();
    }

    /**
     * Same dispatch as drawOutline, but it draws with a packed color through a draw scope at fixed
     * full alpha and takes no defaults mask. The rect branch runs before the style is fetched
     * because that draw call takes no style.
     */
    public static void drawOutlineOnScope(CanvasScope drawScope, ShapePainter painter, long color) {
        if (painter instanceof SizePainter) {
            RectBounds rect = ((SizePainter) painter).size;
            float left = rect.left;
            float top = rect.top;
            long leftBits = Float.floatToRawIntBits(left);
            drawScope.drawRectAtOffset(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, sizeOf(rect), 1.0F, 3);
            return;
        }
        boolean isRounded = painter instanceof VectorPainter;
        DrawDefaults style = DrawDefaults.DEFAULT;
        if (isRounded) {
            VectorPainter vectorPainter = (VectorPainter) painter;
            Paint2 paint2 = vectorPainter.paint;
            if (paint2 != null) {
                drawScope.drawPath(paint2, color, 1.0F, style);
                return;
            }
            RoundRectBounds roundRect = vectorPainter.size;
            float cornerRadius = Float.intBitsToFloat((int) (roundRect.packed >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            // Packs left high and top low, the same order as drawOutline even though the
            // expression is written differently.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.width();
            float height = roundRect.height();
            drawScope.drawRoundRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cornerRadius) << 32
                    | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, style);
            return;
        }
        if (painter instanceof PaintPainter) {
            drawScope.drawPath(((PaintPainter) painter).paint, color, 1.0F, style);
            return;
        }
        Preconditions2.unreachable();
    }

    /**
     * Builds a four-bit modifier mask from the event: Alt 1, Ctrl 2, Meta 4, Shift 8, ORed
     * together. Ctrl+Shift gives 10 and no modifiers gives 0.
     */
    public static final int metaStateFlags(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | 0 | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    /**
     * Looks up the frame clock stored in the given context under ClockKeys.frameClockKey. A
     * missing clock is reported through failWithMessage, and the trailing null return is reached
     * only if that call returns.
     */
    public static final FrameClock getMonotonicFrameClock(ContentOperator contentOperator) {
        FrameClock frameClock = (FrameClock) contentOperator.evaluate(ClockKeys.frameClockKey);
        if (frameClock != null) {
            return frameClock;
        }
        Preconditions2.failWithMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Splits reflection failures in two. An InvocationTargetException means the target method
     * itself threw, so its cause is propagated: RuntimeExceptions directly, anything else through
     * ReflectionErrors.rethrow. Every other exception, such as a lookup or access failure, is
     * logged at verbose level under the tag "Trace" with the member name from str, then swallowed
     * so the caller falls back to its default.
     */
    public static void handleReflectionException(String str, Exception exc) {
        if (exc instanceof InvocationTargetException) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            ReflectionErrors.rethrow(cause);
            return;
        }
        Log.v("Trace", "Unable to call " + str + " via reflection", exc);
    }

    /**
     * Reports whether app-level tracing is on. API 29 and later use TraceApi29Impl; older releases
     * reach Trace.isTagEnabled(long) through reflection, passing the TRACE_TAG_APP value.
     */
    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29Impl.isEnabled();
        }
        try {
            // Resolution runs until isTagEnabledMethod is set. The tag is read before the method
            // is stored, so a non-null method implies traceTagApp holds the looked-up value. A
            // failed lookup leaves the method null, and the lookup is tried again on the next
            // call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            Method method = isTagEnabledMethod;
            return ((Boolean) method.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            handleReflectionException("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Compares the first sixteen entries of a 4x4 matrix with identity: ones at indices 0, 5, 10
     * and 15 and zeros everywhere else. Arrays shorter than 16 return false instead of indexing
     * out of bounds, and entries past index 15 are ignored.
     */
    public static final boolean isIdentityMatrix(float[] fArr) {
        return fArr.length < 16 ? false : fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f;
    }

    /**
     * Java bytes are signed, so b > -65 accepts 0x00-0x7F and 0xC0-0xFF and rejects 0x80-0xBF, the
     * range of UTF-8 continuation bytes. For example 0x41 and 0xE4 pass, while 0x80 is -128 and
     * fails.
     */
    public static boolean isAsciiOrLeadByte(byte b) {
        return b > -65;
    }

    /**
     * Scans the descendants that TreeSequences yields under the IdMatcher filter and stops at the
     * first node whose info.id equals id; an empty sequence returns false.
     */
    public static final boolean containsNodeWithId(int id, TreeNode node) {
        int lastId = TreeNode.lastId;
        for (Iterator iterator = TreeSequences.descendants(node, new IdMatcher(23)).iterator(); iterator.hasNext();) {
            TreeNode child = (TreeNode) iterator.next();
            if (child.info.id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures the children in list from startIndex up to endIndex as one line and lays them out.
     * Children without weight are measured first, each against the space left after the earlier
     * ones. Weighted children then share what remains of the target size in proportion to their
     * weight. keyArr caches measured results by absolute index and is written back, so a later
     * call over the same range reuses them. offsets and lineIndex go to measureHelper.layout
     * unchanged.
     */
    public static final DataSource2 measureLine(MeasureHelper measureHelper, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, MeasuringScope measureScope, List list, Key[] keyArr, int startIndex, int endIndex,
            int[] offsets, int lineIndex) {
        // Widened so that the gap total for weighted children is computed in long and cannot
        // overflow int.
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        // Indexed relative to startIndex, so slot 0 holds the child at startIndex.
        int[] childSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0F;
        for (int index = startIndex; index < endIndex; index++) {
            MeasurableChild measurable = (MeasurableChild) list.get(index);
            // Weight comes from the child's parent data; zero or less marks a fixed-size child.
            float weight = ShapePainter.weightOf(ShapePainter.parentDataOf(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // Main-axis space still free. It can go negative once fixed children overflow, and
                // the clamps below handle that.
                int remaining = mainAxisMax - fixedSpace;
                Key key = keyArr[index];
                // A non-null entry is a result measured earlier and is reused without measuring
                // the child again.
                if (key == null) {
                    int maxSize;
                    // An unbounded main axis stays unbounded; otherwise the child may take at most
                    // the remaining space, floored at zero.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    key = measurable.measure(measureHelper.childConstraints(0, maxSize, crossAxisMax, false));
                }
                int mainAxisSize = measureHelper.mainAxisSize(key);
                int crossAxisSize = measureHelper.crossAxisSize(key);
                childSizes[index - startIndex] = mainAxisSize;
                int spaceLeft = remaining - mainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // The gap after a fixed child is capped by the space left after it. With
                // mainAxisMax 100, fixedSpace 0, a 95-pixel child and spacing 8, spaceLeft is 5,
                // the gap becomes 5 and fixedSpace reaches 100.
                spaceAfterLast = Math.min(spacing, spaceLeft);
                fixedSpace += mainAxisSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                keyArr[index] = key;
            }
        }
        int weightedSize;
        if (weightChildrenCount == 0) {
            // With only fixed children, the gap counted after the last one is removed because
            // nothing follows it.
            fixedSpace -= spaceAfterLast;
            weightedSize = 0;
        } else {
            // Counts only the gaps between weighted children; the gaps after fixed children are
            // already inside fixedSpace.
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // Weighted children fill up to the maximum when it is bounded, or up to the minimum
            // when it is not, less fixed content and gaps, floored at zero.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracts every child's rounded share from the target; fixed children contribute
            // zero. What remains is the rounding error, which can be positive or negative.
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(ShapePainter.weightOf(ShapePainter.parentDataOf((MeasurableChild) list.get(index))) * weightUnitSpace);
            }
            int weightedSpace = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (keyArr[index] == null) {
                    MeasurableChild measurable = (MeasurableChild) list.get(index);
                    WeightData parentData = ShapePainter.parentDataOf(measurable);
                    float weight = ShapePainter.weightOf(parentData);
                    // At this stage only weighted children lack a result, so a null slot for an
                    // unweighted child breaks that rule and raises an illegal state.
                    if (!(weight > 0.0F)) {
                        Preconditions3.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // The rounding remainder is paid out one pixel per weighted child, in order,
                    // until it reaches zero. A target of 10 with three weights of 1 gives 3.333
                    // per unit, so each share rounds to 3 and the remainder is 1; the first
                    // weighted child gets 4 and the other two get 3.
                    int remainderUnit = Long.signum(remainingToTarget);
                    int weightedChildSize = Math.round(weight * weightUnitSpace) + remainderUnit;
                    remainingToTarget -= (long) remainderUnit;
                    // Negative shares are floored at zero before the child is measured.
                    int childMainSize = Math.max(0, weightedChildSize);
                    // With fill on, or with no parent data, the child is held to exactly its
                    // share; otherwise it may take anything from zero up to the share. An
                    // unbounded share never becomes a minimum.
                    Key key = measurable.measure(measureHelper.childConstraints((parentData != null ? parentData.fill : true) && childMainSize != Integer.MAX_VALUE ? childMainSize : 0, childMainSize, crossAxisMax, true));
                    int mainAxisSize = measureHelper.mainAxisSize(key);
                    int crossAxisSize = measureHelper.crossAxisSize(key);
                    childSizes[index - startIndex] = mainAxisSize;
                    weightedSpace += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                    keyArr[index] = key;
                }
            }
            // Weighted sizes plus their gaps, clamped to zero and to the space the fixed children
            // left under mainAxisMax.
            weightedSize = (int) (weightedSpace + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSize < 0) {
                weightedSize = 0;
            }
            if (weightedSize > available) {
                weightedSize = available;
            }
        }
        int totalMainSize = weightedSize + fixedSpace;
        // The line's main size is at least mainAxisMin and never negative. The cross size is the
        // largest child cross size or crossAxisMin, whichever is bigger.
        int mainAxisLayoutSize = Math.max(totalMainSize < 0 ? 0 : totalMainSize, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        // arrange fills positions from childSizes within the final main size, and layout then
        // places the cached results at those positions.
        measureHelper.arrange(mainAxisLayoutSize, childSizes, positions, measureScope);
        return measureHelper.layout(keyArr, measureScope, positions, mainAxisLayoutSize, crossAxisLayoutSize, offsets, lineIndex, startIndex, endIndex);
    }

    /**
     * Returns toWrap chained with a HoverIconModifier that holds pointerIcon.
     */
    public static Modifier2 wrapWithModifier(final Modifier2 toWrap, final HoverIcon pointerIcon) {
        return toWrap.then(new HoverIconModifier(pointerIcon));
    }

    /**
     * Remembers a calendar pager state across recomposition and saved-state restore. Each set bit
     * in defaults replaces an argument with its default: bit 1 uses the current month as start,
     * bit 2 sets end to start, bit 4 sets the first visible month to start, and bit 8 takes the
     * first day of the week from the default locale. Without bit 8 the week starts on Monday.
     */
    public static final CalendarPagerState rememberCalendarState(YearMonth startMonth, YearMonth endMonth, YearMonth firstVisibleMonth,
            UiComposer composer, int changed, int defaults) {
        DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
        if ((defaults & 1) != 0) {
            startMonth = YearMonth.now();
        }
        YearMonth start = startMonth;
        YearMonth end;
        if ((defaults & 2) != 0) {
            end = start;
        } else {
            end = endMonth;
        }
        YearMonth firstVisible;
        if ((defaults & 4) != 0) {
            firstVisible = start;
        } else {
            firstVisible = firstVisibleMonth;
        }
        if ((defaults & 8) != 0) {
            Locale locale = Locale.getDefault();
            firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
        }
        // These four values are passed as keys to rememberSaveable together with the saver.
        Object[] keys = new Object[4];
        keys[0] = start;
        keys[1] = end;
        keys[2] = firstVisible;
        keys[3] = firstDayOfWeek;
        StateSaver saver = CalendarPagerState.SAVER;
        // The factory is rebuilt when the start, end or first visible month changed, or when the
        // week-start day changed. For the week start, the caller's bits under 0x1c00 decide the
        // outcome when they are conclusive (2048 means changed); otherwise the composer compares
        // the ordinal itself.
        boolean invalid = composer.changed(start) | composer.changed(end) | composer.changed(firstVisible)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(firstDayOfWeek.ordinal()) || (changed & 0xc00) == 2048);
        Object factory = composer.rememberedValue();
        // A new factory is remembered when an input changed or on first composition, when the slot
        // still holds the empty sentinel; otherwise the stored factory is reused.
        if (invalid || factory == ComposerSentinels.EMPTY) {
            CalendarStateFactory created = new CalendarStateFactory(start, end, firstVisible, firstDayOfWeek, 3);
            composer.updateRememberedValue(created);
            factory = created;
        }
        return (CalendarPagerState) SaveableHelper.rememberSaveable(keys, saver, (ActionCallback2) factory, composer, 0);
    }

    /**
     * Wraps one element in an immutable single-element set.
     */
    public static Set setOf(Object element) {
        Set set = Collections.singleton(element);
        return set;
    }

    /**
     * Packs width into the high 32 bits and height into the low 32, both as raw float bits, so a
     * 30 x 40 rectangle gives 0x41F00000_42200000. Inverted edges produce negative sizes, not
     * zero.
     */
    public static final long sizeOf(RectBounds rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Describes the entire text to the input method: startOffset is 0, partialStartOffset -1 marks
     * a full snapshot rather than a partial change, and the selection is unpacked from the packed
     * range in textState.selection.
     */
    public static final ExtractedText createExtractedText(TextState textState) {
        ExtractedText extractedText = new ExtractedText();
        String str = textState.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = textState.selection;
        extractedText.selectionStart = PackedRange.start(j);
        extractedText.selectionEnd = PackedRange.end(j);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no
        // newline.
        extractedText.flags = !StringUtils2.containsChar(textState.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Android trace section names are limited to 127 characters, so longer names are cut to their
     * first 127; shorter names are returned unchanged.
     */
    public static String truncateSectionName(String name) {
        if (name.length() <= 127) {
            return name;
        }
        return name.substring(0, 127);
    }

    /**
     * Shows a clickable surface driven by onSearchClick and passes the other five callbacks to its
     * inner content. Each parameter owns a three-bit slot in changed and dirty, starting at bit 1.
     * A slot of zero means the caller did not know whether the argument changed, so the composer
     * compares it and stores 4 for changed or 2 for same.
     */
    public static final void PreviewHeader(ActionCallback2 onSearchClick, ActionCallback2 onSortToggle, ActionCallback2 onFilterClick,
            ActionCallback2 onLayoutModeToggle, ActionCallback2 onSettingsClick, ActionCallback2 onTrashClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1738815427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onSearchClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onSortToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onFilterClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onLayoutModeToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onSettingsClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(onTrashClick) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the low bit of each of the six slots. Equality with 74898
        // (0x12492) means every slot reads same and bit 0 is clear, the only case in which the
        // body may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty & 0xe forwards onSearchClick's slot as the surface's first parameter.
            ByteStringUtil.Surface(onSearchClick, null, null, null, 0.0F, null,
                    ComposableFactory.composableLambda(1003396715, new HeaderContent(onSortToggle, onFilterClick, onLayoutModeToggle, onSettingsClick, onTrashClick, 0), composer), composer,
                    dirty & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures all six callbacks and the caller's original changed
            // bits, not the computed dirty bits.
            endRestartGroup.updateScope = new ThemedComposable2(onSearchClick, onSortToggle, onFilterClick, onLayoutModeToggle, onSettingsClick, onTrashClick, changed, 0);
        }
    }

    /**
     * Unlike the header, every argument here is compared unconditionally and the results are ORed
     * over the caller's bits. There are five slots, so the skip test uses mask 0x2493 against 9362
     * (0x2492).
     */
    public static final void PreviewCard(AppTheme appTheme, ActionCallback2 onEditClick, ActionCallback2 onFavClick, ValueCallback onEditFav,
            ValueCallback onEditNote, UiComposer composer, int changed) {
        composer.startRestartGroup(-1845009271);
        int dirty = (composer.changed(appTheme) ? 4 : 2) | changed | (composer.changed(onEditClick) ? 32 : 16) | (composer.changed(onFavClick) ? 256 : 128)
                | (composer.changed(onEditFav) ? 2048 : 1024) | (composer.changed(onEditNote) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EffectRunner.run(null, ComposableFactory.composableLambda(562830412, new PreviewCardContent(appTheme, onEditFav, onEditClick, onFavClick, onEditNote), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewCardContent(appTheme, onEditClick, onFavClick, onEditFav, onEditNote, changed);
        }
    }

    /**
     * Enum arguments are compared by ordinal, as ints, rather than by instance.
     */
    public static final void PreviewStatusChip(SortOrder status, SortOrder5 labelVis, ActionCallback2 onStatusClick,
            ValueCallback onLabelVisibilityClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-260536884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelVis.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onStatusClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onLabelVisibilityClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0xe moves onStatusClick's slot from bits 7-9 down to slot 0, matching
            // its place as the surface's click argument.
            ByteStringUtil.Surface(onStatusClick, null, null, null, 0.0F, null,
                    ComposableFactory.composableLambda(-2063453580, new ComposeLambda14(9, status, labelVis, onLabelVisibilityClick, false), composer), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableLambda6((Object) status, (Object) labelVis, onStatusClick, (Object) onLabelVisibilityClick, changed, 9);
        }
    }

    /**
     * Builds a full-width column holding a count label and a horizontally scrolling row of action
     * buttons. Seven arguments are tracked in dirty, with slot 0 compared by instance. Mask
     * 0x492493 against 4793490 (0x492492) is the skip test.
     */
    public static final void PreviewDetailPanel(DetailPanelState dp, int filteredCount, ActionCallback2 onClose, ActionCallback2 onVisitCallback,
            ActionCallback2 onSetDateAdded, ActionCallback2 onReclassify, ActionCallback2 onToggleFavorite, ActionCallback2 onToggleTrash,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2001412978);
        int dirty = changed | (composer.changedInstance(dp) ? 4 : 2) | (composer.changed(filteredCount) ? 32 : 16) | (composer.changed(onClose) ? 256 : 128)
                | (composer.changed(onVisitCallback) ? 2048 : 1024) | (composer.changed(onSetDateAdded) ? 16384 : 8192)
                | (composer.changed(onReclassify) ? 131072 : 65536) | (composer.changed(onToggleFavorite) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnPolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.TOP, AppUtils.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, fillMaxWidth);
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            // Layout nodes are emitted by hand: start a node, create it while inserting or reuse
            // the existing one, then apply the measure policy, composition locals, key hash, init
            // action and materialized modifier, in that order. composer.end(true) closes each node
            // later, innermost first.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            BitPacking.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
            BitPacking.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            BitPacking.set(setKeyHash, composer, keyHashValue);
            NodeAction initNode = ComposeSlots.INIT_NODE;
            BitPacking.setNoValue(composer, initNode);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.set(setModifier, composer, materialized);
            // The label joins a fixed prefix with filteredCount and carries 16 of padding.
            ComposeUtils2Text.label("\u5171 " + filteredCount, ModifierFactory.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, composer, 48, 28);
            Modifier2 scrollModifier = Checks.horizontalScroll(SizeModifiers.fillMaxWidth(companion, 1.0F), Checks.rememberScrollState(composer), false);
            // Row items are spaced 8 apart and centered vertically.
            RowPolicy rowPolicy = BoxMeasure.measurePolicy(new SpacedArrangement(8.0F, true, new Preconditions2(4)), AppUtils.CENTER_VERTICALLY, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.set(setMeasurePolicy, composer, rowPolicy);
            BitPacking.set(setLocalMap, composer, rowLocalMap);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            BitPacking.set(setModifier, composer, rowMaterialized);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            ButtonBuilder.buildButton(true, onToggleTrash, ComposableFactory.composableLambda(-1794649559, new DetailContent(dp, 1), composer), null, false, GraphicsUtils.TRASH_LABEL, null, composer, 197046, 88);
            boolean reclassifiable = dp.reclassifiable;
            String link = dp.link;
            // Close is enabled only when the item can be neither reclassified nor favorited. dirty
            // >> 3 & 0x70 moves onClose's slot from bits 7-9 into the button's second slot, where
            // its onClick sits.
            ButtonBuilder.buildButton(!reclassifiable && !dp.favoritable, onClose, GraphicsUtils.CLOSE_LABEL, null, false, null, null, composer, dirty >> 3 & 0x70 | 0x180, 120);
            // A non-blank link enables the visit button and also supplies trailing content built
            // from onSetDateAdded; with a blank link the trailing content is null. The two
            // branches use distinct replace-group keys so their slots do not mix.
            boolean hasLink = !StringUtils2.isBlank(link);
            ComposableContent trailingContent;
            if (!StringUtils2.isBlank(link)) {
                composer.startReplaceGroup(494109413);
                trailingContent = ComposableFactory.composableLambda(-1140981784, new ComposeLambda3(9, onSetDateAdded), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(494408593);
                composer.end(false);
                trailingContent = null;
            }
            // The same shifting pattern forwards the slots of onVisitCallback, onReclassify and
            // onToggleFavorite: >> 6, >> 12 and >> 15 each land the source slot in bits 4-6.
            ButtonBuilder.buildButton(hasLink, onVisitCallback, ComposableFactory.composableLambda(-917478815, new DetailContent(dp, 2), composer), null, false, null, trailingContent, composer, dirty >> 6 & 0x70 | 0x180, 56);
            ButtonBuilder.buildButton(dp.reclassifiable, onReclassify, GraphicsUtils.RECLASSIFY_LABEL, null, false, null, null, composer, dirty >> 12 & 0x70 | 0x180, 120);
            ButtonBuilder.buildButton(dp.favoritable, onToggleFavorite, GraphicsUtils.FAVORITE_LABEL, null, false, null, null, composer, dirty >> 15 & 0x70 | 0x180, 120);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            // Closes the row node first, then the column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewDetailPanelRestart(dp, filteredCount, onClose, onVisitCallback, onSetDateAdded, onReclassify, onToggleFavorite, onToggleTrash, changed);
        }
    }

    /**
     * 0x1b0 marks the modifier and shapeSpec slots as settled without comparing them. When the
     * body runs, both are overwritten: shapeSpec with an arrangement spaced 8 apart and modifier
     * with EmptyModifier. The restart object receives these overwritten values after a run, and
     * the arguments as passed after a skip.
     */
    public static final void PreviewTypeList(List tabs, Modifier2 modifier, ShapeSpec shapeSpec, ValueCallback onToggle, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1276581195);
        int dirty = (composer.changedInstance(tabs) ? 4 : 2) | changed | 0x1b0 | (composer.changed(onToggle) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            shapeSpec = new SpacedArrangement(8.0F, true, new Preconditions2(4));
            // Renders a section with a fixed title whose content lists the tabs, each wired to
            // onToggle.
            InputModifierKt.section("\u7c7b\u578b", null, null, ComposableFactory.composableLambda(1136455983, new ComposableContent2(shapeSpec, tabs, onToggle), composer), composer, 3078, 6);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeContentLambda9(changed, 23, tabs, finalModifier, shapeSpec, onToggle);
        }
    }

    /**
     * changed and composer come first in this parameter list. value is tracked in bits 7-9 and
     * modifier in bits 10-12.
     */
    public static final void PreviewLabeledField(int changed, UiComposer composer, Modifier2 modifier, String label, String value) {
        composer.startRestartGroup(-1118292696);
        int dirty = (composer.changedInstance(value) ? 256 : 128) | changed | (composer.changedInstance(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            float weight = 1.0F;
            // A weight must be positive and is capped at Float.MAX_VALUE before WeightElement is
            // built; here it is 1 with fill set to true.
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The card is 88 tall, takes weight 1 in its parent, and shows label and value through
            // its content lambda.
            ModifierUtils.Card(SizeModifiers.height(modifier.then(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), 88.0F), null, null, null,
                    ComposableFactory.composableLambda(183291149, new ComposeLambda10(value, 0, label), composer), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewLabeledFieldRestart(changed, 4, modifier, label, value);
        }
    }

    /**
     * Lays out two labeled fields side by side in a full-width row, spaced 16 apart. Each field
     * carries weight 1, so they split the width evenly. The modifier slot is fixed by 0x30, and
     * the modifier argument is replaced with EmptyModifier when the body runs.
     */
    public static final void PreviewDurationNote(DurationInfo durationInfo, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1834796430);
        int dirty = (composer.changedInstance(durationInfo) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            modifier = EmptyModifier.INSTANCE;
            float weight = 1.0F;
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowPolicy rowPolicy = BoxMeasure.measurePolicy(new SpacedArrangement(16.0F, true, new Preconditions2(4)), AppUtils.CENTER_VERTICALLY, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, fillMaxWidth);
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.set(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
            BitPacking.set(ComposeSlots.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            BitPacking.set(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
            BitPacking.setNoValue(composer, ComposeSlots.INIT_NODE);
            BitPacking.set(ComposeSlots.SET_MODIFIER, composer, materialized);
            String display = durationInfo.value;
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The first field shows durationInfo.value and the second shows durationInfo.note,
            // each under a fixed label string.
            PreviewLabeledField(54, composer, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "\u65f6\u957f", display);
            String note = durationInfo.note;
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            PreviewLabeledField(54, composer, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), "\u7b14\u8bb0", note);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeLambda13(durationInfo, modifier, changed, 0);
        }
    }

    /**
     * Creates a bitmap of the given size with an alpha channel and wraps it in BitmapImage. Bit 4
     * of defaults resets config to 0 before ColorSpaces.toConfig maps it to a Bitmap.Config.
     */
    public static BitmapImage createBitmap(int width, int height, int config, int defaults) {
        if ((defaults & 4) != 0) {
            config = 0;
        }
        ColorSpaceSpec colorSpace = NamedSpaces.SRGB;
        ColorSpaces.toConfig(config);
        Bitmap.Config bitmapConfig = ColorSpaces.toConfig(config);
        ColorSpace space;
        // The labelled block resolves a platform ColorSpace. Named specs map one to one onto
        // ColorSpace.Named constants, and breaking out early skips the remaining cases.
        resolve: {
            if (Equality.areEqual(colorSpace, colorSpace)) {
                space = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.ACES)) {
                space = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.ACESCG)) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.ADOBE_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.BT2020)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.BT709)) {
                space = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.CIE_LAB)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.CIE_XYZ)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.DCI_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.DISPLAY_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.LINEAR_EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.LINEAR_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.NTSC_1953)) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.PRO_PHOTO_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Equality.areEqual(colorSpace, NamedSpaces.SMPTE_C)) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                // The HLG and PQ named spaces are looked up only on API 34 and later. If neither
                // matches, or on older releases, the spec is rebuilt from its own data.
                if (sdkInt >= 34) {
                    if (Equality.areEqual(colorSpace, NamedSpaces.BT2020_HLG)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Equality.areEqual(colorSpace, NamedSpaces.BT2020_PQ)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferParams transferParams = colorSpace.transferParams;
                    // With parametric transfer data, the seven coefficients become
                    // ColorSpace.Rgb.TransferParameters.
                    if (transferParams != null) {
                        double coefA = transferParams.coefA;
                        double coefB = transferParams.coefB;
                        double coefC = transferParams.coefC;
                        double coefD = transferParams.coefD;
                        double coefE = transferParams.coefE;
                        double coefF = transferParams.coefF;
                        double gamma = transferParams.gamma;
                        parameters = new ColorSpace.Rgb.TransferParameters(coefA, coefB, coefC, coefD, coefE, coefF, gamma);
                    }
                    float[] transform = colorSpace.transform;
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // The primaries-based space is kept when the spec's stored transform is
                        // unset (NaN in its first entry) or equals the derived transform;
                        // otherwise a space is built from the stored transform.
                        space = Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform) ? rgb
                                : new ColorSpace.Rgb(name, transform, parameters);
                    } else {
                        // Without parametric data, the spec's OETF and EOTF curves are wrapped as
                        // functions and combined with the value range min to max.
                        String rgbName = colorSpace.name;
                        float[] primaries = colorSpace.primaries;
                        TransferCurve oetf = colorSpace.oetf;
                        TransferCurveFn oetfFn = new TransferCurveFn(oetf, 0);
                        TransferCurve eotf = colorSpace.eotf;
                        TransferCurveFn eotfFn = new TransferCurveFn(eotf, 1);
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        space = new ColorSpace.Rgb(rgbName, primaries, whitePoint, oetfFn, eotfFn, min, max);
                    }
                } else {
                    // A null spec falls back to sRGB.
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
        return new BitmapImage(bitmap);
    }

    /**
     * onClick passes through rememberUpdatedState, so the content lambda reads the newest callback
     * from the state holder instead of keeping the first one.
     */
    public static final void PreviewIconButton(ActionCallback2 onClick, Modifier2 modifier, FillBrush brush, IconPainter painter, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changed(onClick) ? 4 : 2) | changed | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changedInstance(brush) ? 256 : 128)
                | (composer.changedInstance(painter) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MutableStateHolder currentOnClick = ComposeUtils2.rememberUpdatedState(onClick, composer);
            StringResources.ProvideLocals(ComposableFactory.composableLambda(-933153643, new ComposeContentLambda6(6, currentOnClick, brush, modifier, painter), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeContentLambda9(changed, 24, onClick, modifier, brush, painter);
        }
    }

    /**
     * Has two defaultable parameters: bit 1 of defaults substitutes EmptyModifier for modifier,
     * and bit 4 substitutes a remembered DefaultProvider for onRetry. A defaulted slot is marked
     * settled (6 or 0x180) instead of compared, because its argument is ignored. After the body
     * runs, the restart object captures the substituted values.
     */
    public static final void PreviewLoadingState(Modifier2 modifier, SessionState sessionState, ActionCallback2 onRetry, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-258658032);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sessionState) ? 32 : 16;
        }
        int retryDefault = defaults & 4;
        ActionCallback2 currentOnRetry;
        if (retryDefault != 0) {
            dirty |= 0x180;
            currentOnRetry = onRetry;
        } else if ((changed & 0x180) == 0) {
            currentOnRetry = onRetry;
            dirty |= composer.changed(onRetry) ? 256 : 128;
        } else {
            currentOnRetry = onRetry;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (retryDefault != 0) {
                // The default retry callback is created once and stored, so later recompositions
                // reuse the same instance.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerSentinels.EMPTY) {
                    rememberedValue = new DefaultProvider(20);
                    composer.updateRememberedValue(rememberedValue);
                }
                currentOnRetry = (ActionCallback2) rememberedValue;
            }
            // The column fills the width, is 176 tall, and centers its content on both axes.
            Modifier2 columnModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 176.0F);
            HorizontalAlignment alignment = AppUtils.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.CENTER, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.set(ComposeSlots.SET_MEASURE_POLICY, composer, columnPolicy);
            BitPacking.set(ComposeSlots.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            BitPacking.set(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
            BitPacking.setNoValue(composer, ComposeSlots.INIT_NODE);
            BitPacking.set(ComposeSlots.SET_MODIFIER, composer, materialized);
            // Loading and error are checked separately, and each else branch opens an empty
            // replace group so the group structure stays consistent whichever branch runs.
            if (sessionState instanceof LoadingState) {
                composer.startReplaceGroup(-525041803);
                LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-524992792);
                composer.end(false);
            }
            if (sessionState instanceof ErrorState) {
                composer.startReplaceGroup(-524932931);
                CompositionLocalKey themeKey = ThemeLocals.THEME;
                TextStyle2 titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                // The error view shows a fixed title string in the title style, then the error
                // message with vertical padding 8, both in the theme's hint color.
                TextLabel.text("(\uff65\u0414\uff65\u3002", null, ((ThemeValues) composer.consume(themeKey)).colors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 6, 0, 131066);
                ErrorState errorState = (ErrorState) sessionState;
                String message = errorState.message;
                TextStyle2 bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                long hintColor = ((ThemeValues) composer.consume(themeKey)).colors.hintColor;
                TextLabel.text(message, ModifierFactory.paddingSymmetric(companion, 0.0F, 8.0F, 1), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0,
                        131064);
                // The retry button appears only for retryable errors. dirty >> 3 & 0x70 moves
                // onRetry's slot from bits 7-9 to the button's onClick slot.
                if (errorState.retryable) {
                    composer.startReplaceGroup(-524476766);
                    DrawChip.button("\u91cd\u8bd5", currentOnRetry, null, false, false, null, null, null, composer, dirty >> 3 & 0x70 | 6, 252);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-524409496);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-524399576);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewLoadingStateRestart(currentModifier, sessionState, currentOnRetry, changed, defaults, 8, false);
        }
    }

    /**
     * Tracks five arguments, each compared unconditionally; the skip test is mask 0x2493 against
     * 9362.
     */
    public static final void PreviewTextInput(PreviewTextState previewTextState, ActionCallback2 onAuthorChange, ValueCallback onTitleChange,
            ValueCallback onSeriesChange, ValueCallback onCreatorUrlChange, UiComposer composer, int changed) {
        composer.startRestartGroup(174030740);
        int dirty = (composer.changed(previewTextState) ? 4 : 2) | changed | (composer.changed(onAuthorChange) ? 32 : 16) | (composer.changed(onTitleChange) ? 256 : 128)
                | (composer.changed(onSeriesChange) ? 2048 : 1024) | (composer.changed(onCreatorUrlChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EffectRunner.run(null, ComposableFactory.composableLambda(-883447081, new EditorFormContent(previewTextState, onTitleChange, onSeriesChange, onCreatorUrlChange, onAuthorChange), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new EditorFormContent(previewTextState, onAuthorChange, onTitleChange, onSeriesChange, onCreatorUrlChange, changed);
        }
    }

    /**
     * modifier is not compared here, so its slot holds only the caller's changed bits. mediaType
     * is compared by ordinal and onChange by equality.
     */
    public static final void PreviewMonthLabel(Modifier2 modifier, MediaType mediaType, ValueCallback onChange, UiComposer composer, int changed) {
        composer.startRestartGroup(1931992443);
        int dirty = changed | (composer.changed(mediaType.ordinal()) ? 32 : 16) | (composer.changed(onChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierUtils.FilterContainer(196614, 30, null, null, null, ComposableFactory.composableLambda(-531765395, new ComposeLambda8(5, onChange, mediaType), composer), composer, modifier, null);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeContentLambda8(modifier, mediaType, onChange, changed, 4);
        }
    }

    /**
     * Eleven arguments exceed the ten three-bit slots that fit after bit 0 of one int, so
     * onTypographySelect is tracked in a second int, dirty1. The body is skipped only when all ten
     * slots of dirty read same (mask 0x12492493 against 0x12492492) and dirty1 reads same as well.
     */
    public static final void PreviewSettingsRow(SettingsRowState settingsRowState, ActionCallback2 macroRequest, ActionCallback2 repeatRequest,
            ActionCallback2 typeRequest, ActionCallback2 galleryRequest, ActionCallback2 resetRequest, ActionCallback2 exportLogsRequest,
            PairCallback onFontSelect, ValueCallback onLocaleSelect, ValueCallback onThemeSelect, PairCallback onTypographySelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(54697141);
        int dirty = changed | (composer.changed(settingsRowState) ? 4 : 2) | (composer.changed(macroRequest) ? 32 : 16) | (composer.changed(repeatRequest) ? 256 : 128)
                | (composer.changed(typeRequest) ? 2048 : 1024) | (composer.changed(galleryRequest) ? 16384 : 8192)
                | (composer.changed(resetRequest) ? 131072 : 65536) | (composer.changed(exportLogsRequest) ? 1048576 : 524288)
                | (composer.changed(onFontSelect) ? 8388608 : 4194304) | (composer.changed(onLocaleSelect) ? 67108864 : 33554432)
                | (composer.changed(onThemeSelect) ? 536870912 : 268435456);
        int dirty1 = !composer.changed(onTypographySelect) ? 2 : 4;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            EffectRunner.run(null, ComposableFactory.composableLambda(-1972913032, new SettingsRowContent(settingsRowState, galleryRequest, resetRequest, exportLogsRequest, onFontSelect, onLocaleSelect, onThemeSelect, onTypographySelect, macroRequest, repeatRequest, typeRequest), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SettingsRowContent(settingsRowState, macroRequest, repeatRequest, typeRequest, galleryRequest, resetRequest, exportLogsRequest, onFontSelect, onLocaleSelect, onThemeSelect, onTypographySelect, changed);
        }
    }

    /**
     * Chooses an editor view by the runtime type of item, with each case in its own replace group
     * so that switching type does not reuse another case's slots. onEvent's slot reading 2048
     * (changed) forces the remembered callbacks to be rebuilt, and in the second case so does the
     * item slot reading 4. Otherwise the instances stored on first composition are reused.
     */
    public static final void PreviewEditorContent(ListItemSpec item, ListOrder order, ActionCallback2 onDismiss, ValueCallback onEvent,
            UiComposer composer, int changed) {
        composer.startRestartGroup(305409409);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(order.ordinal()) ? 32 : 16) | (composer.changed(onEvent) ? 2048 : 1024);
        int invalidFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isFirst = item instanceof FirstEditorItem;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (isFirst) {
                composer.startReplaceGroup(1440672311);
                int invalid = (dirty & 0x1c00) != 2048 ? 0 : invalidFlag;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new EditorCallback(onEvent, 21);
                    composer.updateRememberedValue(remembered);
                }
                // dirty >> 3 & 0x7e shifts order and onDismiss from slots 1-2 into slots 0-1 to
                // match PreviewModeSwitch's parameters. The select slot is left at zero, so that
                // function compares it.
                PreviewModeSwitch(order, onDismiss, (ValueCallback) remembered, composer, dirty >> 3 & 0x7e);
                composer.end(false);
            } else if (item instanceof SecondEditorItem) {
                composer.startReplaceGroup(1440680016);
                int callbackBits = dirty & 0x1c00;
                int itemBits = dirty & 0xe;
                int invalidSort = (callbackBits == 2048 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
                Object rememberedSort = composer.rememberedValue();
                // Five dispatchers, created with indices 0 to 4, become the header's sort, filter,
                // layout, settings and trash callbacks. Each uses its own remembered slot, read in
                // this fixed order.
                if (invalidSort != 0 || rememberedSort == empty) {
                    rememberedSort = new UiEventDispatcher(onEvent, item, 0);
                    composer.updateRememberedValue(rememberedSort);
                }
                ActionCallback2 onSortToggle = (ActionCallback2) rememberedSort;
                int invalidFilter = (callbackBits == 2048 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
                Object rememberedFilter = composer.rememberedValue();
                if (invalidFilter != 0 || rememberedFilter == empty) {
                    rememberedFilter = new UiEventDispatcher(onEvent, item, 1);
                    composer.updateRememberedValue(rememberedFilter);
                }
                ActionCallback2 onFilterClick = (ActionCallback2) rememberedFilter;
                int invalidLayout = (callbackBits == 2048 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
                Object rememberedLayout = composer.rememberedValue();
                if (invalidLayout != 0 || rememberedLayout == empty) {
                    rememberedLayout = new UiEventDispatcher(onEvent, item, 2);
                    composer.updateRememberedValue(rememberedLayout);
                }
                ActionCallback2 onLayoutModeToggle = (ActionCallback2) rememberedLayout;
                int invalidSettings = (callbackBits == 2048 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
                Object rememberedSettings = composer.rememberedValue();
                if (invalidSettings != 0 || rememberedSettings == empty) {
                    rememberedSettings = new UiEventDispatcher(onEvent, item, 3);
                    composer.updateRememberedValue(rememberedSettings);
                }
                ActionCallback2 onSettingsClick = (ActionCallback2) rememberedSettings;
                int invalidTrash = (callbackBits == 2048 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
                Object rememberedTrash = composer.rememberedValue();
                if (invalidTrash != 0 || rememberedTrash == empty) {
                    rememberedTrash = new UiEventDispatcher(onEvent, item, 4);
                    composer.updateRememberedValue(rememberedTrash);
                }
                // onDismiss serves as the header's search click, and changed 6 fills its slot so
                // the header does not compare it.
                PreviewHeader(onDismiss, onSortToggle, onFilterClick, onLayoutModeToggle, onSettingsClick, (ActionCallback2) rememberedTrash, composer, 6);
                composer.end(false);
            } else if (item instanceof ThirdEditorItem) {
                composer.startReplaceGroup(1440703012);
                // This case opens with MediaType.BOOK selected, and its remembered ActionSequence
                // combines onDismiss and onEvent.
                MediaType selectedType = MediaType.BOOK;
                int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new ActionSequence(2, onDismiss, onEvent);
                    composer.updateRememberedValue(remembered);
                }
                MediaTypeDialogs.show(selectedType, onDismiss, (ActionCallback2) remembered, composer, 54);
                composer.end(false);
            } else if (item instanceof FourthEditorItem) {
                composer.startReplaceGroup(1440711798);
                String originalName = ((FourthEditorItem) item).name;
                int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new ActionDispatcher6(10, onDismiss, onEvent);
                    composer.updateRememberedValue(remembered);
                }
                // The rename dialog starts with the item's current name; its title and field label
                // are fixed strings.
                GraphicsUtils.renameDialog("\u4fee\u6539\u6807\u7b7e\u540d", "\u65b0\u540d\u79f0", originalName, null, null, onDismiss, (ValueCallback) remembered, composer, 196662, 24);
                composer.end(false);
            } else {
                // The fifth type renders nothing but still opens and closes a group; any other
                // type goes to throwUnknown.
                if (!(item instanceof FifthEditorItem)) {
                    throw ReviewDialogContent.throwUnknown(composer, 1440671980, false);
                }
                composer.startReplaceGroup(1440721605);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewEditorRestart(changed, 26, item, order, onDismiss, onEvent);
        }
    }

    /**
     * ContentResult shows its value and extra, StatusResult shows PreviewStatusChip, and any other
     * result produces an empty group.
     */
    public static final void PreviewResultContent(ResultState result, SortOrder status, SortOrder5 labelVis, ActionCallback2 onDismiss,
            ValueCallback onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(958728858);
        int dirty = changed | (composer.changedInstance(result) ? 4 : 2) | (composer.changed(status.ordinal()) ? 32 : 16) | (composer.changed(labelVis.ordinal()) ? 256 : 128)
                | (composer.changed(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (result instanceof ContentResult) {
                composer.startReplaceGroup(-2079527918);
                ContentResult content = (ContentResult) result;
                ResultViews.content(content.value, content.extra, onDismiss, null, composer, 384);
                composer.end(false);
            } else if (result instanceof StatusResult) {
                composer.startReplaceGroup(-2079521542);
                // dirty >> 3 & 0x1ffe shifts status, labelVis, onDismiss and onSelect from slots
                // 1-4 into slots 0-3, the chip's parameter order. onDismiss's slot carries only
                // the caller's bits, since it is not compared here.
                PreviewStatusChip(status, labelVis, onDismiss, onSelect, composer, dirty >> 3 & 0x1ffe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2079516034);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PreviewResultRestart(result, status, labelVis, onDismiss, onSelect, changed, 28);
        }
    }

    /**
     * Tracks seven arguments; the skip test is mask 0x92493 against 599186 (0x92492). The restart
     * object receives the same arguments and the caller's changed bits.
     */
    public static final void PreviewDatePicker(CalendarViewModel viewModel, MediaType mediaType, LocalDate date, ActionCallback2 onDismiss,
            PairCallback onConfirm, ValueCallback onTypeChange, PairCallback onDateChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-1499681421);
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(mediaType.ordinal()) ? 32 : 16) | (composer.changed(date) ? 256 : 128)
                | (composer.changed(onDismiss) ? 2048 : 1024) | (composer.changed(onConfirm) ? 16384 : 8192)
                | (composer.changed(onTypeChange) ? 131072 : 65536) | (composer.changed(onDateChange) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            EffectRunner.run(null, ComposableFactory.composableLambda(1629282512, new DatePickerContent(viewModel, mediaType, date, onDismiss, onConfirm, onTypeChange, onDateChange), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DatePickerContent(viewModel, mediaType, date, onDismiss, onConfirm, onTypeChange, onDateChange, changed);
        }
    }

    /**
     * Nine compared arguments fill slots 0-8; the skip test is mask 0x2492493 against 38347922
     * (0x2492492).
     */
    public static final void PreviewSearchBar(TagDetailViewModel viewModel, ActionCallback2 onBack, ValueCallback onQueryChange,
            ValueCallback onTagClick, ActionCallback2 onClear, ValueCallback onRename, ValueCallback onDelete, ValueCallback onMerge,
            ActionCallback2 onRefresh, UiComposer composer, int changed) {
        composer.startRestartGroup(913359767);
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16) | (composer.changed(onQueryChange) ? 256 : 128)
                | (composer.changed(onTagClick) ? 2048 : 1024) | (composer.changed(onClear) ? 16384 : 8192) | (composer.changed(onRename) ? 131072 : 65536)
                | (composer.changed(onDelete) ? 1048576 : 524288) | (composer.changed(onMerge) ? 8388608 : 4194304)
                | (composer.changed(onRefresh) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            EffectRunner.run(null, ComposableFactory.composableLambda(-928141478, new SearchBarContent(viewModel, onQueryChange, onTagClick, onRename, onClear, onDelete, onMerge, onRefresh, onBack), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SearchBarContent(viewModel, onBack, onQueryChange, onTagClick, onClear, onRename, onDelete, onMerge, onRefresh, changed);
        }
    }

    /**
     * Has three slots, each compared only when the caller's bits are zero. onDismiss is the
     * surface's click, and dirty >> 3 & 0xe moves its slot from bits 4-6 into slot 0.
     */
    public static final void PreviewModeSwitch(ListOrder order, ActionCallback2 onDismiss, ValueCallback onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1021393165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(order.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onSelect) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ByteStringUtil.Surface(onDismiss, null, null, null, 0.0F, null, ComposableFactory.composableLambda(835984229, new ModeSwitchContent(0, onSelect, order), composer), composer, dirty >> 3 & 0xe | 0x180000,
                    62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ModeSwitchRestart(order, onDismiss, onSelect, changed, 0);
        }
    }

    /**
     * Computes the caret rectangle for a character offset. The offset is mapped from original to
     * transformed text before the layout is queried; with no layout, RectBounds.ZERO is the base.
     * The caret is 2 density units wide, rounded to pixels. In right-to-left mode it is mirrored
     * within width: with width 100, left 30 and a 4-pixel caret, left-to-right gives 30 to 34 and
     * right-to-left gives 66 to 70.
     */
    public static final RectBounds cursorRect(DensityScope density, int offset, TransformedTextState textState, TextLayoutSnapshot layout,
            boolean rtl, int width) {
        RectBounds rect;
        if (layout != null) {
            rect = layout.cursorRect(textState.offsetMapping.originalToTransformed(offset));
        } else {
            rect = RectBounds.ZERO;
        }
        float left = rect.left;
        int cursorWidth = density.roundToPx(2.0F);
        return RectBounds.copy(rect, rtl ? width - left - cursorWidth : left, rtl ? width - left : cursorWidth + left, 10);
    }

    /**
     * Trims the item list in place, then returns the same container if any items remain, or the
     * shared ItemContainer.EMPTY otherwise.
     */
    public static ItemContainer nonEmptyOrDefault(ItemContainer container) {
        ObjectList2 items = container.items;
        items.trim();
        if (items.size > 0) {
            return container;
        }
        return ItemContainer.EMPTY;
    }

    /**
     * Turns a StateFlow into composition state that is collected while the lifecycle is at least
     * STARTED. The flow, the current lifecycle, the minimum state and the coroutine context form
     * the effect keys. The producer block is remembered and rebuilt when any of them changes, the
     * state holder is created once, and the launched effect is rebuilt when the block changes.
     */
    public static final MutableStateHolder PreviewStateHolder(StateFlow2 flow, UiComposer composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        LifecycleOwnerRef owner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
        LifecycleState minActiveState = LifecycleState.STARTED;
        Object initialValue = flow.getValue();
        LifecycleRef lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = minActiveState;
        int shifted = changed << 3;
        // Remaps the caller's bits onto this function's own slots: the flow slot stays in bits
        // 1-3, caller bits 7-9 move to 10-12, and caller bits 10-12 move to 13-15.
        int dirty = shifted & 0xe000 | (changed & 0xe | shifted & 0x1c00);
        DefaultHolder context = DefaultHolder.INSTANCE;
        keys[3] = context;
        boolean lifecycleChanged = composer.changed(lifecycle);
        boolean invalid = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minActiveState.ordinal()) || (dirty & 0xc00) == 2048) | lifecycleChanged | composer.changed(context) | composer.changed(flow);
        Object producer = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        if (invalid || producer == empty) {
            producer = new MultiStateCoroutine(lifecycle, minActiveState, context, flow, null, 11);
            composer.updateRememberedValue(producer);
        }
        PairCallback block = (PairCallback) producer;
        // The initial value is read from the flow only when the state is first created; later
        // values reach the state through the launched effect.
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            stateValue = ComposeUtils2.mutableStateOf(initialValue);
            composer.updateRememberedValue(stateValue);
        }
        MutableStateHolder state = (MutableStateHolder) stateValue;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.changed(block);
        Object effect = composer.rememberedValue();
        if (blockChanged || effect == empty) {
            effect = new ScopedCollectSuspend(block, state, null, 2);
            composer.updateRememberedValue(effect);
        }
        Effects.launchedEffect(effectKeys, (PairCallback) effect, composer);
        return state;
    }

    /**
     * Throws IllegalStateException unless a subclass overrides it; the message restricts the call
     * to API 29 and later.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int n) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract void reset();

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontFiles(Context context, FontFile[] fonts, int style);

    public abstract Typeface createFromResourceName(Context context, Resources resources, int id, String path);

    public TraceUtil(int variant) {}
}
