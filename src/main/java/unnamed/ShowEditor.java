/*
 * Immutable pair of a series id and a bv id, with field-by-field equality and a hash built from
 * both.
 */
package unnamed;

public final class ShowEditor {
    public final long seriesId;
    public final long bvId;

    public ShowEditor(long seriesId, long bvId) {
        this.seriesId = seriesId;
        this.bvId = bvId;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEditor)) {
            return false;
        }
        ShowEditor showEditor = (ShowEditor) obj;
        if (this.seriesId != showEditor.seriesId) {
            return false;
        }
        if (this.bvId != showEditor.bvId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: seriesId 1 and bvId 2 give 2 + 1 * 31 = 33.
        return Long.hashCode(this.bvId) + (Long.hashCode(this.seriesId) * 31);
    }


    @Override
    public final String toString() {
        // Yields ShowEditor(seriesId=..., bvId=...) with the two longs filled in.
        StringBuilder sb = HashUtil.builderWithLong(this.seriesId, "ShowEditor(seriesId=", ", bvId=");
        return HashUtil.appendLongAndClose(this.bvId, ")", sb);
    }
}
