/*
 * Stores the incoming value in result, sets the sign bit of label, then re-enters
 * StatsMapper.invoke passing null and this object.
 */
package unnamed;

public final class JobContinuation2 extends og2 {
    public Object result;
    public int label;
    public final StatsMapper source;

    public JobContinuation2(StatsMapper mapper, ng2 completion) {
        super(completion);
        this.source = mapper;
    }


    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The OR keeps whatever lower bits label already had and only forces the top bit on.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }

}
