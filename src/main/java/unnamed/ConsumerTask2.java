/*
 * Defers one call of a stored callback with a stored string, choosing the argument by id: id 1
 * wraps the string in a new PublisherChange, every other id passes the string itself. run then
 * returns the shared UnitValue in every case.
 */
package unnamed;

public final class ConsumerTask2 implements ActionCallback2 {

    public final int id;
    public final UnaryCallback callback;
    public final String value;

    public ConsumerTask2(int id, UnaryCallback callback, String value) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        // Ids 0 and 2 through 8 and any unknown id take identical paths; only id 1 differs, so a
        // new id needs no case unless it must wrap the value.
        switch (this.id) {
            case 0:
                this.callback.invoke(this.value);
                return unit;
            case 1:
                this.callback.invoke(new PublisherChange(this.value));
                return unit;
            case 2:
                this.callback.invoke(this.value);
                return unit;
            case 3:
                this.callback.invoke(this.value);
                return unit;
            case 4:
                this.callback.invoke(this.value);
                return unit;
            case 5:
                this.callback.invoke(this.value);
                return unit;
            case 6:
                this.callback.invoke(this.value);
                return unit;
            case 7:
                this.callback.invoke(this.value);
                return unit;
            case 8:
                this.callback.invoke(this.value);
                return unit;
            default:
                this.callback.invoke(this.value);
                return unit;
        }
    }
}
