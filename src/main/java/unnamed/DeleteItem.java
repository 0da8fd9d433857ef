/*
 * An event carrying one item id with value equality: two DeleteItem instances are equal when their
 * ids match, and the hash is the id's Integer hash.
 */
package unnamed;

public final class DeleteItem implements ChapterEvent {
    public final int itemId;

    public DeleteItem(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null and any other ChapterEvent type.
        if (!(other instanceof DeleteItem)) {
            return false;
        }
        DeleteItem that = (DeleteItem) other;
        return this.itemId == that.itemId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return HashUtil.format("DeleteItem(id=", this.itemId, ")");
    }
}
