/*
 * Passes the given class straight to ConstructorAccessor, whose constructor may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ClassReflector extends ConstructorAccessor {
    public ClassReflector(Class type) throws NoSuchMethodException {
        super(type);
    }
}
