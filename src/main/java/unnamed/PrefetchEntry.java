/*
 * Pairs an int index with a ResultItem state; both are fixed at construction.
 */
package unnamed;

public final class PrefetchEntry {
    public final int index;
    public final ResultItem state;

    public PrefetchEntry(int index, ResultItem state) {
        this.index = index;
        this.state = state;
    }
}
