/*
 * Immutable cached review holding two ids, a rating, the text, and created and modified instants.
 * Equality, hashing and printing all use all six fields.
 */
package unnamed;

import java.time.Instant;

public final class CachedAuthorReview {
    public final long reviewId;
    public final long reviewAuthorId;
    public final int rating;
    public final String review;
    public final Instant created;
    public final Instant modify;
    
    public CachedAuthorReview(final long reviewId, final long reviewAuthorId, final int rating, final String review, final Instant created, final Instant modify) {
        super();
        this.reviewId = reviewId;
        this.reviewAuthorId = reviewAuthorId;
        this.rating = rating;
        this.review = review;
        this.created = created;
        this.modify = modify;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedAuthorReview)) {
            return false;
        }
        CachedAuthorReview other = (CachedAuthorReview) o;
        if (this.reviewId != other.reviewId) {
            return false;
        }
        if (this.reviewAuthorId != other.reviewAuthorId) {
            return false;
        }
        if (this.rating != other.rating) {
            return false;
        }
        // The text goes through safeEquals. The two instants below call equals on this object's
        // own values, so those values must be non-null.
        if (!ObjectsUtil.safeEquals(this.review, other.review)) {
            return false;
        }
        if (!this.created.equals(other.created)) {
            return false;
        }
        if (!this.modify.equals(other.modify)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Builds a running hash. reviewId's hash times 31 is combined with the author id, then
        // each helper receives the previous result and the multiplier 31. modify's hash is added
        // last with no multiply, so modify must be non-null.
        int authorHash = DataClassSupport.hashLong(Long.hashCode(this.reviewId) * 31, 31, this.reviewAuthorId);
        int ratingHash = IntHashing.hashInt(this.rating, authorHash, 31);
        int reviewHash = DataClassSupport.hashString(this.review, ratingHash, 31);
        int createdHash = ObjectSupport.hashObject(this.created, reviewHash, 31);
        return this.modify.hashCode() + createdHash;
    }
    
    @Override
    public String toString() {
        // openBuilder receives reviewId along with the text on either side of it. The appends then
        // add the other five fields with their labels and the closing parenthesis.
        return DataClassSupport.openBuilder(this.reviewId, "CachedAuthorReview(reviewId=", ", reviewAuthorId=").append(this.reviewAuthorId).append(", rating=").append(this.rating)
                .append(", review=").append(this.review).append(", created=").append(this.created).append(", modify=").append(this.modify).append(")")
                .toString();
    }
}
