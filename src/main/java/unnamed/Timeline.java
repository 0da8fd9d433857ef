/*
 * Every method has a default. seek and seekRange return a zero PixelVelocity at once without
 * suspending, and getOffset and getRangeSize return 0, so an implementation need override only
 * what it supports.
 */
package unnamed;

public interface Timeline {
    default Object seek(final long position, final Continuation continuation) {
        return new PixelVelocity(0L);
    }

    default Object seekRange(final long start, final long end, final Continuation continuation) {
        return new PixelVelocity(0L);
    }

    default long getOffset(final int itemIndex, final long scrollOffset) {
        return 0;
    }

    default long getRangeSize(final int startIndex, final long startOffset, final long endOffset) {
        return 0;
    }
}
