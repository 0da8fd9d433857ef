/*
 * Value pair of two OwnerHost coordinates, one for an item's root and one for its first day, with
 * field-by-field equality.
 */
package unnamed;

public final class ItemCoordinates {
    public final OwnerHost firstDayCoordinates;
    public final OwnerHost itemRootCoordinates;

    public ItemCoordinates(OwnerHost itemRootCoordinates, OwnerHost firstDayCoordinates) {
        // getClass on a null argument throws NullPointerException, so both coordinates are
        // required.
        itemRootCoordinates.getClass();
        firstDayCoordinates.getClass();
        this.itemRootCoordinates = itemRootCoordinates;
        this.firstDayCoordinates = firstDayCoordinates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCoordinates)) {
            return false;
        }
        ItemCoordinates itemCoordinates = (ItemCoordinates) obj;
        return ComposeUtils.safeEquals(this.itemRootCoordinates, itemCoordinates.itemRootCoordinates) && ComposeUtils.safeEquals(this.firstDayCoordinates, itemCoordinates.firstDayCoordinates);
    }

    public final int hashCode() {
        // Combined as 31 times the root's hash plus the first day's hash.
        return this.firstDayCoordinates.hashCode() + (this.itemRootCoordinates.hashCode() * 31);
    }

    public final String toString() {
        return "ItemCoordinates(itemRootCoordinates=" + this.itemRootCoordinates + ", firstDayCoordinates=" + this.firstDayCoordinates + ")";
    }
}
