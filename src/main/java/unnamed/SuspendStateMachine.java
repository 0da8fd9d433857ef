/*
 * Continuation for a suspend execute call whose fields keep handles, a list and counters across
 * resumes; on resume it stores the result, sets the label's sign bit, and re-enters execute with
 * null arguments and itself.
 */
package unnamed;

import java.util.List;

public final class SuspendStateMachine
extends og2 {
    public SourceHandle source;
    public WorkerHandle worker;
    public TrackerHandle tracker;
    public OutputHandle output;
    public List items;
    public int index;
    public int count;
    public Object result;
    public int label;

    public SuspendStateMachine(ng2 completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeKeys.execute(null, null, null, null, this);
    }
}
