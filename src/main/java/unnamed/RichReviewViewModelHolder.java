/*
 * Holds a viewModel result that starts as a failure wrapping OutputData.EMPTY.
 */
package unnamed;

public final class RichReviewViewModelHolder extends StateHolder {
    public final Result viewModel = new FailureResult(OutputData.EMPTY);
}
