/*
 * Lets one mutation at a time hold the current slot, ordered by priority. setCurrent swaps in the
 * new holder with compare-and-set and interrupts the holder it displaced. mutate hands a
 * MutateBlock to CoroutineScopeFactory.execute.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference current = new AtomicReference(null);
    public final Mutex mutex = new Mutex();

    public static final void setCurrent(MutatorMutex mutatorMutex, ScreenState3 screenState3) {
        AtomicReference currentRef = mutatorMutex.current;
        while (true) {
            ScreenState3 priority3 = (ScreenState3) currentRef.get();
            // Throws when the new state orders before the current holder's state; an equal state
            // replaces the current holder.
            if ((priority3 != null) && (screenState3.state.compareTo(priority3.state) < 0)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // retry the swap while the current mutation is still the one read above
            do {
                if (currentRef.compareAndSet(priority3, screenState3)) {
                    // The displaced holder's resources are interrupted only after the swap
                    // succeeds. If the swap fails because the holder changed, the outer loop
                    // rereads the holder and checks priority again.
                    if (priority3 != null) {
                        priority3.resources.interrupt(new StyleVariant("Mutation interrupted", 0));
                    }
                    return;
                }
            } while (currentRef.get() == priority3);
        }
    }

    public final Object mutate(MutatePriority mutatePriority, Function1 function1, ContinuationImpl continuation) {
        return CoroutineScopeFactory.execute(
                new MutateBlock(mutatePriority, this, function1, null, 2),
                continuation
        );
    }
}
