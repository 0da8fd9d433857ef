/*
 * A singleton container for local declarations that refuses introspection: asking for its Java
 * class, its members, or functions or properties by name throws AppInternalError with the same
 * message.
 */
package unnamed;

import java.util.Collection;

public final class LocalDeclarationContainer
extends RequestContext {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LocalDeclarationContainer INSTANCE = new LocalDeclarationContainer();

    @Override
    public final Class getJavaClass() {
        throw new AppInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new AppInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection findFunctions(DescriptorName name) {
        throw new AppInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final RequestOptions getOwnPropertyByIndex(int n) {
        // Unlike every other query here, this returns null for any index instead of throwing.
        return null;
    }

    @Override
    public final Collection findProperties(DescriptorName name) {
        throw new AppInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
