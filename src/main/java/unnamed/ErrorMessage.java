/*
 * Error type that carries only a message string, passed on to BaseError.
 */
package unnamed;

public final class ErrorMessage extends BaseError {
    public ErrorMessage(String str) {
        super(str);
    }
}
