/*
 * Immutable value bundling viewport size, padded viewport and unscaled content bounds, base zoom
 * and offset, alignment, layout direction and zoom spec. The three long fields are packed values.
 * equals therefore compares them with the Size2, ZoomUtils and MediaId helpers instead of ==, and
 * toString prints them through the matching formatters. hashCode folds in the fields in the same
 * order, using 31 as the multiplier.
 */
package unnamed;

public final class GestureStateInputs {
    public final ShapeSpec contentAlignment;
    public final FrameSample unscaledContentBounds;
    public final long baseZoom;
    public final long baseOffset;
    public final long viewportSize;
    public final FrameSample paddedViewportBounds;
    public final DirectionKind layoutDirection;
    public final ZoomConfig zoomSpec;

    /**
     * The box argument becomes unscaledContentBounds.
     */
    public GestureStateInputs(long viewportSize, FrameSample paddedViewportBounds, long baseZoom, long baseOffset, FrameSample box, ShapeSpec contentAlignment, DirectionKind layoutDirection, ZoomConfig zoomSpec) {
        // Calling getClass on these three throws NullPointerException for a null argument before
        // any field is set.
        contentAlignment.getClass();
        layoutDirection.getClass();
        zoomSpec.getClass();
        this.viewportSize = viewportSize;
        this.paddedViewportBounds = paddedViewportBounds;
        this.baseZoom = baseZoom;
        this.baseOffset = baseOffset;
        this.unscaledContentBounds = box;
        this.contentAlignment = contentAlignment;
        this.layoutDirection = layoutDirection;
        this.zoomSpec = zoomSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // && stops at the first differing field; layoutDirection is compared by reference.
        return this == obj || ((obj instanceof GestureStateInputs) && Size2.sameSize(this.viewportSize, ((GestureStateInputs) obj).viewportSize) && this.paddedViewportBounds.equals(((GestureStateInputs) obj).paddedViewportBounds) && ZoomUtils.sameZoom(this.baseZoom, ((GestureStateInputs) obj).baseZoom) && MediaId.sameOffset(this.baseOffset, ((GestureStateInputs) obj).baseOffset) && this.unscaledContentBounds.equals(((GestureStateInputs) obj).unscaledContentBounds) && ComposeUtils.safeEquals(this.contentAlignment, ((GestureStateInputs) obj).contentAlignment) && this.layoutDirection == ((GestureStateInputs) obj).layoutDirection && ComposeUtils.safeEquals(this.zoomSpec, ((GestureStateInputs) obj).zoomSpec));
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31. zoomSpec is added last without
        // a multiply.
        int result = Long.hashCode(this.viewportSize) * 31;
        result = (this.paddedViewportBounds.hashCode() + result) * 31;
        // static read; the value is not used
        int zoomDefault = ZoomUtils.defaultValue;
        result = HashCodes.combine(HashCodes.combine(result, 31, this.baseZoom), 31, this.baseOffset);
        result = (this.unscaledContentBounds.hashCode() + result) * 31;
        result = (this.contentAlignment.hashCode() + result) * 31;
        result = (this.layoutDirection.hashCode() + result) * 31;
        return this.zoomSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        // baseZoom is wrapped in its own BaseZoomFactor(value=...) text inside the output.
        return "GestureStateInputs(viewportSize=" + Size2.sizeString(this.viewportSize) + ", paddedViewportBounds=" + this.paddedViewportBounds + ", baseZoom=" + ("BaseZoomFactor(value=" + ZoomUtils.zoomString(this.baseZoom) + ")") + ", baseOffset=" + MediaId.offsetString(this.baseOffset) + ", unscaledContentBounds=" + this.unscaledContentBounds + ", contentAlignment=" + this.contentAlignment + ", layoutDirection=" + this.layoutDirection + ", zoomSpec=" + this.zoomSpec + ")";
    }
}
