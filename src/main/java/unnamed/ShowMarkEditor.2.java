package unnamed;

/**
 * Navigation action that carries only an id.
 */
public final class ShowMarkEditor implements NavigationAction {
    public final long id;

    public ShowMarkEditor(long j) {
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMarkEditor)) {
            return false;
        }
        // Equality is by id alone, matching hashCode.
        return this.id == ((ShowMarkEditor) obj).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Produces text such as "ShowMarkEditor(id=5)".
        return HashUtil.longToString(this.id, "ShowMarkEditor(id=", ")");
    }
}
