/*
 * Holds a submit button's label and enabled flag as a value, with equality, hashing and text form
 * all built from both fields.
 */
package unnamed;

public final class SubmitBtnState {
   public final boolean enable;
   public final String label;

   public SubmitBtnState(String label, boolean enable) {
      this.enable = enable;
      this.label = label;
   }

   /**
    * Two states are equal when their flags match and their labels are equal. label is dereferenced
    * here and in hashCode, so a null label throws NullPointerException.
    */
   public final boolean equals(Object other) {
      boolean equal = true;
      boolean result;
      if(this != other) {
         if(other instanceof SubmitBtnState) {
            SubmitBtnState state = (SubmitBtnState)other;
            if(this.enable == state.enable && this.label.equals(state.label)) {
               return equal;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return this.label.hashCode() + Boolean.hashCode(this.enable) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SubmitBtnState(enable=");
      builder.append(this.enable);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(")");
      return builder.toString();
   }
}
