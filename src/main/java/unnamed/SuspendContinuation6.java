/*
 * Continuation for ImageLoaderSet.load: on resumption it stores the outcome, sets the top bit of
 * label with 0x80000000, and calls load again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends BaseContinuation {
    public Object result;
    public int label;
    public final ImageLoaderSet loaderSet;

    public SuspendContinuation6(ImageLoaderSet imageLoaderSet, ContinuationRef continuation) {
        super(continuation);
        this.loaderSet = imageLoaderSet;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.loaderSet.load(null, this);
    }
}
