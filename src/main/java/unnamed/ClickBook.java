/*
 * A SelectionAction carrying one long id; two instances are equal exactly when their ids match,
 * and hashCode is Long.hashCode of that id.
 */
package unnamed;

public final class ClickBook implements SelectionAction {
    public final long bookId;

    public ClickBook(long id) {
        this.bookId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickBook) && this.bookId == ((ClickBook) obj).bookId;
    }

    public final int hashCode() {
        return Long.hashCode(this.bookId);
    }

    public final String toString() {
        return HashUtil.describe(this.bookId, "ClickBook(id=", ")");
    }
}
