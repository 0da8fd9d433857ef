package unnamed;

import java.lang.reflect.Method;

/**
 * Looks up {@code addSuppressed} and {@code getSuppressed} on {@link Throwable} by reflection.
 */
public abstract class ThrowableSuppression {

    /**
     * {@code Throwable.addSuppressed(Throwable)}, or null if it is not present.
     */
    public static final Method addSuppressedMethod;

    /**
     * {@code Throwable.getSuppressed()}, or null if it is not present.
     */
    public static final Method getSuppressedMethod;

    static {
        // Both lookups scan the same array of public methods, so it is fetched only once.
        Method[] allMethods = Throwable.class.getMethods();

        Method foundAddSuppressed = null;
        for (Method method : allMethods) {
            if (FhirUtilities.safeEquals(method.getName(), "addSuppressed")) {
                Class<?>[] params = method.getParameterTypes();
                // Only the one-parameter overload taking exactly Throwable matches; other
                // overloads named addSuppressed are skipped.
                if (FhirUtilities.safeEquals((params.length == 1 ? params[0] : null), Throwable.class)) {
                    foundAddSuppressed = method;
                    break;
                }
            }
        }
        // Stays null when no match is found, so callers must null-check before invoking.
        addSuppressedMethod = foundAddSuppressed;

        Method foundGetSuppressed = null;
        for (Method method : allMethods) {
            // Matched by name alone, with no parameter check; the first method found wins.
            if (FhirUtilities.safeEquals(method.getName(), "getSuppressed")) {
                foundGetSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = foundGetSuppressed;
    }

}
