/*
 * Wraps a sequence so it can be iterated once. The first iterator() call atomically takes the
 * stored sequence and clears it. Later calls report a failure through StateChecks.fail and return
 * null if that call returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotSequence implements Sequence {
    public final AtomicReference source;
    
    public OneShotSequence(final Sequence sequence) {
        super();
        this.source = new AtomicReference<>(sequence);
    }
    
    @Override
    public final Iterator iterator() {
        final Sequence andSet = (Sequence) this.source.getAndSet(null);
        if (andSet == null) {
            StateChecks.fail("This sequence can be consumed only once.");
            return null;
        }
        return andSet.iterator();
    }
}
