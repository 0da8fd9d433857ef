/*
 * Builds a lookup from ThemeBrand ordinals to switch case numbers 1 through 18, one for each
 * listed brand. Branching on a brand then uses these numbers instead of the enum's declared order.
 */
package unnamed;

public abstract class ColorSwitchMap {
   public static final int[] $SwitchMap$unnamed$ThemeBrand;

   static {
      // The array is sized to the brand constants present at run time. A brand that exists but is
      // not listed here therefore keeps 0, a value that no case number here uses.
      int[] mapping = new int[ThemeBrand.values().length];
      // Each assignment is guarded on its own, so a brand removed from ThemeBrand leaves only its
      // slot at 0 and does not stop class initialization.
      try {
         mapping[ThemeBrand.BLUE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.BLUE_GREY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.RED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.PINK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.PURPLE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.DEEP_PURPLE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.INDIGO.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.CYAN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.TEAL.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.GREEN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.LIGHT_GREEN.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.LIME.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.YELLOW.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.AMBER.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.ORANGE.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.DEEP_ORANGE.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         // Case numbers follow this listing order, not the ordinals: if YIN_YANG were ordinal 0,
         // slot 0 would still hold 17.
         mapping[ThemeBrand.YIN_YANG.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ThemeBrand.MONOCHROME.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every slot has been filled.
      $SwitchMap$unnamed$ThemeBrand = mapping;
   }
}
