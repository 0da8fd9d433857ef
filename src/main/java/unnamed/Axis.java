/*
 * Lists three relation kinds, descendant, child and follows, as constants.
 */
package unnamed;

public enum Axis {
    DESCENDANT,
    CHILD,
    FOLLOWS
}
