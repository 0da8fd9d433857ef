/*
 * Action carrying one string value, with value equality and a "IntroChange(value=...)" text form.
 */
package unnamed;

public final class IntroChange implements CrewAction {
   public final String value;

   public IntroChange(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IntroChange)) {
         return false;
      } else {
         IntroChange change = (IntroChange)other;
         if(!ComposeUtils.safeEquals(this.value, change.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls value.hashCode() directly, so value must be non-null.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concat("IntroChange(value=", this.value, ")");
   }
}
