/*
 * Holds one shared zero-length int array, built after constructing an IntHolder.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new IntHolder(0);
        EMPTY_INTS = new int[0];
    }
}
