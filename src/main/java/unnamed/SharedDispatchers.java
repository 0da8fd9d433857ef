/*
 * Two static LazyWrapperState holders, each given its own LazyInitLambda(4) factory during class
 * initialization.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final LazyWrapperState smallPool;
    public static final LazyWrapperState largePool;

    static {
        LazyInitLambda factory = new LazyInitLambda(4);
        smallPool = new LazyWrapperState(factory);
        LazyInitLambda factory2 = new LazyInitLambda(4);
        largePool = new LazyWrapperState(factory2);
    }
}
