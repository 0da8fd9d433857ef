/*
 * Value object marking a change by one string. Equality and hash code both depend only on that
 * string, so two markers with equal strings are interchangeable as map keys.
 */
package unnamed;

public final class ReviewChange implements ChangeMarker {
    public final String value;

    public ReviewChange(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewChange)) {
            return false;
        }
        final ReviewChange reviewChange = (ReviewChange) o;
        // The string comparison goes through safeEquals rather than calling equals on this.value
        // directly.
        return ComposeUtils.safeEquals(this.value, reviewChange.value);
    }

    @Override
    public final int hashCode() {
        // Depends only on value, like equals, so equal markers always hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concatThreeWithBuilder("ReviewChange(value=", this.value, ")");
    }
}
