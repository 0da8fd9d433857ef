/*
 * Value record linking a work spec id and its generation to a system id, with field-wise equality
 * and hashing.
 */
package unnamed;

public final class SystemIdInfo {
   public final String workSpecId;
   public final int generation;
   public final int systemId;

   public SystemIdInfo(String workSpecId, int generation, int systemId) {
      // A null workSpecId throws NullPointerException here, so the field is never null.
      workSpecId.getClass();
      this.workSpecId = workSpecId;
      this.generation = generation;
      this.systemId = systemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SystemIdInfo)) {
         return false;
      } else {
         SystemIdInfo that = (SystemIdInfo) other;
         // All three fields must match. Two records with the same id but different generations are
         // unequal.
         return ObjectsUtil.safeEquals(this.workSpecId, that.workSpecId)
            && this.generation == that.generation
            && this.systemId == that.systemId;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the id's hash times 31, then folds in generation with IntHashUtil. The
      // systemId hash is added last.
      int result = this.workSpecId.hashCode() * 31;
      int combined = IntHashUtil.combineHash(this.generation, result, 31);
      return Integer.hashCode(this.systemId) + combined;
   }

   @Override
   public final String toString() {
      // Gives text like "SystemIdInfo(workSpecId=w, generation=1, systemId=5)", and the helper
      // appends the id and the closing parenthesis.
      return IntHashUtil.appendIntAndChar(
         new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation)
            .append(", systemId="),
         this.systemId,
         ')'
      );
   }
}
