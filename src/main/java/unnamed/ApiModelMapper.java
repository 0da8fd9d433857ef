/*
 * Converts API response models (tags, watching times, reading stats, video marks) into domain
 * objects, filling absent numbers and strings with defaults and reporting, then returning null
 * for, missing required ids. It also builds a rounded star-like polygon around (0.5, 0.5), a
 * five-step heatmap palette, and parses JSON text, and it deletes whole deletable spans touched by
 * a cursor deletion. Instances carry only an int kind, which selects how transform and toString
 * behave. getDefaultShape builds the polygon once and stores it in ChartDefaults.cachedShape, so
 * later calls return that same object.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;

import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark;
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime;
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiStatsBV;
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ApiModelMapper implements ChildDetachListener, ItemAttachListener, LayoutArrangement, ByteTransformer,
        CompositionContextElement, ShapeSource, PaletteSource, MarkConverter {

    /**
     * Selects per-instance behavior: kind 12 switches the copy strategy in transform, and kinds 10
     * and 15 give fixed toString names; the delegating constructors set 7, 8 or 3.
     */
    public final int kind;

    /**
     * Each point's offset packs x in the high 32 bits and y in the low 32 bits as float bits, and
     * round is its corner rounding. The result is flattened into interleaved coordinates plus a
     * parallel rounding list and passed to createPolygon with the packed center (0.5, 0.5).
     */
    public static PolygonShape buildRadarShape(ApiModelMapper mapper, List list, int count, int flags) {
        // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
        long center = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
        List points;
        // Bit 8 of flags picks the mode: when clear, points are mirrored across alternating
        // sectors; when set, they are copied by rotation. getDefaultShape passes 12, and 12 & 8 =
        // 8, so it takes the rotation branch.
        if (((flags & 8) != 0 ? 0 : 1) != 0) {
            // Mirror the given points in every other sector around the center
            BuildableList builder = CollectionUtils.newListBuilder();
            // Polar angle in degrees of each point around the center, from atan2 of (y, x)
            // relative to it.
            ArrayList angles = new ArrayList<>(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                PointNRound point = (PointNRound) list.get(index);
                ApiModelMapper shapeBuilder = ChartDefaults.shapeBuilder;
                long relative = MediaId.minus(point.offset, center);
                angles.add(Float.valueOf((float) Math.atan2(Float.intBitsToFloat((int) (relative & 0xffffffffL)),
                        Float.intBitsToFloat((int) (relative >> 32))) * 180.0F / 3.1415927F));
            }
            // Distance of each point from the center, reused as the radius when the point is
            // re-emitted at a new angle.
            ArrayList distances = new ArrayList<>(list.size());
            int pointCount = list.size();
            for (int index = 0; index < pointCount; index++) {
                distances.add(Float.valueOf(MediaId.getDistance(MediaId.minus(((PointNRound) list.get(index)).offset, center))));
            }
            // Twice as many sectors as requested, alternating plain and mirrored; for example
            // count 5 gives 10 steps of 36 degrees each.
            int steps = count * 2;
            float sector = 360.0F / steps;
            for (int step = 0; step < steps; step++) {
                Iterator iterator = CollectionUtils.indices(list).iterator();
                while (((IntRangeIterator) iterator).hasMore) {
                    int pointIndex = ((IntIteratorNext) iterator).nextInt();
                    // Odd steps walk the points in reverse order, so the outline runs back along
                    // the mirrored edge.
                    int mirrored = step % 2;
                    if (mirrored != 0) {
                        pointIndex = list.size() - 1 - pointIndex;
                    }
                    // On mirrored steps the point that was first in the list is skipped, so it is
                    // emitted only on plain steps and does not appear twice where two sectors
                    // meet.
                    if (pointIndex > 0 || mirrored == 0) {
                        ApiModelMapper shapeBuilder = ChartDefaults.shapeBuilder;
                        float baseAngle = step * sector;
                        float angle;
                        if (mirrored == 0) {
                            angle = ((Number) angles.get(pointIndex)).floatValue();
                        } else {
                            // Reflects the angle within the sector and then shifts it by twice the
                            // first point's angle. With sector 36, first angle 10 and point angle
                            // 20, this gives 36 - 20 + 20 = 36 degrees.
                            float reflected = sector - ((Number) angles.get(pointIndex)).floatValue();
                            angle = ((Number) angles.get(0)).floatValue() * 2.0F + reflected;
                        }
                        // The sector's base angle plus the point's angle, converted from degrees
                        // to radians.
                        double radians = (baseAngle + angle) / 360.0F * 2.0F * 3.1415927F;
                        float cos = (float) Math.cos(radians);
                        float sin = (float) Math.sin(radians);
                        long cosBits = Float.floatToRawIntBits(cos);
                        // Unit direction packed like an offset, with cos as x and sin as y; it is
                        // scaled by the point's distance and added to the center to give the final
                        // position.
                        long direction = Float.floatToRawIntBits(sin) & 0xffffffffL | cosBits << 32;
                        long position = MediaId.plus(MediaId.times(((Number) distances.get(pointIndex)).floatValue(), direction), center);
                        builder.add(new PointNRound(position, ((PointNRound) list.get(pointIndex)).round));
                    }
                }
            }
            points = CollectionUtils.build(builder);
        } else {
            // Repeat the given points, rotated around the center, once per sector
            int size = list.size();
            // There are size * count outputs: index % size picks the source point, and index /
            // size, an integer, is which rotated copy it belongs to.
            IntRange range = RangeUtils.until(0, size * count);
            ArrayList rotated = new ArrayList<>(IterableUtils.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IntRangeIterator) iterator).hasMore) {
                int index = ((IntIteratorNext) iterator).nextInt();
                ApiModelMapper shapeBuilder = ChartDefaults.shapeBuilder;
                int pointIndex = index % size;
                long offset = ((PointNRound) list.get(pointIndex)).offset;
                // The integer division runs first, so every point in a copy shares one angle. With
                // size 2 and count 10, index 5 is copy 2, which is 2 * 36 = 72 degrees, then
                // converted to radians.
                float radians = index / size * 360.0F / count / 360.0F * 2.0F * 3.1415927F;
                long relative = MediaId.minus(offset, center);
                int xBits = (int) (relative >> 32);
                float x = Float.intBitsToFloat(xBits);
                double angle = radians;
                float xCos = x * (float) Math.cos(angle);
                int yBits = (int) (relative & 0xffffffffL);
                // Standard 2D rotation of the center-relative point: x' = x·cos − y·sin, and below
                // y' = y·cos + x·sin.
                float rotatedX = xCos - Float.intBitsToFloat(yBits) * (float) Math.sin(angle);
                float xSin = Float.intBitsToFloat(xBits) * (float) Math.sin(angle);
                float rotatedY = Float.intBitsToFloat(yBits) * (float) Math.cos(angle) + xSin;
                long position = MediaId.plus((long) Float.floatToRawIntBits(rotatedX) << 32 | Float.floatToRawIntBits(rotatedY) & 0xffffffffL, center);
                rotated.add(new PointNRound(position, ((PointNRound) list.get(pointIndex)).round));
            }
            points = rotated;
        }
        // Even slots hold x from the high 32 bits and odd slots hold y from the low 32 bits, so
        // point i occupies slots 2i and 2i + 1.
        int coordinateCount = points.size() * 2;
        float[] coordinates = new float[coordinateCount];
        for (int index = 0; index < coordinateCount; index++) {
            long offset = ((PointNRound) points.get(index / 2)).offset;
            coordinates[index] = Float.intBitsToFloat((int) (index % 2 == 0 ? offset >> 32 : offset & 0xffffffffL));
        }
        BuildableList roundings = CollectionUtils.newListBuilder();
        for (PointNRound point : (List<PointNRound>) points) {
            roundings.add(point.round);
        }
        BuildableList builtRoundings = CollectionUtils.build(roundings);
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
        return GraphicsUtils.createPolygon(coordinates, AlphaHolder.DEFAULT, builtRoundings, centerX, centerY);
    }

    /**
     * A null instant passes through as null instead of throwing.
     */
    public static Long instantToMillis(Instant instant) {
        if (instant != null) {
            return Long.valueOf(instant.toEpochMilli());
        }
        return null;
    }

    /**
     * The inverse of instantToMillis; null also maps to null here.
     */
    public static Instant millisToInstant(Long millis) {
        if (millis != null) {
            return Instant.ofEpochMilli(millis.longValue());
        }
        return null;
    }

    /**
     * Entry 0 is a fixed empty-cell color that depends on darkMode. Entries 1 to 4 blend the given
     * color's ARGB against -1 using fractions 0.25, 0.5, 0.75 and 1.0.
     */
    public static HeatmapPalette createChartPalette(long color, boolean darkMode) {
        ArrayList colors = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            // Placeholder entries let the set calls below fill indices 0 to 4 in place.
            long placeholder = Color2.UNSPECIFIED;
            colors.add(new Color2(placeholder));
        }
        long emptyColor = ClickableKt.colorFromArgb(darkMode ? Color.parseColor("#151b23") : Color.parseColor("#eff2f5"));
        colors.set(0, new Color2(emptyColor));
        int argb = ClickableKt.toArgb(color);
        int level = 1;
        while (true) {
            long levelColor = ClickableKt.colorFromArgb(ColorBlender.blend(-1, level / 4.0F, argb));
            colors.set(level, new Color2(levelColor));
            // The palette is returned once level 4 has been filled, so it always holds exactly
            // five colors.
            if (level == 4) {
                return new HeatmapPalette(colors);
            }
            level++;
        }
    }

    /**
     * Writes the string into a UTF-8 buffer and hands that buffer to the parser.
     */
    public static JsonValue parseFromString(String str) {
        JsonParserConfig config = JsonParser.DEFAULT;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return JsonParser.parse(buffer, false);
    }

    // Deletes the whole span when the deleted range around the cursor touches one
    public static boolean deleteSpansInRange(BatchEditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Negative lengths or a null editable make this return false with nothing deleted.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // It acts only on a collapsed cursor; a real selection, or no selection (-1), falls
            // through to false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Step back by code points; an unpaired surrogate makes the range invalid
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                int pendingPair = 0;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (pendingPair != 0) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingPair != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingPair = 1;
                                }
                            }
                        }
                        // Reached only when the start bounds check fails or a surrogate is
                        // unpaired; -1 marks the start as invalid.
                        selectionStart = -1;
                    }
                    // Step forward by code points in the same way
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                int pendingPair = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingPair != 0) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingPair != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingPair = 1;
                                }
                            }
                        }
                        // Reached only on a failed bounds check or an unpaired surrogate; -1 marks
                        // the end as invalid.
                        end = -1;
                    }
                    // Any invalid surrogate boundary cancels the operation, so no partial
                    // character is ever removed.
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // In code-unit mode the range is simply clamped to the text bounds; for
                    // example, cursor 3 with beforeLength 5 starts at 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Finds deletable spans overlapping the range; when there are none, nothing is
                // deleted and false is returned.
                DeletableSpan[] spans = editable.getSpans(selectionStart, end, DeletableSpan.class);
                if (spans != null && spans.length > 0) {
                    for (DeletableSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to cover each overlapping span entirely; for example,
                        // range [4,5] touching a span [2,8] becomes [2,8].
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The delete is wrapped in a batch edit on the connection.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getClass acts as a null check and throws for a null tag. Missing numbers become 0 and a
     * missing name becomes an empty string.
     */
    public static ReadRecord toTag(ApiCommonTag apiCommonTag) {
        apiCommonTag.getClass();
        Long id = apiCommonTag.id;
        Long userId = apiCommonTag.userId;
        Long targetId = apiCommonTag.targetId;
        String name = apiCommonTag.name;
        Integer count = apiCommonTag.count;
        return new ReadRecord(id != null ? id.longValue() : 0L, userId != null ? userId.longValue() : 0L,
                targetId != null ? targetId.longValue() : 0L, name == null ? "" : name,
                count != null ? count.intValue() : 0);
    }

    /**
     * id, bookId and uid are required and checked in that order; the first one missing is reported
     * and null is returned. Other fields fall back to defaults.
     */
    public static WatchingTime2 toWatchingTime(ApiWatchingTime apiWatchingTime) {
        apiWatchingTime.getClass();
        Integer startMinute = apiWatchingTime.startMinute;
        int start = startMinute != null ? startMinute.intValue() : 0;
        Integer endMinute = apiWatchingTime.endMinute;
        int end = endMinute != null ? endMinute.intValue() : 0;
        Long id = apiWatchingTime.id;
        if (id != null) {
            long idValue = id;
            Long bookId = apiWatchingTime.bookId;
            if (bookId != null) {
                long bookIdValue = bookId;
                String title = apiWatchingTime.title;
                String titleValue = title == null ? "" : title;
                String cover = apiWatchingTime.cover;
                String coverValue = cover == null ? "" : cover;
                String subtitle = apiWatchingTime.subtitle;
                String subtitleValue = subtitle == null ? "" : subtitle;
                Long uid = apiWatchingTime.uid;
                if (uid != null) {
                    long uidValue = uid;
                    String date = apiWatchingTime.date;
                    // The date must be ISO yyyy-MM-dd; a null or malformed value makes
                    // LocalDate.parse throw, and that exception propagates to the caller.
                    LocalDate localDate = LocalDate.parse(date == null ? "" : date);
                    localDate.getClass();
                    // Minutes since midnight become a time of day; for example, 90 gives 01:30.
                    // Values outside 0 to 1439 make ofSecondOfDay throw.
                    LocalTime startTime = LocalTime.ofSecondOfDay(start * 60);
                    startTime.getClass();
                    LocalTime endTime = LocalTime.ofSecondOfDay(end * 60);
                    endTime.getClass();
                    Integer startProgress = apiWatchingTime.startProgress;
                    int startProgressValue = startProgress != null ? startProgress.intValue() : 0;
                    Integer endProgress = apiWatchingTime.endProgress;
                    int endProgressValue = endProgress != null ? endProgress.intValue() : 0;
                    WatchingTypeCompanion typeCompanion = WatchingType.Companion;
                    Integer type = apiWatchingTime.type;
                    int typeValue = type != null ? type.intValue() : 0;
                    typeCompanion.getClass();
                    WatchingType watchingType = WatchingTypeCompanion.fromValue(typeValue);
                    String content = apiWatchingTime.content;
                    String contentValue = content == null ? "" : content;
                    String remark = apiWatchingTime.remark;
                    String remarkValue = remark == null ? "" : remark;
                    ReadingStatusCompanion statusCompanion = ReadingStatus.Companion;
                    Integer status = apiWatchingTime.status;
                    // A missing status defaults to the WATCHING status's value, unlike the 0
                    // default used for type.
                    int statusValue = status != null ? status.intValue() : ReadingStatus.WATCHING.getValue();
                    statusCompanion.getClass();
                    ReadingStatus readingStatus = ReadingStatusCompanion.fromValue(statusValue);
                    Integer count = apiWatchingTime.count;
                    int countValue = count != null ? count.intValue() : 0;
                    Long updateTime = apiWatchingTime.updateTime;
                    long updateTimeValue = updateTime != null ? updateTime.longValue() : 0L;
                    return new WatchingTime2(idValue, uidValue, bookIdValue, titleValue, coverValue, subtitleValue, localDate,
                            startTime, endTime, remarkValue, startProgressValue, endProgressValue, contentValue,
                            watchingType, readingStatus, countValue, updateTimeValue);
                }
                ErrorReporter.report("ApiWatchingTime_uid is invalid");
                return null;
            }
            ErrorReporter.report("ApiWatchingTime_bookId is invalid");
            return null;
        }
        ErrorReporter.report("ApiWatchingTime_id is invalid");
        return null;
    }

    /**
     * id is a primitive and is copied as-is. A missing category becomes -1, a missing status
     * becomes 1, and other missing fields become 0 or an empty string.
     */
    public static StatsBV toStatsBv(ApiStatsBV apiStatsBV) {
        apiStatsBV.getClass();
        long id = apiStatsBV.id;
        Integer category = apiStatsBV.category;
        int categoryValue = category != null ? category.intValue() : -1;
        String title = apiStatsBV.title;
        String titleValue = title == null ? "" : title;
        String cover = apiStatsBV.cover;
        String coverValue = cover == null ? "" : cover;
        String author = apiStatsBV.author;
        String authorValue = author == null ? "" : author;
        ReadingStatusCompanion statusCompanion = ReadingStatus.Companion;
        Integer status = apiStatsBV.status;
        int statusValue = status != null ? status.intValue() : 1;
        statusCompanion.getClass();
        ReadingStatus readingStatus = ReadingStatusCompanion.fromValue(statusValue);
        Integer count = apiStatsBV.count;
        int countValue = count != null ? count.intValue() : 0;
        String date = apiStatsBV.date;
        String dateValue = date != null ? date : "";
        Integer pages = apiStatsBV.pages;
        int pagesValue = pages != null ? pages.intValue() : 0;
        Integer minutes = apiStatsBV.minutes;
        int minutesValue = minutes != null ? minutes.intValue() : 0;
        Integer days = apiStatsBV.days;
        int daysValue = days != null ? days.intValue() : 0;
        Float rating = apiStatsBV.rating;
        float ratingValue = rating != null ? rating.floatValue() : 0.0F;
        return new StatsBV(id, categoryValue, titleValue, coverValue, authorValue, countValue, dateValue, readingStatus,
                pagesValue, minutesValue, daysValue, ratingValue);
    }

    /**
     * Creates the excerpt editor with the book and excerpt ids and empty quote, review and chapter
     * text at chapter index 0, all stored as fragment arguments under these keys.
     */
    public static ChaptersDialogFragment2 newExcerptEditorFragment(final long bookId, long excerptId) {
        ChaptersDialogFragment2 bookExcerptEditorDialog = new ChaptersDialogFragment2();
        Bundle bundle = SdkHelpers.createLongBundle("BookExcerptEditor:BOOK_ID", bookId);
        bundle.putLong("BookExcerptEditor:EXCERPT_ID", excerptId);
        bundle.putString("BookExcerptEditor:EXCERPT_QUOTE", "");
        bundle.putString("BookExcerptEditor:EXCERPT_REVIEW", "");
        bundle.putString("BookExcerptEditor:EXCERPT_CHAPTER", "");
        bundle.putInt("BookExcerptEditor:EXCERPT_CHAPTER_INDEX", 0);
        bookExcerptEditorDialog.setArguments(bundle);
        return bookExcerptEditorDialog;
    }

    public static LocalDate epochDayToDate(long epochDay) {
        // Epoch day 0 (1970-01-01) and negative days are treated as no date and return null.
        if (epochDay <= 0) {
            return null;
        }
        return LocalDate.ofEpochDay(epochDay);
    }

    @Override
    public void onChildDetached(AttachableNode node, int index) {
        // Only nodes that are also DetachableNode are detached; other nodes are left as they are.
        if (node instanceof DetachableNode) {
            node.detach();
        }
    }

    /**
     * Both branches return a new array of length bytes taken from offset. With kind 12,
     * copyOfRange pads with zeros when offset + length runs past the array end, while arraycopy
     * throws in that case.
     */
    @Override
    public byte[] transform(byte[] bytes, int offset, int length) {
        switch (this.kind) {
            case 12:
                return Arrays.copyOfRange(bytes, offset, length + offset);
            default:
                byte[] copy = new byte[length];
                System.arraycopy(bytes, offset, copy, 0, length);
                return copy;
        }
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public void onItemAttached(AttachableNode node, int index) {
        node.getClass();
    }

    @Override
    public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Right-to-left layouts pass true to the arrange helper, so positions are mirrored;
        // left-to-right passes false.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementUtils.arrange(totalSize, sizes, outPositions, false);
        } else {
            ArrangementUtils.arrange(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void arrangeVertical(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // The vertical direction never reverses.
        ArrangementUtils.arrange(totalSize, sizes, outPositions, false);
    }

    /**
     * The shape is built lazily and cached in ChartDefaults.cachedShape, so later calls return the
     * same object. Two rounded points (radius 0.053) with count 10 and flags 12 take the rotation
     * branch, giving 20 vertices, which are then normalized.
     */
    public PolygonShape getDefaultShape() {
        PolygonShape shape = ChartDefaults.cachedShape;
        if (shape == null) {
            return ChartDefaults.cachedShape = buildRadarShape(this,
                    CollectionUtils.listOf(new PointNRound[]{new PointNRound((long) Float.floatToRawIntBits(0.193F) << 32
                    | Float.floatToRawIntBits(0.277F) & 0xffffffffL, new AlphaHolder(2, 0.053F)),
                    new PointNRound((long) Float.floatToRawIntBits(0.176F) << 32 | Float.floatToRawIntBits(0.055F) & 0xffffffffL,
                    new AlphaHolder(2, 0.053F))}), 10, 12).normalized();
        }
        return shape;
    }

    /**
     * uid and videoId are required; a missing one is reported and null is returned. Each entry in
     * the tag list is converted with toTag into the mark's tag list.
     */
    public VideoMark2 toVideoMark(ApiVideoMark apiVideoMark, List list) {
        apiVideoMark.getClass();
        Long uid = apiVideoMark.uid;
        if (uid != null) {
            long uidValue = uid;
            Long videoId = apiVideoMark.videoId;
            if (videoId != null) {
                long videoIdValue = videoId;
                ReadingStatusCompanion statusCompanion = ReadingStatus.Companion;
                Integer status = apiVideoMark.status;
                int statusValue = status != null ? status.intValue() : 0;
                statusCompanion.getClass();
                ReadingStatus readingStatus = ReadingStatusCompanion.fromValue(statusValue);
                String createdAt = apiVideoMark.createdAt;
                String createdAtValue = createdAt == null ? "" : createdAt;
                Instant instant;
                try {
                    // A null or unparsable timestamp falls back to Instant.EPOCH instead of
                    // failing the whole mapping.
                    instant = Instant.parse(createdAtValue);
                    instant.getClass();
                } catch (Exception e) {
                    instant = Instant.EPOCH;
                    instant.getClass();
                }
                Integer rating = apiVideoMark.rating;
                int ratingValue = rating != null ? rating.intValue() : 0;
                String summary = apiVideoMark.summary;
                String summaryValue = summary == null ? "" : summary;
                Integer progress = apiVideoMark.progress;
                int progressValue = progress != null ? progress.intValue() : 0;
                String comment = apiVideoMark.comment;
                // The raw comment, with null as an empty string, goes through
                // BookUtils.extractNote before it is stored as the note.
                String note = BookUtils.extractNote(comment == null ? "" : comment);
                String updatedAt = apiVideoMark.updatedAt;
                String updatedAtValue = updatedAt != null ? updatedAt : "";
                Instant updatedInstant;
                try {
                    updatedInstant = Instant.parse(updatedAtValue);
                    updatedInstant.getClass();
                } catch (Exception e) {
                    updatedInstant = Instant.EPOCH;
                    updatedInstant.getClass();
                }
                Boolean hidden = apiVideoMark.hidden;
                boolean hiddenValue = hidden != null ? hidden.booleanValue() : false;
                ArrayList tags = new ArrayList<>(IterableUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    tags.add(toTag((ApiCommonTag) iterator.next()));
                }
                return new VideoMark2(uidValue, videoIdValue, readingStatus, instant, ratingValue, summaryValue, note,
                        progressValue, updatedInstant, hiddenValue, tags);
            }
            ErrorReporter.report("ApiVideoMark_videoId is null");
            return null;
        }
        ErrorReporter.report("ApiVideoMark_uid is null");
        return null;
    }

    @Override
    public String toString() {
        // Only kinds 10 and 15 have fixed names; every other kind uses Object's default form.
        switch (this.kind) {
            case 10:
                return "Arrangement#SpaceEvenly";
            case 15:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Delegates with a fixed kind of 7.
     */
    public ApiModelMapper(ApiModelMapper source, ModelMapper firstMapper, ModelMapper secondMapper) {
        this(7);
    }

    /**
     * Delegates with a fixed kind of 8.
     */
    public ApiModelMapper(ApiModelMapper source) {
        this(8);
    }

    /**
     * Delegates with a fixed kind of 3.
     */
    public ApiModelMapper(TextLayoutHelper textLayoutHelper, ArrangementSpec arrangementSpec, ModelMapper firstMapper, ApiModelMapper observableChildMapper, ModelMapper secondMapper) {
        this(3);
    }

    public ApiModelMapper(int kind) {
        this.kind = kind;
    }
}
