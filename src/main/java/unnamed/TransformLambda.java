/*
 * Thirty shared one-argument functions, each fixed in the static block to one opCode from 0 to 29,
 * with invoke switching on that code. They cover no-op callbacks that return Unit, constant
 * results, small value conversions such as between a packed offset and a two-float vector, a check
 * on deactivated nodes, and a lookup of the annotation-target type. This file builds only the
 * static instances, so each opCode has exactly one shared function here.
 */
package unnamed;

public final class TransformLambda extends LambdaBase implements Function1 {
    public static final TransformLambda discardNumber;
    public static final TransformLambda deactivateCheck;
    public static final TransformLambda notMaterialCheck;
    public static final TransformLambda wrapItem;
    public static final TransformLambda flattenItems;
    public static final TransformLambda identity;
    public static final TransformLambda unitArrayFirst;
    public static final TransformLambda unitArraySecond;
    public static final TransformLambda emptyStringFactory;
    public static final TransformLambda returnItself;
    public static final TransformLambda ellipsisText;
    public static final TransformLambda returnItselfAlt;
    public static final TransformLambda descriptionOf;
    public static final TransformLambda supportedValueCheck;
    public static final TransformLambda unpackRange;
    public static final TransformLambda packRange;
    public static final TransformLambda defaultOffset;
    public static final TransformLambda zeroOffset;
    public static final TransformLambda zeroOffsetAlt;
    public static final TransformLambda colorDefault;
    public static final TransformLambda textValue;
    public static final TransformLambda zeroInt;
    public static final TransformLambda noOpScope;
    public static final TransformLambda noOpScopeAlt;
    public static final TransformLambda trueBoolean;
    public static final TransformLambda noOpDraw;
    public static final TransformLambda drawBackground;
    public static final TransformLambda typeToString;
    public static final TransformLambda typeToStringAlt;
    public static final TransformLambda annotationTargetType;
    /**
     * Selects the branch in invoke; 29 and any code above 28 reach the default branch.
     */
    public final int opCode;

    public TransformLambda(int arity, int opCode) {
        super(arity);
        this.opCode = opCode;
    }

