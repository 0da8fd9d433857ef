/*
 * Shared separator whose kind is 1 and whose text is a single space.
 */
package unnamed;

public final class SpaceSeparator extends Separator {
    public static final SpaceSeparator SPACE = new SpaceSeparator(1);

    @Override
    public final int kind() {
        return 1;
    }

    @Override
    public final String text() {
        return " ";
    }

    public SpaceSeparator(int i) {
        super(i);
    }
}
