/*
 * Immutable action holding one non-null string value; two instances with equal values compare
 * equal and hash alike, so they are interchangeable wherever actions are compared.
 */
package unnamed;

public final class ChangeCountry implements TitleAction, Action2 {
   public final String value;

   public ChangeCountry(String value) {
      // getClass throws NullPointerException on null, which hashCode depends on.
      value.getClass();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeCountry)) {
         return false;
      } else {
         ChangeCountry that = (ChangeCountry) other;
         return !ComposeUtils.safeEquals(this.value, that.value) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concatThreeWithBuilder("ChangeCountry(value=", this.value, ")");
   }
}
