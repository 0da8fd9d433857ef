/*
 * Continuation for a suspending BitmapDecodeFetcher. On resume it stores the incoming result, sets
 * the top bit of label, and calls the fetcher's invoke again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl {
    public int label;
    public JobState job;
    public Object result;
    public final BitmapDecodeFetcher controller;

    public ResumeContinuation7(BitmapDecodeFetcher bitmapDecodeFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = bitmapDecodeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        int flags = this.label | Integer.MIN_VALUE;
        this.label = flags;
        return this.controller.invoke(this);
    }
}
