/*
 * A CancellationException that skips stack capture. fillInStackTrace installs a preset stack trace
 * chosen by kind and returns without walking the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {

    public final int kind;

    public StacklessCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // When the Throwable constructor calls this method, kind is not yet assigned and reads 0.
        // Other kinds only apply when the method is called again later.
        switch (this.kind) {
            case 0:
                setStackTrace(ClickableKt.emptyStackTrace);
                return this;
            case 1:
                setStackTrace(ByteStringUtil.emptyStackTrace);
                return this;
            default:
                setStackTrace(BooleanStateCheck.emptyStackTrace);
                return this;
        }
    }
}
