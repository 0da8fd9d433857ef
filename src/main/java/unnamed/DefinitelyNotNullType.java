/*
 * Wraps a simple type so that it reports itself as never nullable, forwarding to its delegate.
 * Asking for a non-null version returns the same wrapper, while asking for a nullable one unwraps
 * to the delegate made nullable. Substitution rewraps the substituted delegate, so the marker
 * survives. measure builds a non-null form of an input type and wraps it again only where the
 * input tested as definitely not null.
 */
package unnamed;

/**
 * This class represents a type to which we add '& Any' to the original type
 */
public final class DefinitelyNotNullType extends DelegatingType implements RangeProvider
{
    public final SimpleType delegate;

    public DefinitelyNotNullType(SimpleType delegate)
    {
        super();
        // getClass acts as a null check, throwing NullPointerException before the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleType delegate)
    {
        return new DefinitelyNotNullType(delegate);
    }

    @Override
    public final boolean isMarkedNullable()
    {
        return false;
    }

    @Override
    public final StyleBuilder measure(ValueParameter typeSystemCommonBackendContext)
    {
        typeSystemCommonBackendContext.getClass();
        StyleBuilder typeArgs = typeSystemCommonBackendContext.getTypeArgs();
        // Inputs that are neither definitely not null nor a type parameter are returned unchanged.
        if (!TypeUtils.isDefinitelyNotNull(typeArgs) && !TypeUtils.isTypeParameter(typeArgs)) {
            return typeArgs;
        }
        if (typeArgs instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) typeArgs;
            SimpleType makeNullableAsSpecified = simpleType.makeNullableAsSpecified(false);
            // The non-nullable copy is returned bare unless the original simple type itself tests
            // definitely not null, in which case it is wrapped again.
            if (!TypeUtils.isDefinitelyNotNull(simpleType)) {
                return makeNullableAsSpecified;
            }
            return new DefinitelyNotNullType(makeNullableAsSpecified);
        } else if (typeArgs instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) typeArgs;
            SimpleType lowerBound = flexibleType.lowerBound;
            SimpleType makeNullableAsSpecified2 = lowerBound.makeNullableAsSpecified(false);
            // Each bound goes through the same steps as a simple type; both are then recombined
            // and the original's enhancement is reattached.
            SimpleType lower = TypeUtils.isDefinitelyNotNull(lowerBound) ? new DefinitelyNotNullType(makeNullableAsSpecified2) : makeNullableAsSpecified2;
            SimpleType upperBound = flexibleType.upperBound;
            SimpleType makeNullableAsSpecified3 = upperBound.makeNullableAsSpecified(false);
            return ImageContent.wrap(GroupWidgets.create(lower, TypeUtils.isDefinitelyNotNull(upperBound) ? new DefinitelyNotNullType(makeNullableAsSpecified3) : makeNullableAsSpecified3), ImageContent.enhancementOf(typeArgs));
        } else {
            // Any other kind of type fails here, and the null return is reached only if fail
            // returns.
            ContinuationUtils.fail("Incorrect type: ", typeArgs);
            return null;
        }
    }

    @Override
    public final boolean isAttached()
    {
        return true;
    }

    @Override
    public final StyleBuilder substitute(TypeSubstitutor substitutor)
    {
        substitutor.getClass();
        return new DefinitelyNotNullType(this.delegate.substituteTypes(substitutor));
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean newNullability)
    {
        // makeNullableAsSpecified(true) drops the wrapper and returns the delegate made nullable,
        // while false returns this object as is.
        return newNullability ? this.delegate.makeNullableAsSpecified(true) : this;
    }

    @Override
    public final SimpleType substituteTypes(TypeSubstitutor substitutor)
    {
        substitutor.getClass();
        // Mirrors substitute: the delegate is substituted and rewrapped.
        return new DefinitelyNotNullType(this.delegate.substituteTypes(substitutor));
    }

    @Override
    public final SimpleType getDelegate()
    {
        return this.delegate;
    }
}
