/*
 * Produces a value on demand from a fixed int, with kind choosing the shape of the result.
 */
package unnamed;

public final class ValueProvider2 implements ActionCallback2 {
    public final int kind;
    public final int value;

    /**
     * The parameters come value first and kind second, the reverse of the field order.
     */
    public ValueProvider2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 2:
                // Kind 2 pairs the value with 0 as an IntSpan; kind 3 does the same as an IntPair.
                return new IntSpan(this.value, 0);
            case 3:
                return new IntPair(this.value, 0);
            default:
                // Every other kind returns a fraction of 100: value 250 gives 2.5f and value 5
                // gives 0.05f.
                return Float.valueOf(this.value / 100.0f);
        }
    }
}
