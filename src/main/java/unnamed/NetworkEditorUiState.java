/*
 * Immutable UI state for a network editor, holding a list of predefined entries and an item that
 * always starts as a default NetworkItem. Its equals and hashCode both use only these two fields,
 * so equal states hash alike.
 */
package unnamed;

import java.util.List;

public final class NetworkEditorUiState {
    public final List predefined;
    public final NetworkItem item;

    public NetworkEditorUiState(List predefined) {
        // Every instance starts from this same default item; no constructor takes an item.
        NetworkItem defaultItem = new NetworkItem(null, false, false, null, 127);
        this.predefined = predefined;
        this.item = defaultItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkEditorUiState)) {
            return false;
        }
        NetworkEditorUiState networkEditorUiState = (NetworkEditorUiState) obj;
        // Any loading or snackbar fields are not compared, matching the fixed values that toString
        // prints.
        return ComposeUtils.safeEquals(this.predefined, networkEditorUiState.predefined) && ComposeUtils.safeEquals(this.item, networkEditorUiState.item);
    }

    @Override
    public final int hashCode() {
        // Constant part for the fixed actionLoading flag and the null snackbar state.
        int hashCode = Boolean.hashCode(false) * 961;
        // Folds the predefined list's hash into the constant part with multiplier 31, and the item
        // hash is then added.
        int combined = HashUtil.combine(this.predefined, hashCode, 31);
        return this.item.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "NetworkEditorUiState(actionLoading=false, snackbarState=null, predefined=" + this.predefined + ", item=" + this.item + ")";
    }
}
