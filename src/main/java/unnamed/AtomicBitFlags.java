/*
 * Keeps bit flags in a FlagCounter; setFlag only adds bits, and hasFlag is true if any bit of the
 * mask is set.
 */
package unnamed;

public abstract class AtomicBitFlags implements FlagSource {
    public final FlagCounter flags = new FlagCounter(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void setFlag(final int flag) {
        boolean shouldUpdate;
        do {
            shouldUpdate = true;
            int val = flags.get();
            // Ends once the bit is already present or compareAndSet from val to val|flag succeeds.
            // Otherwise it reads the value again and retries.
            if (((val & flag) != 0) || flags.compareAndSet(val, val | flag)) {
                shouldUpdate = false;
            }
        } while (shouldUpdate);
    }
}
