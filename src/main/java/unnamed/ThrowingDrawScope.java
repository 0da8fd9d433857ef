/*
 * Shared stateless implementation of the drawing interface ContentPadding in which every
 * operation, whether a transform, clip, save, layer or draw call, throws
 * UnsupportedOperationException at once. Code handed this instance can hold it as a canvas, but
 * any attempt to draw or change state through it fails on the first call.
 */
package unnamed;

public final class ThrowingDrawScope implements ContentPadding {
    /**
     * The class has no fields, so this one instance can be shared by any number of callers.
     */
    public static final ThrowingDrawScope INSTANCE = new ThrowingDrawScope();

    /**
     * Transforms such as translate, rotate, scale and concat throw before any matrix changes, so
     * there is no partial state to undo.
     */
    @Override // unnamed.ContentPadding
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawCircle(float radius, long center, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstSize, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawPath(Paint2 path, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws too, so callers cannot bracket work with save and restore on this canvas; a lone
     * restore fails the same way.
     */
    @Override // unnamed.ContentPadding
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawLine(long start, long end, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void clipPath(Paint2 path) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipRect and clipPath refuse every clip, including one with an empty rectangle.
     */
    @Override // unnamed.ContentPadding
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawImage(ImageSource image, long topLeft, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * disableZ and enableZ throw as well, so even toggles that draw nothing are refused.
     */
    @Override // unnamed.ContentPadding
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    /**
     * saveLayer fails before reading bounds or paint, so null arguments raise the same exception.
     */
    @Override // unnamed.ContentPadding
    public final void saveLayer(FrameSample bounds, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ContentPadding
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }
}
