/*
 * Holds one string as a ChangeValue with value-based equality, hashing and a readable text form.
 */
package unnamed;

public final class ChangePublisher implements ChangeValue {
    public final String value;

    public ChangePublisher(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePublisher)) {
            return false;
        }
        ChangePublisher changePublisher = (ChangePublisher) obj;
        // Equality compares values through safeEquals. hashCode calls value.hashCode() directly,
        // so a null value throws there even though equals accepts it.
        if (!ComposeUtils.safeEquals(this.value, changePublisher.value)) {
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
        return StringConcat.concatThreeWithBuilder("ChangePublisher(value=", this.value, ")");
    }
}
