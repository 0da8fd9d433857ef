package unnamed;

/**
 * Wraps a failure cause; toString shows only the cause.
 */
public final class FailureResult {
   public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

   @Override
   public final String toString() {
       // Throws if cause is null.
       return this.cause.toString();
    }
}
