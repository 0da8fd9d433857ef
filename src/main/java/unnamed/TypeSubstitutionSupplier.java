/*
 * Builds, on demand, a type-related value for one class descriptor, chosen by kind. Kind 0 makes a
 * simple type: an error type naming the descriptor when it is an error class. Otherwise it builds
 * a type over the descriptor's type constructor, using its parameters as arguments, empty
 * attributes, the member scope, and a ScopeFactory that points back at this supplier. Kind 1 wraps
 * the member scope in a ScopeWrapper, and any other kind returns a DescriptorView of the
 * descriptor.
 */
package unnamed;

import java.util.List;

public final class TypeSubstitutionSupplier implements ValueSupplier {

    public final ClassDescriptorBase arg$1;
    public final int kind;

    public TypeSubstitutionSupplier(final ClassDescriptorBase descriptor, final int i) {
        this.kind = i;

        this.arg$1 = descriptor;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final ClassDescriptorBase arg$1 = this.arg$1;
        switch (kind) {
            case 0:
                // memberScope is fetched before the error check, so it is called even when an
                // error type is returned.
                final TypeScope resolutionScope = arg$1.memberScope();
                final ScopeFactory scopeFactory = new ScopeFactory(0, this);
                final ScopeMarker marker = TypeUtilsHelper.DEFAULT_MARKER;
                PlainType simpleType;
                if (ErrorTypes.isError(arg$1)) {
                    simpleType = ErrorTypes.create(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, arg$1.toString());
                } else {
                    final TypeHead typeHead = arg$1.typeConstructor();
                    // A null type constructor or member scope is reported with its own code and
                    // then ends get by exception.
                    if (typeHead == null) {
                        TypeUtilsHelper.reportNull(12);
                        throw null;
                    }
                    if (resolutionScope == null) {
                        TypeUtilsHelper.reportNull(13);
                        throw null;
                    }
                    final List arguments = TypeUtilsHelper.toArguments(typeHead.getParameters());
                    TypeAttributeSet.Companion.getClass();
                    simpleType = MiscUiUtils.createSimpleTypeWithScope(TypeAttributeSet.EMPTY, typeHead, arguments, false, resolutionScope, scopeFactory);
                }
                return simpleType;
            case 1:
                return new ScopeWrapper(arg$1.memberScope());
        }
        return new DescriptorView(arg$1);
    }
}
