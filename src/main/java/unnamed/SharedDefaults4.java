/*
 * Two process-wide constants created once when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults4 {
    public static final ThemeKey THEME_KEY = new ThemeKey(new KeyFactory(13));
    public static final IntCounter COUNTER = new IntCounter(2);
}
