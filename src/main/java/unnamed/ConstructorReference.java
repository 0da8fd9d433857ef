/*
 * A shared function object that builds a Pair from a LeftValue and a RightValue.
 */
package unnamed;

public final class ConstructorReference extends FunctionReference implements ComposeLambda10 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(3, 4, Pair.class, SerializableObject.INSTANCE, "<init>",
            "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the first two arguments are used; each is cast, so an argument of the wrong type
        // throws ClassCastException.
        return new Pair((LeftValue) obj, (RightValue) obj2);
    }

    public ConstructorReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
