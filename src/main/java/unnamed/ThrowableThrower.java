package unnamed;

/**
 * Suspend block that throws its stored throwable whenever it is invoked, ignoring both arguments.
 */
public final class ThrowableThrower implements SuspendBlock {
    public final Throwable throwable;

    public ThrowableThrower(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        try {
            throw this.throwable;
        } catch (Throwable th) {
            // A plain throw of a Throwable would need a throws clause. The generic helper lets
            // checked throwables through unchanged, and a null field ends up as a
            // NullPointerException.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
