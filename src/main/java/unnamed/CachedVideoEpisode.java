/*
 * Cached row for one video episode together with its video's title, caption and avatar. toEpisode
 * turns it into a VideoEpisode, converting the stored epoch-day air date into a LocalDate or null.
 * equals compares every field in declaration order and stops at the first mismatch; hashCode and
 * toString cover the same eight fields.
 */
package unnamed;

import java.time.LocalDate;

public final class CachedVideoEpisode {
   public final long id;
   public final long videoId;
   public final String videoTitle;
   public final String videoCaption;
   public final String videoAvatar;
   public final String epTitle;
   public final int epNumber;
   public final long airDate;

   public CachedVideoEpisode(long id, long videoId, String videoTitle, String videoCaption, String videoAvatar, String epTitle, int epNumber, long airDate) {
      super();
      HashUtil.checkNotNull(videoTitle, videoCaption, videoAvatar, epTitle);
      this.id = id;
      this.videoId = videoId;
      this.videoTitle = videoTitle;
      this.videoCaption = videoCaption;
      this.videoAvatar = videoAvatar;
      this.epTitle = epTitle;
      this.epNumber = epNumber;
      this.airDate = airDate;
   }

   /**
    * airDate is read as a count of days since 1970-01-01; for example, 1 becomes 1970-01-02 and
    * 365 becomes 1971-01-01.
    */
   public final VideoEpisode toEpisode() {
      long epochDay = this.airDate;
      LocalDate date;
      // a non-positive epoch day means the air date is unknown
      if (epochDay <= 0L) {
         date = null;
      } else {
         date = LocalDate.ofEpochDay(epochDay);
      }

      // Arguments go out as id, video id, title, avatar, caption, episode number, episode title,
      // date. Avatar comes before caption and number before title, unlike the field order in this
      // class.
      return new VideoEpisode(this.id, this.videoId, this.videoTitle, this.videoAvatar, this.videoCaption, this.epNumber, this.epTitle, date);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedVideoEpisode)) {
         return false;
      } else {
         CachedVideoEpisode episode = (CachedVideoEpisode)other;
         if (this.id != episode.id) {
            return false;
         } else if (this.videoId != episode.videoId) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoTitle, episode.videoTitle)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoCaption, episode.videoCaption)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoAvatar, episode.videoAvatar)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.epTitle, episode.epTitle)) {
            return false;
         } else if (this.epNumber != episode.epNumber) {
            return false;
         } else {
            // airDate is compared as the raw stored long. Two non-positive values that both
            // convert to a null date, such as 0 and -5, still make the objects unequal.
            return this.airDate == episode.airDate;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds id, videoId, the four strings and epNumber with multiplier 31, then adds airDate's
      // hash without a final multiply; these are the same fields that equals compares.
      int hash = HashUtil.hashLong(Long.hashCode(this.id) * 31, 31, this.videoId);
      hash = HashUtil.hashString(this.videoTitle, hash, 31);
      hash = HashUtil.hashString(this.videoCaption, hash, 31);
      hash = HashUtil.hashString(this.videoAvatar, hash, 31);
      hash = HashUtil.hashString(this.epTitle, hash, 31);
      hash = HashCombiner.hashInt(this.epNumber, hash, 31);
      return Long.hashCode(this.airDate) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtil.builderWithLong(this.id, "CachedVideoEpisode(id=", ", videoId=");
      StringUtils.appendLongAndString(this.videoId, ", videoTitle=", this.videoTitle, builder);
      StringUtils.appendTwoStrings(builder, ", videoCaption=", this.videoCaption, ", videoAvatar=", this.videoAvatar);
      BundleFactory2.appendStringAndInt(builder, ", epTitle=", this.epTitle, ", epNumber=", this.epNumber);
      builder.append(", airDate=").append(this.airDate).append(")");
      return builder.toString();
   }
}
