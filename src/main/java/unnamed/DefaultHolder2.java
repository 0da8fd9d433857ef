/*
 * Shared defaults: one EventHandler and a ValueBinding holding Unit.INSTANCE.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final EventHandler defaultHandler = new EventHandler();
    public static final ValueBinding defaultBinding = new ValueBinding(Unit.INSTANCE);
}
