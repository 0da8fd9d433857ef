/*
 * CancellationException subtype that skips stack capture: fillInStackTrace never calls super and
 * installs a shared array from ComposableHelpersKt.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public CancelledException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ComposableHelpersKt.emptyStackTrace);
        return this;
    }
}
