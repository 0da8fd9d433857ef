/*
 * Pairs two int arrays and stores the given references as they are.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] firstInts;
    public final int[] secondInts;

    public IntArrayPair(int[] firstInts, int[] secondInts) {
        this.firstInts = firstInts;
        this.secondInts = secondInts;
    }
}
