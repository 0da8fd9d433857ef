/*
 * Supplies a Type from a TypeHolder, chosen by kind. Kind 0 canonicalizes the type produced by
 * owner.lazyType, and any other kind resolves owner.argument.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier extends LambdaBase implements ActionCallback2 {
    public final int kind;

    public final TypeHolder owner;

    public TypeSupplier(TypeHolder owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TypeHolder owner = this.owner;
        switch(kind) {
            case 0:
                Type type = owner.lazyType != null ? (Type) owner.lazyType.invoke() : null;
                // A null lazyType, or a null result from it, fails here with NullPointerException.
                type.getClass();
                return TypeUtils.canonicalize(type);
            default:
                return owner.resolve(owner.argument);
        }
    }
}
