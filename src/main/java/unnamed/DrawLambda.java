/*
 * Draws a border for a MediaId on a draw scope. The offset source turns reversed into an offset,
 * and DrawHelper.drawBorder uses that offset with the item's size and the default stroke width.
 * Both kinds run the same steps.
 */
package unnamed;

public final class DrawLambda implements BinaryFunction {
    public final int kind;
    public final OffsetSource offsetSource;
    public final boolean reversed;

    public DrawLambda(int kind, OffsetSource offsetSource, boolean reversed) {
        this.kind = kind;
        this.offsetSource = offsetSource;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object value, Object second) {
        switch (this.kind) {
            case 0:
                v93 drawScope = (v93) value;
                MediaId mediaId = (MediaId) second;
                DrawHelper drawHelper = DrawHelper.instance;
                // computeOffset is always called with true as its second argument; only reversed
                // varies between instances.
                long j = this.offsetSource.computeOffset(this.reversed, true);
                float f = DrawHelper.defaultStroke;
                DrawHelper.drawBorder(drawScope, mediaId.size, f, j);
                return UnitValue.INSTANCE;
            default:
                v93 drawScope2 = (v93) value;
                MediaId mediaId2 = (MediaId) second;
                DrawHelper drawHelper2 = DrawHelper.instance;
                long offset = this.offsetSource.computeOffset(this.reversed, true);
                float f2 = DrawHelper.defaultStroke;
                DrawHelper.drawBorder(drawScope2, mediaId2.size, f2, offset);
                return UnitValue.INSTANCE;
        }
    }
}
