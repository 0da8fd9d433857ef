/*
 * Property reference whose reads go through the getter of the reflected property produced by
 * KClassFactory; get and invoke perform the same call.
 */
package unnamed;

/**
 * Property reference that reads its value through the reflected getter.
 */
public class ReflectedProperty extends PropertyReferenceBase implements ReadableProperty {

    public ReflectedProperty(KDeclaration container, String name, String signature) {
        // The last flag is 1 unless the container is a ContextKey, and the container must be a
        // ClassBackedContainer for the cast to succeed.
        super(SerializableObject.INSTANCE, ((ClassBackedContainer) container).getJClass(), name, signature,
                !(container instanceof ContextKey) ? 1 : 0);
    }

    public ReflectedProperty(Class owner, String name, String signature) {
        // The constructor that takes a Class always passes 0 as the final flag.
        super(SerializableObject.INSTANCE, owner, name, signature, 0);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Supplies the reflected form through the factory's property1 for this reference.
        return KClassFactory.factory.property1(this);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
