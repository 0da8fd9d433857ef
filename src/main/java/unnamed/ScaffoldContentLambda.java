/*
 * Shows a scaffold inside a box scope for one of two view-model sources chosen by kind: kind 0
 * reads from a BookListViewModel3 and kind 1 from a SyncViewModel. invoke derives the box's
 * changed flags, then either skips the group or collects the selected ids as state. In the second
 * case it sizes a modifier to the box and passes scaffoldBox a picker content lambda built from
 * the captured callbacks, state holders and collected state, disabled while loading is true.
 */
package unnamed;

public final class ScaffoldContentLambda implements ComposeLambda10 {
    /**
     * Set by the constructor, 0 for the BookListViewModel3 form and 1 for the SyncViewModel form.
     * invoke sends any value other than 0 to the SyncViewModel branch.
     */
    public final int kind;
    public final CloseableRegistry viewModel;
    public final ScaffoldState scaffoldState;
    public final MutableState loading;
    public final UnaryFunction startContent;
    public final UnaryFunction endContent;
    public final UnaryFunction onSelect;
    public final ActionCallback2 calendarData;
    public final ActionCallback2 content;
    public final UnaryFunction header;
    public final MutableState selection;
    public final ListState visibility;

    public ScaffoldContentLambda(BookListViewModel3 viewModel, ScaffoldStateHolder scaffoldState, MutableState loading, UnaryFunction startContent, UnaryFunction endContent, UnaryFunction onSelect, ActionCallback2 calendarData, ActionCallback2 content, UnaryFunction header, MutableState selection, MutableState visibility) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.scaffoldState = scaffoldState;
        this.loading = loading;
        this.startContent = startContent;
        this.endContent = endContent;
        this.onSelect = onSelect;
        this.calendarData = calendarData;
        this.content = content;
        this.header = header;
        this.selection = selection;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier2 companion = Modifier2.DEFAULT;
        // Used when the composer reports the box instance unchanged, so the box's bits become 2
        // rather than 4.
        int fallbackFlag = 2;
        ListState loading = this.loading;
        CloseableRegistry registry = this.viewModel;

        switch (kind) {
            case 0: {
                BookListViewModel3 viewModel = (BookListViewModel3) registry;
                BoxScope box = (BoxScope) boxScope;
                Composer composer = (Composer) composerArg;
                int flagsValue = (Integer) flagsArg;

                box.getClass();
                // Bits 1 and 2 are zero only when the caller left the box's bits unset. They are
                // then filled from changedInstance, so flags 0 becomes 4 if the box changed and 2
                // otherwise.
                if ((flagsValue & 6) == 0) {
                    flagsValue |= composer.changedInstance(box) ? 4 : fallbackFlag;
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly 18, meaning
                // bits 1 and 4 set and bit 0 clear, as for flags 18 or 22. When shouldExecute
                // returns false the group is skipped.
                if (composer.shouldExecute(flagsValue & 1, (flagsValue & 0x13) != 18)) {
                    MutableState state = TraceUtil.collectAsState(viewModel.selectedIds, composer, 0);
                    Rule modifier = ModifierFactory.boxModifier(companion, box);
                    // scaffoldBox gets enabled=false while loading holds true, and getValue must
                    // return a Boolean or the unboxing fails.
                    boolean enabled = !(Boolean) loading.getValue();
                    ComposableLambda9 lambda = ComposableFactory.composableLambda(-1624302802, new PickerContentLambda(startContent, endContent, onSelect, viewModel, calendarData, content, header, selection, visibility, state), composer);
                    AppUiUtils.scaffoldBox(this.scaffoldState, modifier, null, null, 0, null, null, enabled, null, null, null, lambda, composer, 0, 16124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SyncViewModel syncViewModel = (SyncViewModel) registry;
                BoxScope box = (BoxScope) boxScope;
                Composer composer = (Composer) composerArg;
                int flagsValue = (Integer) flagsArg;

                box.getClass();
                if ((flagsValue & 6) == 0) {
                    flagsValue |= composer.changedInstance(box) ? 4 : fallbackFlag;
                }
                if (composer.shouldExecute(flagsValue & 1, (flagsValue & 0x13) != 18)) {
                    MutableState state = TraceUtil.collectAsState(syncViewModel.selectedIdsFlow, composer, 0);
                    Rule modifier = ModifierFactory.boxModifier(companion, box);
                    boolean enabled = !(Boolean) loading.getValue();
                    // Same steps as kind 0, except the ids come from selectedIdsFlow, the lambda
                    // has its own key, and PickerContentLambda takes the view model in a different
                    // argument position.
                    ComposableLambda9 lambda = ComposableFactory.composableLambda(1878990501, new PickerContentLambda(startContent, endContent, syncViewModel, calendarData, onSelect, content, header, selection, visibility, state), composer);
                    AppUiUtils.scaffoldBox(this.scaffoldState, modifier, null, null, 0, null, null, enabled, null, null, null, lambda, composer, 0, 16124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores calendarData and onSelect in the same fields as the kind-0 constructor, though it
     * takes them in the opposite order.
     */
    public ScaffoldContentLambda(SyncViewModel viewModel, ScaffoldStateHolder scaffoldState, MutableState loading, UnaryFunction startContent, UnaryFunction endContent, ActionCallback2 calendarData, UnaryFunction onSelect, ActionCallback2 content, UnaryFunction header, MutableState selection, MutableState visibility) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.scaffoldState = scaffoldState;
        this.loading = loading;
        this.startContent = startContent;
        this.endContent = endContent;
        this.calendarData = calendarData;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.selection = selection;
        this.visibility = visibility;
    }
}
