/*
 * Resumption frame for a StatsMapper: continueWith stores the result, sets the highest bit of
 * label, and calls owner.invoke with null and this frame.
 */
package unnamed;

public final class SuspendRunner extends ContinuationFrame {
   public Object result;
   public final StatsMapper owner;
   public int label;

    public SuspendRunner(StatsMapper statsMapper, ResumeHandle continuation) {
        super(continuation);
        this.owner = statsMapper;
    }

   @Override
   public final Object continueWith(Object suspendResult) {
       this.result = suspendResult;
       this.label |= Integer.MIN_VALUE;
       return this.owner.invoke(null, this);
   }
}
