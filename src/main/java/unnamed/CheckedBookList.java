/*
 * Wraps a list as a ChecklistState. equals, hashCode and toString all depend only on that list.
 */
package unnamed;

import java.util.List;

public final class CheckedBookList implements ChecklistState {
    public final List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckedBookList)) {
            return false;
        } else {
            CheckedBookList that = (CheckedBookList) other;
            if (!EqualityUtil.areEqual(this.items, that.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so instances with equal lists hash alike, as equals requires.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.surround("CheckedBooklist(items=", this.items, ")");
    }

    /**
     * The list is stored as given, not copied. Later changes to it change equality and hash.
     */
    public CheckedBookList(List items) {
        super();
        this.items = items;
    }
}
