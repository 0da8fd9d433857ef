package unnamed;

/**
 * Equality and hash use only id, so two events with the same id are interchangeable.
 */
public final class ShowMarkEditorKey2 implements EditorEvent {
    public final long id;

    public ShowMarkEditorKey2(long id) {
        this.id = id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShowMarkEditorKey2) && this.id == ((ShowMarkEditorKey2) obj).id);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.format(this.id, "ShowMarkEditor(id=", ")");
    }
}
