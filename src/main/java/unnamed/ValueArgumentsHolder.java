/*
 * Holds a map of all value arguments that is computed lazily by a LazyProvider. The provider is
 * built in the constructor from the holder's storage and a ProviderLambda that refers back to this
 * object. The getter resolves the provider against a reflected descriptor of the allValueArguments
 * property, created once in the static initializer.
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsHolder extends AbstractValueHolder {

    public final LazyProvider lazyArguments;
    public static final StateScope[] properties;

    @Override
    public final Map getAllValueArguments() {
        // properties[0] is the allValueArguments descriptor built in the static block, so the
        // static initializer must have run before this is used.
        return (Map) LazyValueAccess.resolve(this.lazyArguments, properties[0]);
    }

    public ValueArgumentsHolder(ArgumentOwner scope, ResolutionContext holder) {
        super(holder, scope, Defaults.DEFAULT);
        // Requires holder.value to be a ModuleHolder; its holder field supplies the storage behind
        // the lazy provider.
        var storage = ((ModuleHolder) holder.value).holder;
        ProviderLambda provider = new ProviderLambda(8, this);
        this.lazyArguments = new LazyProvider(storage, provider);
    }

    static {
        TypeResolver factory = KClassFactory.factory;
        ContextKey classKey = factory.forClass(ValueArgumentsHolder.class);
        // Describes the property by its name and getter signature, matching getAllValueArguments.
        ReflectedProperty property = new ReflectedProperty(classKey, "allValueArguments", "getAllValueArguments()Ljava/util/Map;");
        properties = new StateScope[]{factory.asStateSource(property)};
    }
}
