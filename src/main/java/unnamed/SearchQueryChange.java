/*
 * Search screen event carrying the new query text, compared and hashed by that text.
 */
package unnamed;

public final class SearchQueryChange implements SearchScreenEvent {
    public final String value;

    public SearchQueryChange(String value) {
        // getClass() throws NullPointerException for a null query, so value is never null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryChange)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.value, ((SearchQueryChange) obj).value)) {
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
        return TextUtil.concat("SearchQueryChange(value=", this.value, ")");
    }
}
