package unnamed;

/**
 * A ChecklistState value built from one long id; equals and hashCode use only that id, and
 * toString wraps it in a ClickFollowBtn label.
 */
public final class FollowButtonId implements ChecklistState {
    public final long id;

    public FollowButtonId(long id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowButtonId)) {
            return false;
        }
        FollowButtonId followButtonId = (FollowButtonId) obj;
        return this.id == followButtonId.id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return HashUtil.wrap(this.id, "ClickFollowBtn(id=", ")");
    }
}
