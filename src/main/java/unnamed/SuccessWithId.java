/*
 * Result carrying a long id, compared and hashed by that id only.
 */
package unnamed;

public final class SuccessWithId implements ResultWithId {
   public final long value;

   public SuccessWithId(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessWithId)) {
         // A different ResultWithId type with the same id is not equal.
         return false;
      } else {
         return this.value == ((SuccessWithId)other).value;
      }
   }

   @Override
   public final int hashCode() {
      // Hash follows the id, matching equals.
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return HashUtil.wrapLong(this.value, "Success(id=", ")");
   }
}
