/*
 * Compares the type arguments of two types, using a type context built from the default AppUtils
 * value.
 */
package unnamed;

public final class TypeCompatibilityChecker implements TypeEquivalence {
    public final AppUtils theme;
    public final TypeRefiner cache;

    public TypeCompatibilityChecker() {
        AppUtils defaultTheme = AppUtils.DEFAULT;
        this.theme = defaultTheme;
        this.cache = new TypeRefiner(TypeRefiner.DEFAULT);
    }

    public final boolean areCompatible(TypeBase typeBase, TypeBase typeBase2) {
        // getClass() throws NullPointerException on either null argument.
        typeBase.getClass();
        typeBase2.getClass();
        // The non-strict check asks for type equality, with the context flag set to false.
        return AppHelpers.isEqualType(ScaffoldHost.typeContext(false, this.theme, 6), typeBase.getTypeArgs(), typeBase2.getTypeArgs());
    }

    public final boolean areCompatibleStrict(TypeBase typeBase, TypeBase typeBase2) {
        typeBase.getClass();
        typeBase2.getClass();
        // The strict check asks for a subtype relation instead, with the context flag set to true.
        return AppHelpers.isSubtypeOf(AppHelpers.instanceOne, ScaffoldHost.typeContext(true, this.theme, 6), typeBase.getTypeArgs(), typeBase2.getTypeArgs());
    }
}
