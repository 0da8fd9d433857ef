/*
 * Value record for one episode of a video: two ids, the video's title, avatar and caption, plus
 * the episode number, title and date. equals checks every field, comparing reference fields
 * through ComposeUtils.safeEquals. hashCode folds the same fields in declaration order with
 * multiplier 31, and toString lists them all in that order. The secondary constructor fixes id to
 * 0, leaves the three video strings empty and uses a bit mask to decide whether videoId is kept.
 */
package unnamed;

import java.time.LocalDate;

public final class VideoEpisode {

   public final long id;
   public final long videoId;
   public final String videoTitle;

   public final String videoAvatar;

   public final String videoCaption;


   public final int epNumber;
   public final String epTitle;
   public final LocalDate date;

   public VideoEpisode(long id, long videoId, String videoTitle, String videoAvatar, String videoCaption, int epNumber, String epTitle, LocalDate date) {
      this.id = id;
      this.videoId = videoId;
      this.videoTitle = videoTitle;
      this.videoAvatar = videoAvatar;
      this.videoCaption = videoCaption;
      this.epNumber = epNumber;
      this.epTitle = epTitle;
      this.date = date;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoEpisode)) {
         return false;
      } else {
         VideoEpisode episode = (VideoEpisode) other;
         if (this.id != episode.id) {
            return false;
         } else if (this.videoId != episode.videoId) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoTitle, episode.videoTitle)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoAvatar, episode.videoAvatar)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.videoCaption, episode.videoCaption)) {
            return false;
         } else if (this.epNumber != episode.epNumber) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.epTitle, episode.epTitle)) {
            return false;
         } else if (!ComposeUtils.safeEquals(this.date, episode.date)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order equals checks them, so two equal episodes produce the
      // same hash.
      int idHash = HashUtil.a(Long.hashCode(this.id) * 31, 31, this.videoId);
      int titleHash = HashUtil.d(this.videoTitle, idHash, 31);
      int avatarHash = HashUtil.d(this.videoAvatar, titleHash, 31);
      int captionHash = HashUtil.d(this.videoCaption, avatarHash, 31);
      int numberHash = IntHashUtil.b(this.epNumber, captionHash, 31);
      int epTitleHash = HashUtil.d(this.epTitle, numberHash, 31);
      LocalDate date = this.date;
      // A null date adds 0 to the hash.
      return epTitleHash + (date == null ? 0 : date.hashCode());
   }

   @Override
   public final String toString() {
      // Labels and values are appended in declaration order, ending with the date and a closing
      // parenthesis.
      StringBuilder builder = HashUtil.u(this.id, "VideoEpisode(id=", ", videoId=");
      StringUtils.appendLongFields(this.videoId, ", videoTitle=", this.videoTitle, builder);
      StringUtils.appendFourStrings(builder, ", videoAvatar=", this.videoAvatar, ", videoCaption=", this.videoCaption);
      SdkHelpers.appendStringIntStrings(builder, ", epNumber=", this.epNumber, ", epTitle=", this.epTitle);
      return builder.append("").append(this.date).append(")").toString();
   }

   /**
    * Bit 1 of mask replaces videoId with 0: mask 2 gives 0, while mask 0 keeps the argument. id is
    * always 0 here and the three video strings are empty.
    */
   public VideoEpisode(long videoId, int epNumber, String epTitle, LocalDate date, int mask) {
      this(0L, (mask & 2) != 0 ? 0L : videoId, "", "", "", epNumber, epTitle, date);
   }
}
