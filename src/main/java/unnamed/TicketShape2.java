/*
 * Builds a ticket-shaped outline for a given size. It has rounded top corners, a semicircular
 * notch cut into each side at a configurable height, concave quarter-circle bottom corners, and a
 * row of evenly spaced half-circle holes along the bottom edge. Only the notch height varies
 * between instances. The other dimensions are fixed at 8, 12 and 32 dp, and equals, hashCode and
 * toString include them as constants. The path is traced clockwise from the top-left corner, and
 * one shared RectF is reset before each arc.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class TicketShape2 implements DrawData {
    public final float cutoutCenterYDp;

    public TicketShape2(float cutoutCenterYDp) {
        this.cutoutCenterYDp = cutoutCenterYDp;
    }

    @Override
    public final Painter createOutline(long size, LayoutDirection layoutDirection, Density density) {
        layoutDirection.getClass();
        density.getClass();
        Paint2 pathBuilder = PathFactory.create();
        // All dp dimensions are converted to pixels once, so the geometry below works entirely in
        // pixels.
        float topCornerRadius = density.toPx(12.0f);
        float cornerCutoutRadius = density.toPx(8.0f);
        float holeRadius = density.toPx(8.0f);
        float holeSpacing = density.toPx(32.0f);
        float sideCutoutRadius = density.toPx(8.0f);
        density.toPx(8.0f);
        float cutoutCenterY = density.toPx(this.cutoutCenterYDp);
        Path path = pathBuilder.path;
        pathBuilder.moveTo(0.0f, topCornerRadius);
        float f = 2.0f * topCornerRadius;
        // The builder's rectangle is created lazily and then reused for every arc, always set just
        // before it is used.
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF = pathBuilder.rect;
        rectF.getClass();
        rectF.set(0.0f, 0.0f, f, f);
        RectF rectF2 = pathBuilder.rect;
        rectF2.getClass();
        // The top-left corner runs along a circle of radius topCornerRadius in the square from 0
        // to 2r, turning from 180 to 270 degrees.
        path.arcTo(rectF2, 180.0f, 90.0f, false);
        // The size packs the width's float bits in the upper 32 bits and the height's in the lower
        // 32, hence the shift and Float.intBitsToFloat.
        int widthBits = (int) (size >> 32);
        pathBuilder.lineTo(Float.intBitsToFloat(widthBits) - topCornerRadius, 0.0f);
        float f1 = Float.intBitsToFloat(widthBits) - f;
        float width = Float.intBitsToFloat(widthBits);
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF3 = pathBuilder.rect;
        rectF3.getClass();
        rectF3.set(f1, 0.0f, width, f);
        RectF rectF4 = pathBuilder.rect;
        rectF4.getClass();
        // The top-right corner is the same arc, moved to the right edge and turning from 270 to
        // 360 degrees.
        path.arcTo(rectF4, 270.0f, 90.0f, false);
        float width1 = Float.intBitsToFloat(widthBits);
        float cutoutTop = cutoutCenterY - sideCutoutRadius;
        pathBuilder.lineTo(width1, cutoutTop);
        float f3 = Float.intBitsToFloat(widthBits) - sideCutoutRadius;
        float f4 = Float.intBitsToFloat(widthBits) + sideCutoutRadius;
        float cutoutBottom = cutoutCenterY + sideCutoutRadius;
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF5 = pathBuilder.rect;
        rectF5.getClass();
        rectF5.set(f3, cutoutTop, f4, cutoutBottom);
        RectF rectF6 = pathBuilder.rect;
        rectF6.getClass();
        // The right notch's circle is centred on the edge at cutoutCenterY. Sweeping -180 from the
        // top runs through the leftmost point, so the arc curves into the shape instead of out of
        // it.
        path.arcTo(rectF6, 270.0f, -180.0f, false);
        float width2 = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (size & 0xffffffffL);
        pathBuilder.lineTo(width2, Float.intBitsToFloat(heightBits) - cornerCutoutRadius);
        float f6 = Float.intBitsToFloat(widthBits) - cornerCutoutRadius;
        float f7 = Float.intBitsToFloat(heightBits) - cornerCutoutRadius;
        float f8 = Float.intBitsToFloat(widthBits) + cornerCutoutRadius;
        float f9 = Float.intBitsToFloat(heightBits) + cornerCutoutRadius;
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF7 = pathBuilder.rect;
        rectF7.getClass();
        rectF7.set(f6, f7, f8, f9);
        RectF rectF8 = pathBuilder.rect;
        rectF8.getClass();
        // The bottom-right corner's circle is centred on the corner point itself. The -90 sweep
        // from its top goes to its left point, leaving a concave corner.
        path.arcTo(rectF8, 270.0f, -90.0f, false);
        // The straight bottom run is the width minus both corner cutouts. For width 300 px at
        // density 1 it is 300 - 16 = 284.
        float bottomLength = Float.intBitsToFloat(widthBits) - 2.0f * cornerCutoutRadius;
        if (bottomLength > 0.0f) {
            // bottom edge: evenly spaced semicircular holes, drawn from right to left
            int holeCount = MathUtils.roundToInt(bottomLength / holeSpacing);
            if (holeCount < 1) {
                holeCount = 1;
            }
            float count = holeCount;
            float maxRadius = bottomLength / (count * 2.0f);
            // The radius is capped so all holes fit on the run. With 9 holes the cap is 284 / 18 ≈
            // 15.8, so the 8 px radius stays.
            if (holeRadius > maxRadius) {
                holeRadius = maxRadius;
            }
            float holeDiameter = 2.0f * holeRadius;
            // Gaps are equal, with one before, between and after the holes: (284 - 9 × 16) / 10 =
            // 14.
            float gap = (bottomLength - count * holeDiameter) / (holeCount + 1);
            float start = Float.intBitsToFloat(widthBits) - cornerCutoutRadius;
            float step = holeDiameter + gap;
            for (int i2 = 0; i2 < holeCount; i2++) {
                // Holes are placed from the right. The first has its right end at 292 - 14 = 278,
                // each next one is 30 further left, and the ninth spans 22 to 38, leaving a 14 px
                // gap before the corner at 8.
                float holeRight = start - i2 * step - gap;
                pathBuilder.lineTo(holeRight, Float.intBitsToFloat(heightBits));
                float holeCenter = holeRight - holeRadius;
                float left = holeCenter - holeRadius;
                float top = Float.intBitsToFloat(heightBits) - holeRadius;
                float right = holeCenter + holeRadius;
                float bottom = Float.intBitsToFloat(heightBits) + holeRadius;
                if (pathBuilder.rect == null) {
                    pathBuilder.rect = new RectF();
                }
                RectF rectF9 = pathBuilder.rect;
                rectF9.getClass();
                rectF9.set(left, top, right, bottom);
                RectF rectF10 = pathBuilder.rect;
                rectF10.getClass();
                // Starting at the hole's right point and sweeping -180 passes through its top, so
                // each hole bites upward into the shape.
                path.arcTo(rectF10, 0.0f, -180.0f, false);
            }
        } else {
            // With no positive bottom run there are no holes, and the edge goes straight to the
            // bottom-left cutout.
            pathBuilder.lineTo(cornerCutoutRadius, Float.intBitsToFloat(heightBits));
        }
        float f11 = -cornerCutoutRadius;
        float f12 = Float.intBitsToFloat(heightBits) - cornerCutoutRadius;
        float f13 = Float.intBitsToFloat(heightBits) + cornerCutoutRadius;
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF11 = pathBuilder.rect;
        rectF11.getClass();
        rectF11.set(f11, f12, cornerCutoutRadius, f13);
        RectF rectF12 = pathBuilder.rect;
        rectF12.getClass();
        // The bottom-left concave corner is centred on (0, height) and turns from its right point
        // up to its top.
        path.arcTo(rectF12, 0.0f, -90.0f, false);
        pathBuilder.lineTo(0.0f, cutoutBottom);
        float f14 = -sideCutoutRadius;
        if (pathBuilder.rect == null) {
            pathBuilder.rect = new RectF();
        }
        RectF rectF13 = pathBuilder.rect;
        rectF13.getClass();
        rectF13.set(f14, cutoutTop, sideCutoutRadius, cutoutBottom);
        RectF rectF14 = pathBuilder.rect;
        rectF14.getClass();
        // The left notch mirrors the right one. Its circle is centred on the left edge, and the
        // arc goes from its bottom through its rightmost point to its top.
        path.arcTo(rectF14, 90.0f, -180.0f, false);
        pathBuilder.lineTo(0.0f, topCornerRadius);
        // Closing returns to the starting point below the top-left corner.
        pathBuilder.close();
        return new PathOutline(pathBuilder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TicketShape2) {
                TicketShape2 ticketShape2 = (TicketShape2) obj;
                // Apart from cutoutCenterYDp, every check compares a fixed dimension with itself,
                // so in effect the notch height alone decides equality.
                if (FloatUtils.dpEquals(this.cutoutCenterYDp, ticketShape2.cutoutCenterYDp) && FloatUtils.dpEquals(8.0f, 8.0f) && FloatUtils.dpEquals(12.0f, 12.0f) && FloatUtils.dpEquals(8.0f, 8.0f) && FloatUtils.dpEquals(32.0f, 32.0f) && FloatUtils.dpEquals(8.0f, 8.0f)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed dimensions are hashed in the same order as toString lists them, after
        // cutoutCenterYDp.
        int hash = DataClassUtils.hashFloat(DataClassUtils.hashFloat(DataClassUtils.hashFloat(DataClassUtils.hashFloat(Float.hashCode(this.cutoutCenterYDp) * 31, 8.0f, 31), 12.0f, 31), 8.0f, 31), 32.0f, 31);
        return Float.hashCode(8.0f) + hash;
    }

    @Override
    public final String toString() {
        String c0 = FloatUtils.dpToString(this.cutoutCenterYDp);
        String c02 = FloatUtils.dpToString(8.0f);
        String c03 = FloatUtils.dpToString(12.0f);
        String c04 = FloatUtils.dpToString(8.0f);
        String c05 = FloatUtils.dpToString(32.0f);
        String c06 = FloatUtils.dpToString(8.0f);
        StringBuilder builder = StringBuilderUtils.start("TicketShape(cutoutCenterYDp=", c0, ", sideCutoutRadiusDp=", c02, ", topCornerRadiusDp=");
        StringBuilderUtils.appendAll(builder, c03, ", cornerCutoutRadiusDp=", c04, ", holeSpacingDp=");
        return DataClassUtils.finishToString(builder, c05, ", holeRadiusDp=", c06, ")");
    }
}
