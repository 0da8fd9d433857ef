/*
 * Immutable display record for one book excerpt: the quoted text and an optional review, each with
 * a summary, where it sits in the book, its time, the source resource and any attached images.
 * getLocation builds the page and chapter line shown with it. equals, hashCode and toString cover
 * all thirteen fields in the same order, so two items with equal fields also hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Book excerpt item for display.
public final class BookExcerptItem {
   public final long id;
   public final String excerpt;
   public final String excerptSummary;
   public final String review;
   public final String reviewSummary;
   public final String page;
   public final String chapter;
   public final String time;
   public final long resourceId;
   public final String resourceTitle;
   public final String resourceCover;
   public final List images;
   public final boolean showReviewMark;

   public BookExcerptItem(long id, String excerpt, String excerptSummary, String review, String reviewSummary, String page, String chapter, String time, long resourceId, String resourceTitle, String resourceCover, List images, boolean showReviewMark) {
      // Five strings are required here; excerptSummary, reviewSummary, page and time may be null.
      // The getClass call below rejects a null images list.
      NullChecks.requireNonNulls(excerpt, review, chapter, resourceTitle, resourceCover);
      images.getClass();
      this.id = id;
      this.excerpt = excerpt;
      this.excerptSummary = excerptSummary;
      this.review = review;
      this.reviewSummary = reviewSummary;
      this.page = page;
      this.chapter = chapter;
      this.time = time;
      this.resourceId = resourceId;
      this.resourceTitle = resourceTitle;
      this.resourceCover = resourceCover;
      this.images = images;
      this.showReviewMark = showReviewMark;
   }

   /**
    * Adds page and then chapter, leaving out either one when it is null or empty, and hands that
    * list with the " · " separator to joinToString. With page "12" and an empty chapter, only "12"
    * is passed in.
    */
   public final String getLocation() {
      ArrayList parts = new ArrayList<>();
      String value = this.page;
      if (!StringUtils2.isNullOrEmpty(value)) {
         parts.add(value);
      }

      value = this.chapter;
      if (!StringUtils2.isNullOrEmpty(value)) {
         parts.add(value);
      }

      return Utils.joinToString(parts, " · ", null, null, null, 62);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference falls through to true. Otherwise every field must match: ids and the
      // flag by value, and the rest by the null-safe comparison.
      if (this != other) {
         if (!(other instanceof BookExcerptItem)) {
            return false;
         }

         BookExcerptItem that = (BookExcerptItem)other;
         if (this.id != that.id) {
            return false;
         }

         if (!Equality.safeEquals(this.excerpt, that.excerpt)) {
            return false;
         }

         // Uses a null-safe comparison on a field the constructor does not check, so a null
         // excerpt summary here compares instead of throwing.
         if (!Equality.safeEquals(this.excerptSummary, that.excerptSummary)) {
            return false;
         }

         if (!Equality.safeEquals(this.review, that.review)) {
            return false;
         }

         if (!Equality.safeEquals(this.reviewSummary, that.reviewSummary)) {
            return false;
         }

         if (!Equality.safeEquals(this.page, that.page)) {
            return false;
         }

         if (!Equality.safeEquals(this.chapter, that.chapter)) {
            return false;
         }

         if (!Equality.safeEquals(this.time, that.time)) {
            return false;
         }

         if (this.resourceId != that.resourceId) {
            return false;
         }

         if (!Equality.safeEquals(this.resourceTitle, that.resourceTitle)) {
            return false;
         }

         if (!Equality.safeEquals(this.resourceCover, that.resourceCover)) {
            return false;
         }

         if (!Equality.safeEquals(this.images, that.images)) {
            return false;
         }

         if (this.showReviewMark != that.showReviewMark) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The id hash times 31 seeds the chain, and each field is folded in with factor 31 in the
      // order equals uses. The review-mark flag is added last with no further multiply.
      int idHash = Long.hashCode(this.id);
      int hash = HashUtil.combineString(this.excerpt, idHash * 31, 31);
      hash = HashUtil.combineString(this.excerptSummary, hash, 31);
      hash = HashUtil.combineString(this.review, hash, 31);
      hash = HashUtil.combineString(this.reviewSummary, hash, 31);
      hash = HashUtil.combineString(this.page, hash, 31);
      hash = HashUtil.combineString(this.chapter, hash, 31);
      hash = HashUtil.combineString(this.time, hash, 31);
      hash = HashUtil.combineLong(hash, 31, this.resourceId);
      hash = HashUtil.combineString(this.resourceTitle, hash, 31);
      hash = HashUtil.combineString(this.resourceCover, hash, 31);
      hash = HashUtil.combineList(this.images, hash, 31);
      return Boolean.hashCode(this.showReviewMark) + hash;
   }

   @Override
   public String toString() {
      // The text opens with UiBookExcerpt( rather than the class name, so that prefix is what
      // appears in logs.
      StringBuilder builder = IntHashUtil.startBuilder(this.id, "UiBookExcerpt(id=", ", excerpt=", this.excerpt);
      FormatUtils.appendPair(builder, ", excerptSummary=", this.excerptSummary, ", review=", this.review);
      FormatUtils.appendPair(builder, ", reviewSummary=", this.reviewSummary, ", page=", this.page);
      FormatUtils.appendPair(builder, ", chapter=", this.chapter, ", time=", this.time);
      IntHashUtil.appendLong(this.resourceId, ", resourceId=", ", resourceTitle=", builder);
      FormatUtils.appendPair(builder, this.resourceTitle, ", resourceCover=", this.resourceCover, ", images=");
      return builder.append(this.images).append(", showReviewMark=").append(this.showReviewMark).append(")").toString();
   }
}
