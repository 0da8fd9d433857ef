/*
 * Tells which ends carry a handle: neither, the start, the end or both.
 */
package unnamed;

public enum HandleSide {
    NONE,
    START,
    END,
    BOTH
}
