/*
 * Wraps a single string as a ChangeEvent, compared and hashed by that string.
 */
package unnamed;

public final class ChangeQuote implements ChangeEvent {
   public final String value;

   public ChangeQuote(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeQuote)) {
         return false;
      } else {
         ChangeQuote quote = (ChangeQuote)other;
         return ComposeUtils.safeEquals(this.value, quote.value);
      }
   }

   /**
    * Requires a non-null value, because value.hashCode is called directly even though equals
    * tolerates null through safeEquals.
    */
   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concatThreeWithBuilder("ChangeQuote(value=", this.value, ")");
   }
}
