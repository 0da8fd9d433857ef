/*
 * Holds two separate BooleanState objects, both built from Boolean.FALSE, as shared constants for
 * other code.
 */
package unnamed;

public abstract class BooleanStates {
    public static final BooleanState FALSE_STATE;
    public static final BooleanState FALSE_STATE_SHARED;

    static {
        Boolean initial;
        FALSE_STATE = new BooleanState(initial = Boolean.FALSE);
        FALSE_STATE_SHARED = new BooleanState(initial);
    }
}
