/*
 * Player event carrying a long id. It is compared, hashed and printed by that id only, so two
 * events with the same id behave as one key in maps and sets.
 */
package unnamed;

public final class ShowPoster implements PlayerEvent {
   public final long id;

   public ShowPoster(long id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowPoster)) {
         return false;
      } else {
         ShowPoster that = (ShowPoster)other;
         return this.id == that.id;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public String toString() {
      return "ShowPoster(id=" + this.id + ")";
   }
}
