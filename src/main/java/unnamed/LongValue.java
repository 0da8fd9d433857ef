/*
 * LongHolder whose getValue returns the long given to the constructor.
 */
package unnamed;

public final class LongValue implements LongHolder {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
