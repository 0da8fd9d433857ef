/*
 * Immutable display record for one completed milestone. It holds the resource it refers to, its
 * cover, title, caption and rating, the completion index, time and date values, and an optional
 * image color scheme. equals compares every field in declaration order, hashCode folds the same
 * fields in the same order, and toString prints them under the UiMilestoneData prefix.
 */
package unnamed;

import java.time.LocalDate;

// Milestone data for display.
public final class MilestoneData {
   public final String key;
   public final long resourceId;
   public final ResourceType type;
   public final String cover;
   public final String title;
   public final String caption;
   public final float rating;
   public final String ratingText;
   public final String completedIndex;
   public final ValuePair hourMinute;
   public final String hourMinuteDisplay;
   public final LocalDate date;
   public final String dateAndDuration;
   public final ImageColorScheme colorImageColorScheme;

   public MilestoneData(String key, long resourceId, ResourceType type, String cover, String title, String caption, float rating, String ratingText, String completedIndex, ValuePair hourMinute, String hourMinuteDisplay, LocalDate date, String dateAndDuration, ImageColorScheme colorImageColorScheme) {
      // type, cover, title, caption and dateAndDuration must be non-null. key, ratingText,
      // completedIndex, hourMinute, its display text, date and the color scheme may be null.
      type.getClass();
      cover.getClass();
      title.getClass();
      caption.getClass();
      dateAndDuration.getClass();
      this.key = key;
      this.resourceId = resourceId;
      this.type = type;
      this.cover = cover;
      this.title = title;
      this.caption = caption;
      this.rating = rating;
      this.ratingText = ratingText;
      this.completedIndex = completedIndex;
      this.hourMinute = hourMinute;
      this.hourMinuteDisplay = hourMinuteDisplay;
      this.date = date;
      this.dateAndDuration = dateAndDuration;
      this.colorImageColorScheme = colorImageColorScheme;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MilestoneData)) {
         return false;
      } else {
         MilestoneData that = (MilestoneData)other;
         if (!Equality.safeEquals(this.key, that.key)) {
            return false;
         } else if (this.resourceId != that.resourceId) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Equality.safeEquals(this.cover, that.cover)) {
            return false;
         } else if (!Equality.safeEquals(this.title, that.title)) {
            return false;
         } else if (!Equality.safeEquals(this.caption, that.caption)) {
            return false;
         } else if (Float.compare(this.rating, that.rating) != 0) {
            return false;
         } else if (!Equality.safeEquals(this.ratingText, that.ratingText)) {
            return false;
         } else if (!Equality.safeEquals(this.completedIndex, that.completedIndex)) {
            return false;
         } else if (!Equality.safeEquals(this.hourMinute, that.hourMinute)) {
            return false;
         } else if (!Equality.safeEquals(this.hourMinuteDisplay, that.hourMinuteDisplay)) {
            return false;
         } else if (!Equality.safeEquals(this.date, that.date)) {
            return false;
         } else if (!Equality.safeEquals(this.dateAndDuration, that.dateAndDuration)) {
            return false;
         } else {
            return Equality.safeEquals(this.colorImageColorScheme, that.colorImageColorScheme);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null key or hourMinute counts as 0, matching equals, which accepts null.
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      // The key hash times 31 seeds the chain, and each later field is folded in with factor 31 in
      // the order equals uses.
      int hash = HashUtil.combineLong(keyHash * 31, 31, this.resourceId);
      hash = FormatUtils.combineHash(this.type, hash, 31);
      hash = HashUtil.combineString(this.cover, hash, 31);
      hash = HashUtil.combineString(this.title, hash, 31);
      hash = HashUtil.combineString(this.caption, hash, 31);
      hash = IntHashUtil.combineFloat(hash, this.rating, 31);
      hash = HashUtil.combineString(this.ratingText, hash, 31);
      hash = HashUtil.combineString(this.completedIndex, hash, 31);
      // hourMinute is folded in by hand: its hash, or 0 when null, is added to the running value
      // and the sum is multiplied by 31.
      hash = ((this.hourMinute == null ? 0 : this.hourMinute.hashCode()) + hash) * 31;
      hash = HashUtil.combineString(this.hourMinuteDisplay, hash, 31);
      hash = HashUtil.combineObject(this.date, hash, 31);
      hash = HashUtil.combineString(this.dateAndDuration, hash, 31);
      ImageColorScheme scheme = this.colorImageColorScheme;
      int schemeHash;
      // The color scheme counts as 0 when null, and it is added last with no
      // multiply.
      if (scheme == null) {
         schemeHash = 0;
      } else {
         schemeHash = scheme.hashCode();
      }

      return hash + schemeHash;
   }

   @Override
   public String toString() {
      // The prefix is UiMilestoneData rather than the class name, so that is how the record
      // appears in logs.
      StringBuilder builder = new StringBuilder("UiMilestoneData(key=");
      builder.append(this.key);
      builder.append(", resourceId=");
      builder.append(this.resourceId);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", cover=");
      builder.append(this.cover);
      FormatUtils.appendPair(builder, ", title=", this.title, ", caption=", this.caption);
      return builder.append(", rating=").append(this.rating).append(", ratingText=").append(this.ratingText).append(", completedIndex=")
            .append(this.completedIndex).append(", hourMinute=").append(this.hourMinute).append(", hourMinuteDisplay=").append(this.hourMinuteDisplay).append(", date=")
            .append(this.date).append(", dateAndDuration=").append(this.dateAndDuration).append(", colorImageColorScheme=").append(this.colorImageColorScheme)
            .append(")").toString();
   }
}
