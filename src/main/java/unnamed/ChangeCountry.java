package unnamed;

public final class ChangeCountry implements TitleAction {
   public final String value;

   public ChangeCountry(String value) {
      // Fails fast on a null value, since hashCode relies on it.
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
         // Equality is by value only.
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
