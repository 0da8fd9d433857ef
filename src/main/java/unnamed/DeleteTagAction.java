/*
 * Status change requesting deletion of a tag, compared and hashed by the tag string.
 */
package unnamed;

public final class DeleteTagAction implements StatusChange2 {
    public final String tag;

    public DeleteTagAction(String str) {
        // getClass() throws NullPointerException on a null tag, so hashCode never sees a null tag.
        str.getClass();
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteTagAction)) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.tag, ((DeleteTagAction) obj).tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtil.concat("DeleteTag(tag=", this.tag, ")");
    }
}
