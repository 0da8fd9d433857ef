/*
 * Shifts a point by offsetX and offsetY, divides both coordinates by scale and packs the pair with
 * PointPacking.pack.
 */
package unnamed;

public final class ScaledOffsetMapper implements PackedPointMapper {
    public final float offsetX;
    public final float scale;
    public final float offsetY;

    public ScaledOffsetMapper(float offsetX, float scale, float offsetY) {
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = offsetY;
    }

    @Override // unnamed.PackedPointMapper
    public final long toPackedPoint(float x, float y) {
        // With offsets 10 and 20, scale 2 and point (0,0), the packed pair is (5,10). A scale of 0
        // gives infinite or NaN floats.
        return PointPacking.pack((x + this.offsetX) / this.scale, (y + this.offsetY) / this.scale);
    }
}
