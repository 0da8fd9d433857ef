/*
 * Holds one shared default color with components 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class ColorDefaults {
  public static final ColorValue defaultColor = new ColorValue(0.1F, 0.1F, 0.0F, 1.0F);
}
