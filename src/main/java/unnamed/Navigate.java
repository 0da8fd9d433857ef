package unnamed;

/**
 * Value wrapper around a NavDirection. Two instances are equal exactly when their directions are
 * equal, and hashCode is taken from the direction. A null direction throws NullPointerException in
 * equals and hashCode.
 */
public final class Navigate {
   public final NavDirection direction;

   public Navigate(NavDirection direction) {
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Navigate) {
            Navigate navigate = (Navigate)other;
            if (this.direction.equals(navigate.direction)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.direction.hashCode();
   }

   @Override
   public final String toString() {
      return "Navigate(direction=" + this.direction + ")";
   }
}
