/*
 * Value object wrapping one long videoId. Equality and hashing use only that id; toString passes
 * it to HashUtil.wrapLong with the NewMark(videoId= prefix and ) suffix.
 */
package unnamed;

public final class NewMark implements h2b {
    public final long videoId;

    public NewMark(long videoId) {
        this.videoId = videoId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewMark)) return false;
        NewMark newMark = (NewMark) other;
        return videoId == newMark.videoId;
    }

    public final int hashCode() {
        return Long.hashCode(videoId);
    }

    public final String toString() {
        return HashUtil.wrapLong(videoId, "NewMark(videoId=", ")");
    }
}
