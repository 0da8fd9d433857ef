/*
 * Chapter event pairing an int id with a string value, compared by both fields.
 */
package unnamed;

public final class UpdateItem implements ChapterEvent {

    public final int id;
    public final String value;

    public UpdateItem(final int id, final String value) {
        super();
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateItem)) return false;
        UpdateItem item = (UpdateItem) other;
        if (this.id != item.id) return false;
        if (!ComposeUtils.safeEquals(this.value, item.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and value "a" give 2 * 31 + 97 = 159.
        return (this.id * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        String t = "UpdateItem(id=";
        // For example, id 2 and value "a" give "UpdateItem(id=2, value=a)".
        t = t + this.id + ", value=" + this.value + ")";
        return t;
    }

}
