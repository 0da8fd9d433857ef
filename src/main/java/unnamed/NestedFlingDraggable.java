/*
 * Draggable node that runs its drag work under the stored state with user-input priority. It
 * launches its start and stop callbacks only when flag n is set and they differ from the n93
 * defaults.
 */
package unnamed;

public final class NestedFlingDraggable extends y83 {
    public g89 state;
    public m44 onStarted;
    public m44 onStopped;
    public e07 orientation;
    public boolean startImmediately;
    public boolean reversed;

    public NestedFlingDraggable(h44 callback, boolean z, jl6 source, e07 orientation) {
        super(callback, z, source, orientation);
    }

    @Override
    public final Object g1(x83 block, x83 continuation) {
        g89 currentState = this.state;
        tm6 priority = tm6.UserInput;
        y62 dragBlock = new y62(block, this, null, 10);
        // Returns the coroutine-suspended marker while suspended and unit otherwise, so callers
        // never see the block's own result.
        Object result = CoroutineScopeFactory.D(new yg6(currentState, priority, dragBlock, null, 27), continuation);
        zi2 suspended = zi2.COROUTINE_SUSPENDED;
        nra unit = nra.a;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    @Override
    public final boolean r1() {
        return this.startImmediately;
    }

    @Override
    public final void l1(long position) {
        if (n && !ObjectsUtil.areEqual(this.onStarted, n93.a)) {
            // UNDISPATCHED starts the callback coroutine at once on the current thread until its
            // first suspension, carrying the start position.
            CoroutineDelays.F(N0(), null, cj2.UNDISPATCHED, new d00(this, position, null, 18), 1);
        }
    }

    @Override
    public final void m1(d83 velocity) {
        // Same rule for the stop callback, which receives the velocity.
        if (n && !ObjectsUtil.areEqual(this.onStopped, n93.b)) {
            CoroutineDelays.F(N0(), null, cj2.UNDISPATCHED, new y62(this, velocity, null, 11), 1);
        }
    }
}
