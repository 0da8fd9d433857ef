/*
 * Singleton standing for Kotlin's Unit, returned by the callbacks here that produce no result. Its
 * text form is kotlin.Unit.
 */
package unnamed;

public final class UnitValue {

    public static final UnitValue INSTANCE;

    static {
        INSTANCE = new UnitValue();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

}
