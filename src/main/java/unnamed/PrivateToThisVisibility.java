/*
 * Singleton visibility created with isProtected set to false. Its label is a fixed private keyword
 * followed by an inline note.
 */
package unnamed;

public final class PrivateToThisVisibility extends Visibility {

   public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);


   public PrivateToThisVisibility(String name, boolean isProtected) {
      super(name, isProtected);
   }

   @Override
   public final String getLabel() {
      return "private/*private to this*/";
   }
}
