/*
 * Event carrying a single id. Two instances are equal exactly when their ids match, and both the
 * hash and the text come from the id alone.
 */
package unnamed;

public final class ShowDetail implements UiEvent {
    public final long id;

    public ShowDetail(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return HashUtil.wrap(this.id, "ShowDetail(id=", ")");
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowDetail)) {
            return false;
        } else {
            ShowDetail that = (ShowDetail) other;
            return this.id == that.id;
        }
    }
}
