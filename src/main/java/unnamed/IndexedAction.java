/*
 * Wraps one w34 action and, when invoked, runs it once, discards its result and returns a constant
 * chosen by type. Every branch calls the wrapped action the same way. Type 10 alone returns
 * Boolean.TRUE, and every other value, including negatives and numbers above 28, returns nra.a.
 */
package unnamed;

public final class IndexedAction implements w34 {
    /**
     * Affects only the returned constant, never whether or how the wrapped action runs; no range
     * check is made.
     */
    public final int type;
    public final w34 action;

    public IndexedAction(int type, w34 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object a() {
        int type = this.type;
        nra unit = nra.a;
        w34 action = this.action;
        // The wrapped action's own return value is dropped in every branch, so callers never see
        // it.
        switch (type) {
            case 0:
                action.a();
                return unit;
            case 1:
                action.a();
                return unit;
            case 2:
                action.a();
                return unit;
            case 3:
                action.a();
                return unit;
            case 4:
                action.a();
                return unit;
            case 5:
                action.a();
                return unit;
            case 6:
                action.a();
                return unit;
            case 7:
                action.a();
                return unit;
            case 8:
                action.a();
                return unit;
            case 9:
                action.a();
                return unit;
            // The single branch with a different result: new IndexedAction(10, a).a() runs a and
            // yields Boolean.TRUE, whereas type 9 or 11 runs a and yields nra.a.
            case 10:
                action.a();
                return Boolean.TRUE;
            case 11:
                action.a();
                return unit;
            case 12:
                action.a();
                return unit;
            case 13:
                action.a();
                return unit;
            case 14:
                action.a();
                return unit;
            case 15:
                action.a();
                return unit;
            case 16:
                action.a();
                return unit;
            case 17:
                action.a();
                return unit;
            case 18:
                action.a();
                return unit;
            case 19:
                action.a();
                return unit;
            case 20:
                action.a();
                return unit;
            case 21:
                action.a();
                return unit;
            case 22:
                action.a();
                return unit;
            case 23:
                action.a();
                return unit;
            case 24:
                action.a();
                return unit;
            case 25:
                action.a();
                return unit;
            case 26:
                action.a();
                return unit;
            case 27:
                action.a();
                return unit;
            case 28:
                action.a();
                return unit;
            // Catches negative types and anything from 29 up; they act like types 0 to 9 and 11 to
            // 28.
            default:
                action.a();
                return unit;
        }
    }
}
