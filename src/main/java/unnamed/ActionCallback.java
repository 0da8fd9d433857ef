/*
 * Wraps a one-argument callback and a value holder as a no-argument action. invoke runs the
 * callback once and returns Unit, and the id chosen at construction only changes which argument
 * the callback receives.
 */
package unnamed;

public final class ActionCallback implements ActionCallback2 {
    public final int id;
    public final Function1 callback;
    public final ValueHolder value;

    public ActionCallback(Function1 callback, ValueHolder value, int id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Unit result = Unit.INSTANCE;
        ValueHolder value = this.value;
        Function1 callback = this.callback;
        // Ids 0 to 3, id 5 and any other value, negative ones included, all make the same call
        // with the holder itself; only id 4 unwraps it.
        switch (id) {
            case 0: {
                callback.invoke(value);
                return result;
            }
            case 1: {
                callback.invoke(value);
                return result;
            }
            case 2: {
                callback.invoke(value);
                return result;
            }
            case 3: {
                callback.invoke(value);
                return result;
            }
            case 4: {
                // This variant passes the holder's inner value
                callback.invoke(value.value);
                return result;
            }
            case 5: {
                callback.invoke(value);
                return result;
            }
            default: {
                callback.invoke(value);
                return result;
            }
        }
    }
}
