/*
 * Abstract type description that caches its hash and compares instances by nullability and
 * equivalent type arguments.
 */
package unnamed;

import java.util.List;

public abstract class TypeBase implements Annotated, TypeInfo {
    /**
     * Cache for hashCode(); 0 means not yet computed, so a hash that works out to 0 is recomputed
     * on every call.
     */
    public int hashCode;

    @Override
    public final AnnotationList getAnnotations() {
        return AnnotationFactory.fromRawType(getRawType());
    }

    public abstract List getArguments();

    public abstract ResolutionScope getKind();

    public abstract RawType getRawType();

    public abstract StyleBuilder getTypeArgs();

    public abstract TypeRef getTypeRef();

    @Override
    public final int hashCode() {
        int hashCode;
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        if (LayoutUtilsKt.isRecursive(this)) {
            // Recursive types fall back to identity hashing instead of hashing their arguments.
            hashCode = super.hashCode();
        } else {
            hashCode = isNullable() ? 1 : 0;
            // Example: a typeRef hash of 2, an arguments hash of 3 and a nullable type give ((3 +
            // 2*31) * 31) + 1 = 2016.
            hashCode = ((getArguments().hashCode() + (getTypeRef().hashCode() * 31)) * 31) + hashCode;
        }
        this.hashCode = hashCode;
        return hashCode;
    }

    public abstract boolean isNullable();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeBase) {
            TypeBase kType = (TypeBase) obj;
            if (isNullable() == kType.isNullable() && SquareSheet.isEquivalent(IdentifierSdkBridge.TYPE_EQUIVALENCE, getTypeArgs(), kType.getTypeArgs())) {
                return true;
            }
        }
        return false;
    }

    public abstract TypeBase withTypeArguments(TypeArgumentList typeArgumentList);

}
