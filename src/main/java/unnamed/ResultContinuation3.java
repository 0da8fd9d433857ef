/*
 * Resumption frame for StageDispatcher.invoke: resume stores the result, sets the top bit of label
 * while keeping its lower bits, and calls invoke again with this frame.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StageDispatcher dispatcher;

    public ResultContinuation3(StageDispatcher stageDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = stageDispatcher;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
