/*
 * Static ColorValue constants, each built from four float components when the class is
 * initialised. black and deepRed use 1.0 as the fourth component, tintColor uses 0.150 and
 * accentColor uses 1.0.
 */
package unnamed;

public abstract class ThemeColors3 {
   public static final ColorValue black;
   public static final ColorValue deepRed;
   public static final ColorValue tintColor;
   public static final ColorValue accentColor;

   static {
      new ColorValue(0.200F, 0.000F, 0.000F, 1.000F);
      tintColor = new ColorValue(0.300F, 0.000F, 0.800F, 0.150F);
      accentColor = new ColorValue(0.050F, 0.700F, 0.100F, 1.000F);
      new ColorValue(0.400F, 0.000F, 0.200F, 1.000F);
      new ColorValue(0.400F, 0.000F, 1.000F, 1.000F);
      new ColorValue(0.000F, 0.000F, 0.200F, 1.000F);
      new ColorValue(0.000F, 0.000F, 1.000F, 1.000F);
      deepRed = new ColorValue(0.200F, 0.000F, 0.000F, 1.000F);
      new ColorValue(0.300F, 0.000F, 1.000F, 1.000F);
      black = new ColorValue(0.000F, 0.000F, 0.000F, 1.000F);
   }
}
