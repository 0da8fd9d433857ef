/*
 * Keeps one shared LazyWrapperState built from TypeKey.DEFAULT when the class initialises.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final LazyWrapperState defaultState;

    static {
        TypeKey typeKey = TypeKey.DEFAULT;
        defaultState = new LazyWrapperState(typeKey);
    }
}
