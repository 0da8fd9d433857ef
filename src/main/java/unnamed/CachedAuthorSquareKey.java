/*
 * Pairs an author with an optional cached review as an immutable value whose equality and hash
 * cover both fields.
 */
package unnamed;

public final class CachedAuthorSquareKey {
   public final AuthorSquareEntity author;
   public final CachedAuthorReview review;

   public CachedAuthorSquareKey(AuthorSquareEntity author, CachedAuthorReview review) {
      this.author = author;
      this.review = review;
   }

   /**
    * Identical references match at once; otherwise author must be non-null because equals is
    * called on it directly, while review may be null on either side through safeEquals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CachedAuthorSquareKey) {
            CachedAuthorSquareKey key = (CachedAuthorSquareKey)other;
            return this.author.equals(key.author) && ComposeUtils.safeEquals(this.review, key.review);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Hash is author hash times 31 plus review hash, with 0 for a null review, so equal keys hash
    * alike; e.g. author hash 2 and no review give 62.
    */
   @Override
   public final int hashCode() {
      int authorHash = this.author.hashCode() * 31;
      CachedAuthorReview review = this.review;
      int reviewHash = 0;
      if (review != null) {
         reviewHash = review.hashCode();
      }

      return authorHash + reviewHash;
   }

   @Override
   public final String toString() {
      return "CachedAuthorSquareAggregate(author=" + this.author + ", review=" + this.review + ')';
   }
}
