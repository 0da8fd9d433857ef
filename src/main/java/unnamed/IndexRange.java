/*
 * Describes a run of positions that starts at a non-negative index, has a positive length and
 * carries one keyed item.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final Keyed item;

    public IndexRange(int i, int i2, Keyed keyed) {
        this.startIndex = i;
        this.size = i2;
        this.item = keyed;
        // The fields are assigned before validation, so the checks only report bad input; for
        // example, start 0 with size 0 fails the size rule.
        if (i < 0) {
            Preconditions.invalidArgument("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            Preconditions.invalidArgument("size should be > 0");
        }
    }
}
