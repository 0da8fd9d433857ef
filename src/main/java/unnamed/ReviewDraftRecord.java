/*
 * Immutable record of a user's mark on a book: a status code, rating, review text, progress, two
 * timestamp strings and a public flag. toBookMark turns it into a BookMark by mapping the status
 * code to a ReadingStatus and parsing both strings as Instants, with the tags supplied by the
 * caller. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class ReviewDraftRecord {
    public final long uid;
    public final long bookId;
    public final int status;
    public final int rating;
    public final String review;
    public final String progressDesc;
    public final int progressValue;
    public final String statusTime;
    public final String markCreated;
    public final boolean isPublic;

    public ReviewDraftRecord(long uid, long bookId, int status, int rating, String review,
                             String progressDesc, int progressValue, String statusTime,
                             String markCreated, boolean isPublic) {
        // The four String fields must be non-null; toBookMark also calls getClass() on two of them
        // as a further null check.
        HashUtil.checkNotNull(review, progressDesc, statusTime, markCreated);
        this.uid = uid;
        this.bookId = bookId;
        this.status = status;
        this.rating = rating;
        this.review = review;
        this.progressDesc = progressDesc;
        this.progressValue = progressValue;
        this.statusTime = statusTime;
        this.markCreated = markCreated;
        this.isPublic = isPublic;
    }

    // Unparseable timestamps fall back to the epoch
    public final BookMark toBookMark(ArrayList tags) {
        ReadingStatus.Companion.getClass();
        ReadingStatus status = WatchingStatusCompanion.fromCode(this.status);
        String typeName = this.statusTime;
        typeName.getClass();
        Instant updated;
        try {
            // Instant.parse expects ISO-8601 instant text; statusTime supplies the BookMark's
            // updated time.
            updated = Instant.parse(typeName);
            updated.getClass();
        } catch (Exception ignored) {
            updated = Instant.EPOCH;
            updated.getClass();
        }
        String typeName2 = this.markCreated;
        typeName2.getClass();
        Instant created;
        try {
            // markCreated supplies the created time. Each string is parsed on its own, so one bad
            // value leaves the other intact.
            created = Instant.parse(typeName2);
            created.getClass();
        } catch (Exception ignored) {
            created = Instant.EPOCH;
            created.getClass();
        }
        // The argument order is uid, bookId, status, updated, rating, review, progressDesc,
        // progressValue, created, isPublic, tags. The two Instants sit apart and share a type, so
        // swapping them would still compile.
        return new BookMark(this.uid, this.bookId, status, updated, this.rating, this.review,
                this.progressDesc, this.progressValue, created, this.isPublic, tags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewDraftRecord)) {
            return false;
        }
        ReviewDraftRecord cachedBookMark = (ReviewDraftRecord) obj;
        // Fields are compared in declaration order, primitives with == and strings through
        // safeEquals; the first mismatch returns false.
        if (this.uid != cachedBookMark.uid) {
            return false;
        }
        if (this.bookId != cachedBookMark.bookId) {
            return false;
        }
        if (this.status != cachedBookMark.status) {
            return false;
        }
        if (this.rating != cachedBookMark.rating) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.review, cachedBookMark.review)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.progressDesc, cachedBookMark.progressDesc)) {
            return false;
        }
        if (this.progressValue != cachedBookMark.progressValue) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.statusTime, cachedBookMark.statusTime)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.markCreated, cachedBookMark.markCreated)) {
            return false;
        }
        return this.isPublic == cachedBookMark.isPublic;
    }

    @Override
    public final int hashCode() {
        // Folds uid, bookId, status, rating, review, progressDesc, progressValue, statusTime and
        // markCreated in that order with multiplier 31, then adds the isPublic hash, so equal
        // field values give equal hashes.
        return Boolean.hashCode(this.isPublic) + HashUtil.mixString(this.markCreated, HashUtil.mixString(this.statusTime, IntHashUtil.mix(this.progressValue, HashUtil.mixString(this.progressDesc, HashUtil.mixString(this.review, IntHashUtil.mix(this.rating, IntHashUtil.mix(this.status, HashUtil.mixLong(Long.hashCode(this.uid) * 31, 31, this.bookId), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output starts with "CachedBookMark(uid=" and lists every field in declaration order,
        // ending with isPublic and a closing parenthesis.
        StringBuilder sbU = HashUtil.startBuilder(this.uid, "CachedBookMark(uid=", ", bookId=");
        sbU.append(this.bookId);
        sbU.append(", status=");
        sbU.append(this.status);
        sbU.append(", rating=");
        sbU.append(this.rating);
        sbU.append(", review=");
        sbU.append(this.review);
        sbU.append(", progressDesc=");
        sbU.append(this.progressDesc);
        sbU.append(", progressValue=");
        sbU.append(this.progressValue);
        sbU.append(", statusTime=");
        sbU.append(this.statusTime);
        sbU.append(", markCreated=");
        sbU.append(this.markCreated);
        return TextBuilders.appendAndFinish(sbU, ", isPublic=", this.isPublic, ")");
    }
}
