/*
 * Value holder for a single long: two instances are equal exactly when their longs are equal, the
 * hash follows Long.hashCode, and toString formats the value through HashUtil with a fixed prefix
 * and suffix.
 */
package unnamed;

public final class ChangeGenre3 implements SourceLinkBase {
    public final long value;

    public ChangeGenre3(long value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeGenre3)) {
            return false;
        }
        ChangeGenre3 o = (ChangeGenre3) other;
        return this.value == o.value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return HashUtil.format(this.value, "ChangeGenre(value=", ")");
    }
}
