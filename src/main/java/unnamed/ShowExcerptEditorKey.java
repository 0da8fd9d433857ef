/*
 * Navigation action that opens the excerpt editor for one excerpt id; two keys are equal, and hash
 * alike, exactly when their ids match.
 */
package unnamed;

public final class ShowExcerptEditorKey implements NavigationAction {
    public final long excerptId;

    public ShowExcerptEditorKey(long excerptId) {
        this.excerptId = excerptId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowExcerptEditorKey)) {
            return false;
        }
        ShowExcerptEditorKey other = (ShowExcerptEditorKey) obj;
        return this.excerptId == other.excerptId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.excerptId);
    }

    @Override
    public final String toString() {
        // The text is built from the id between the "ShowExcerptEditor(id=" prefix and the ")"
        // suffix.
        return HashUtil.concat(this.excerptId, "ShowExcerptEditor(id=", ")");
    }
}
