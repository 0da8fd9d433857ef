/*
 * Singleton function reference that exposes ProtoProperty.loadProperty as a two-argument function,
 * and reports that method's owner class, name and JVM signature for reflection.
 */
package unnamed;

public final class LoadPropertyReference extends FunctionReference implements Function2 {
    public static final LoadPropertyReference INSTANCE = new LoadPropertyReference(2);

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(ProtoProperty.class);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the ProtoProperty to call on and the second is its ProtoContext.
        // Both must be non-null, as getClass throws on null before the call.
        ProtoProperty loader = (ProtoProperty) obj;
        ProtoContext proto = (ProtoContext) obj2;
        loader.getClass();
        proto.getClass();
        return loader.loadProperty(proto);
    }

    public LoadPropertyReference(int i) {
        super(i);
    }
}
