/*
 * Corner size that ignores the shape size and converts its stored value through the density's c0.
 * Equality compares stored values with DpUtil.b, and hashing uses Float.hashCode.
 */
package unnamed;

public final class FixedCornerSize implements CornerSizeSource {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    /**
     * shapeSize is never read, so every shape gets the same corner for a given density.
     */
    @Override
    public final float a(long shapeSize, az2 density) {
        return density.c0(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FixedCornerSize) {
                FixedCornerSize corner = (FixedCornerSize) other;
                if (DpUtil.b(this.size, corner.size)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + "";
    }
}
