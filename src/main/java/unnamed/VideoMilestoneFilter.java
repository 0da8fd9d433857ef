/*
 * Immutable filter with a video type, country, tag and genre lists, optional year, rating bounds
 * and a required sort order. The no-argument constructor gives an empty country,
 * CollectionsHolder.a for tag and genre, no year, ratings 0 to 50 and CompletedDate sorting.
 * copy$default builds a variant from a bit mask, and equals and hashCode cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class VideoMilestoneFilter {
   public final ImageState videoType;
   public final String country;
   public final List tag;
   public final List genre;
   public final Integer year;
   public final int minRating;
   public final int maxRating;
   public final SortOrder2 sortBy;

   public VideoMilestoneFilter(ImageState videoType, String country, List tag, List genre, Integer year, int minRating, int maxRating, SortOrder2 sortBy) {
      // Only sortBy is checked here; copy$default also rejects null country, tag and genre, while
      // videoType and year may be null on both paths.
      if (sortBy == null) {
         throw new NullPointerException();
      } else {
         this.videoType = videoType;
         this.country = country;
         this.tag = tag;
         this.genre = genre;
         this.year = year;
         this.minRating = minRating;
         this.maxRating = maxRating;
         this.sortBy = sortBy;
      }
   }

   public VideoMilestoneFilter() {
      this((ImageState)null, "", (List)CollectionsHolder.a, (List)CollectionsHolder.a, (Integer)null, 0, 50, SortOrder2.CompletedDate);
   }

   // the sort order is always taken from the source filter
   public static VideoMilestoneFilter copy$default(VideoMilestoneFilter filter, ImageState videoType, String country, List tag, List genre, Integer year, int minRating, int maxRating, int mask) {
      // Each set bit takes that field from filter instead of the argument: 1 videoType, 2 country,
      // 4 tag, 8 genre, 16 year, 32 minRating, 64 maxRating. Example: mask 96 keeps both ratings
      // and uses the passed values for the rest.
      if ((mask & 1) != 0) {
         videoType = filter.videoType;
      }

      if ((mask & 2) != 0) {
         country = filter.country;
      }

      if ((mask & 4) != 0) {
         tag = filter.tag;
      }

      if ((mask & 8) != 0) {
         genre = filter.genre;
      }

      if ((mask & 16) != 0) {
         year = filter.year;
      }

      if ((mask & 32) != 0) {
         minRating = filter.minRating;
      }

      if ((mask & 64) != 0) {
         maxRating = filter.maxRating;
      }

      SortOrder2 sortBy = filter.sortBy;
      // The checks apply after the mask, so a null argument passes when its bit is set and filter
      // supplies a non-null value.
      if (filter == null) {
         throw new NullPointerException();
      } else if (country == null) {
         throw new NullPointerException();
      } else if (tag == null) {
         throw new NullPointerException();
      } else if (genre == null) {
         throw new NullPointerException();
      } else if (sortBy == null) {
         throw new NullPointerException();
      } else {
         return new VideoMilestoneFilter(videoType, country, tag, genre, year, minRating, maxRating, sortBy);
      }
   }

   @Override
   public String toString() {
      return "VideoMilestoneFilter(videoType=" + this.videoType + ", country=" + this.country + ", tag=" + this.tag + ", genre=" + this.genre + ", year=" + this.year + ", minRating=" + this.minRating + ", maxRating=" + this.maxRating + ", sortBy=" + this.sortBy + ")";
   }

   @Override
   public int hashCode() {
      ImageState videoType = this.videoType;
      // Each helper call takes the running value and 31 with the next field; a null videoType or
      // year contributes 0, and sortBy's hash is added last without a further multiply.
      int result = (videoType == null ? 0 : videoType.hashCode()) * 31;
      int countryHash = HashHelper.hashString(this.country, result, 31);
      int tagHash = HashHelper.hashList(this.tag, countryHash, 31);
      int genreHash = HashHelper.hashList(this.genre, tagHash, 31);
      Integer year = this.year;
      int yearHash = (genreHash + (year != null ? year.hashCode() : 0)) * 31;
      int minRatingHash = IntHashHelper.hashInt(this.minRating, yearHash, 31);
      int maxRatingHash = IntHashHelper.hashInt(this.maxRating, minRatingHash, 31);
      return this.sortBy.hashCode() + maxRatingHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoMilestoneFilter)) {
         return false;
      } else {
         VideoMilestoneFilter filter = (VideoMilestoneFilter)other;
         // videoType and sortBy are compared with == and !=; the other object fields are compared
         // through a95.y.
         if (this.videoType != filter.videoType) {
            return false;
         } else if (!a95.y(this.country, filter.country)) {
            return false;
         } else if (!a95.y(this.tag, filter.tag)) {
            return false;
         } else if (!a95.y(this.genre, filter.genre)) {
            return false;
         } else if (!a95.y(this.year, filter.year)) {
            return false;
         } else if (this.minRating != filter.minRating) {
            return false;
         } else if (this.maxRating != filter.maxRating) {
            return false;
         } else {
            return this.sortBy == filter.sortBy;
         }
      }
   }
}
