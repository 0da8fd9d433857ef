/*
 * Wraps a packed ARGB int with black and transparent constants; toString prints eight lowercase
 * hex digits, for example #ff000000 for BLACK.
 */
package unnamed;

public final class ColorValue3 extends CloneableBase {
    public final int argb;
    public static final ColorValue3 BLACK = new ColorValue3(-16777216);
    public static final ColorValue3 TRANSPARENT = new ColorValue3(0);

    public ColorValue3(int argb) {
        this.argb = argb;
    }

    @Override
    public final String toString() {
        return String.format("#%08x", Integer.valueOf(this.argb));
    }
}
