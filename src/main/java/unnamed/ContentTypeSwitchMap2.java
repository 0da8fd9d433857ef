/*
 * Maps MediaType ordinals to switch case numbers: BOOK gives 1 and VIDEO gives 2, and every other
 * constant stays 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[MediaType.values().length];

      try {
         mapping[MediaType.BOOK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[MediaType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
