/*
 * Immutable request naming a crew role and an id; two instances are equal when both match.
 */
package unnamed;

import java.util.Objects;

public final class ShowReviewEditor {
    public final CrewRole type;
    public final long id;

    public ShowReviewEditor(long id, CrewRole type) {
        // A null role throws NullPointerException.
        Objects.requireNonNull(type);
        this.type = type;
        this.id = id;
    }

    @Override
    public final boolean equals(Object $obj) {
        if (this == $obj) return true;
        if (!($obj instanceof ShowReviewEditor)) return false;
        final ShowReviewEditor other = (ShowReviewEditor) $obj;
        // Roles compare by reference with !=, not through equals.
        if (this.type != other.type) return false;
        if (this.id != other.id) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // result starts at 0, so this step is just the role's hash; a role hash h with id 2 gives
        // 31 * h + 2.
        result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowReviewEditor(type=" + this.type + ", id=" + this.id + ")";
    }
}
