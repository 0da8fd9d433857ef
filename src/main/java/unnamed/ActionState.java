/*
 * Immutable value holding a loading status plus two flags, one for an action in progress and one
 * for showing the batch refresh menu. The no-argument constructor starts from EmptyStatus.INSTANCE
 * with both flags false. copy derives a changed instance from an existing one. equals, hashCode
 * and toString each use all three fields.
 */
package unnamed;

public final class ActionState {
    public final ErrorInfo loadingState;
    public final boolean actionLoading;
    public final boolean showBatchRefreshMenu;

    public ActionState(ErrorInfo errorInfo, boolean z, boolean z2) {
        this.loadingState = errorInfo;
        this.actionLoading = z;
        this.showBatchRefreshMenu = z2;
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static ActionState copy(ActionState actionState, ErrorInfo errorInfo, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            errorInfo = actionState.loadingState;
        }
        // For example, mask 5 (bits 1 and 4) keeps the old loadingState and showBatchRefreshMenu,
        // and takes z as the new actionLoading. Mask 0 takes every passed value.
        boolean actionLoading = (i & 2) != 0 ? actionState.actionLoading : z;
        boolean showBatchRefreshMenu = (i & 4) != 0 ? actionState.showBatchRefreshMenu : z2;
        return new ActionState(errorInfo, actionLoading, showBatchRefreshMenu);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionState)) {
            return false;
        }
        ActionState actionState = (ActionState) obj;
        if (!ObjectChecks.areEqual(this.loadingState, actionState.loadingState)) {
            return false;
        }
        if (this.actionLoading != actionState.actionLoading) {
            return false;
        }
        return this.showBatchRefreshMenu == actionState.showBatchRefreshMenu;
    }

    @Override
    public final int hashCode() {
        // loadingState is dereferenced directly here, so hashing needs a non-null loadingState.
        return Boolean.hashCode(this.showBatchRefreshMenu) + HashUtil.combineHash(this.loadingState.hashCode() * 31, 31, this.actionLoading);
    }

    @Override
    public final String toString() {
        return "ActionState(loadingState=" + this.loadingState + ", actionLoading=" + this.actionLoading + ", showBatchRefreshMenu=" + this.showBatchRefreshMenu + ")";
    }

    public ActionState() {
        this(EmptyStatus.INSTANCE, false, false);
    }
}
