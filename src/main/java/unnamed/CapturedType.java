/*
 * Represents a captured type as a simple type with no arguments. It carries a binder descriptor, a
 * captured-type constructor, optional extra data, attributes and nullability. The copy methods
 * each change one field and keep the rest. Substitution builds a new constructor from the
 * substituted projection whose original is the first constructor in the chain, so repeated
 * substitutions all point back to the same origin.
 */
package unnamed;

import java.util.List;

public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final TypeAttributes attributes;
    public final TypeDescriptor binder;
    public final CapturedTypeConstructor constructor;
    public final StyleBuilder data;
    public final boolean nullable;
    public final boolean flag;

    /**
     * With this constructor the flag field ends up false whatever bits are set.
     */
    public CapturedType(TypeDescriptor typeDescriptor, CapturedTypeConstructor capturedTypeConstructor, StyleBuilder styleBuilder, TypeAttributes typeAttributes, boolean z, int i) {
        // bit 8 selects the empty attributes, bit 16 forces a non-nullable type
        this(typeDescriptor, capturedTypeConstructor, styleBuilder, (i & 8) != 0 ? TypeAttributes.EMPTY : typeAttributes, (i & 0x10) != 0 ? false : z, false);
    }

    public CapturedType(TypeDescriptor typeDescriptor, CapturedTypeConstructor capturedTypeConstructor, StyleBuilder styleBuilder, TypeAttributes typeAttributes, boolean z, boolean flag) {
        typeDescriptor.getClass();
        capturedTypeConstructor.getClass();
        typeAttributes.getClass();
        this.binder = typeDescriptor;
        this.constructor = capturedTypeConstructor;
        this.data = styleBuilder;
        this.attributes = typeAttributes;
        this.nullable = z;
        this.flag = flag;
    }

    @Override
    public final ResolutionScope getScope() {
        // Every captured type gets a scope of the captured-type kind, created with true.
        return ScopeFactory.create(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final List getArguments() {
        // A captured type never exposes type arguments.
        return CollectionIdList.EMPTY;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final StyleBuilder isSimpleString(boolean z) {
        // Mask 32 sets neither bit 8 nor bit 16, so attributes and the requested nullability pass
        // through unchanged and the flag is reset to false.
        return new CapturedType(this.binder, this.constructor, this.data, this.attributes, z, 32);
    }

    @Override
    public final StyleBuilder isClipped(TypeSubstitutor typeSubstitutor) {
        return substitute0(typeSubstitutor);
    }

    @Override
    public final SimpleType withNullability(boolean z) {
        // Uses the same mask as isSimpleString, so both give a copy that differs only in
        // nullability and a cleared flag.
        return new CapturedType(this.binder, this.constructor, this.data, this.attributes, z, 32);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes typeAttributes) {
        typeAttributes.getClass();
        // Unlike the nullability copies, this one keeps the current flag value.
        return new CapturedType(this.binder, this.constructor, this.data, typeAttributes, this.nullable, this.flag);
    }

    @Override
    public final CapturedType substitute0(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        CapturedTypeConstructor capturedTypeConstructor = this.constructor;
        capturedTypeConstructor.getClass();
        // The projection is substituted first; the OptionalDescriptor is built only when the old
        // constructor has a refiner, otherwise it is null.
        TypeProjection substitute = capturedTypeConstructor.projection.substitute(typeSubstitutor);
        OptionalDescriptor optionalDescriptor = capturedTypeConstructor.refiner != null ? new OptionalDescriptor(4, capturedTypeConstructor, typeSubstitutor) : null;
        CapturedTypeConstructor original = capturedTypeConstructor.original;
        // Example: substituting a type whose constructor C1 has no original yields C2 with
        // original C1; substituting that result again yields C3 whose original is still C1, not
        // C2.
        CapturedTypeConstructor originalOrSelf = original == null ? capturedTypeConstructor : original;
        ParameterDescriptor parameter = capturedTypeConstructor.parameter;
        CapturedTypeConstructor capturedTypeConstructor2 = new CapturedTypeConstructor(substitute, optionalDescriptor, originalOrSelf, parameter);
        StyleBuilder data = this.data;
        StyleBuilder styleBuilder = data != null ? data : null;
        return new CapturedType(this.binder, capturedTypeConstructor2, styleBuilder, this.attributes, this.nullable, 32);
    }
}
