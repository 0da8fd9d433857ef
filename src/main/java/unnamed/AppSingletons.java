/*
 * Holds three process-wide locals that are built once at class load: a dynamic one, a static one,
 * and a computed one backed by a factory.
 */
package unnamed;

public abstract class AppSingletons {
    public static final DynamicLocal firstFactory = new DynamicLocal(MinFunction.MIN);
    public static final StaticLocal secondFactory = new StaticLocal(FallbackDefault.INSTANCE);
    public static final ComputedLocal thirdFactory;

    static {
        // The result of this call is discarded, so only its side effects count.
        ScrollHost.obtain(new DefaultFactory(19));
        DefaultFactory factory = new DefaultFactory(20);
        thirdFactory = new ComputedLocal(factory);
    }
}
