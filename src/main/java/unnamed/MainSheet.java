/*
 * Value holder for a sheet showing one video item, with equality, hashing and text form built from
 * the item and its delete-button flag.
 */
package unnamed;

public final class MainSheet implements SheetContent {
    public final UiVideo item;
    public final boolean showDeleteBtn;

    public MainSheet(UiVideo item, boolean showDeleteBtn) {
        // getClass throws NullPointerException for a null item, so item is never null.
        item.getClass();
        this.item = item;
        this.showDeleteBtn = showDeleteBtn;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equal only when both the items and the flags match.
        if(other instanceof MainSheet && ComposeUtils.safeEquals(item, ((MainSheet)other).item)) {
            return showDeleteBtn == ((MainSheet)other).showDeleteBtn;
        }
        return false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Combines item.hashCode() times 31 with Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.showDeleteBtn) + this.item.hashCode() * 0x1F;
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("MainSheet(item=");
        sb.append(this.item);
        sb.append(", showDeleteBtn=");
        sb.append(this.showDeleteBtn);
        sb.append(")");
        return sb.toString();
    }
}
