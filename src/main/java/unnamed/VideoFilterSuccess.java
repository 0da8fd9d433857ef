/*
 * Successful filter result wrapping one VideoFilter. Equality and hashing delegate to the filter,
 * so two results are equal when their filters are equal.
 */
package unnamed;

public final class VideoFilterSuccess implements VideoFilterResult {
   public final VideoFilter filter;

   public VideoFilterSuccess(VideoFilter filter) {
      this.filter = filter;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VideoFilterSuccess) {
            VideoFilterSuccess that = (VideoFilterSuccess)other;
            // filter must be non-null, because equals and hashCode call methods on it.
            if (this.filter.equals(that.filter)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.filter.hashCode();
   }

   @Override
   public String toString() {
      return "VideoFilterSuccess(filter=" + this.filter + ")";
   }
}
