package unnamed;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {
    /**
     * Starts as true; nothing in this class reads it.
     */
    public boolean enabled = true;

    public TrackedArrayList(int capacity) {
        super(capacity);
    }

    // Bumps the structural modification counter inherited from AbstractList.
    public final void markModified() {
        // Lets callers make live iterators fail fast without changing the list contents.
        modCount++;
    }

    public final int modificationCount() {
        return modCount;
    }
}
