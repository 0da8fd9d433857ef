/*
 * Composite key of a non-null Integer and an optional second part, with equality and hash over
 * both.
 */
package unnamed;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   /**
    * left must be non-null since equals is called on it; right may be null on either side.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JoinedKey)) {
         return false;
      } else {
         JoinedKey key = (JoinedKey)other;
         return this.left.equals(key.left) && ComposeUtils.safeEquals(this.right, key.right);
      }
   }

   /**
    * Enum right parts hash by ordinal instead of the identity-based Enum.hashCode, so the hash is
    * stable across runs and still agrees with equals; e.g. left 2 and an enum of ordinal 1 give
    * 63.
    */
   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode();
      int rightHash;
      if (this.right instanceof Enum) {
         rightHash = ((Enum)this.right).ordinal();
      } else if (this.right != null) {
         rightHash = this.right.hashCode();
      } else {
         rightHash = 0;
      }

      return leftHash * 31 + rightHash;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
   }
}
