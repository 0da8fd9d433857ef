/*
 * Callback whose kind picks its behaviour: kind 0 stores an incoming Value in the state's current
 * holder and forwards it to the next callback; any other kind registers the next callback as a
 * listener and returns a BoundAction.
 */
package unnamed;

public final class ValueSetter implements Callback {
    public final int kind;
    public final Bounds2 state;
    public final Callback next;

    public ValueSetter(Bounds2 bounds2, Callback callback, int kind) {
        this.kind = kind;
        this.state = bounds2;
        this.next = callback;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Callback callback = this.next;
        Bounds2 value2 = this.state;
        switch (kind) {
            case 0:
                Value value = (Value) input;
                // For kind 0 both the state and the next callback are optional, and a null one is
                // skipped.
                if (value2 != null) {
                    value2.current.setValue(value);
                }

                if (callback != null) {
                    callback.invoke(value);
                }

                return UnitValue.INSTANCE;
            default:
                Scope3 scope2 = (Scope3) input;
                value2.listeners.add(callback);
                return new BoundAction(5, value2, callback);
        }
    }

}
