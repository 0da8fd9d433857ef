/*
 * Measures its child unchanged and, when drawing, gets a shape and a clip flag in one of two ways:
 * by running block against a shared Canvas2 scope, or from values already cached on the node's
 * LayoutCoordinator. The shape is applied to the draw target only when the clip flag is true.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements MeasuringNode, LayerNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void draw(DrawTarget drawTarget) {
        LayoutCoordinator requireNode = DelegateUtilsKt.requireNode(this, 2);
        DrawData drawData;
        boolean clip;
        // With nothing cached, block is evaluated fresh. Otherwise the stored cachedData and
        // cachedReady are used and block is not called.
        if (!requireNode.cached) {
            // A single Canvas2 in ComparatorUtils.cachedCanvas is reused across draws. It is
            // created once and reset before each use, which clears whatever the last block set.
            Canvas2 canvas2 = ComparatorUtils.cachedCanvas;
            if (canvas2 == null) {
                ComparatorUtils.cachedCanvas = new Canvas2();
            } else {
                canvas2.reset();
            }
            Canvas2 layerScope = ComparatorUtils.cachedCanvas;
            layerScope.getClass();
            layerScope.density = requireNode.owner.density;
            layerScope.size = TextAppender.toRawPackedBits(requireNode.measuredSize);
            SnapshotState currentSnapshot = Painter.currentSnapshot();
            Function1 readObserver;
            if (currentSnapshot != null) {
                readObserver = currentSnapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            SnapshotState takeSnapshot = Painter.takeSnapshot(currentSnapshot);
            // block runs between takeSnapshot and restoreSnapshot. The finally puts back the
            // previous snapshot and read observer even if block throws.
            try {
                this.block.invoke(layerScope);
            } finally {
                Painter.restoreSnapshot(currentSnapshot, takeSnapshot, readObserver);
            }
            drawData = layerScope.shape;
            clip = layerScope.clip;
        } else {
            drawData = requireNode.cachedData;
            clip = requireNode.cachedReady;
        }
        if (!clip) {
            return;
        }
        DrawUtils.applyShape(drawTarget, drawData);
    }

    @Override
    public final boolean isAnimating() {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The layout takes exactly the width and height the child reports for the incoming
        // constraints.
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlaceLambda placement = new PlaceLambda(9, placeable, this);
        return measureScope.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
    }
}
