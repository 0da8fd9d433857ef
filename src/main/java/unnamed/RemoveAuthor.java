/*
 * Action carrying one int id. Two instances are equal exactly when their ids match, and hashCode
 * and toString are built from that id alone.
 */
package unnamed;

public final class RemoveAuthor implements TitleAction {
   public final int id;

   public RemoveAuthor(int id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoveAuthor)) {
         return false;
      } else {
         RemoveAuthor that = (RemoveAuthor)other;
         return this.id == that.id;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   public String toString() {
      return "RemoveAuthor(id=" + this.id + ")";
   }
}
