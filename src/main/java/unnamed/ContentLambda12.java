/*
 * Holds one callback and one state holder. When invoked with a composer and Integer flags, it
 * draws one of four bodies chosen by caseIndex: a chip for case 0, close-icon top bars for cases 1
 * and 2, and a back-arrow top bar for any other value. Each body reads the state's current value
 * with its own cast and uses the callback as its action.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ContentLambda12 implements BinaryFunction {
    public final int caseIndex;
    public final ActionCallback2 onAction;
    public final ListState state;

    /**
     * The MutableValue argument is stored in a ListState field, so the cases reach it only through
     * getValue.
     */
    public ContentLambda12(ActionCallback2 onAction, MutableValue state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.state = state;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        ListState state = this.state;
        switch (caseIndex) {
            case 0:
                UiComposer composer = (UiComposer) arg0;
                int intValue = ((Integer) arg1).intValue();
                // The body runs only when shouldExecute allows it. With flags 2, bit 0 is clear
                // and the low bits equal 2, so the second argument is false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierChain modifier = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.DEFAULT, 1.0f), 16.0f, 8.0f);
                    // This flag, passed as DrawChip's fourth argument, is true when selectedId is
                    // positive. For example, an id of 0 gives false and an id of 5 gives true.
                    boolean changed = ((BindingState) state.getValue()).selectedId > 0L;
                    ComposeHelpers2.DrawChip("\u7ed1\u5b9a", this.onAction, modifier, changed, false, null, null, null, composer, 390, 240);
                }
                return unitValue;
            case 1:
                UiComposer composer2 = (UiComposer) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title is a fixed prefix, then the ChapterList count, then a closing
                    // parenthesis.
                    TopBars.TopBar(HashUtil.concat("\u5267\u7167/\u6d77\u62a5(", ((ChapterList) state.getValue()).count(), ")"), null, Integer.valueOf((int) R.drawable.rounded_close_24), "Close", null, this.onAction, null, composer2, 3072, 82);
                }
                return unitValue;
            case 2:
                UiComposer composer3 = (UiComposer) arg0;
                int intValue3 = ((Integer) arg1).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The state's value must be a String here, and it becomes the title as is.
                    TopBars.TopBar((String) state.getValue(), null, Integer.valueOf((int) R.drawable.rounded_close_24), null, null, this.onAction, null, composer3, 0, 90);
                }
                return unitValue;
            default:
                UiComposer composer4 = (UiComposer) arg0;
                int intValue4 = ((Integer) arg1).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    String title = StringResources.stringResource(R.string.my_feedback, composer4);
                    Integer integer = R.drawable.rounded_arrow_back_24;
                    // The trailing content lambda captures the same state.
                    ComposableLambda9 content = ComposableFactory.composableLambda(482890699, new Header(state, 21), composer4);
                    TopBars.TopBar(title, null, integer, null, null, this.onAction, content, composer4, 1572864, 26);
                }
                return unitValue;
        }
    }
}
