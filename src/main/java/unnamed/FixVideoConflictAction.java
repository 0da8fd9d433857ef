/*
 * Immutable event that wraps a non-null ConflictResult. Equality, hash and text form all follow
 * that result.
 */
package unnamed;

public final class FixVideoConflictAction implements ChecklistState {
   public final ConflictResult result;


   public FixVideoConflictAction(ConflictResult result) {
      result.getClass();
      this.result = result;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof FixVideoConflictAction)) {
            return false;
         }

         FixVideoConflictAction other = (FixVideoConflictAction)obj;
         // Two actions are equal when ObjectsUtil.safeEquals accepts their results. The same
         // instance is always equal, and an object of another class never is.
         if(!ObjectsUtil.safeEquals(this.result, other.result)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.result.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FixVideoConflict(result=");
      builder.append(this.result);
      builder.append(")");
      return builder.toString();
   }
}
