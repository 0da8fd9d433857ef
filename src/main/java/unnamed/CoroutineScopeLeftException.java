package unnamed;

/**
 * Thrown when a remembered coroutine scope leaves the composition.
 */
public final class CoroutineScopeLeftException extends StacklessCancellationException {

    /**
     * Kind 1 selects the shorter message, and any other value selects the rememberCoroutineScope
     * wording. The second argument is always 1.
     */
    public CoroutineScopeLeftException(int kind) {
        super(
                kind != 1
                        ? "rememberCoroutineScope left the composition"
                        : "The coroutine scope left the composition",
                1);
    }
}
