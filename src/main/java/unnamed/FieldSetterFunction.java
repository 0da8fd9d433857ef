/*
 * Packs several two-argument functions into one class and picks the behaviour by id. Ids 0–4 set
 * one field on the first argument and return Unit. Ids 5–8 choose between two layout modifiers by
 * type. Any other id makes a Composer call. The static instances are the shared objects for ids
 * 0–8, so callers reuse them rather than constructing new ones.
 */
package unnamed;

public final class FieldSetterFunction extends LambdaBase implements BinaryFunction {
    public static final FieldSetterFunction SET_MODIFIER = new FieldSetterFunction(2, 0);
    public static final FieldSetterFunction SET_TEXT = new FieldSetterFunction(2, 1);
    public static final FieldSetterFunction SET_EMITTER_MODIFIER = new FieldSetterFunction(2, 2);
    public static final FieldSetterFunction SET_TEXT_ALIGN = new FieldSetterFunction(2, 3);
    public static final FieldSetterFunction SET_LINE_COUNT = new FieldSetterFunction(2, 4);
    public static final FieldSetterFunction PICK_FILL = new FieldSetterFunction(2, 5);
    public static final FieldSetterFunction PICK_EMPTY_MARKER = new FieldSetterFunction(2, 6);
    public static final FieldSetterFunction PICK_SOURCE_HOLDER = new FieldSetterFunction(2, 7);
    public static final FieldSetterFunction PICK_PADDING = new FieldSetterFunction(2, 8);
    /**
     * Selects the branch taken in invoke; it is fixed at construction.
     */
    public final int id;

    /**
     * Whatever arity is passed, this constructor uses arity 2 and id 9, so invoke always takes the
     * default branch.
     */
    public FieldSetterFunction(int arity) {
        super(2);
        this.id = 9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (id) {
            // Ids 0–4 cast both arguments to the expected types, so an argument of the wrong type
            // fails with ClassCastException instead of being ignored.
            case 0:
                ((ModifierHolder) obj).modifier = (Modifier3) obj2;
                return unitValue;
            case 1:
                ((Emitter) obj).text = (String) obj2;
                return unitValue;
            case 2:
                ((Emitter) obj).modifier = (Modifier3) obj2;
                return unitValue;
            case 3:
                ((Emitter) obj).textAlign = (TextAlign) obj2;
                return unitValue;
            // Accepts any Number for the line count; for example 3L is stored as 3.
            case 4:
                ((Emitter) obj).lineCount = ((Number) obj2).intValue();
                return unitValue;
            // Ids 5–8 treat obj as a running value and return obj2 in its place only when obj2 has
            // the wanted type. Folded over [padding, fill1, fill2], PICK_FILL returns fill2, the
            // last match.
            case 5: {
                LayoutModifier layoutModifier = (LayoutModifier) obj2;
                return layoutModifier instanceof FillModifier ? layoutModifier : obj;
            }
            case 6: {
                LayoutModifier layoutModifier2 = (LayoutModifier) obj2;
                return layoutModifier2 instanceof EmptyMarker ? layoutModifier2 : obj;
            }
            case 7: {
                LayoutModifier layoutModifier3 = (LayoutModifier) obj2;
                return layoutModifier3 instanceof SourceHolder ? layoutModifier3 : obj;
            }
            case 8: {
                LayoutModifier layoutModifier4 = (LayoutModifier) obj2;
                return layoutModifier4 instanceof PaddingModifier ? layoutModifier4 : obj;
            }
            // Any id outside 0–8 treats obj as the Composer and passes it to rm3.e together with
            // 1.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                rm3.e(1, composer);
                return unitValue;
            }
        }
    }

    public FieldSetterFunction(int arity, int id) {
        super(arity);
        this.id = id;
    }
}
