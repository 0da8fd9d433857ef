/*
 * Immutable record of one rating and optional review text for a celebrity, with its created and
 * modified instants. It is compared, hashed and printed using all six fields.
 */
package unnamed;

import java.time.Instant;

public final class CelebrityReview {
    public final long id;
    public final long celebrityId;
    public final int rating;
    public final String review;
    public final Instant created;
    public final Instant modify;

    public CelebrityReview(long id, long celebrityId, int rating, String review, Instant created, Instant modify) {
        this.id = id;
        this.celebrityId = celebrityId;
        this.rating = rating;
        this.review = review;
        this.created = created;
        this.modify = modify;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CelebrityReview) {
                CelebrityReview item = (CelebrityReview) other;
                // review goes through ComposeUtils.areEqual, while created and modify have equals
                // called on them directly and must be non-null on this side.
                if (id == item.id && celebrityId == item.celebrityId && rating == item.rating
                        && ComposeUtils.areEqual(review, item.review) && created.equals(item.created)
                        && modify.equals(item.modify)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with id's hash times 31 and folds in celebrityId, rating, review and created with
        // multiplier 31. The hash of modify is then added without multiplying.
        int result = HashHelpers.hashLong(Long.hashCode(this.id) * 31, 31, this.celebrityId);
        result = TextHelpers.hashInt(this.rating, result, 31);
        result = HashHelpers.hashString(this.review, result, 31);
        result = StringUtils.hashObject(created, result, 31);
        return modify.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashHelpers.startBuilder(id, "CelebrityReview(id=", ", celebrityId=").append(celebrityId)
                .append(", rating=").append(rating).append(", review=").append(review).append(", created=")
                .append(created).append(", modify=").append(modify).append(")").toString();
    }
}
