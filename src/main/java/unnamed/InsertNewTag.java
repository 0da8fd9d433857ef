/*
 * Immutable status change carrying one non-null tag string; equality, hashing and toString are
 * based on that tag alone.
 */
package unnamed;

public final class InsertNewTag implements StatusChange2 {
    public final String tag;

    public InsertNewTag(String tag) {
        // getClass() on a null tag throws NullPointerException, so every instance holds a tag and
        // hashCode can call tag.hashCode() directly.
        tag.getClass();
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertNewTag) || !ComposeUtils.safeEquals(this.tag, ((InsertNewTag) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "InsertNewTag(tag=" + this.tag + ")";
    }
}
