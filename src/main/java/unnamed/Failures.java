package unnamed;

public abstract class Failures {
    /**
     * Always throws, so call sites stay short.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
