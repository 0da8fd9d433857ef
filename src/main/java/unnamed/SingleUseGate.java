package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A gate that can be held by only a single owner at a time.
 * Attempting to acquire an already held gate returns false.
 */
public final class SingleUseGate extends FlowSlot {
    /**
     * Null means free; any non-null value means held.
     */
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override // unnamed.FlowSlot
    public final boolean tryAcquire(ResourcePool resourcePool) {
        AtomicReference claimed = this.claimed;
        // The check and the set are two separate steps rather than one compare-and-set, so the
        // single-owner rule holds only if calls are not concurrent.
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(MutableStateFlowFactory.MARKER);
        return true;
    }

    @Override // unnamed.FlowSlot
    public final ng2[] release(ResourcePool resourcePool) {
        // Release clears the gate unconditionally, even if this caller never acquired it.
        claimed.set(null);
        return CoroutineLauncher2.EMPTY;
    }
}
