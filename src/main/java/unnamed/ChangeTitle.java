/*
 * Immutable TitleAction that carries one non-null string; toString, hashCode and equals all depend
 * only on that string.
 */
package unnamed;

public final class ChangeTitle implements TitleAction {
   public final String value;

   /**
    * Rejecting null here is what lets hashCode call value.hashCode() with no null check.
    */
   public ChangeTitle(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.value = value;
      }
   }

   @Override
   public String toString() {
      return StringUtils.concatThreeWithBuilder("ChangeTitle(value=", this.value, ")");
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeTitle)) {
         return false;
      } else {
         ChangeTitle title = (ChangeTitle)other;
         if (!a95.y(this.value, title.value)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
