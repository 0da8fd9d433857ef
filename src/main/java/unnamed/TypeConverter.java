/*
 * invoke casts its argument to the type the current case expects and returns the converted value.
 * The cases cover text with a unit attached, locale display names, prefixed keys, SQL statement
 * steps, clearing a table, reading single fields, and packing and unpacking two-value types to and
 * from FloatPoint. An argument of the wrong type raises ClassCastException, and every exception,
 * checked ones included, leaves without wrapping.
 */
package unnamed;

import java.util.Locale;

// Small value conversions, the one applied being selected by converterId.
public final class TypeConverter implements Function1 {
    public final int converterId;

    public TypeConverter(int converterId) {
        this.converterId = converterId;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // Cases that work only by side effect or by a check return this shared unit instance
            // rather than null.
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.converterId) {
                case 0:
                    Integer minutes = (Integer) value;
                    // Case 0 attaches the fixed unit text to the minute count through
                    // HashUtil.withUnit.
                    return HashUtil.withUnit(minutes, "分钟");

                case 1:
                    LocalizedName format = (LocalizedName) value;
                    Locale locale = format.locale;
                    // Cases 1 and 2 prefer the locale's display name and fall back to the stored
                    // name when there is no locale or no display name.
                    if (locale != null) {
                        String displayName = locale.getDisplayName();
                        if (displayName != null) return displayName;
                    }
                    return format.name;

                case 2:
                    LocalizedName format2 = (LocalizedName) value;
                    Locale locale2 = format2.locale;
                    if (locale2 != null) {
                        String displayName2 = locale2.getDisplayName();
                        if (displayName2 != null) return displayName2;
                    }
                    return format2.name;

                case 3:
                    UiDailyRecallBatch batch = (UiDailyRecallBatch) value;
                    batch.getClass();
                    // Cases 3 and 4 both build the same prefixed key from the batch's resourceId.
                    return IntHashUtil.prefixed("recall_resource_", batch.resourceId);

                case 4:
                    UiDailyRecallBatch batch2 = (UiDailyRecallBatch) value;
                    batch2.getClass();
                    return IntHashUtil.prefixed("recall_resource_", batch2.resourceId);

                case 5:
                    Boolean flag = (Boolean) value;
                    // Case 5 only checks that the flag is non-null and ignores its value.
                    flag.getClass();
                    return unit;

                case 6:
                    SqlStatement stmt = (SqlStatement) value;
                    stmt.getClass();
                    // Case 6 advances the statement by one row and returns step's result.
                    return stmt.step();

                case 7:
                    SqlStatement stmt2 = (SqlStatement) value;
                    stmt2.getClass();
                    IntList ids = new IntList();
                    while (stmt2.step()) {
                        long id = stmt2.getLong(0);
                        // Each row's column 0 is read as a long and narrowed to int. Only the low
                        // 32 bits are kept, so ids outside the int range wrap around.
                        ids.add((int) id);
                    }
                    return TraceUtil.normalizeState(ids);

                case 8:
                    Connection conn = (Connection) value;
                    // Case 8 deletes every row of support_site. The finally block closes the
                    // statement even if step throws.
                    SqlStatement stmt3 = conn.prepare("DELETE FROM support_site");
                    try {
                        stmt3.step();
                        return unit;
                    } finally {
                        stmt3.close();
                    }

                case 9:
                    FeedbackEvent event = (FeedbackEvent) value;
                    event.getClass();
                    return event.value;

                case 10:
                    TagItem item = (TagItem) value;
                    item.getClass();
                    return item.value;

                case 11:
                    // Unboxing a null Float or Integer in cases 11 and 12 throws
                    // NullPointerException.
                    float f1 = (Float) value;
                    return new FloatValue(f1);

                case 12:
                    int i1 = (Integer) value;
                    return new FloatValue(i1);

                case 13:
                    FloatValue fv = (FloatValue) value;
                    // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                    return (int) fv.value;

                case 14:
                    FloatDim dim = (FloatDim) value;
                    return new FloatValue(dim.value);

                case 15:
                    FloatValue fv2 = (FloatValue) value;
                    return new FloatDim(fv2.value);

                case 16:
                    DpOffset offset = (DpOffset) value;
                    return new FloatPoint(DpOffset.unpackX(offset.packedValue), DpOffset.unpackY(offset.packedValue));

                case 17:
                    FloatPoint point = (FloatPoint) value;
                    long packedX = Float.floatToRawIntBits(point.x);
                    long packedY = Float.floatToRawIntBits(point.y);
                    // The raw float bits of x go into the high 32 bits and y into the low 32.
                    // Masking y stops its sign bits from spreading over x's half. Cases 19 and 21
                    // use the same layout, and 18 and 20 reverse it.
                    return new DpOffset((packedY & 0xFFFFFFFFL) | (packedX << 32));

                case 18:
                    Size2 size = (Size2) value;
                    long packed = size.packedValue;
                    // The arithmetic shift brings the high word down, and masking keeps the low
                    // word. Each word is read back as float bits.
                    return new FloatPoint(
                            Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))
                    );

                case 19:
                    FloatPoint point2 = (FloatPoint) value;
                    long packedX2 = Float.floatToRawIntBits(point2.x);
                    long packedY2 = Float.floatToRawIntBits(point2.y);
                    return new Size2((packedY2 & 0xFFFFFFFFL) | (packedX2 << 32));

                case 20:
                    MediaId mediaId = (MediaId) value;
                    long packed2 = mediaId.packedValue;
                    return new FloatPoint(
                            Float.intBitsToFloat((int) (packed2 >> 32)),
                            Float.intBitsToFloat((int) (packed2 & 0xFFFFFFFFL))
                    );

                case 21:
                    FloatPoint point3 = (FloatPoint) value;
                    long packedX3 = Float.floatToRawIntBits(point3.x);
                    long packedY3 = Float.floatToRawIntBits(point3.y);
                    return new MediaId((packedY3 & 0xFFFFFFFFL) | (packedX3 << 32));

                case 22:
                    Dp dp = (Dp) value;
                    // The high and low halves are read as signed ints and widened to floats, so a
                    // packed 0x00000003_FFFFFFFF gives (3, -1).
                    return new FloatPoint((int) (dp.packedValue >> 32), (int) (dp.packedValue & 0xFFFFFFFFL));

                case 23:
                    FloatPoint point4 = (FloatPoint) value;
                    int xi = Math.round(point4.x);
                    int yi = Math.round(point4.y);
                    // Each coordinate is rounded with Math.round, halves going up: (1.5, -2.5)
                    // becomes (2, -2). The result is then packed with x high and y low.
                    long combined = ((long) xi << 32) | ((long) yi & 0xFFFFFFFFL);
                    return new Dp(combined);

                case 24:
                    IntOffset off = (IntOffset) value;
                    return new FloatPoint((int) (off.packedValue >> 32), (int) (off.packedValue & 0xFFFFFFFFL));

                case 25:
                    FloatPoint point5 = (FloatPoint) value;
                    int px = Math.round(point5.x);
                    // Case 25 also clamps negatives to zero, so (-3.2, 4.6) becomes (0, 5) before
                    // packing.
                    if (px < 0) px = 0;
                    int py = Math.round(point5.y);
                    if (py < 0) py = 0;
                    return new IntOffset(((long) px << 32) | ((long) py & 0xFFFFFFFFL));

                case 26:
                    FrameSample sample = (FrameSample) value;
                    // Cases 26 and 27 copy the four fields across in the same order, so they undo
                    // each other.
                    return new FrameValues(sample.first, sample.second, sample.third, sample.fourth);

                case 27:
                    FrameValues values = (FrameValues) value;
                    return new FrameSample(values.first, values.second, values.third, values.fourth);

                case 28:
                    FloatValue fv3 = (FloatValue) value;
                    return fv3.value;

                default:
                    ResultCallback2 callback = (ResultCallback2) value;
                    // Any other id only null-checks the callback and returns null.
                    callback.getClass();
                    return null;
            }
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown unchanged, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
