/*
 * Holds a packed offset, a size and a clipped flag; merge combines the offsets through
 * PackedOffsets, keeps the larger size, and is clipped if either side is.
 */
package unnamed;

public final class Bounds {
    public final boolean clipped;
    public final long offset;
    public final long size;

    public Bounds(long offset, long size, boolean clipped) {
        this.offset = offset;
        this.size = size;
        this.clipped = clipped;
    }

    public final Bounds merge(Bounds other) {
        return new Bounds(PackedOffsets.combine(offset, other.offset), Math.max(size, other.size), clipped || other.clipped);
    }
}
