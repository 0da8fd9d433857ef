/*
 * Singleton Function1 that casts its argument to java.lang.reflect.Type, passes it to
 * DashboardLayout.typeToString and returns the string. The static block creates the one instance
 * with arity 1, owner DashboardLayout, the method name and its JVM signature.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends FunctionReference2 implements Function1 {
    public static final TypeToStringFunction TYPE_TO_STRING;

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A non-Type argument fails here with ClassCastException.
        Type p0 = (Type) obj;
        return DashboardLayout.typeToString(p0);
    }

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        TypeToStringFunction typeToStringFunction = new TypeToStringFunction(1, DashboardLayout.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
        TYPE_TO_STRING = typeToStringFunction;
    }
}
