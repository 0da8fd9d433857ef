/*
 * Table indexed by ThemeMode ordinal that gives a case number: LIGHT 1, DARK 2, FOLLOW_SYSTEM 3;
 * any other constant stays 0. Sizing the array from values().length keeps every ordinal in range.
 */
package unnamed;

public abstract class ThemeModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ThemeMode;

   static {
      int[] map = new int[ThemeMode.values().length];
      // a constant missing at runtime is skipped
      try {
         map[ThemeMode.LIGHT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ThemeMode.DARK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ThemeMode.FOLLOW_SYSTEM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ThemeMode = map;
   }
}
