/*
 * Wraps one transform and applies it according to the mode: modes 0 and 1 map an offset stored in
 * a packed value, and the default mode returns the transform's result as a string.
 */
package unnamed;

public final class MappingFunction extends LambdaBase implements UnaryFunction {
    public final int mode;
    public final UnaryFunction transform;

    public MappingFunction(UnaryFunction transform, int mode) {
        super(1);
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object param) {
        UnaryFunction selector = this.transform;
        int input;
        switch (mode) {
            case 0:
                {
                    // The low 32 bits of the packed value are mapped and stored back as an unsigned int.
                    PackedValue value = (PackedValue) param;
                    input = (int) (value.packed & 4294967295L);
                    // The result is masked to 32 bits as a long, so a transform that returns -1
                    // stores 4294967295.
                    long mapped = ((Number) selector.invoke(input)).intValue() & 4294967295L;
                    return new PackedOffset(mapped);
                }
            case 1:
                {
                    PackedValue value = (PackedValue) param;
                    input = (int) (value.packed & 4294967295L);
                    long mapped = ((Number) selector.invoke(input)).intValue() & 4294967295L;
                    return new PackedOffset(mapped);
                }
            default:
                // The input is null-checked before the transform runs.
                TypeBase typeBase = (TypeBase) param;
                typeBase.getClass();
                return selector.invoke(typeBase).toString();
        }
    }
}
