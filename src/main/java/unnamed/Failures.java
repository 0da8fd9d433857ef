/*
 * Static helpers that always throw: one an IllegalArgumentException and one an
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public abstract class Failures {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
