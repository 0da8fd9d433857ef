/*
 * Immutable event carrying one long item id. Equality and hashing use only that id, so two
 * instances with the same id match as map or set keys.
 */
package unnamed;

public final class ClickItem implements ItemEvent {
    public final long id;

    public ClickItem(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickItem)) {
            return false;
        }
        return this.id == ((ClickItem) obj).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtil.concatLong(this.id, "ClickItem(id=", ")");
    }
}
