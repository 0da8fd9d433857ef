/*
 * Value object for a name change. It carries one non-null string, and its equality, hash and text
 * are all based on that string alone.
 */
package unnamed;

public final class NameChange implements Change {
    public final String value;

    public NameChange(String value) {
        // Null is rejected at construction, so hashCode can call value.hashCode without a check.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameChange)) {
            return false;
        }
        // Two NameChange objects are equal when safeEquals reports their value strings equal.
        if (!ComposeUtils.safeEquals(this.value, ((NameChange) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NameChange(value=" + this.value + ")";
    }
}
