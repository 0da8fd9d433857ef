/*
 * Mutable holder for four edge offsets, all zero until a caller sets them.
 */
package unnamed;

public final class Insets {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
