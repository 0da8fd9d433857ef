package unnamed;

/**
 * Action that opens the mark editor for one id.
 */
public final class ShowMarkEditor implements MarkEditorAction {
    public final long id;

    public ShowMarkEditor(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowMarkEditor ? this.id == ((ShowMarkEditor) other).id : false;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, consistent with equals.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return HashUtil.concatLong(this.id, "ShowMarkEditor(id=", ")");
    }
}
