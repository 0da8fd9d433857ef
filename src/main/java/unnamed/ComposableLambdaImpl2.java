/*
 * Packs the captured arguments of one of two composable bodies into a single BinaryFunction, and
 * invoke picks the body by kind when it is called with a SlotComposer and an Integer of change
 * flags. Kind 0 builds a sized modifier, which may carry focus semantics, and a brush from the
 * button style, wraps a ContentLambda as remembered content, and hands everything to
 * CardRenderer.render. Kind 1 forwards its stored values to ImageContent.renderStyledText with
 * updated change flags. The generic Object fields hold different types per kind, so each
 * constructor fixes both the kind and the meaning of those fields.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposableLambdaImpl2 implements BinaryFunction {
    /**
     * The first constructor sets this to 0 and the second sets it to 1. invoke casts arg0, arg2,
     * arg3, arg4, arg7, arg8, arg9 and arg14 according to this value, so a kind that does not
     * match its field contents ends in a ClassCastException.
     */
    public final int kind;
    public final Object arg0;
    public final BinaryFunction function;
    public final boolean flag1;
    public final ButtonStyle arg6;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag2;
    public final Object arg4;
    public final Object arg7;
    public final Object arg9;
    public final boolean flag3;
    public final int intArg1;
    public final int intArg2;
    public final Object arg8;
    public final ViewModelHolder arg13;
    public final BinaryFunction function4;
    public final BinaryFunction function3;
    public final Object arg14;

    /**
     * This is the kind 0 constructor, and its parameter order differs from the field names:
     * themeState goes to arg2, function1 to arg3 and screenState to arg8.
     */
    public ComposableLambdaImpl2(Rule modifier, BinaryFunction function, boolean flag1, ButtonStyle buttonStyle,
            ThemeState themeState, Function1 function1, boolean flag2, TextStyle2 textStyle2,
            TextFieldDefaults textField, ContentColors contentColors, boolean flag3, int intArg1, int intArg2,
            ScreenState screenState, ViewModelHolder viewModel, BinaryFunction function4, BinaryFunction function3,
            DrawData drawData) {
        this.kind = 0;
        this.arg0 = modifier;
        this.function = function;
        this.flag1 = flag1;
        this.arg6 = buttonStyle;
        this.arg2 = themeState;
        this.arg3 = function1;
        this.flag2 = flag2;
        this.arg4 = textStyle2;
        this.arg7 = textField;
        this.arg9 = contentColors;
        this.flag3 = flag3;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.arg8 = screenState;
        this.arg13 = viewModel;
        this.function4 = function4;
        this.function3 = function3;
        this.arg14 = drawData;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Rule rule = (Rule) arg0;
                ThemeState themeState = (ThemeState) arg2;
                Function1 function1 = (Function1) arg3;
                TextStyle2 textStyle = (TextStyle2) arg4;
                TextFieldDefaults fieldDefaults = (TextFieldDefaults) arg7;
                ContentColors contentColors = (ContentColors) arg9;
                ScreenState screenState = (ScreenState) arg8;
                DrawData drawData = (DrawData) arg14;
                SlotComposer composer = (SlotComposer) first;
                int changed = (Integer) second;
                // The body runs only if shouldRun accepts. Its second argument is false only when
                // the low two bits of changed are exactly 2: changed 2 gives false, while changed
                // 0 or 3 gives true.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    Rule labelModifier = Modifier2.Companion;
                    BinaryFunction function = this.function;
                    // With a non-null function, the label modifier becomes focusable with a
                    // remembered callback and gets top padding from ImageContent.topPadding.
                    // Otherwise only an empty group with another key is emitted.
                    if (function != null) {
                        composer.startGroup(-1901539802);
                        // A ClickAction is created and stored only when the slot reads back as
                        // EMPTY; on later passes the stored one is reused.
                        Object slot = composer.slot();
                        if (slot == ComposeDefaults2.EMPTY) {
                            slot = new ClickAction(21);
                            composer.updateSlot(slot);
                        }
                        labelModifier = ModifierFactory.paddingWithDefaults(
                                ModifierHelpers.focusable(labelModifier, true, (Function1) slot), 0.0F,
                                ImageContent.topPadding(composer), 0.0F, 0.0F, 13);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1901156115);
                        composer.endGroup(false);
                    }
                    // The caller's rule comes first, followed by the label modifier.
                    Rule rule2 = rule.andThen(labelModifier);
                    String errorMessage = Checks.stringResource(R.string.default_error_message, composer);
                    // flag1 drives two choices. When true, the modifier also carries a
                    // TextSemantics with the default error message and the brush uses
                    // enabledColor. When false, the plain modifier is kept and disabledColor is
                    // used.
                    boolean booleanParam = this.flag1;
                    Rule sized = PaddingsKt.sizeModifier(
                            booleanParam ? ModifierHelpers.focusable(rule2, false, new TextSemantics(errorMessage, 6))
                                    : rule2,
                            280.0F, 56.0F);
                    ButtonStyle buttonStyle = this.arg6;
                    long color = booleanParam ? buttonStyle.enabledColor : buttonStyle.disabledColor;
                    SolidBrush brush = new SolidBrush(color);
                    boolean flag2 = this.flag2;
                    boolean flag3 = this.flag3;
                    ViewModelHolder viewModel = this.arg13;
                    BinaryFunction function4 = this.function4;
                    BinaryFunction function3 = this.function3;
                    // ContentLambda captures the field values and the chosen function, and is
                    // wrapped by rememberComposableLambda under a fixed key.
                    ComposableLambda9 content = ComposableFactory.rememberComposableLambda(674541106,
                            new ContentLambda(themeState, flag2, flag3, screenState, viewModel, booleanParam, function,
                                    function4, function3, buttonStyle, drawData),
                            composer);
                    // Here intArg1 and intArg2 are passed through as plain arguments, whereas kind
                    // 1 uses them as change flags.
                    CardRenderer.render(themeState, function1, sized, flag2, textStyle, fieldDefaults, contentColors,
                            flag3, intArg1, intArg2, screenState, null, viewModel, brush, content, composer, 0);
                } else {
                    // When shouldRun refuses, the group is skipped and nothing is rendered, but
                    // Unit is still returned.
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                FillStyle fillStyle = (FillStyle) arg0;
                CharSequence text = (CharSequence) arg2;
                LabelStyle labelStyle = (LabelStyle) arg3;
                ComposeLambda10 lambda = (ComposeLambda10) arg4;
                BinaryFunction function5 = (BinaryFunction) arg7;
                BinaryFunction function6 = (BinaryFunction) arg9;
                BoxContentScope scope = (BoxContentScope) arg8;
                BinaryFunction function7 = (BinaryFunction) arg14;
                SlotComposer composer = (SlotComposer) first;
                ((Integer) second).intValue();
                // Change flags come from the stored intArg1, with bit 0 forced on, and from
                // intArg2, each passed through updateChangedFlags. For example, intArg1 6 becomes
                // 7 before the update.
                int changed = ComposeKeys.updateChangedFlags(intArg1 | 1);
                int changed1 = ComposeKeys.updateChangedFlags(intArg2);
                // function, function4 and function3 are the typed fields; the other Object values
                // come from the casts above.
                ImageContent.renderStyledText(fillStyle, text, this.function, labelStyle, lambda, this.function4,
                        this.function3, function5, function6, this.flag1, this.flag2, this.flag3, this.arg13, scope,
                        this.arg6, function7, composer, changed, changed1);
                return unit;
            }
        }
    }

    /**
     * This is the kind 1 constructor. Unlike kind 0, charSequence lands in arg2, boxScope in arg8
     * and function7 in arg14.
     */
    public ComposableLambdaImpl2(FillStyle fillStyle, CharSequence charSequence, BinaryFunction function,
            LabelStyle labelStyle, ComposeLambda10 composeLambda, BinaryFunction function4, BinaryFunction function3,
            BinaryFunction function5, BinaryFunction function6, boolean flag1, boolean flag2, boolean flag3,
            ViewModelHolder viewModel, BoxContentScope boxScope, ButtonStyle buttonStyle, BinaryFunction function7,
            int intArg1, int intArg2) {
        this.kind = 1;
        this.arg0 = fillStyle;
        this.arg2 = charSequence;
        this.function = function;
        this.arg3 = labelStyle;
        this.arg4 = composeLambda;
        this.function4 = function4;
        this.function3 = function3;
        this.arg7 = function5;
        this.arg9 = function6;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.arg13 = viewModel;
        this.arg8 = boxScope;
        this.arg6 = buttonStyle;
        this.arg14 = function7;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }
}
