/*
 * Pairs an arbitrary value with a long count as an immutable value type; equality and hashing
 * cover both, and the value may be null.
 */
package unnamed;

public final class GroupedData {
   public final Object value;
   public final long count;

   /**
    * Takes count before value, the reverse of the order toString prints them.
    */
   public GroupedData(long count, Object value) {
      this.value = value;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupedData)) {
         return false;
      } else {
         GroupedData data = (GroupedData)other;
         return ComposeUtils.safeEquals(this.value, data.value) && this.count == data.count;
      }
   }

   /**
    * A null value hashes as 0, so the result is 31 times valueHash plus Long.hashCode(count); e.g.
    * null with count 3 gives 3.
    */
   @Override
   public final int hashCode() {
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return valueHash * 31 + Long.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "GroupedData(value=" + this.value + ", count=" + this.count + ')';
   }
}
