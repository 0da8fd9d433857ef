/*
 * Pairs a UnaryFunction key with a DetailWriter value; getKey exposes the key for Keyed.
 */
package unnamed;

public final class KeyedValue implements Keyed {
    public final UnaryFunction key;
    public final DetailWriter value;

    public KeyedValue(UnaryFunction key, DetailWriter value) {
        this.key = key;
        this.value = value;
    }

    public final UnaryFunction getKey() {
        return this.key;
    }
}
