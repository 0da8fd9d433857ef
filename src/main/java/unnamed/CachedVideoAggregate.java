/*
 * Immutable value holder pairing one VideoEntity with its crew and genre lists, with equality,
 * hashing and text output built from all three fields. None of the fields may be null, since
 * equals and hashCode dereference each of them directly.
 */
package unnamed;

import java.util.List;

public final class CachedVideoAggregate {
    public final VideoEntity video;
    public final List crew;
    public final List genre;

    public CachedVideoAggregate(VideoEntity video, List crew, List genre) {
        this.video = video;
        this.crew = crew;
        this.genre = genre;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedVideoAggregate)) {
            return false;
        }
        CachedVideoAggregate other = (CachedVideoAggregate) obj;
        return this.video.equals(other.video) && this.crew.equals(other.crew) && this.genre.equals(other.genre);
    }

    @Override
    public final int hashCode() {
        // Equal aggregates produce equal hashes, because every input here is a field that equals
        // also compares.
        return this.genre.hashCode() + HashUtil.addHashCode(this.crew, this.video.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedVideoAggregate(video=");
        sb.append(this.video);
        sb.append(", crew=");
        sb.append(this.crew);
        sb.append(", genre=");
        return StringUtils.appendTail(sb, this.genre, ")");
    }
}
