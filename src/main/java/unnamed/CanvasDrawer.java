/*
 * Adapts an abstract drawing interface onto an Android Canvas held in a mutable field, forwarding
 * each call with its arguments converted. Points arrive packed in one long, x as float bits in the
 * high 32 bits and y in the low 32, and are unpacked with Float.intBitsToFloat. Clip, transform,
 * save and restore calls all act on the same canvas, so their effect depends on the order callers
 * issue them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawer implements ConstraintsRef {
    /**
     * Starts as a shared placeholder canvas; every method draws into whatever this field holds at
     * call time.
     */
    public Canvas canvas;

    /**
     * Scratch rectangles allocated on the first drawImageRect and reused afterwards, so each call
     * overwrites the previous values.
     */
    public Rect srcRect;

    public Rect dstRect;

    public CanvasDrawer() {
        Canvas canvas2 = CanvasDefaults.placeholder;
        this.canvas = canvas2;
    }

    @Override
    public void clipRect(float f, float f2, float f3, float f4, int clipOp) {
        // Op code 0 subtracts the rectangle from the clip; any other value intersects with it.
        this.canvas.clipRect(f, f2, f3, f4, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void concat(float[] fArr) {
        // Identity transforms are skipped, so no Matrix is allocated and the canvas stays
        // untouched.
        if (!TraceUtil.isIdentityMatrix(fArr)) {
            Matrix matrix = new Matrix();
            BooleanStateCheck.setFrom(matrix, fArr);
            this.canvas.concat(matrix);
        }
    }

    @Override
    public void disableFilter() {
        ComposeHelpers2.setReorderBarrier(this.canvas, false);
    }

    @Override
    public void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintHolder paintHolder) {
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, (Paint) paintHolder.paint);
    }

    @Override
    public void drawCircle(float f, long j, PaintHolder paintHolder) {
        // Example: a packed value whose high half holds the bits of 10f and low half those of 20f
        // centers the circle at (10, 20).
        this.canvas.drawCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, (Paint) paintHolder.paint);
    }

    @Override
    public void drawImage(ImageRef image, long j, PaintHolder paintHolder) {
        this.canvas.drawBitmap(BitmapUtil.toBitmap(image), Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), ByteStringUtil.toPaint(paintHolder));
    }

    @Override
    public void drawImageRect(ImageRef image, long j, long j2, long j3, PaintHolder paintHolder) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas2 = this.canvas;
        Bitmap bitmapT = BitmapUtil.toBitmap(image);
        Rect rect = this.srcRect;
        // Unlike the float-packed points elsewhere, these longs hold plain ints: source offset in
        // j, source size in j2, destination size in j3.
        int i2 = (int) (j >> 32);
        rect.left = i2;
        int i3 = (int) (j & 4294967295L);
        rect.top = i3;
        // Right and bottom are offset plus size; an offset of (4, 8) with size (16, 16) gives a
        // source from 4,8 to 20,24.
        rect.right = i2 + ((int) (j2 >> 32));
        rect.bottom = i3 + ((int) (j2 & 4294967295L));
        Rect rect2 = this.dstRect;
        // The destination always starts at the origin, so the image lands in the top-left corner
        // scaled to the size in j3.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (j3 >> 32);
        rect2.bottom = (int) (j3 & 4294967295L);
        canvas2.drawBitmap(bitmapT, rect, rect2, (Paint) paintHolder.paint);
    }

    @Override
    public void drawLine(long j, long j2, PaintHolder paintHolder) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), (Paint) paintHolder.paint);
    }

    @Override
    public void drawPath(PathHolder pathHolder, PaintHolder paintHolder) {
        Canvas canvas2 = this.canvas;
        // This check fails only for a null path, which goes to fail instead of reaching the
        // canvas.
        if (pathHolder instanceof PathHolder) {
            canvas2.drawPath(pathHolder.path, ByteStringUtil.toPaint(paintHolder));
            return;
        }
        IllegalStateUtils.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public void drawRect(float f, float f2, float f3, float f4, PaintHolder paintHolder) {
        this.canvas.drawRect(f, f2, f3, f4, ByteStringUtil.toPaint(paintHolder));
    }

    @Override
    public void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintHolder paintHolder) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, (Paint) paintHolder.paint);
    }

    @Override
    public void enableFilter() {
        ComposeHelpers2.setReorderBarrier(this.canvas, true);
    }

    @Override
    public void restore() {
        this.canvas.restore();
    }

    @Override
    public void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override
    public void save() {
        this.canvas.save();
    }

    @Override
    public void saveLayer(FrameSample rect, PaintHolder paintHolder) {
        this.canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, ByteStringUtil.toPaint(paintHolder), 31);
    }

    @Override
    public void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override
    public void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override
    public final void clipPath(final PathHolder path) {
        final Canvas canvas = this.canvas;
        if (path instanceof PathHolder) {
            canvas.clipPath(path.path, Region.Op.INTERSECT);
            return;
        }
        IllegalStateUtils.fail("Unable to obtain android.graphics.Path");
    }
}
