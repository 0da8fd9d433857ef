/*
 * Suspend frame for CoroutineSwitch: on resumption it stores the resumed value, sets the top bit
 * of state and calls owner.invoke again, passing itself.
 */
package unnamed;

public final class CoroutineSwitchContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final CoroutineSwitch owner;

    public CoroutineSwitchContinuation(CoroutineSwitch owner, ContinuationHandle $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of state are left as they were.
        state |= 0x80000000;
        return owner.invoke(null, this);
    }
}
