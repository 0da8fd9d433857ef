/*
 * Immutable UI state for a mark: a marked flag, the Mark itself and a list of tags. The
 * no-argument constructor gives an unmarked state with a new Mark and the NoItems list. equals
 * compares all three fields, hashCode mixes them with multiplier 31, and toString prints each
 * field.
 */
package unnamed;

import java.util.List;

public final class MarkUiState {
    public final boolean marked;
    public final Mark mark;
    public final List tags;

    public MarkUiState() {
        this(false, new Mark(), NoItems.INSTANCE);
    }

    public MarkUiState(boolean z, Mark mark, List list) {
        this.marked = z;
        this.mark = mark;
        this.tags = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkUiState)) {
            return false;
        }
        MarkUiState markUiState = (MarkUiState) other;
        return this.marked == markUiState.marked && ComposeUtils.safeEquals(this.mark, markUiState.mark) && ComposeUtils.safeEquals(this.tags, markUiState.tags);
    }

    public int hashCode() {
        // Expands to marked × 961 + mark × 31 + tags, using each field's hash.
        return this.tags.hashCode() + ((this.mark.hashCode() + (Boolean.hashCode(this.marked) * 31)) * 31);
    }

    public String toString() {
        boolean z = this.marked;
        Mark currentMark = this.mark;
        List list = this.tags;
        StringBuilder sb = new StringBuilder();
        sb.append("MarkUiState(marked=");
        sb.append(z);
        sb.append(", mark=");
        sb.append(currentMark);
        sb.append(", tags=");
        return StringUtils.appendListToString(sb, list, ")");
    }
}
