/*
 * Tap gesture event holding one packed long point; it has value equality on that point and a
 * readable toString.
 */
package unnamed;

public final class Tap extends GestureEvent {
    public final long point;

    public Tap(long position) {
        this.point = position;
    }

    @Override
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw long so that equal points give equal hashes, matching equals.
        return Long.hashCode(this.point);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Only another Tap can be equal; another GestureEvent with the same point is not equal.
        if (!(other instanceof Tap)) {
            return false;
        }
        final Tap tap = (Tap) other;
        return pm3.O(this.point, tap.point);
    }

    @Override
    public final String toString() {
        // pm3.k0 turns the packed point into text between "Tap(point=" and ")".
        return oo0.k("Tap(point=", pm3.k0(this.point), ")");
    }
}
