/*
 * Key value wrapping a long id, equal to another key and hashed by that id alone.
 */
package unnamed;

public final class ShowMarkEditorId implements ShowMarkEditorKey {
   public final long value;

   public ShowMarkEditorId(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Same-instance shortcut; otherwise only another ShowMarkEditorId with the same id is equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowMarkEditorId)) {
         return false;
      } else {
         return this.value == ((ShowMarkEditorId)other).value;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so equal ids always give equal hashes.
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return HashUtil.wrapLong(this.value, "ShowMarkEditor(id=", ")");
   }
}
