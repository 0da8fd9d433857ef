/*
 * Describes an annotation whose map of all value arguments is computed once, on demand. The
 * constructor creates a LazyValue over the resolver's storage with ProviderLambda kind 7.
 * getAllValueArguments2 reads that value through LazyAccess, using the single property reference
 * prepared in the static block.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArguments extends AnnotationBase {
    public static final PropertyRef[] $$delegatedProperties;
    public final LazyValue argumentsLazy;

    static {
        TypeResolver semaphore = KClassFactory.factory;
        ContextKey classKey = semaphore.forClass(AnnotationArguments.class);
        $$delegatedProperties = new PropertyRef[]{semaphore.asStateSource(new ReflectedProperty(classKey, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationArguments(AnnotationSource annotationSource, ResolverContext resolverContext) {
        annotationSource.getClass();
        resolverContext.getClass();
        // Both arguments are null-checked with getClass before the superclass is set up.
        super(resolverContext, annotationSource, DescriptorKinds.annotation);
        LazyStorage storage = ((ResolverComponents) resolverContext.components).storage;
        ProviderLambda providerLambda = new ProviderLambda(7, this);
        storage.getClass();
        argumentsLazy = new LazyValue(storage, providerLambda);
    }

    @Override
    public final Map getAllValueArguments2() {
        return (Map) LazyAccess.getLazyValue(argumentsLazy, $$delegatedProperties[0]);
    }

}
