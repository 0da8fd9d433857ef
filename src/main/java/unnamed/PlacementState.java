/*
 * Three placement states; ENTRIES wraps values() in an ArrayEnumEntryList.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());
}
