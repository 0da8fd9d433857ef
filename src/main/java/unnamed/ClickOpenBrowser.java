/*
 * Value object holding one non-null query string; equality, hash code and text form depend only on
 * that query.
 */
package unnamed;

public final class ClickOpenBrowser implements ChecklistState {
    public final String query;

    public ClickOpenBrowser(String query) {
        // Throws NullPointerException on a null query, which lets hashCode call query.hashCode()
        // without a check.
        query.getClass();
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickOpenBrowser)) {
            return false;
        }
        return ComposeUtils.safeEquals(this.query, ((ClickOpenBrowser) obj).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("ClickOpenBrowser(query=", this.query, ")");
    }
}
