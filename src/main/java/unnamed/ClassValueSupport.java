/*
 * At class load, checks whether java.lang.ClassValue can be loaded, and leaves classValueState at
 * 0.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final int classValueState;

    static {
        classValueState = 0;
        Object lookup;
        try {
            lookup = Class.forName("java.lang.ClassValue");
        } catch (Throwable error) {
            // A loading error is wrapped so the code below can test the result by type instead of
            // rethrowing it.
            lookup = new Failure(error);
        }
        if (!(lookup instanceof Failure)) {
            lookup = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        if (lookup instanceof Failure) {
            lookup = fallback;
        }
        // the availability result is computed but not kept
        Boolean isClassValueAvailable = (Boolean) lookup;
    }
}
