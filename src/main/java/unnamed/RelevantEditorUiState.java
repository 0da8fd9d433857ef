/*
 * Immutable UI state holding a parent's and a child's name and cover, the relevant and
 * reverseRelevant strings, an actionLoading flag and a SessionState. copy builds a changed
 * instance, with a bitmask choosing which fields keep the source's values. equals, hashCode and
 * toString cover all eight fields in declaration order.
 */
package unnamed;

public final class RelevantEditorUiState {
    public final String parentCover;
    public final String parentName;
    public final String childName;
    public final String childCover;
    public final String relevant;
    public final String reverseRelevant;
    public final boolean actionLoading;
    public final SessionState loadingState;

    public RelevantEditorUiState(String parentCover, String parentName, String childName, String childCover, String relevant, String reverseRelevant, boolean actionLoading, SessionState loadingState) {
        // Only loadingState is null-checked here. equals calls methods on all six strings, so
        // those must be non-null whenever instances are compared.
        loadingState.getClass();
        this.parentCover = parentCover;
        this.parentName = parentName;
        this.childName = childName;
        this.childCover = childCover;
        this.relevant = relevant;
        this.reverseRelevant = reverseRelevant;
        this.actionLoading = actionLoading;
        this.loadingState = loadingState;
    }

    /**
     * Each set bit in flags keeps the source's value instead of the argument: 1 parentCover, 2
     * parentName, 4 childName, 8 childCover, 16 relevant, 32 reverseRelevant, 64 actionLoading,
     * 128 loadingState. With flags 191, which is every bit except 64, only actionLoading comes
     * from the argument.
     */
    public static RelevantEditorUiState copy(RelevantEditorUiState source, String parentCover, String parentName, String childName, String childCover, String relevant, String reverseRelevant, boolean actionLoading, SessionState loadingState, int flags) {
        if ((flags & 1) != 0) {
            parentCover = source.parentCover;
        }
        if ((flags & 2) != 0) {
            parentName = source.parentName;
        }
        String newChildName = (flags & 4) != 0 ? source.childName : childName;
        String newChildCover = (flags & 8) != 0 ? source.childCover : childCover;
        String newRelevant = (flags & 16) != 0 ? source.relevant : relevant;
        String newReverseRelevant = (flags & 32) != 0 ? source.reverseRelevant : reverseRelevant;
        boolean newActionLoading = (flags & 64) != 0 ? source.actionLoading : actionLoading;
        SessionState newLoadingState = (flags & 128) != 0 ? source.loadingState : loadingState;
        // After merging, source and the resolved parentCover, parentName, childName, childCover
        // and loadingState are null-checked through getClass(). relevant and reverseRelevant are
        // passed on unchecked.
        source.getClass();
        parentCover.getClass();
        parentName.getClass();
        newChildName.getClass();
        newChildCover.getClass();
        newLoadingState.getClass();
        return new RelevantEditorUiState(parentCover, parentName, newChildName, newChildCover, newRelevant, newReverseRelevant, newActionLoading, newLoadingState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelevantEditorUiState)) return false;
        RelevantEditorUiState state = (RelevantEditorUiState) other;
        if (!this.parentCover.equals(state.parentCover)) return false;
        if (!this.parentName.equals(state.parentName)) return false;
        if (!this.childName.equals(state.childName)) return false;
        if (!this.childCover.equals(state.childCover)) return false;
        if (!this.relevant.equals(state.relevant)) return false;
        if (!this.reverseRelevant.equals(state.reverseRelevant)) return false;
        if (this.actionLoading != state.actionLoading) return false;
        if (!ComposeUtils.safeEquals(this.loadingState, state.loadingState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i1 = this.parentCover.hashCode();
        // Starts from parentCover's hash times 31, then folds each string field in declaration
        // order through HashUtil with multiplier 31. The nested call on the relevant line folds
        // relevant in before reverseRelevant.
        int i2 = HashUtil.addString(this.parentName, i1 * 31, 31);
        i2 = HashUtil.addString(this.childName, i2, 31);
        i2 = HashUtil.addString(this.childCover, i2, 31);
        i2 = HashUtil.addString(this.reverseRelevant, HashUtil.addString(this.relevant, i2, 31), 31);
        i2 = HashUtil.addBoolean(i2, 31, this.actionLoading);
        // loadingState's hash is added last, without another multiplication.
        return this.loadingState.hashCode() + i2;
    }

    @Override
    public String toString() {
        // Labels and values go to the StringUtils helpers alternately in field order. The last two
        // fields and the closing parenthesis are appended directly.
        StringBuilder builder = StringUtils.appendFourToBuilder("RelevantEditorUiState(parentCover=", this.parentCover, ", parentName=", this.parentName, ", childName=");
        StringUtils.appendFourStrings(builder, this.childName, ", childCover=", this.childCover, ", relevant=");
        StringUtils.appendFourStrings(builder, this.relevant, ", reverseRelevant=", this.reverseRelevant, ", actionLoading=");
        return builder.append(this.actionLoading).append(", loadingState=").append(this.loadingState).append(")").toString();
    }
}
