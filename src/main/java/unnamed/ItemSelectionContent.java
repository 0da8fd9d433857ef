/*
 * Renders one of two composable pieces bound to a TagSquareViewModel. Mode 0 shows a full-width
 * padded chip whose text includes the selected count; the chip is enabled only when that count is
 * above zero, and clicking it calls the view model's onSubmit. Any other mode shows a loading
 * state built from the search error, with a retry that calls onRetry. In both modes the method
 * reference is remembered and rebuilt only when the view-model instance changes.
 */
package unnamed;

public final class ItemSelectionContent implements ComposeLambda10 {
    public final int mode;
    public final TagSquareViewModel viewModel;
    /**
     * In mode 0 this state holds a Number count; in the other mode it holds a SearchState. The
     * cast in invoke relies on mode matching the state's content.
     */
    public final ListState countState;

    public ItemSelectionContent(TagSquareViewModel viewModel, ListState countState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ArrangementSpec spec = ComposeDefaults2.EMPTY;
        boolean flag = false;
        ListState countState = this.countState;
        switch (mode) {
            case 0: {
                ModifierFactory2 scope = (ModifierFactory2) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                scope.getClass();
                // The second argument is false only when flags & 17 equals 16; for example, flags
                // 16 passes false and flags 0 passes true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TagSquareViewModel viewModel = this.viewModel;
                    // changedInstance checks the view model, so a new instance gets a fresh
                    // reference.
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (changed || rememberedSubmit == spec) {
                        // A reference to onSubmit, built only when the view model changed or the
                        // slot still holds the sentinel.
                        rememberedSubmit = new DialogDismissFunctionReference(0, viewModel, TagSquareViewModel.class, "onSubmit", "onSubmit()V", 0, 13);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    AppRestarter onSubmit = (AppRestarter) rememberedSubmit;
                    Modifier2 modifier = Modifier2.DEFAULT;
                    Modifier2 padding = ModifierFactory.padding(SizeModifiers.withFraction(modifier, 1.0f), 16.0f, 0.0f, 2);
                    // Zero selected items disables the chip; the count is read from the state once
                    // here and again for the text.
                    boolean enabled = ((Number) countState.getValue()).intValue() > 0;
                    String text = HashUtil.format("已选中(", ((Number) countState.getValue()).intValue(), ")");
                    ComposeHelpers2.DrawChip(text, (ActionCallback2) onSubmit, padding, enabled, false, null, null, null, composer, 384, 240);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                scope.getClass();
                if ((flags & 17) != 16) {
                    flag = true;
                }
                if (composer.shouldExecute(flags & 1, flag)) {
                    // Only the error field of the current SearchState is passed to the loading
                    // view.
                    SessionState error = ((SearchState) countState.getValue()).error;
                    TagSquareViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedRetry = composer.rememberedValue();
                    if (changed || rememberedRetry == spec) {
                        rememberedRetry = new DialogDismissFunctionReference(0, viewModel, TagSquareViewModel.class, "onRetry", "onRetry()V", 0, 14);
                        composer.updateRememberedValue(rememberedRetry);
                    }
                    AppRestarter onRetry = (AppRestarter) rememberedRetry;
                    TraceUtil.PreviewLoadingState(null, error, (ActionCallback2) onRetry, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
