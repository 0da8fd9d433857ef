/*
 * FrameSampler with one shared UNSPECIFIED instance. resolve always throws, and every instance is
 * equal to every other one.
 */
package unnamed;

public final class UnspecifiedValue implements FrameSampler {

    public static final UnspecifiedValue UNSPECIFIED = new UnspecifiedValue();

    public UnspecifiedValue() {
    }

    @Override
    public final FrameSample resolve(long time, FrameInfo frameInfo) {
        // getClass throws NullPointerException for a null frameInfo, so null input fails before
        // the UnsupportedOperationException.
        frameInfo.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UnspecifiedValue;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every instance hashes alike, matching equals treating all instances as
        // equal.
        return -664876665;
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }
}
