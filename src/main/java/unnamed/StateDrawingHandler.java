/*
 * One-argument callback over a shared PaintProvider, in three kinds. Kind 0 applies the provider's
 * layout size and gesture offset to a canvas as scale and translation. Kind 1 reads and clears the
 * provider's active flag. Any other kind stores a rounded size.
 */
package unnamed;

public final class StateDrawingHandler extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final PaintProvider state;

    public StateDrawingHandler(PaintProvider state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PaintProvider state = this.state;
        switch (kind) {
            case 0:
                {
                    Canvas2 canvas = (Canvas2) value;
                    canvas.getClass();
                    ContentLayout layout = state.layout();
                    // Sizes are packed as two float bit patterns in a long, X in the high 32 bits
                    // and Y in the low 32, so the shift and the mask each recover one axis.
                    canvas.setScaleX(Float.intBitsToFloat((int)(layout.size.packedValue >> 32)));
                    long packedSize = layout.size.packedValue;
                    canvas.setScaleY(Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL)));
                    int centerOrigin = TransformOriginHolder.center;
                    // The transform origin is set to (0, 0) rather than the center, so scaling
                    // pivots there.
                    canvas.setTransformOrigin(MiscUiUtils.transformOrigin(0.0F, 0.0F));
                    GestureStateInputs inputs = state.gestureInputs();
                    // Without gesture inputs, the translation is left as it was.
                    if (inputs != null) {
                        // flips the sign bit of both packed floats
                        long translation = TagSquareContent.subtract(inputs.offset, packedSize) ^ (-(long)0x80000000L << 32 | (long)1 << 31);
                        canvas.setTranslationX(Float.intBitsToFloat((int)(translation >> 32)));
                        canvas.setTranslationY(Float.intBitsToFloat((int)(translation & 0xFFFFFFFFL)));
                    }
                    return unit;
                }
            case 1:
                {
                    ((Scope3)value).getClass();
                    MutableValueHolder activeState = state.active;
                    boolean booleanValue = (Boolean)activeState.getValue();
                    // Read-and-clear: the flag is reset to false, and its previous value goes into
                    // the returned result.
                    activeState.setValue(Boolean.FALSE);
                    return new ActiveStateResult(state, booleanValue);
                }
            default:
                {
                    long sizeValue = TextAppender.roundToSize(((SizeChangeEvent)value).value);
                    state.size.setValue(new Size2(sizeValue));
                    return unit;
                }
        }
    }
}
