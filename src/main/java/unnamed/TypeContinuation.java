/*
 * Same resumption frame shape for StatsMapper.invoke: it stores the value, sets the sign bit of
 * label and re-enters invoke with null and this frame.
 */
package unnamed;

public final class TypeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final StatsMapper owner;

    public TypeContinuation(StatsMapper statsMapper, ContinuationRef continuation) {
        super(continuation);
        this.owner = statsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
