/*
 * Enumerates anchor sides and centre axes, with NONE meaning no anchor.
 */
package unnamed;

public enum AnchorSide {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;

}
