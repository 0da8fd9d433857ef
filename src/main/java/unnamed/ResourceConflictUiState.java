/*
 * Immutable UI state that pairs a list of conflicting items with an optional new item, with
 * equals, hashCode and toString computed over both fields. The no-argument form starts with
 * CollectionsHolder.INSTANCE as the list and no new item.
 */
package unnamed;

import java.util.List;

public final class ResourceConflictUiState {
    public final List conflictItems;
    public final Payload newItem;

    public ResourceConflictUiState() {
        this(CollectionsHolder.INSTANCE, (Payload)null);
    }

    public ResourceConflictUiState(List conflictItems, Payload newItem) {
        // The list must be non-null: getClass throws NullPointerException before any field is set.
        // newItem may be null.
        conflictItems.getClass();
        super();
        this.conflictItems = conflictItems;
        this.newItem = newItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceConflictUiState)) {
            return false;
        } else {
            ResourceConflictUiState that = (ResourceConflictUiState)other;
            if (!ComposeUtils.safeEquals(this.conflictItems, that.conflictItems)) {
                return false;
            } else {
                return ComposeUtils.safeEquals(this.newItem, that.newItem);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash times 31 plus the item hash, with a null item counting as 0;
        // for example, list hash 2 and item hash 5 give 67.
        int result = this.conflictItems.hashCode() * 31;
        Payload item = this.newItem;
        int itemHash;
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }

        return result + itemHash;
    }

    @Override
    public final String toString() {
        return "ResourceConflictUiState(conflictItems=" + this.conflictItems + ", newItem=" + this.newItem + ")";
    }
}
