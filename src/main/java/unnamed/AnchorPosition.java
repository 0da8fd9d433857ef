/*
 * Lists five anchoring positions, with an entry list built from values().
 */
package unnamed;

public enum AnchorPosition {
    Top,
    Bottom,
    AroundPoint,
    AbovePoint,
    BelowPoint;

    private static final EntryList $ENTRIES = new EntryArrayList(values());
}
