/*
 * Holds one shared composable lambda built at class load around SplashScreenKt.content.
 */
package unnamed;

public abstract class ConfigDefaults2 {
    public static final ComposableLambda9 DEFAULT_CONFIG = new ComposableLambda9(-1131826196, false, SplashScreenKt.content);
}
