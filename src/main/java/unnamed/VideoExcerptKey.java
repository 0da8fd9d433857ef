/*
 * Identifies an excerpt by its video id and excerpt id, and is compared, hashed and printed as a
 * value.
 */
package unnamed;

public final class VideoExcerptKey implements ExcerptIdentity {
   public final long videoId;
   public final long excerptId;


   public VideoExcerptKey(long videoId, long excerptId) {
      this.videoId = videoId;
      this.excerptId = excerptId;
   }

   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = notEqual;
         if(other instanceof VideoExcerptKey) {
            VideoExcerptKey key = (VideoExcerptKey)other;
            result = notEqual;
            if(this.videoId == key.videoId) {
               result = notEqual;
               if(this.excerptId == key.excerptId) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   public final int hashCode() {
      // Computes 31 times the video id's hash plus the excerpt id's hash, so the same two ids in
      // swapped order usually hash differently.
      return Long.hashCode(this.videoId) * 31 + Long.hashCode(this.excerptId);
   }

   public final String toString() {
      // The text form starts with the ShowEditor prefix, not the class name.
      StringBuilder builder = HashUtil.startBuilder(this.videoId, "ShowEditor(videoId=", ", excerptId=");
      return HashUtil.appendAndClose(this.excerptId, ")", builder);
   }
}
