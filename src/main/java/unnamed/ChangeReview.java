/*
 * Immutable ReviewAction that holds one text. Two instances are equal when ComposeUtils.safeEquals
 * matches their texts.
 */
package unnamed;

public final class ChangeReview implements ReviewAction {
   public final String text;

   public ChangeReview(String text) {
      this.text = text;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChangeReview) {
            if (!ComposeUtils.safeEquals(this.text, ((ChangeReview)other).text)) {
               return false;
            }
            return true;
         }
         return false;
      }
      return true;
   }

   /**
    * Calls text.hashCode() directly, so text must be non-null for hashing, even though equals
    * compares it through safeEquals.
    */
   public final int hashCode() {
      return this.text.hashCode();
   }

   public final String toString() {
      return StringUtils.concatThreeWithBuilder("ChangeReview(text=", this.text, ")");
   }
}
