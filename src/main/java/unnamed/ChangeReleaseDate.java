/*
 * Immutable holder of a LocalDate that compares, hashes and prints by that date alone.
 */
package unnamed;

import java.time.LocalDate;

public final class ChangeReleaseDate implements SourceLinkBase {
    public final LocalDate value;

    public ChangeReleaseDate(LocalDate localDate) {
        // A null date throws NullPointerException here, so hashCode can rely on value being
        // non-null.
        localDate.getClass();
        this.value = localDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeReleaseDate)) {
            return false;
        }
        ChangeReleaseDate changeReleaseDate = (ChangeReleaseDate) obj;
        return a95.y(this.value, changeReleaseDate.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "ChangeReleaseDate(value=" + this.value + ")";
    }
}
