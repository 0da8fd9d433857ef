/*
 * Draws two horizontal segments at half the canvas height, each given to Canvas3.drawRect as a
 * start and an end offset, with a stroke width of 3 converted by toPx. The left half, from x 0 to
 * mid-width, uses startColor when useStartColor is set and endColor otherwise. The right half,
 * from mid-width to full width, is drawn only when weekStart is not Sunday, with its color chosen
 * by reverseOrder.
 */
package unnamed;

import java.time.DayOfWeek;

public final class WeekLinesDrawer implements h44 {
    public final boolean useStartColor;
    public final long startColor;
    public final long endColor;
    public final DayOfWeek weekStart;
    public final boolean reverseOrder;

    public WeekLinesDrawer(boolean useStartColor, long startColor, long endColor, DayOfWeek weekStart, boolean reverseOrder) {
        this.useStartColor = useStartColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.weekStart = weekStart;
        this.reverseOrder = reverseOrder;
    }

    // Offsets are packed as (x bits << 32) | (y bits & 0xffffffff)
    @Override
    public final Object i(Object obj) {
        long size;
        Canvas3 $this$drawWithContent = (Canvas3) obj;
        $this$drawWithContent.getClass();
        long l = $this$drawWithContent.getSize();
        // getSize holds the width in its high 32 bits and the height in its low ones, so center is
        // half the height; a 200 by 40 canvas gives 20.
        float center = Float.intBitsToFloat((int) (l & 4294967295L)) / 2.0f;
        float strokeWidth = $this$drawWithContent.toPx(3.0f);
        Canvas3.drawRect($this$drawWithContent, this.useStartColor ? this.startColor : this.endColor, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & Float.floatToRawIntBits(center)), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$drawWithContent.getSize() >> 32)) / 2.0f)) << 32) | (4294967295L & Float.floatToRawIntBits(center)), strokeWidth, 1, null, 480);
        // With a Sunday week start the right segment is skipped, and only the left half is drawn.
        if (this.weekStart != DayOfWeek.SUNDAY) {
            // Despite its name, size holds a color: startColor when reverseOrder is set, otherwise
            // endColor.
            size = this.reverseOrder ? this.startColor : this.endColor;
            float x2 = Float.intBitsToFloat((int) ($this$drawWithContent.getSize() >> 32)) / 2.0f;
            float f = Float.intBitsToFloat((int) ($this$drawWithContent.getSize() >> 32));

            Canvas3.drawRect($this$drawWithContent, size, (((long) Float.floatToRawIntBits(x2)) << 32) | (4294967295L & Float.floatToRawIntBits(center)), (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(center) & 4294967295L), strokeWidth, 1, null, 480);
        }
        return nra.a;
    }
}
