/*
 * Immutable UI state holding a list heading, a sort field and order, an optional action item and
 * an optional dialog. Updates go through copy with a keep-mask, and equality and hashing cover
 * every field.
 */
package unnamed;

public final class FollowUiState {
    public final String listHead;
    public final SortOrder3 sortBy;
    public final SortOrder5 sortOrder;
    public final ActionItem actionItem;
    public final LazyProvider2 dialog;

    /**
     * Starts with a preset heading literal, sorting by ModifyTime in DESC order, with no action
     * item and no dialog.
     */
    public FollowUiState() {
        this("共 0", SortOrder3.ModifyTime, SortOrder5.DESC, null, null);
    }

    public FollowUiState(String listHead, SortOrder3 sortBy, SortOrder5 sortOrder, ActionItem actionItem, LazyProvider2 dialog) {
        // The getClass calls make a null sort field or sort order fail with NullPointerException
        // at construction.
        sortBy.getClass();
        sortOrder.getClass();
        this.listHead = listHead;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.actionItem = actionItem;
        this.dialog = dialog;
    }

    /**
     * Each set bit in i keeps the existing value instead of the argument: 1 heading, 2 sortBy, 4
     * sortOrder, 8 actionItem, 16 dialog. For example, i = 30 replaces only listHead. The
     * resulting heading, sort field and order must be non-null.
     */
    public static FollowUiState copy(FollowUiState followUiState, String listHead, SortOrder3 sortBy, SortOrder5 sortOrder, ActionItem actionItem, LazyProvider2 dialog, int i) {
        if ((i & 1) != 0) {
            listHead = followUiState.listHead;
        }
        if ((i & 2) != 0) {
            sortBy = followUiState.sortBy;
        }
        if ((i & 4) != 0) {
            sortOrder = followUiState.sortOrder;
        }
        if ((i & 8) != 0) {
            actionItem = followUiState.actionItem;
        }
        if ((i & 16) != 0) {
            dialog = followUiState.dialog;
        }
        followUiState.getClass();
        listHead.getClass();
        sortBy.getClass();
        sortOrder.getClass();
        return new FollowUiState(listHead, sortBy, sortOrder, actionItem, dialog);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUiState)) {
            return false;
        }
        FollowUiState followUiState = (FollowUiState) obj;
        // actionItem is compared with safeEquals, but dialog is compared by reference, so two
        // distinct dialog objects make the states unequal.
        if (!ComposeUtils.safeEquals(this.listHead, followUiState.listHead) || this.sortBy != followUiState.sortBy || this.sortOrder != followUiState.sortOrder || !ComposeUtils.safeEquals(this.actionItem, followUiState.actionItem) || this.dialog != followUiState.dialog) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with the multiply-by-31 scheme; a null actionItem or dialog contributes
        // 0, while listHead must be non-null here.
        int hashCode = (this.sortOrder.hashCode() + ((this.sortBy.hashCode() + (this.listHead.hashCode() * 31)) * 31)) * 31;
        ActionItem actionItem = this.actionItem;
        int hashCode2 = (hashCode + (actionItem == null ? 0 : actionItem.hashCode())) * 31;
        LazyProvider2 dialog = this.dialog;
        return hashCode2 + (dialog != null ? dialog.hashCode() : 0);
    }

    public final String toString() {
        return "MyFollowUiState(listHead=" + this.listHead + ", sortBy=" + this.sortBy + ", sortOrder=" + this.sortOrder + ", actionItem=" + this.actionItem + ", dialog=" + this.dialog + ")";
    }
}
