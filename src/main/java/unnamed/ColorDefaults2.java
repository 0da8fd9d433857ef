/*
 * Holds two color roles, Primary and SecondaryContainer, assigned once when the class initializes.
 */
package unnamed;

public abstract class ColorDefaults2 {
   public static final ColorRole primaryRole;
   public static final ColorRole secondaryContainerRole;

   static {
      primaryRole = ColorRole.Primary;
      secondaryContainerRole = ColorRole.SecondaryContainer;
   }


}
