/*
 * Builds a lookup from BookType ordinals to the switch case numbers 1 to 4; an ordinal not listed
 * keeps 0.
 */
package unnamed;

public abstract class BookTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$BookType;

   static {
      int[] mapping = new int[BookType.values().length];
      // Each slot is set in its own try, so a constant that is missing at run time leaves only
      // that slot at 0.
      try {
         mapping[BookType.NETWORK_LITERATURE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BookType.MANGA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BookType.DEFAULT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BookType.AUDIO_BOOK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$BookType = mapping;
   }
}
