/*
 * Builds a table from ContentType ordinals to case numbers: BOOK maps to 1, VIDEO maps to 2, and
 * every other ordinal stays at 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ContentType;

   static {
      int[] map = new int[ContentType.values().length];
      // A NoSuchFieldError for a constant missing at run time is swallowed, which leaves its slot
      // at 0.
      try {
         map[ContentType.BOOK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContentType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ContentType = map;
   }
}
