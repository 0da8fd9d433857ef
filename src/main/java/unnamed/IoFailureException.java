/*
 * An IOException subclass that carries only a message string.
 */
package unnamed;

public final class IoFailureException extends java.io.IOException {
    public IoFailureException(final String msg) {
        super(msg);
    }
}
