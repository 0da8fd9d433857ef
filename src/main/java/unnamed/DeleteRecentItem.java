/*
 * Recent-list action naming one item to delete, compared and hashed by that item alone.
 */
package unnamed;

public final class DeleteRecentItem implements RecentAction {

	public final RecentItemData item;

	public DeleteRecentItem(RecentItemData recentItemData) {
		// Rejects a null item here, so hashCode and toString can use it without checks.
		recentItemData.getClass();
		this.item = recentItemData;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeleteRecentItem)) {
			return false;
		}
		// Two actions are equal exactly when their items are equal, which matches hashCode
		// delegating to item.
		if (!ComposeUtils.safeEquals(this.item, ((DeleteRecentItem) obj).item)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.item.hashCode();
	}

	@Override
	public final String toString() {
		return "DeleteRecentItem(item=" + this.item + ")";
	}
}
