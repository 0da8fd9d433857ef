/*
 * Draws a Bitmap rotated and mirrored according to its EXIF orientation, stretched to fill the
 * draw area. Alpha and gradient settings are stored in a PaintHolder and applied through its Paint
 * when drawing. getIntrinsicSize packs the bitmap's width and height as two floats in one long.
 * draw unpacks that size, builds a transform in the matrix from MatrixCache and issues a single
 * drawBitmap call. Equality and hashing use only the image and EXIF data, so paint settings do not
 * affect them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ExifAwareBitmapPainter extends Transition {
    public final Bitmap image;
    public final ExifInfo exif;
    /**
     * Receives alpha and gradient through the setters below, and its paint is handed to drawBitmap
     * in draw.
     */
    public final PaintHolder paintHolder;

    public ExifAwareBitmapPainter(Bitmap image, ExifInfo exifInfo) {
        this.image = image;
        this.exif = exifInfo;
        this.paintHolder = CollectionArrays.createPaintHolder();
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.paintHolder.setAlpha(alpha);
        return true;
    }

    @Override
    public final boolean setColorFilter(GradientParams progress) {
        this.paintHolder.setGradient(progress);
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExifAwareBitmapPainter that)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.image, that.image)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.exif, that.exif)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Bitmap bitmap = this.image;
        int width = bitmap.getWidth();
        float floatWidth = (float) width;
        int height = bitmap.getHeight();
        float floatHeight = (float) height;
        long packed = (long) Float.floatToRawIntBits(floatWidth) << 32;
        long lowBits = Float.floatToRawIntBits(floatHeight) & 0xFFFFFFFFL;
        return packed | lowBits;
    }

    @Override
    public final void draw(Canvas3 drawScope) {
        float rotation;
        float originalWidth;
        float originalHeight;
        float scaleX;
        float scaleY;
        float drawWidth;
        float drawHeight;
        drawScope.getClass();

        long intrinsicSize = this.getIntrinsicSize();
        long drawSize = drawScope.getSize();
        // The matrix comes from a shared cache, so it is reset first to avoid compounding the
        // previous draw's transform.
        MatrixCache.getMatrix().reset();
        ExifInfo exifInfo = this.exif;
        Orientation orientation = exifInfo.orientation;
        switch (orientation) {
            case None:
                rotation = 0;
                break;
            case Orientation90:
                rotation = 90;
                break;
            case Orientation180:
                rotation = 180;
                break;
            case Orientation270:
                rotation = 270;
                break;
            default:
                // The return after unreachable keeps rotation definitely assigned for the code
                // below.
                ContinuationUtils.unreachable();
                return;
        }

        int originalWidthInt = (int) (intrinsicSize >> 32);
        originalWidth = Float.intBitsToFloat(originalWidthInt);

        int originalHeightInt = (int) (intrinsicSize & 0xFFFFFFFFL);
        originalHeight = Float.intBitsToFloat(originalHeightInt);

        // Packs the half-size and unpacks it again, so centerXFloat and centerYFloat equal half of
        // width and height.
        int centerXBits = Float.floatToRawIntBits(originalWidth / 2.0f);
        long centerXHigh = (long) centerXBits << 32;

        int centerYBits = Float.floatToRawIntBits(originalHeight / 2.0f);
        long centerYLow = centerYBits & 0xFFFFFFFFL;

        long center = centerXHigh | centerYLow;
        int centerXInt = (int) (center >> 32);
        float centerXFloat = Float.intBitsToFloat(centerXInt);

        int centerYInt = (int) (center & 0xFFFFFFFFL);
        float centerYFloat = Float.intBitsToFloat(centerYInt);

        // Moves the image centre to the origin, so the flip and rotation below pivot about the
        // centre.
        MatrixCache.getMatrix().postTranslate(-centerXFloat, -centerYFloat);

        if (exifInfo.flipped) {
            // The mirror is applied before the rotation, so it flips across the unrotated image's
            // vertical axis.
            MatrixCache.getMatrix().postScale(-1.0f, 1.0f);
        }
        MatrixCache.getMatrix().postRotate(rotation);
        // A quarter turn swaps the width and height of the source.
        if (rotation % 180.0f != 0.0f) {
            float tempHeight = Float.intBitsToFloat(originalHeightInt);
            float tempWidth = Float.intBitsToFloat(originalWidthInt);
            long rotatedHeight = (long) Float.floatToRawIntBits(tempHeight) << 32;
            long rotatedWidthLow = Float.floatToRawIntBits(tempWidth) & 0xFFFFFFFFL;
            intrinsicSize = rotatedHeight | rotatedWidthLow;
        }


        // Each axis is scaled on its own, so the image fills the draw area exactly and its aspect
        // ratio is not kept. For a 200x100 bitmap rotated 90° into a 400x400 area, the swapped
        // size 100x200 gives factors 4 and 2.
        Matrix matrix = MatrixCache.getMatrix();
        int drawSizeWidthBits = (int) (drawSize >> 32);
        scaleX = Float.intBitsToFloat(drawSizeWidthBits);

        int intrinsicSizeWidthBits = (int) (intrinsicSize >> 32);
        float intrinsicSizeWidthFloat = Float.intBitsToFloat(intrinsicSizeWidthBits);
        float widthRatio = scaleX / intrinsicSizeWidthFloat;

        int drawSizeHeightBits = (int) (drawSize & 0xFFFFFFFFL);
        scaleY = Float.intBitsToFloat(drawSizeHeightBits);

        int intrinsicSizeHeightBits = (int) (intrinsicSize & 0xFFFFFFFFL);
        float intrinsicSizeHeightFloat = Float.intBitsToFloat(intrinsicSizeHeightBits);
        float heightRatio = scaleY / intrinsicSizeHeightFloat;

        matrix.postScale(widthRatio, heightRatio);

        float drawSizeFloat = Float.intBitsToFloat(drawSizeWidthBits);
        drawWidth = 0f + drawSizeFloat;
        float centerDrawWidth = drawWidth / 2.0f;

        float drawHeightFloat = Float.intBitsToFloat(drawSizeHeightBits);
        drawHeight = 0f + drawHeightFloat;
        float centerDrawHeight = drawHeight / 2.0f;

        // Moves the origin-centred result to the middle of the draw area. In the 400x400 example
        // it lands at (200, 200), so the image spans 0 to 400 on both axes.
        MatrixCache.getMatrix().postTranslate(centerDrawWidth, centerDrawHeight);
        Matrix matrix2 = MatrixCache.getMatrix();
        Canvas android2 = CanvasUtils.toNativeCanvas(drawScope.getDrawContext().getCanvas());
        PaintHolder holder = this.paintHolder;
        Paint paint = (Paint) holder.paint;

        android2.drawBitmap(this.image, matrix2, paint);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, as image hash × 31 + exif hash.
        int bitmapHash = this.image.hashCode();
        int result = bitmapHash * 31;
        int exifHash = this.exif.hashCode();
        result += exifHash;
        return result;
    }

    @Override
    public final String toString() {
        return "ExifAwareBitmapPainter(image=" + this.image + ", exif=" + this.exif + ")";
    }
}
