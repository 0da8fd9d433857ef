/*
 * Tag operation naming one tag to delete, equal to another DeleteTag exactly when their tags are
 * equal.
 */
package unnamed;

public final class DeleteTag implements TagOperation {
    public final String tag;

    public DeleteTag(String str) {
        // A null tag throws NullPointerException here, so hashCode can use the tag directly.
        str.getClass();
        this.tag = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DeleteTag deleteTag = obj instanceof DeleteTag ? (DeleteTag) obj : null;
        return deleteTag != null && ComposeUtils.safeEquals(this.tag, deleteTag.tag);
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }

    public final String toString() {
        return StringUtils.concatThreeWithBuilder("DeleteTag(tag=", this.tag, ")");
    }
}
