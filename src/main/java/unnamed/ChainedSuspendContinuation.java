/*
 * Resumption frame for ParallelismLimiter.collect. Its public fields give collect a place to keep
 * values across a suspension, and resumeWith re-enters collect with this frame.
 */
package unnamed;

import java.util.List;

public final class ChainedSuspendContinuation extends ContinuationBase {
    public LoaderParams crawlLevel;
    public Object firstValue;
    public Object secondValue;
    public List firstList;
    public List secondList;
    public int index;
    public int count;
    public Object result;
    public int state;
    public final ParallelismLimiter owner;

    public ChainedSuspendContinuation(ParallelismLimiter parallelismLimiter, ContinuationBase continuation) {
        super(continuation);
        this.owner = parallelismLimiter;
    }

    @Override
    public final Object resumeWith(Object result) {
        // The result is stored before collect is called, so the resumed call can read it from this
        // frame.
        this.result = result;
        // Sign bit marks the call as a resumption
        this.state |= 0x80000000;
        // Passes null as the first argument and returns whatever collect returns for the resumed
        // call.
        return this.owner.collect(null, this);
    }
}
