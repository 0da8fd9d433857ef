/*
 * Mutable holder for an index, a ratio and a limit, with no behaviour.
 */
package unnamed;

public final class Dimensions {
   public int index;
   public float ratio;
   public int limit;
}
