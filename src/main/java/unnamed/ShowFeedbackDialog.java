/*
 * Carries the message for a feedback dialog open target, with value semantics based on that
 * message.
 */
package unnamed;

public final class ShowFeedbackDialog implements OpenTarget {
   public final String message;

   public ShowFeedbackDialog(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality compares only message, consistent with hashCode.
         return other instanceof ShowFeedbackDialog && this.message.equals(((ShowFeedbackDialog) other).message);
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concatThreeWithBuilder("ShowFeedbackDialog(message=", this.message, ")");
   }
}
