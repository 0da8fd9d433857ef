/*
 * Maps MediaKind ordinals to switch case numbers: Movie maps to 1 and every other kind stays 0,
 * and a missing constant is tolerated by the empty catch.
 */
package unnamed;

public abstract class MediaKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$MediaKind;

   static {
      int[] map = new int[MediaKind.values().length];
      try {
         map[MediaKind.Movie.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MediaKind = map;
   }
}
