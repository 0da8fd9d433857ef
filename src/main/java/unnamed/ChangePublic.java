/*
 * Immutable setting change that carries one boolean, with equality, hashing and string form all
 * based on that value.
 */
package unnamed;

public final class ChangePublic implements SettingChange {
    public final boolean value;

    public ChangePublic(boolean z) {
        value = z;
    }

    /**
     * Equal only to another ChangePublic with the same flag; any other SettingChange type never
     * matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePublic)) {
            return false;
        }
        ChangePublic other = (ChangePublic) obj;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ChangePublic(value=" + value + ")";
    }
}
