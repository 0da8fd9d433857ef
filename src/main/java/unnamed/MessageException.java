/*
 * Carries only a message string, passed straight to BaseException's constructor.
 */
package unnamed;

public final class MessageException extends BaseException {
    public MessageException(String msg) {
        super(msg);
    }
}
