/*
 * AnnotationItem carrying one string. Equality compares value through ComposeUtils.safeEquals.
 */
package unnamed;

public final class StringAnnotation implements AnnotationItem {
   public final String value;

   public StringAnnotation(String value) {
      this.value = value;
   }

   public final boolean equals(Object other) {
      // null and objects of other types fail the instanceof test and are unequal.
      if (other instanceof StringAnnotation) {
         String value = ((StringAnnotation)other).value;
         if (ComposeUtils.safeEquals(this.value, value)) {
            return true;
         }
      }
      return false;
   }

   /**
    * value must be non-null for hashing.
    */
   public final int hashCode() {
      return this.value.hashCode();
   }

   public final String toString() {
      return "StringAnnotation(value=" + this.value + ")";
   }
}
