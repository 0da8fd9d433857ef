/*
 * Immutable wrapper around one Item2. Its equality, hash and text form all come from that item.
 */
package unnamed;

public final class ClickEdit implements ClickEditInterface {
    public final Item2 item;

    public ClickEdit(Item2 item) {
        // getClass() on a null item throws NullPointerException, so no ClickEdit can hold null.
        item.getClass();
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickEdit)) {
            return false;
        }
        ClickEdit item2 = (ClickEdit) obj;
        if (!ComposeUtils.safeEquals(item, item2.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickEdit(item=" + item + ")";
    }
}