    @Override
    public final Object invoke(Object value) {
        int code = this.opCode;
        NodeOwner nodeOwner = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (code) {
            // Consumes a Number and drops it; the unboxing still fails on null.
            case 0:
                ((Number) value).longValue();
                return unit;
            case 1: {
                ComposeLocals node = (ComposeLocals) value;
                // Only a NodeOwner can be deactivated; any other node leaves result null and skips
                // the check.
                if (node instanceof NodeOwner) {
                    nodeOwner = (NodeOwner) node;
                    result = nodeOwner;
                }

                // A deactivated owner is reported through RuntimeChecks.fail, with the node in the
                // message.
                if (result != null && nodeOwner.isDeactivated) {
                    String message = "Apply is called on deactivated node " + node;
                    RuntimeChecks.fail(message);
                }
                return unit;
            }
            case 2:
                // True for any expression that is not a MaterialElement.
                return !((BooleanExpression) value instanceof MaterialElement);
            case 3: {
                SourceItem item = (SourceItem) value;
                // A null item fails here before anything is wrapped.
                item.getClass();
                return new WrappedItem(1, item);
            }
            case 4:
                // Returns the first ENTRIES item, or null when the container has none.
                return (ItemEntry) ListUtil.firstOrNull((Iterable) ((ItemContainer) value).getAll(ItemKeys.ENTRIES));
            case 5:
                return value;
            case 6: {
                // Cases 6 and 7 only read the matrix values and return Unit, so they do nothing
                // but still require a non-null MatrixValue.
                float[] values = ((MatrixValue) value).values;
                return unit;
            }
            case 7: {
                float[] values = ((MatrixValue) value).values;
                return unit;
            }
            case 8: {
                TextSource source = (TextSource) value;
                // Ignores its source and always returns an empty string.
                return "";
            }
            case 9: {
                TypeBase type = (TypeBase) value;
                type.getClass();
                // Cases 9 and 11 return the type unchanged after a null check.
                return type;
            }
            case 10:
                ((TextSource) value).getClass();
                // Always returns the three-dot text, whatever the source holds.
                return "...";
            case 11: {
                TypeBase type = (TypeBase) value;
                type.getClass();
                return type;
            }
            case 12: {
                DescriptorBase descriptor = (DescriptorBase) value;
                descriptor.getClass();
                return descriptor.getDescription();
            }
            case 13:
                return ComposeUtils.isSupportedValue(value);
            case 14: {
                long packed = ((PackedOffset) value).packedValue;
                // Splits the packed long into its x and y floats. Case 15 reverses this: a vector
                // with v1 3.0 and v2 4.0 is packed as the pair (3.0, 4.0).
                return new Vector2(PackedOffset.getX(packed), PackedOffset.getY(packed));
            }
            case 15: {
                Vector2 vector = (Vector2) value;
                return new PackedOffset(GroupWidgets.packFloatPair(vector.v1, vector.v2));
            }
            case 16: {
                TransitionScope scope = (TransitionScope) value;
                // The scope is unused; every call builds a new spring spec from the fixed
                // arguments.
                return AlignmentKey.springSpec(0.0F, 0.0F, null, 7);
            }
            case 17:
                ((OffsetValue) value).getClass();
                // Cases 17 and 18 map any non-null offset to a new zero offset.
                return new OffsetValue(0L);
            case 18:
                ((OffsetValue) value).getClass();
                return new OffsetValue(0L);
            case 19: {
                TransitionScope scope = (TransitionScope) value;
                // Returns the one shared offsetSpec instance for any scope.
                return AnimationSpecs.offsetSpec;
            }
            case 20:
                return ((TextSource) value).getText();
            case 21:
                ((ElementType) value).getClass();
                // Every non-null element type maps to 0.
                return 0;
            case 22: {
                ScopedState state = (ScopedState) value;
                // Cases 22, 23 and 25 accept their argument and do nothing.
                return unit;
            }
            case 23: {
                ScopedState state = (ScopedState) value;
                return unit;
            }
            case 24:
                // Constant true for any input, including null.
                return Boolean.TRUE;
            case 25: {
                DrawScope scope = (DrawScope) value;
                return unit;
            }
            case 26:
                // Draws a rectangle in dimColor, with all other arguments fixed.
                DrawScope.drawRect((DrawScope) value, Color2.dimColor, 0L, 0L, 0.0F, 126);
                return unit;
            case 27: {
                TypeBase type = (TypeBase) value;
                type.getClass();
                // Cases 27 and 28 return the type's toString text.
                return type.toString();
            }
            case 28: {
                TypeBase type = (TypeBase) value;
                type.getClass();
                return type.toString();
            }
            default: {
                TypeContext context = (TypeContext) value;
                context.getClass();
                // Looks up the built-in annotation-target class in the module held by
                // ModuleHolder.
                ClassRef classRef = ClickableKt.findClass(ModuleHolder.module, context.getBuiltIns().classIdOf(BuiltinNames.ANNOTATION_TARGET));
                if (classRef != null) {
                    result = classRef.getDefaultType();
                }

                Object found = result;
                // A missing class yields an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE
                // instead of null, so this branch always returns a type.
                if (result == null) {
                    return ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
                }

                return found;
            }
        }
    }

    static {
        // Each instance has arity 1 and an opCode equal to its position in this list.
        discardNumber = new TransformLambda(1, 0);
        deactivateCheck = new TransformLambda(1, 1);
        notMaterialCheck = new TransformLambda(1, 2);
        wrapItem = new TransformLambda(1, 3);
        flattenItems = new TransformLambda(1, 4);
        identity = new TransformLambda(1, 5);
        unitArrayFirst = new TransformLambda(1, 6);
        unitArraySecond = new TransformLambda(1, 7);
        emptyStringFactory = new TransformLambda(1, 8);
        returnItself = new TransformLambda(1, 9);
        ellipsisText = new TransformLambda(1, 10);
        returnItselfAlt = new TransformLambda(1, 11);
        descriptionOf = new TransformLambda(1, 12);
        supportedValueCheck = new TransformLambda(1, 13);
        unpackRange = new TransformLambda(1, 14);
        packRange = new TransformLambda(1, 15);
        defaultOffset = new TransformLambda(1, 16);
        zeroOffset = new TransformLambda(1, 17);
        zeroOffsetAlt = new TransformLambda(1, 18);
        colorDefault = new TransformLambda(1, 19);
        textValue = new TransformLambda(1, 20);
        zeroInt = new TransformLambda(1, 21);
        noOpScope = new TransformLambda(1, 22);
        noOpScopeAlt = new TransformLambda(1, 23);
        trueBoolean = new TransformLambda(1, 24);
        noOpDraw = new TransformLambda(1, 25);
        drawBackground = new TransformLambda(1, 26);
        typeToString = new TransformLambda(1, 27);
        typeToStringAlt = new TransformLambda(1, 28);
        annotationTargetType = new TransformLambda(1, 29);
    }
}
