/*
 * Continuation for CoroutineSwitch.invoke. Resuming stores the value in result, sets the top bit
 * of label, and calls owner.invoke with null and this object.
 */
package unnamed;

public final class SuspendContinuation18 extends og2 {
    public int label;
    public Object result;
    public final CoroutineSwitch owner;

    public SuspendContinuation18(CoroutineSwitch coroutineSwitch, ng2 continuation) {
        super(continuation);
        this.owner = coroutineSwitch;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return this.owner.invoke(null, this);
    }
}
