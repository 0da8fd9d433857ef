/*
 * Converts packed offsets between the parent and root coordinate spaces for one layout node.
 * convertCoordinates first picks bounds and a transform: the node's unscaled content bounds when
 * its transform is enabled, otherwise the parent's placeholder bounds with an identity transform.
 * It then shifts and scales the offset between the outer bounds and those bounds. Unspecified
 * input, or no bounds from either source, yields the unspecified packed offset.
 */
package unnamed;

public final class CoordinateConverter {
    public final PaintProvider layoutNode;
    public final LazyValue lazyCache;

    public CoordinateConverter(PaintProvider layoutNode) {
        super();
        this.layoutNode = layoutNode;
        ComposeUtils2.lazyOf(new CoordinateConverterInit(this, 0));
        this.lazyCache = ComposeUtils2.lazyOf(
            new CoordinateConverterInit(this, 1)
        );
    }

    /**
     * Converting to the same space returns the value untouched. Any pair other than parent-to-root
     * or root-to-parent fails.
     */
    public final long convertCoordinates(LayoutScope input, CoordinateSpace output) {
        if (!ComposeKeys.isUnspecified(input)) {
            PaintProvider node = this.layoutNode;
            GestureStateInputs inputs = node.inputs();
            PlacedBounds fallback = null;
            PlacedBounds result;
            // The node's own bounds are used only when inputs exist and transform.enabled is true;
            // a disabled transform counts as absent.
            if (inputs != null) {
                ContentTransform transform = node.transform();
                if (!transform.enabled) {
                    transform = null;
                }
                if (transform != null) {
                    result = new PlacedBounds(inputs.unscaledContentBounds, transform);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            // On the fallback path the parent's placeholder bounds are placed with
            // ContentTransform.IDENTITY.
            if (result == null) {
                PaintProvider parent = node.parent();
                if (parent != null) {
                    FrameSample placeholder = PlaceholderBoundsProvider.computeBounds(parent);
                    if (placeholder != null) {
                        fallback = new PlacedBounds(placeholder, ContentTransform.IDENTITY);
                    }
                }
                if (fallback == null) {
                    // packed unspecified offset (NaN, NaN)
                    return 9205357640488583168L;
                }
                result = fallback;
            }
            FrameSample bounds = result.bounds;
            ContentTransform transform = result.transform;
            long packedValue = input.packedValue;
            CoordinateSpace inputSpace = input.coordinateSpace;
            boolean sameSpace = inputSpace.equals(output);
            ParentSpace parentSpace = ParentSpace.INSTANCE;
            RootSpace rootSpace = RootSpace.INSTANCE;
            if (sameSpace) {
                if (output.equals(parentSpace) || output.equals(rootSpace)) {
                    return packedValue;
                }
                ErrorHelper.throwIllegalArgument("unknown coordinate space = ", output);
                return 0L;
            }
            // Parent to root makes the offset relative to the outer bounds' top-left, undoes the
            // scale, then moves it to the content bounds' top-left.
            if (inputSpace.equals(parentSpace) && output.equals(rootSpace)) {
                return MediaId.plus(OffsetMath.unscale(MediaId.minus(packedValue, result.outerBounds().getTopLeft()), transform.scale), bounds.getTopLeft());
            }
            if (!inputSpace.equals(rootSpace) || !output.equals(parentSpace)) {
                throw new IllegalStateException(("Can't convert from " + inputSpace + " to " + output).toString());
            }
            // Root to parent is the reverse: the offset is made relative to the bounds' top-left,
            // the scale is applied, then the outer top-left is added.
            return MediaId.plus(OffsetMath.scale(MediaId.minus(packedValue, bounds.getTopLeft()), transform.scale), result.outerBounds().getTopLeft());
        }
        // packed unspecified offset (NaN, NaN)
        return 9205357640488583168L;
    }
}
