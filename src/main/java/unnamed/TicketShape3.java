/*
 * Traces a ticket outline for the given size, clockwise from (0, r). It has quarter-circle notches
 * at the four corners, semicircle notches on both sides at cutoutCenterY, and waves along the top
 * and bottom edges. The dp constants 16, 32, 24 and 6 and cutoutCenterY are scaled through
 * density.c0, and the closed path is wrapped in k07. Equality, hashing and toString use
 * cutoutCenterY together with the same four constants.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class TicketShape3 implements DrawData {
    public final float cutoutCenterY;

    public TicketShape3(float cutoutCenterY) {
        this.cutoutCenterY = cutoutCenterY;
    }

    @Override
    public final rm3 a(long size, kk5 layoutDirection, az2 density) {
        layoutDirection.getClass();
        density.getClass();
        Path2 path = ei.a();
        float sidePx = density.c0(16.0F);
        float rPx = density.c0(32.0F);
        float centerYPx = density.c0(this.cutoutCenterY);
        // Width sits in the high 32 bits of size and height in the low 32, both stored as float
        // bits.
        int widthPx = (int) (size >> 32);
        float widthLeft = Float.intBitsToFloat(widthPx) - 2.0F * rPx;

        float waveWidthPx = density.c0(24.0F);
        float waveDepthPx = density.c0(6.0F);
        // For example, a width of 300 px with r of 32 px leaves 236 px, and 236 / 24 is about
        // 9.83. If W returns 10, each wave becomes 23.6 px wide and the waves fill the span
        // exactly. The clamp to at least one keeps the division below from dividing by zero.
        int waveCount = ModifierFactory.W(widthLeft / waveWidthPx);
        if (waveCount < 1) {
            waveCount = 1;
        }
        float actualWaveWidth = widthLeft / (float) waveCount;

        Path androidPath = path.a;
        path.j(0.0F, rPx);
        float negRPx = -rPx;

        // Top-left corner cutout
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(negRPx, negRPx, rPx, rPx);
        // Each arcTo passes forceMoveTo false, so Android joins it to the current point with a
        // line. This oval is centred on the corner and runs from (0, r) to (r, 0).
        androidPath.arcTo(path.b, 90.0F, -90.0F, false);

        // Waves along the top edge, left to right
        for (int i = 0; i < waveCount; i++) {
            float x = (float) i * actualWaveWidth + rPx;
            float quarter = actualWaveWidth / 4.0F + x;
            // The first curve dips from the edge to waveDepth at the wave's midpoint, and the
            // second rises back to y 0 at the wave's end. Control points sit at the quarter and
            // three-quarter marks.
            path.g(quarter, 0.0F, quarter, waveDepthPx, actualWaveWidth / 2.0F + x, waveDepthPx);
            float threeQuarter = 3.0F * actualWaveWidth / 4.0F + x;
            path.g(threeQuarter, waveDepthPx, threeQuarter, 0.0F, x + actualWaveWidth, 0.0F);
        }

        // Top-right corner cutout
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(Float.intBitsToFloat(widthPx) - rPx, negRPx, Float.intBitsToFloat(widthPx) + rPx, rPx);
        androidPath.arcTo(path.b, 180.0F, -90.0F, false);

        // Right side cutout
        path.i(Float.intBitsToFloat(widthPx), centerYPx - sidePx);
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(Float.intBitsToFloat(widthPx) - sidePx, centerYPx - sidePx, Float.intBitsToFloat(widthPx) + sidePx, centerYPx + sidePx);
        // This notch is a semicircle of radius side centred on (width, centerY). It is swept
        // counterclockwise from its top, through its leftmost point, to its bottom.
        androidPath.arcTo(path.b, 270.0F, -180.0F, false);

        // Bottom-right corner cutout
        int heightPx = (int) (size & 0xFFFFFFFFL);
        path.i(Float.intBitsToFloat(widthPx), Float.intBitsToFloat(heightPx) - rPx);
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(Float.intBitsToFloat(widthPx) - rPx, Float.intBitsToFloat(heightPx) - rPx, Float.intBitsToFloat(widthPx) + rPx, Float.intBitsToFloat(heightPx) + rPx);
        androidPath.arcTo(path.b, 270.0F, -90.0F, false);

        // Waves along the bottom edge, right to left
        for (int j = waveCount - 1; j >= 0; j--) {
            float x2 = (float) j * actualWaveWidth + rPx;
            float bottom = Float.intBitsToFloat(heightPx);
            float threeQuarter = actualWaveWidth * 3.0F / 4.0F + x2;
            float crest = bottom - waveDepthPx;
            path.g(threeQuarter, bottom, threeQuarter, crest, actualWaveWidth / 2.0F + x2, crest);
            float quarter = actualWaveWidth / 4.0F + x2;
            path.g(quarter, crest, quarter, bottom, x2, bottom);
        }

        // Bottom-left corner cutout
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(negRPx, Float.intBitsToFloat(heightPx) - rPx, rPx, Float.intBitsToFloat(heightPx) + rPx);
        androidPath.arcTo(path.b, 0.0F, -90.0F, false);

        // Left side cutout
        path.i(0.0F, centerYPx + sidePx);
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(-sidePx, centerYPx - sidePx, sidePx, centerYPx + sidePx);
        // Mirrors the right notch, running from (0, centerY + side) through (side, centerY) to (0,
        // centerY - side).
        androidPath.arcTo(path.b, 90.0F, -180.0F, false);

        path.i(0.0F, rPx);
        path.f();
        return new k07(path);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TicketShape3) {
                TicketShape3 ticketShape = (TicketShape3) obj;
                // The four constants are compared with themselves, so only cutoutCenterY can make
                // two shapes differ.
                if (n73.b(this.cutoutCenterY, ticketShape.cutoutCenterY) && n73.b(16.0F, 16.0F) && n73.b(32.0F, 32.0F) && n73.b(24.0F, 24.0F) && n73.b(6.0F, 6.0F)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = IntHashUtil.a(IntHashUtil.a(IntHashUtil.a(Float.hashCode(this.cutoutCenterY) * 31, 16.0F, 31), 32.0F, 31), 24.0F, 31);
        return Float.hashCode(6.0F) + hash;
    }

    @Override
    public final String toString() {
        String cutoutCenterYDp = n73.c(this.cutoutCenterY);
        String sideRadius = n73.c(16.0F);
        String cornerRadius = n73.c(32.0F);
        String waveWidth = n73.c(24.0F);
        String waveDepth = n73.c(6.0F);
        StringBuilder sb = StringConcat.appendFourToBuilder("TicketShape(cutoutCenterYDp=", cutoutCenterYDp, ", sideCutoutRadiusDp=", sideRadius, ", cornerCutoutRadiusDp=");
        StringConcat.appendFourStrings(sb, cornerRadius, ", waveWidthDp=", waveWidth, ", waveDepthDp=");
        return StringConcat.appendTwoToString(sb, waveDepth, ")");
    }
}
