/*
 * A value type with two shared instances, STATIC (2, false) and ANIMATED (1, true). equals
 * compares both fields and hashCode combines them.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int value;
    public final boolean animated;

    public TextMotion(int i, boolean z) {
        this.value = i;
        this.animated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        int i = textMotion.value;
        int i2 = this.value;
        if (i2 == i) {
            return this.animated == textMotion.animated;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.value) * 31);
    }

    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        // toString names a matching constant and returns "Invalid" for any other pair. For
        // example, new TextMotion(2, true) matches neither constant, so it prints "Invalid".
        return !equals(ANIMATED) ? "Invalid" : "TextMotion.Animated";
    }
}
