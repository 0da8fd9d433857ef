/*
 * An OpenTarget value identified by a long id alone. equals and hashCode use only the id, and
 * toString renders it as ShowMarkEditor(id=…).
 */
package unnamed;

public final class ShowMarkEditor2 implements OpenTarget {
    public final long id;

    public ShowMarkEditor2(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowMarkEditor2)) return false;
        ShowMarkEditor2 that = (ShowMarkEditor2) other;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtil.wrap(this.id, "ShowMarkEditor(id=", ")");
    }
}
