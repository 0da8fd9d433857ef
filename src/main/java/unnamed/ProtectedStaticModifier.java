/*
 * Singleton modifier named protected_static with its boolean flag set. describe renders it as a
 * protected keyword followed by a comment, and fallback returns ModifierConstants.FALLBACK.
 */
package unnamed;

public final class ProtectedStaticModifier extends ModifierBase {

    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    @Override
    public final String describe() {
        return "protected/*protected static*/";
    }

    @Override
    public final ModifierBase fallback() {
        return ModifierConstants.FALLBACK;
    }

    public ProtectedStaticModifier(String name, boolean isStatic) {
        super(name, isStatic);
    }
}
