/*
 * UI state for a ranked list: an optional leading rank item, the list of items and a title, with
 * value equality, hashing and the string form over all three.
 */
package unnamed;

import java.util.List;

public final class ContentUiState {
    public final RankItem first;
    public final List items;
    public final String title;

    public ContentUiState(RankItem rankItem, List list, String str) {
        this.first = rankItem;
        this.items = list;
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentUiState)) {
            return false;
        }
        ContentUiState contentUiState = (ContentUiState) obj;
        return ComposeUtils.areEqual(this.first, contentUiState.first) && ComposeUtils.areEqual(this.items, contentUiState.items) && ComposeUtils.areEqual(this.title, contentUiState.title);
    }

    @Override
    public final int hashCode() {
        RankItem rankItem = this.first;
        // A null first item contributes 0 before the multiply by 31; the title is dereferenced
        // directly, so it must be non-null for hashing.
        return this.title.hashCode() + HashUtil.mixHash(this.items, (rankItem == null ? 0 : rankItem.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("ContentUiState(first=").append(this.first).append(", items=").append(this.items).append(", title="), this.title, ")");
    }

    /**
     * Default state has no leading item, the shared empty collection from CollectionsHolder, and a
     * fixed default title.
     */
    public ContentUiState() {
        this(null, CollectionsHolder.EMPTY, "榜单");
    }
}
