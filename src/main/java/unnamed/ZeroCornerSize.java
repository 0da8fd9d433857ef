/*
 * Corner size that is zero pixels for any size and density. Every instance equals every other
 * instance, hashes as 0.0f and prints the same text.
 */
package unnamed;

public final class ZeroCornerSize implements CornerSizeSpec {

    @Override
    public final float toPx(long size, DensityProvider density) {
        return 0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZeroCornerSize)) return false;

        if (Float.compare(0.0f, 0.0f) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = 0.0.px)";
    }
}
