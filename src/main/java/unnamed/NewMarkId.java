/*
 * Identifies a new mark by a video id alone; equality, hash and string form all depend only on
 * videoId.
 */
package unnamed;

public final class NewMarkId implements MarkIdentity {
    public final long videoId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another NewMarkId can be equal, and only when its videoId matches.
        if (!(other instanceof NewMarkId)) {
            return false;
        }
        NewMarkId mark = (NewMarkId) other;
        return this.videoId == mark.videoId;
    }

    @Override
    public final String toString() {
        return StringConcat.join(this.videoId, "NewMark(videoId=", ")");
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal marks always hash alike.
        return Long.hashCode(this.videoId);
    }

    public NewMarkId(long videoId) {
        this.videoId = videoId;
    }
}
