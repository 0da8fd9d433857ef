/*
 * Holds an active flag and a fixed Position anchor. Equality and hash use only active, since the
 * anchor is the same for every instance. The hash is active's hash × 31 plus the hash of false.
 */
package unnamed;

public final class PositionState {
    public boolean active;
    public final PlacementMode anchor = PlacementMode.Position;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof PositionState) && active == ((PositionState) obj).active;
    }

    public final int hashCode() {
        return Boolean.hashCode(false) + (Boolean.hashCode(this.active) * 31);
    }
}
