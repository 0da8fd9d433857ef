/*
 * Immutable state for a search screen: the selected site, the checked ids and the chip label, with
 * value equality, a hash and a readable string over all three fields.
 */
package unnamed;

import java.util.List;

public final class SearchUiState {
    public final SupportSite site;
    public final List checkedIds;
    public final String chipName;

    public SearchUiState(SupportSite site, List checkedIds, String chipName) {
        // chipName must be non-null, since getClass() throws for null; site may be null.
        chipName.getClass();
        this.site = site;
        this.checkedIds = checkedIds;
        this.chipName = chipName;
    }

    public SearchUiState(int mask) {
        // Starts with no site and an empty id list; bit 4 of mask picks the first chip label, and
        // its absence picks the second.
        this(null, CollectionsHolder.EMPTY, (mask & 4) != 0 ? "选择书单" : "选择影单");
    }

    /**
     * Each set bit in mask keeps the matching field from state: 1 for site, 2 for checkedIds, 4
     * for chipName; e.g. mask 6 keeps the ids and the label and takes the given site.
     */
    public static SearchUiState copy(SearchUiState state, SupportSite site, List checkedIds, String chipName, int mask) {
        if ((mask & 1) != 0) {
            site = state.site;
        }
        if ((mask & 2) != 0) {
            checkedIds = state.checkedIds;
        }
        if ((mask & 4) != 0) {
            chipName = state.chipName;
        }
        // After merging, checkedIds and chipName must be non-null.
        state.getClass();
        checkedIds.getClass();
        chipName.getClass();
        return new SearchUiState(site, checkedIds, chipName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchUiState)) return false;
        SearchUiState other = (SearchUiState) obj;
        if (!ComposeUtils.safeEquals(site, other.site)) return false;
        if (!ComposeUtils.safeEquals(checkedIds, other.checkedIds)) return false;
        if (!ComposeUtils.safeEquals(chipName, other.chipName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        SupportSite site = this.site;
        // A null site hashes as 0, and the result is scaled by 31 before the list and label hashes
        // join it.
        int result = (site == null ? 0 : site.hashCode()) * 31;
        int listHash = HashUtil.hashStep(checkedIds, result, 31);
        return chipName.hashCode() + listHash;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names.
        return StringUtils.finish(new StringBuilder("SearchUiState(currentSite=").append(site).append(", checkedCollectionId=").append(checkedIds).append(", collectionChipName="), chipName, ")");
    }
}
