/*
 * Boolean token with two reusable instances; its type code is 2 and it renders as uppercase TRUE
 * or FALSE.
 */
package unnamed;

public final class BooleanLiteral extends Separator {
    /**
     * Shared instances for each of the two values.
     */
    public static final BooleanLiteral True = new BooleanLiteral(true);
    public static final BooleanLiteral False = new BooleanLiteral(false);
    public final boolean value;

    public BooleanLiteral(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final String toText() {
        return this.value ? "TRUE" : "FALSE";
    }
}
