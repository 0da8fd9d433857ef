/*
 * Draws one of two screens for a view model and a list state, called by the composer with the
 * composer and a change-flags integer and always returning Unit. Index 0 draws a scrolling list
 * whose item content is a remembered StateLambda built over both captured values. Any other index
 * draws a container whose content is a remembered BoundLambda over the same two values. The two
 * constructors differ only in argument order, and that order sets the index.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    // selects which body invoke runs
    public final int index;
    public final AuthorSelectorViewModel viewModel;
    public final StateHolder listState;

    /**
     * Taking the view model first sets index 1, so invoke runs the default branch and draws the
     * container.
     */
    public ContentLambda(AuthorSelectorViewModel viewModel, ListState listState) {
        this.index = 1;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        StateHolder listState = this.listState;
        AuthorSelectorViewModel viewModel = this.viewModel;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Draws only when the composer asks for it, based on the low flag bits; otherwise
                // skipGroup leaves the earlier output in place.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    FillModifier fillWidth = PaddingsKt.fillWidthModifier;
                    PaddingValues padding = ModifierPadding.paddingValues(0.0f, 8.0f, 0.0f, 80.0f, 5);
                    ShapeSpec shape = new ShapeSpec(8.0f, true, new ContinuationUtils(4));
                    // Uses | rather than || so both changed checks run every time. The item lambda
                    // is rebuilt when either value changed or nothing has been remembered yet.
                    boolean changed = composer.changed(listState) | composer.changedInstance(viewModel);
                    Object content = composer.rememberedValue();
                    if (changed || content == EmptyMarker.INSTANCE) {
                        content = new StateLambda(7, listState, viewModel);
                        composer.updateRememberedValue(content);
                    }
                    FeedbackContent.scrollingList(fillWidth, null, padding, shape, null, null, false, null, (Function1) content, composer, 24966, 490);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The content lambda is remembered under a fixed key with a BoundLambda over
                    // the view model and list state.
                    FeedbackWidgets.container(null, 0L, 0L, null, null, ComposableLambdaKt.rememberLambda(-504882642, new BoundLambda(16, viewModel, listState), composer), composer, 1572864, 63);
                } else {
                    composer.skipGroup();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Taking the list state first sets index 0, the scrolling-list branch.
     */
    public ContentLambda(ListState listState, AuthorSelectorViewModel viewModel) {
        this.index = 0;
        this.listState = listState;
        this.viewModel = viewModel;
    }
}
