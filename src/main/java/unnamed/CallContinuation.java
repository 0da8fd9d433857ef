/*
 * Resumption frame for ImageLoaderSet.load: resume saves the result, sets the top bit of position
 * and calls load again with this frame.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl {
    public final ImageLoaderSet owner;
    public int position;
    public Object result;

    public CallContinuation(ImageLoaderSet loaderSet, Continuation continuation) {
        super(continuation);
        this.owner = loaderSet;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.position |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
