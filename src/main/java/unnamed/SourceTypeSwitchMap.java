/*
 * Maps each SourceType ordinal to a switch label: 1 to 4 for BASE, CREW, GENRE and TMDB. A
 * constant missing at run time is skipped by the NoSuchFieldError catch, and its slot keeps 0.
 */
package unnamed;

public abstract class SourceTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$SourceType;

   static {
      int[] ordinals = new int[SourceType.values().length];
      try {
         ordinals[SourceType.BASE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[SourceType.CREW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[SourceType.GENRE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[SourceType.TMDB.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SourceType = ordinals;
   }
}
