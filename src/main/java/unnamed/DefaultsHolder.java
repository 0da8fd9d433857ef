/*
 * Builds one shared ComposableLambda9 around SlotLambdas.defaultSlot when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposableLambda9 DEFAULT;

    static {
        SlotLambdas defaultSlot = SlotLambdas.defaultSlot;
        DEFAULT = new ComposableLambda9(210148896, false, defaultSlot);
    }
}
