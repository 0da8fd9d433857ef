/*
 * Builds a ticket-like outline for a given size: 12dp rounded top corners, concave 8dp cutouts at
 * both bottom corners, and a row of semicircular notches along the bottom edge sized from a 32dp
 * spacing and an 8dp radius. The path runs clockwise from the left edge, and one reusable RectF
 * held by the path object serves as the oval for each arc. The finished path is wrapped in a
 * GenericOutline.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class TicketWithBottomWaveShape implements DrawData {
    @Override
    public final Painter createOutline(long j, LayoutDirection layoutDirection, Density density) {
        layoutDirection.getClass();
        density.getClass();
        Paint2 p2 = PathFactory.create();
        float px = density.toPx(12.0f);
        float px2 = density.toPx(8.0f);
        float px3 = density.toPx(8.0f);
        float px4 = density.toPx(32.0f);
        Path path = p2.path;
        p2.moveTo(0.0f, px);
        float f = 2.0f * px;
        // The oval rectangle is created once and reset before each arcTo; with forceMoveTo false,
        // arcTo joins the arc to the current point with a straight line.
        if (p2.bounds == null) {
            p2.bounds = new RectF();
        }
        RectF rectF = p2.bounds;
        rectF.getClass();
        rectF.set(0.0f, 0.0f, f, f);
        RectF rectF2 = p2.bounds;
        rectF2.getClass();
        path.arcTo(rectF2, 180.0f, 90.0f, false);
        // The size packs the width as float bits in the high 32 bits and the height in the low 32
        // bits.
        int i = (int) (j >> 32);
        p2.lineTo(Float.intBitsToFloat(i) - px, 0.0f);
        float intBitsToFloat = Float.intBitsToFloat(i) - f;
        float intBitsToFloat2 = Float.intBitsToFloat(i);
        if (p2.bounds == null) {
            p2.bounds = new RectF();
        }
        RectF rectF3 = p2.bounds;
        rectF3.getClass();
        rectF3.set(intBitsToFloat, 0.0f, intBitsToFloat2, f);
        RectF rectF4 = p2.bounds;
        rectF4.getClass();
        path.arcTo(rectF4, 270.0f, 90.0f, false);
        int i2 = (int) (j & 4294967295L);
        p2.lineTo(Float.intBitsToFloat(i), Float.intBitsToFloat(i2) - px2);
        float intBitsToFloat3 = Float.intBitsToFloat(i) - px2;
        float intBitsToFloat4 = Float.intBitsToFloat(i2) - px2;
        float intBitsToFloat5 = Float.intBitsToFloat(i) + px2;
        float intBitsToFloat6 = Float.intBitsToFloat(i2) + px2;
        if (p2.bounds == null) {
            p2.bounds = new RectF();
        }
        RectF rectF5 = p2.bounds;
        rectF5.getClass();
        rectF5.set(intBitsToFloat3, intBitsToFloat4, intBitsToFloat5, intBitsToFloat6);
        RectF rectF6 = p2.bounds;
        rectF6.getClass();
        // The oval is centred on the bottom-right corner with radius 8dp, so a -90 sweep from 270
        // degrees carves a concave quarter circle from (width, height - 8dp) to (width - 8dp,
        // height).
        path.arcTo(rectF6, 270.0f, -90.0f, false);
        // the bottom edge is cut by evenly spaced semicircular holes
        float intBitsToFloat7 = Float.intBitsToFloat(i) - 2.0f * px2;
        if (intBitsToFloat7 > 0.0f) {
            // The notch count n is the bottom span L divided by 32dp and rounded up, with a
            // minimum of 1. The radius shrinks to L / (2n) when 8dp would not fit, and the
            // leftover width is split into n + 1 equal gaps. For example, width 200px at 1px per
            // dp gives L = 184, n = 6, radius 8 and gap 88 / 7 ≈ 12.57.
            int ceil = ModifierPadding.ceil(intBitsToFloat7 / px4);
            if (ceil < 1) {
                ceil = 1;
            }
            float f2 = ceil;
            float f3 = intBitsToFloat7 / (2.0f * f2);
            if (px3 > f3) {
                px3 = f3;
            }
            float f4 = 2.0f * px3;
            float f5 = (intBitsToFloat7 - (f4 * f2)) / (ceil + 1);
            float intBitsToFloat8 = Float.intBitsToFloat(i) - px2;
            float f6 = f4 + f5;
            // Notches are placed right to left: notch i starts gap + i * (2 * radius + gap) left
            // of the corner cutout, and the -180 sweep from 0 degrees bows it upward into the
            // shape. In the example, the first notch spans x 179.43 to 163.43 and the last ends at
            // 20.57, one gap before x = 8.
            for (int i3 = 0; i3 < ceil; i3++) {
                float f7 = (intBitsToFloat8 - (i3 * f6)) - f5;
                p2.lineTo(f7, Float.intBitsToFloat(i2));
                float f8 = f7 - px3;
                float f9 = f8 - px3;
                float intBitsToFloat9 = Float.intBitsToFloat(i2) - px3;
                float f10 = f8 + px3;
                float intBitsToFloat10 = Float.intBitsToFloat(i2) + px3;
                if (p2.bounds == null) {
                    p2.bounds = new RectF();
                }
                RectF rectF7 = p2.bounds;
                rectF7.getClass();
                rectF7.set(f9, intBitsToFloat9, f10, intBitsToFloat10);
                RectF rectF8 = p2.bounds;
                rectF8.getClass();
                path.arcTo(rectF8, 0.0f, -180.0f, false);
            }
        } else {
            // A width of at most 16dp leaves no span for notches, so the bottom edge is a straight
            // line to the left cutout.
            p2.lineTo(px2, Float.intBitsToFloat(i2));
        }
        float f11 = -px2;
        float intBitsToFloat11 = Float.intBitsToFloat(i2) - px2;
        float intBitsToFloat12 = Float.intBitsToFloat(i2) + px2;
        if (p2.bounds == null) {
            p2.bounds = new RectF();
        }
        RectF rectF9 = p2.bounds;
        rectF9.getClass();
        // Mirrors the right cutout: centred on the bottom-left corner, the arc curves from (8dp,
        // height) up to (0, height - 8dp).
        rectF9.set(f11, intBitsToFloat11, px2, intBitsToFloat12);
        RectF rectF10 = p2.bounds;
        rectF10.getClass();
        path.arcTo(rectF10, 0.0f, -90.0f, false);
        p2.lineTo(0.0f, 0.0f);
        p2.close();
        return new GenericOutline(p2);
    }

    @Override
    public final boolean equals(Object obj) {
        // The dimensions are fixed constants, so any two instances are equal and share one hash
        // code.
        return this == obj || ((obj instanceof TicketWithBottomWaveShape) && DpValues.floatEquals(12.0f, 12.0f) && DpValues.floatEquals(8.0f, 8.0f) && DpValues.floatEquals(32.0f, 32.0f) && DpValues.floatEquals(8.0f, 8.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(8.0f) + IntHashUtil.hashFloat(IntHashUtil.hashFloat(Float.hashCode(12.0f) * 31, 8.0f, 31), 32.0f, 31);
    }

    @Override
    public final String toString() {
        String dpToString = DpValues.dpToString(12.0f);
        String dpToString2 = DpValues.dpToString(8.0f);
        String dpToString3 = DpValues.dpToString(32.0f);
        String dpToString4 = DpValues.dpToString(8.0f);
        return IntHashUtil.appendClose(StringUtils.appendFourToBuilder("TicketWithBottomWaveShape(topCornerRadiusDp=", dpToString, ", cornerCutoutRadiusDp=", dpToString2, ", holeSpacingDp="), dpToString3, ", holeRadiusDp=", dpToString4, ")");
    }
}
