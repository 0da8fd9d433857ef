/*
 * Immutable value pairing a VideoMark with its list of tags, and equality, hash and text all use
 * both fields.
 */
package unnamed;

import java.util.List;

public final class CachedVideoMarkAggregate {
    public final VideoMark mark;
    public final List tags;

    public CachedVideoMarkAggregate(VideoMark videoMark, List list) {
        this.mark = videoMark;
        this.tags = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedVideoMarkAggregate)) {
            return false;
        }
        CachedVideoMarkAggregate cachedVideoMarkAggregate = (CachedVideoMarkAggregate) obj;
        // Both fields must be non-null, since equals is called on this object's mark and tags.
        return this.mark.equals(cachedVideoMarkAggregate.mark) && this.tags.equals(cachedVideoMarkAggregate.tags);
    }

    public final int hashCode() {
        // Hash is the mark hash times 31 plus the tags hash, built from the same fields equals
        // compares.
        return this.tags.hashCode() + (this.mark.hashCode() * 31);
    }

    public final String toString() {
        return "CachedVideoMarkAggregate(mark=" + this.mark + ", tags=" + this.tags + ")";
    }
}
