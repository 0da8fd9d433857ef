/*
 * String wrapper whose equality and hash come from the string, and whose toString returns the raw
 * string.
 */
package unnamed;

public final class TextValue {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        // There is no identity shortcut, and value must be non-null.
        return obj instanceof TextValue ? this.value.equals(((TextValue) obj).value) : false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
