/*
 * Two shared instances carry the values 0 and 1; equals is not overridden, so instances compare by
 * identity.
 */
package unnamed;

public final class ModeConstant {
    public static final ModeConstant FIRST = new ModeConstant(0);
    public static final ModeConstant SECOND = new ModeConstant(1);
    public final int value;

    public ModeConstant(int value) {
        this.value = value;
    }
}
