/*
 * Mutable int holder whose equality, hash and text all come from count, so changing count while it
 * serves as a hash key breaks lookups.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   public DeltaCounter() {
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeltaCounter)) {
         return false;
      } else {
         return ((DeltaCounter)o).count == this.count;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return "DeltaCounter(count=" + this.count + ")";
   }
}
