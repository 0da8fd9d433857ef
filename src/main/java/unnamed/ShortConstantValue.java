/*
 * Literal constant holding a short, typed as the module's built-in SHORT primitive and printed as
 * its int value followed by .toShort(), so 5 prints as 5.toShort().
 */
package unnamed;

public final class ShortConstantValue extends LiteralConstant {
    public ShortConstantValue(short s) {
        super(s);
    }

    @Override
    public final TypeBase getType(ModuleDescriptor moduleDescriptor) {
        moduleDescriptor.getClass();
        BuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
