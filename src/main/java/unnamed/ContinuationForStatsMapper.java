/*
 * Resume frame for StatsMapper: resumeStep stores the result, sets label's sign bit while keeping
 * its lower bits, and re-enters owner.invoke with null and this frame.
 */
package unnamed;

public final class ContinuationForStatsMapper extends CoroutineFrame {
    public final StatsMapper owner;
    public Object result;
    public int label;

    public ContinuationForStatsMapper(StatsMapper statsMapper, CoroutineCallback continuation) {
        super(continuation);
        this.owner = statsMapper;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
