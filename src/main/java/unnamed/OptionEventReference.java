/*
 * Bound function reference. invoke casts its argument to OptionEvent, passes it to the receiver's
 * handle method (the receiver cast to OptionHandler), and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OptionEventReference extends BoundReference implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        OptionEvent event = (OptionEvent) arg;
        ((OptionHandler) receiver).handle(event);
        return UnitValue.INSTANCE;
    }

    public OptionEventReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
