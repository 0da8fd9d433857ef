/*
 * Identifies a resource by media type and numeric id, as an immutable value with equality over
 * both fields.
 */
package unnamed;

public final class GotoResource implements ResourceLocator {
   public final MediaType type;
   public final long id;

   public GotoResource(long id, MediaType type) {
      this.type = type;
      this.id = id;
   }

   /**
    * MediaType is an enum, so comparing type by reference is exact; ids compare by value.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GotoResource) {
            GotoResource resource = (GotoResource)other;
            if (this.type == resource.type && this.id == resource.id) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Type hash times 31 plus Long.hashCode(id), which folds id's upper and lower 32 bits together;
    * a null type throws here.
    */
   @Override
   public final int hashCode() {
      return this.type.hashCode() * 31 + Long.hashCode(this.id);
   }

   @Override
   public final String toString() {
      return "GotoResource(type=" + this.type + ", id=" + this.id + ')';
   }
}
