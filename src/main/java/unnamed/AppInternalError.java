/*
 * Unchecked error carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class AppInternalError extends Error {
    public AppInternalError(String msg) {
        super(msg);
    }

    public AppInternalError(String msg, Throwable cause) {
        super(msg, cause);
    }
}
