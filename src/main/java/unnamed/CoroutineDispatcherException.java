/*
 * Wraps a throwable raised by a coroutine dispatcher, naming the dispatcher and its context in the
 * message and returning the wrapped throwable from getCause.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    public CoroutineDispatcherException(Throwable cause, Dispatcher dispatcher, ContentOperator context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
