/*
 * Immutable UI state for the reading-time editor: whether an action is loading, plus an optional
 * date error. Equality is by value over both fields.
 */
package unnamed;

public final class ReadingTimeEditorState {
   public final boolean actionLoading;
   public final String dateError;


   /**
    * The argument order is error first and loading second, the reverse of both the field order and
    * copy's parameters.
    */
   public ReadingTimeEditorState(String dateError, boolean actionLoading) {
      this.actionLoading = actionLoading;
      this.dateError = dateError;
   }

   /**
    * Builds a changed copy. Each set bit in flags keeps the old value instead of the argument: bit
    * 1 keeps actionLoading and bit 2 keeps dateError. For example, flags 2 with actionLoading true
    * gives a loading state that keeps the same error.
    */
   public static ReadingTimeEditorState copy(ReadingTimeEditorState state, boolean actionLoading, String dateError, int flags) {
      if((flags & 1) != 0) {
         actionLoading = state.actionLoading;
      }

      if((flags & 2) != 0) {
         dateError = state.dateError;
      }

      state.getClass();
      return new ReadingTimeEditorState(dateError, actionLoading);
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof ReadingTimeEditorState) {
            ReadingTimeEditorState other = (ReadingTimeEditorState)obj;
            // dateError may be null for a state with no error.
            if(this.actionLoading == other.actionLoading && (this.dateError == null ? other.dateError == null : this.dateError.equals(other.dateError))) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. With no error, the hash is
      // therefore 1231 * 31 = 38161 or 1237 * 31 = 38347.
      int seed = Boolean.hashCode(this.actionLoading) * 31;
      return (this.dateError == null ? 0 : this.dateError.hashCode()) + seed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReadingTimeEditorActionState(actionLoading=");
      builder.append(this.actionLoading);
      builder.append(", dateError=");
      builder.append(this.dateError);
      builder.append(")");
      return builder.toString();
   }
}
