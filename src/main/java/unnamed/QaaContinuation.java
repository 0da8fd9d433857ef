/*
 * Resume point for a suspended StatsMapper process call, storing the delivered value in result.
 */
package unnamed;

public final class QaaContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final StatsMapper owner;

    public QaaContinuation(StatsMapper statsMapper, ContinuationHandle continuation) {
        super(continuation);
        this.owner = statsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE turns label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
