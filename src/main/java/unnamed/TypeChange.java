/*
 * Change event carrying one ItemType. The constructor rejects null through getClass, equality
 * compares the values by reference, and the hash and text come from the value.
 */
package unnamed;

public final class TypeChange implements ChangeEvent {
   public final ItemType value;

   public TypeChange(ItemType value) {
      value.getClass();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeChange)) {
         return false;
      } else {
         TypeChange otherChange = (TypeChange)other;
         // Two distinct ItemType objects never match here, even if equals would accept them.
         return this.value == otherChange.value;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "TypeChange(value=" + this.value + ")";
   }
}
