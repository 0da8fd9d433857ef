/*
 * Builds a ticket outline: a box with corners shaped through path.l over cornerRadius, and
 * semicircular notches cut into the top and bottom edges. Both notches are centered splitFromRight
 * from the right edge. The three lengths, 12, 10 and 90, are converted through density.c0 before
 * use. The path runs along the top edge, down the right side, back along the bottom and up the
 * left side, and is then wrapped in a GenericOutline.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class TicketShape implements DrawData {
    @Override
    public final rm3 a(long size, kk5 layoutDirection, az2 density) {
        layoutDirection.getClass();
        density.getClass();
        float cornerRadius = density.c0(12.0F);
        float holeRadius = density.c0(10.0F);
        float splitFromRight = density.c0(90.0F);
        // size carries the width's float bits in the high 32 bits and the height's in the low 32
        // bits; intBitsToFloat recovers them.
        int widthBits = (int) (size >> 32);
        // The notch center is measured from the right: a width of 300 and a converted split of 90
        // put it at 210.
        float holeCenterX = Float.intBitsToFloat(widthBits) - splitFromRight;
        Paint2 path = PathFactory.a();
        float width = Float.intBitsToFloat(widthBits);
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        Path nativePath = path.a;
        path.m();
        path.j(0.0F, cornerRadius);
        path.l(0.0F, 0.0F, cornerRadius, 0.0F);
        float holeLeft = holeCenterX - holeRadius;
        path.i(holeLeft, 0.0F);
        float holeTop = -holeRadius;
        float holeRight = holeCenterX + holeRadius;
        // path.b is a single RectF created on first need and shared by both notches, so each arc
        // resets it immediately before its arcTo.
        if (path.b == null) {
            path.b = new RectF();
        }

        RectF topRect = path.b;
        topRect.getClass();
        // The rect spans -holeRadius to +holeRadius around y 0, so the circle is centered on the
        // top edge.
        topRect.set(holeLeft, holeTop, holeRight, holeRadius);
        RectF topArcRect = path.b;
        topArcRect.getClass();
        // notch cut into the top edge
        nativePath.arcTo(topArcRect, 180.0F, -180.0F, false);
        float rightCornerX = width - cornerRadius;
        path.i(rightCornerX, 0.0F);
        path.l(width, 0.0F, width, cornerRadius);
        float bottomCornerY = height - cornerRadius;
        path.i(width, bottomCornerY);
        path.l(width, height, rightCornerX, height);
        // The bottom edge is traced right to left, so the path reaches holeRight before the notch.
        path.i(holeRight, height);
        float bottomHoleTop = height - holeRadius;
        float bottomHoleBottom = holeRadius + height;
        if (path.b == null) {
            path.b = new RectF();
        }

        RectF bottomRect = path.b;
        bottomRect.getClass();
        bottomRect.set(holeLeft, bottomHoleTop, holeRight, bottomHoleBottom);
        RectF bottomArcRect = path.b;
        bottomArcRect.getClass();
        // notch cut into the bottom edge
        nativePath.arcTo(bottomArcRect, 0.0F, -180.0F, false);
        path.i(cornerRadius, height);
        path.l(0.0F, height, 0.0F, bottomCornerY);
        path.f();
        return new GenericOutline(path);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TicketShape && DpUtil.b(12.0F, 12.0F) && DpUtil.b(10.0F, 10.0F) && DpUtil.b(90.0F, 90.0F);
    }

    @Override
    public final int hashCode() {
        int partial = IntHashUtil.a(Float.hashCode(12.0F) * 31, 10.0F, 31);
        return Float.hashCode(90.0F) + partial;
    }

    @Override
    public final String toString() {
        String cornerRadius = DpUtil.c(12.0F);
        String holeRadius = DpUtil.c(10.0F);
        String splitFromRight = DpUtil.c(90.0F);
        return StringUtils.l(StringUtils.appendFourToBuilder("TicketShape(cornerRadius=", cornerRadius, ", holeRadius=", holeRadius, ", splitFromRight="), splitFromRight, ")");
    }
}
