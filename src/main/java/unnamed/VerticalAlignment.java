/*
 * Wrapper around one int whose equality and hash follow that value. of makes a new instance on
 * each call. The static toString, giving "Vertical(value=2)" for 2, also serves the instance
 * method.
 */
package unnamed;

public final class VerticalAlignment {
    public final int value;

    public VerticalAlignment(int value) {
        this.value = value;
    }

    public static final VerticalAlignment of(int value) {
        return new VerticalAlignment(value);
    }

    public static String toString(int value) {
        return "Vertical(value=" + value + ')';
    }

    @Override
    public String toString() {
        return toString(this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof VerticalAlignment) {
            return this.value == ((VerticalAlignment) other).value;
        }
        return false;
    }
}
