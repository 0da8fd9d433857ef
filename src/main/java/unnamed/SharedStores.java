/*
 * Two distinct ThemeKey constants, each wrapping its own freshly built CacheFactory.
 */
package unnamed;

public abstract class SharedStores {
    public static final ThemeKey PRIMARY = new ThemeKey(new CacheFactory(10));
    public static final ThemeKey SECONDARY = new ThemeKey(new CacheFactory(10));
}
