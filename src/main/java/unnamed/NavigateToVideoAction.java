/*
 * A NavigationAction value that names one video by its long id. Two actions are equal exactly when
 * their ids match, and hashCode uses Long.hashCode of the id so equal actions hash alike. toString
 * renders id 42 as NavigateToVideo(id=42).
 */
package unnamed;

public final class NavigateToVideoAction implements NavigationAction {
    public final long id;
    public NavigateToVideoAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final java.lang.Object object) {
        if (this == object) {
            return true;
        }
        // Any other type, null included, is unequal, because instanceof is false for null.
        if (!(object instanceof NavigateToVideoAction)) {
            return false;
        }
        final NavigateToVideoAction other = (NavigateToVideoAction) object;
        final long this$id = this.id;
        final long that$id = other.id;
        final boolean idsEqual = this$id == that$id;
        if (!idsEqual) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return java.lang.Long.hashCode(this.id);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("NavigateToVideo(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
