/*
 * Adapter methods. Most return their argument typed as a wider interface, two wrap a class in a
 * new reference object, and two derive a function-type name from a lambda's class.
 */
package unnamed;

public class TypeResolver {
    public MutableView asMutable(MutableSourceRef source) {
        return source;
    }

    public SharedSource asSharedSource(SharedSourceRef source) {
        return source;
    }

    public FlowSource asFlow(DialogPropertyRef dialogPropertyRef) {
        return dialogPropertyRef;
    }

    public StateSource asStateSource(ReflectedProperty reflectedProperty) {
        return reflectedProperty;
    }

    public EventHandler asHandler(EventHandlerRef handler) {
        return handler;
    }

    public String getTypeName(LambdaBase lambda) {
        return getInterfaceName(lambda);
    }

    public String getInterfaceName(ArityFunction function) {
        // Uses the class's first generic interface, so a class with none makes [0] throw.
        // substring(21) drops exactly the 21-character kotlin.jvm.functions. prefix; for example,
        // kotlin.jvm.functions.Function1<A, B> becomes Function1<A, B>.
        String name = function.getClass().getGenericInterfaces()[0].toString();
        if (name.startsWith("kotlin.jvm.functions.")) {
            return name.substring(21);
        }
        return name;
    }

    public ContextKey forClass(Class cls) {
        return new PlainClassReference(cls);
    }

    public KDeclaration forNamedClass(Class cls, String name) {
        return new ClassReferenceWithoutReflection(cls, name);
    }

    public AppRestarter asSource(FunctionHandle functionReference) {
        return functionReference;
    }
}
