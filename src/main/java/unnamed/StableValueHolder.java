/*
 * Callback wrapper that returns its ValueSource from getValue, whatever its kind holds.
 */
package unnamed;

public final class StableValueHolder extends LambdaBase implements ActionCallback2 {
    public final int kind;

    public final ValueSource value;

    public StableValueHolder(ValueSource valueSource, int kind) {
        super(0);
        this.kind = kind;
        this.value = valueSource;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            // Every kind, including 0, returns the stored ValueSource unchanged.
            default: return this.value;
        }
    }
}
