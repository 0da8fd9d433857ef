/*
 * Immutable value holding a single start index. Equality, hash and text form all derive from that
 * index alone, though toString labels it ChapterInsertEditorUiState.
 */
package unnamed;

public final class ChapterInsertEditorState {
    public final int startIndex;

    public ChapterInsertEditorState(final int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterInsertEditorState)) return false;
        ChapterInsertEditorState other = (ChapterInsertEditorState) obj;
        return this.startIndex == other.startIndex;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so two states with the same index always hash alike.
        return Integer.hashCode(this.startIndex);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("ChapterInsertEditorUiState(startIndex=", this.startIndex, ")");
    }
}
