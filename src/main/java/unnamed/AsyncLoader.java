/*
 * Holds the source, options, target, callback and two flags for one load. fetch wraps a CallLambda
 * over this object in a SuspendBlock and runs it through CoroutineHelpers.runIn, with the empty
 * context and the caller's continuation.
 */
package unnamed;

public final class AsyncLoader implements SuspendSource {
    public static final VariantHolder DEFAULT = new VariantHolder(21);
    public final LoadSource source;
    public final LoadOptions options;
    public final LoadTarget target;
    public final Function1 callback;
    public final boolean firstOption;
    public final boolean secondOption;

    public AsyncLoader(LoadSource source, LoadOptions options, LoadTarget target, Function1 callback, boolean firstOption, boolean secondOption) {
        this.source = source;
        this.options = options;
        this.target = target;
        this.callback = callback;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        CallLambda call = new CallLambda(12, this);
        // The cast requires the continuation passed to fetch to be a ContinuationImpl; any other
        // implementation throws ClassCastException.
        ContinuationImpl impl = (ContinuationImpl) continuation;
        SuspendBlock block = new SuspendBlock(call, null, 2);
        return CoroutineHelpers.runIn(EmptyContext.INSTANCE, block, impl);
    }
}
