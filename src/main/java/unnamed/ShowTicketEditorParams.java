/*
 * Navigation action that carries TicketParams; two actions are equal exactly when their params are
 * equal.
 */
package unnamed;

public final class ShowTicketEditorParams implements NavigationAction {
   public final TicketParams params;

   public ShowTicketEditorParams(TicketParams params) {
      super();
      this.params = params;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ShowTicketEditorParams && this.params.equals(((ShowTicketEditorParams)other).params)) {
            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash comes from params alone, which matches equals.
      return this.params.hashCode();
   }

   @Override
   public String toString() {
      return "ShowTicketEditor(params=" + this.params + ")";
   }
}
