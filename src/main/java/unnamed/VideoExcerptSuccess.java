/*
 * Success result state carrying a VideoExcerpt, and compared by that excerpt.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt;

public final class VideoExcerptSuccess implements ResultState {
    public final VideoExcerpt result;

    public VideoExcerptSuccess(VideoExcerpt videoExcerpt) {
        // getClass rejects a null excerpt with NullPointerException. result is therefore never
        // null, and hashCode can call it directly.
        videoExcerpt.getClass();
        this.result = videoExcerpt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoExcerptSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((VideoExcerptSuccess) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
