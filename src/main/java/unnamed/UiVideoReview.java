/*
 * Immutable list item for a video review. It holds an id, a time and its display text, metadata,
 * the reviewed resource's id, title and cover, and the review's title and body. equals, hashCode
 * and toString cover every field in the same order. time, timeDisplay and metadata are compared
 * with their own equals and so must be non-null on the receiver, while the last four strings may
 * be null.
 */
package unnamed;

import java.time.LocalTime;

/**
 * Supplies the id, time and time display to KeyedItem through the getters below.
 */
public final class UiVideoReview extends KeyedItem {
   public final long id;
   public final LocalTime time;
   public final String timeDisplay;
   public final String metadata;
   public final long resourceId;
   public final String resourceTitle;
   public final String coverUrl;
   public final String reviewTitle;
   public final String content;

   @Override
   public final LocalTime getTime() {
      return this.time;
   }

   @Override
   public final String getTimeDisplay() {
      return this.timeDisplay;
   }

   public UiVideoReview(
      long id,
      LocalTime time,
      String timeDisplay,
      String metadata,
      long resourceId,
      String resourceTitle,
      String coverUrl,
      String reviewTitle,
      String content
   ) {
      super();
      this.id = id;
      this.time = time;
      this.timeDisplay = timeDisplay;
      this.metadata = metadata;
      this.resourceId = resourceId;
      this.resourceTitle = resourceTitle;
      this.coverUrl = coverUrl;
      this.reviewTitle = reviewTitle;
      this.content = content;
   }

   @Override
   public final long getId() {
      return this.id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiVideoReview)) {
         return false;
      } else {
         UiVideoReview that = (UiVideoReview)other;
         // The two long fields, id and resourceId, are compared with != rather than through a
         // helper.
         if (this.id != that.id) {
            return false;
         } else if (!this.time.equals(that.time)) {
            return false;
         } else if (!this.timeDisplay.equals(that.timeDisplay)) {
            return false;
         } else if (!this.metadata.equals(that.metadata)) {
            return false;
         } else if (this.resourceId != that.resourceId) {
            return false;
         } else if (!ObjectChecks.safeEquals(this.resourceTitle, that.resourceTitle)) {
            return false;
         } else if (!ObjectChecks.safeEquals(this.coverUrl, that.coverUrl)) {
            return false;
         } else if (!ObjectChecks.safeEquals(this.reviewTitle, that.reviewTitle)) {
            return false;
         } else {
            return ObjectChecks.safeEquals(this.content, that.content);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the id and folds in each later field with multiplier 31, in the same
      // order as equals; resourceId is folded in through mixLong.
      int hash = Long.hashCode(this.id);
      int mixed = HashUtil.mixObject(this.time, hash * 31, 31);
      hash = HashUtil.mixString(this.timeDisplay, mixed, 31);
      hash = HashUtil.mixLong(HashUtil.mixString(this.metadata, hash, 31), 31, this.resourceId);
      hash = HashUtil.mixString(this.resourceTitle, hash, 31);
      mixed = HashUtil.mixString(this.coverUrl, hash, 31);
      hash = HashUtil.mixString(this.reviewTitle, mixed, 31);
      // content may be null, as in equals; a null content contributes 0.
      return hash + (this.content == null ? 0 : this.content.hashCode());
   }

   @Override
   public final String toString() {
      // Output looks like UiVideoReview(id=5, time=10:30, ..., content=null); a null string field
      // is printed as null.
      StringBuilder builder = new StringBuilder("UiVideoReview(id=");
      builder.append(this.id);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(", timeDisplay=");
      builder.append(this.timeDisplay);
      builder.append(", metadata=");
      builder.append(this.metadata);
      builder.append(", resourceId=");
      builder.append(this.resourceId);
      builder.append(", resourceTitle=");
      builder.append(this.resourceTitle);
      builder.append(", coverUrl=");
      builder.append(this.coverUrl);
      builder.append(", reviewTitle=");
      builder.append(this.reviewTitle);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(")");
      return builder.toString();
   }
}
