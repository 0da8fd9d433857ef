/*
 * Unchecked exception carrying a LoadError beside the underlying failure; getCause returns the
 * stored originalCause, which also goes to the superclass constructor.
 */
package unnamed;

public final class LoadFailureException extends RuntimeException {
    public final LoadError errorResult;
    public final Throwable originalCause;

    public LoadFailureException(LoadError errorResult, Throwable originalCause) {
        super(originalCause);
        this.errorResult = errorResult;
        this.originalCause = originalCause;
    }

    @Override
    public final Throwable getCause() {
        return this.originalCause;
    }
}
