/*
 * Builds one shared ThemeKey from the DefaultConfigFactory singleton when the class is first
 * loaded.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final ThemeKey DEFAULT_CONFIG;

    static {
        DefaultConfigFactory factory = DefaultConfigFactory.INSTANCE;
        DEFAULT_CONFIG = new ThemeKey(factory);
    }
}
