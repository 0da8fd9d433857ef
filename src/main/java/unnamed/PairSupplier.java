/*
 * Each create call builds a new IndexedRange from the stored i and j, with the flag set to true.
 */
package unnamed;

public final class PairSupplier implements ComposeAction {
    public final int i;
    public final int j;

    public PairSupplier(int i, int j) {
        this.i = i;
        this.j = j;
    }

    @Override
    public final Object create() {
        return new IndexedRange(this.i, this.j, true);
    }
}
