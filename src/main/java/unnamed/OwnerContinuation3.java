package unnamed;

/**
 * A continuation frame for ImageLoaderSet.load. On resume it stores the result, sets the top bit
 * of label, and calls load again with null and this frame.
 */
public final class OwnerContinuation3 extends ContinuationFrame {
    public Object result;
    public int label;
    public final ImageLoaderSet loaderSet;

    public OwnerContinuation3(ImageLoaderSet imageLoaderSet, ContinuationHandle continuation) {
        super(continuation);
        this.loaderSet = imageLoaderSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loaderSet.load(null, this);
    }
}
