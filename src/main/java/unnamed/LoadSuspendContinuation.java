/*
 * Resume hook for ImageLoaderSet.load: s stores the incoming value in result, sets label's sign
 * bit, and calls load again with null and this object.
 */
package unnamed;

public final class LoadSuspendContinuation extends og2 {
    public Object result;
    public int label;
    public final ImageLoaderSet owner;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

    public LoadSuspendContinuation(ImageLoaderSet imageLoaderSet, ng2 continuation) {
        super(continuation);
        this.owner = imageLoaderSet;
    }
}
