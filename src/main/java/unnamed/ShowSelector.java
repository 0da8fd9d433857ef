/*
 * Selector naming one media item by type and id; equality and hashing use both.
 */
package unnamed;

public final class ShowSelector implements Selector {
    public final MediaType type;
    public final long id;

    /**
     * Arguments come id first, then type.
     */
    public ShowSelector(long id, MediaType type) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSelector)) {
            return false;
        }
        ShowSelector selector = (ShowSelector) other;
        if (type != selector.type) {
            return false;
        }
        return id == selector.id;
    }

    @Override
    public final int hashCode() {
        // type must be non-null here, since its hashCode is called directly.
        int result = type.hashCode() * 31;
        return Long.hashCode(id) + result;
    }

    @Override
    public final String toString() {
        return "ShowSelector(type=" + type + ", id=" + id + ")";
    }
}
