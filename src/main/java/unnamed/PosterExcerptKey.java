/*
 * Key identified only by excerptId: equality and hash use just that long. toString passes it with
 * a prefix and suffix to HashUtil.formatWithAffixes.
 */
package unnamed;

public final class PosterExcerptKey implements KeyType {
    public final long excerptId;

    public PosterExcerptKey(long excerptId) {
        this.excerptId = excerptId;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof PosterExcerptKey) && excerptId == ((PosterExcerptKey) other).excerptId);
    }

    public final int hashCode() {
        return Long.hashCode(excerptId);
    }

    public final String toString() {
        return HashUtil.formatWithAffixes(excerptId, "ShowPoster(excerptId=", ")");
    }
}
