/*
 * Immutable key for opening a show's review editor for one crew role. Equality and the hash both
 * use the id and the role, so keys match only when both agree.
 */
package unnamed;

public final class ShowReviewEditorKey implements OpenTarget {
    public final long showId;
    public final CrewRole type;

    public ShowReviewEditorKey(long showId, CrewRole crewRole) {
        // Throws right away for a null role, so equals and hashCode can rely on it being non-null.
        crewRole.getClass();
        this.showId = showId;
        this.type = crewRole;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowReviewEditorKey)) {
            return false;
        }
        ShowReviewEditorKey showReviewEditorKey = (ShowReviewEditorKey) obj;
        if (this.showId != showReviewEditorKey.showId) {
            return false;
        }
        return this.type == showReviewEditorKey.type;
    }

    public final int hashCode() {
        // Combines id hash × 31 with the role's hash, consistent with equals.
        return this.type.hashCode() + (Long.hashCode(this.showId) * 31);
    }

    public final String toString() {
        return "ShowReviewEditor(id=" + this.showId + ", type=" + this.type + ")";
    }
}
