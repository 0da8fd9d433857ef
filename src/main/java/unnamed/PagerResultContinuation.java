/*
 * Suspension frame for ChannelSender.fetch. On resume it stores the value, sets the label's sign
 * bit and calls fetch again with itself.
 */
package unnamed;

public final class PagerResultContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public final ChannelSender sender;

    public PagerResultContinuation(ChannelSender channelSender, ContinuationBase continuationBase) {
        this.sender = channelSender;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.sender.fetch(null, 0, 0L, this);
        // The suspended marker is passed up unchanged; any other result is wrapped in a
        // ResultWrapper.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new ResultWrapper(fetched);
    }
}
