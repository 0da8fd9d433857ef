/*
 * Immutable event carrying a single boolean; equality and hashing use only that flag, so any two
 * instances with the same value are interchangeable as map or set keys.
 */
package unnamed;

public final class ChangeReleasing implements ChangeEvent2 {

   public final boolean value;

   public ChangeReleasing(boolean value) {
      super();
      this.value = value;
   }

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof ChangeReleasing) {
            // Two distinct instances are unequal only when their flags differ.
            if (!this.value == ((ChangeReleasing) other).value) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "ChangeReleasing(value=" + this.value + ')';
   }
}
