/*
 * Holds per-state bookkeeping for nested prefetching: one list slot per state, plus an active
 * index, a completed count and a prefetching flag, all starting at Java defaults (0, 0, false,
 * null slots).
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchState {
    public final ResultItem controller;
    public final List states;
    public int activeIndex;
    public int completedCount;
    public final List[] prefetchLists;
    public boolean isPrefetching;

    public NestedPrefetchState(ResultItem controller, List states) {
        this.controller = controller;
        this.states = states;
        // The array is sized before the empty check, so an empty states list still yields a
        // zero-length array before Preconditions.a is called with the message.
        this.prefetchLists = new List[states.size()];
        if (states.isEmpty()) {
            Preconditions.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
