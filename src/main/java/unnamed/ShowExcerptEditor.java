/*
 * Editor event asking to show the excerpt editor for one id; two events are equal exactly when
 * their ids match, and the hash is Long.hashCode of that id.
 */
package unnamed;

public final class ShowExcerptEditor implements EditorEvent {
    public final long id;

    public ShowExcerptEditor(long id) {
        super();
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ShowExcerptEditor && this.id == ((ShowExcerptEditor) other).id;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtil.concatWithPrefixSuffix(this.id, "ShowExcerptEditor(id=", ")");
    }
}
