package unnamed;

/**
 * Action that opens the mark editor for one id.
 *
 * Navigation action that carries only an id.
 */
public final class ShowMarkEditor implements MarkEditorAction, NavigationAction {
    public final long id;

    public ShowMarkEditor(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by id alone, matching hashCode.
        return other instanceof ShowMarkEditor ? this.id == ((ShowMarkEditor) other).id : false;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, consistent with equals.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Produces text such as "ShowMarkEditor(id=5)".
        return HashUtil.concatLong(this.id, "ShowMarkEditor(id=", ")");
    }
}
