/*
 * Immutable action that carries one non-null string. Equality and hashing depend only on that
 * string, and toString renders it as ChangePublisher(value=...).
 */
package unnamed;

public final class PublisherChange implements Action2 {
    public final String value;

    public PublisherChange(String value) {
        // getClass() throws NullPointerException on null, so value is never null, which hashCode
        // relies on.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublisherChange)) {
            return false;
        }
        PublisherChange change = (PublisherChange) other;
        if (!a95.y(this.value, change.value)) {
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
        return StringUtils.concatThreeWithBuilder("ChangePublisher(value=", this.value, ")");
    }
}
