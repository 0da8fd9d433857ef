/*
 * Immutable UI event carrying the sort option the user picked. Two events are equal exactly when
 * they carry the same SortOption constant, and the hash and text form follow that option.
 */
package unnamed;

public final class ChangeSortAction implements UiEvent {

   public final SortOption sort;


   public ChangeSortAction(SortOption sort) {
      // getClass() serves as a null check, so a null option throws before the field is set.
      sort.getClass();
      this.sort = sort;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof ChangeSortAction)) {
            return false;
         } else {
            ChangeSortAction other = (ChangeSortAction)obj;
            return this.sort == other.sort;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.sort.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChangeSort(value=");
      builder.append(this.sort);
      builder.append(")");
      return builder.toString();
   }
}
