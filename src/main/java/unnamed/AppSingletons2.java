/*
 * Holds a shared instance and one value built lazily by InitLambdas.defaultInit in publication
 * mode.
 */
package unnamed;

public final class AppSingletons2 {
    public static final AppSingletons2 INSTANCE = new AppSingletons2();
    public static final LazyHolder lazyHolder = CoroutineLauncherIo.lazy(LazyMode.PUBLICATION, InitLambdas.defaultInit);
}
