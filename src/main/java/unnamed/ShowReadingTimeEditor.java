/*
 * UI event asking to show the reading-time editor for the given share target params. getClass
 * makes a null params throw NullPointerException, and equality and hashing depend only on params.
 */
package unnamed;

public final class ShowReadingTimeEditor implements UiEvent {
   public final ShareTarget params;

   public ShowReadingTimeEditor(ShareTarget params) {
      super();
      params.getClass();
      this.params = params;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowReadingTimeEditor)) {
         return false;
      } else {
         ShowReadingTimeEditor editor = (ShowReadingTimeEditor)other;
         if (!ComposeUtils.safeEquals(this.params, editor.params)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.params.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShowReadingTimeEditor(params=");
      builder.append(this.params).append(")");
      return builder.toString();
   }
}
