package unnamed;

/**
 * Composable section renderer for ScreenRenderer.
 *
 * kind=0: renders the section header through ScreenRenderer
 * kind=1: renders the section through ScreenDefaults.renderSection
 */
public final class ScreenContent implements BinaryFunction {

    public final int kind;
    public final ProgressState state;
    public final ScreenParams params;

    public ScreenContent(ProgressState state, ScreenParams params, int kind) {
        this.kind = kind;
        this.state = state;
        this.params = params;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) arg;
                int changed = (Integer) arg2;
                // Same skip rule as in ChapterTitleContent: bit 1 forces execution, otherwise 2 in
                // the two low bits skips.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenRenderer.INSTANCE.render(
                            state.getCount(),
                            ModifierFactory.padded(Modifier2.Companion, ScreenDefaults.HEADER_PADDING),
                            params.title,
                            composer, 3120
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) arg;
                int changed2 = (Integer) arg2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ModifierChain contentPadding = ModifierFactory.padded(Modifier2.Companion, ScreenDefaults.CONTENT_PADDING);
                    // The count is read on every execution, while the callback below is rebuilt
                    // only when state changes.
                    int count = state.getCount();
                    boolean changed3 = composer2.changed(state);
                    Object detachedState = composer2.nextSlot();
                    // Rebuilding when state changes keeps the cached callback bound to the current
                    // ProgressState.
                    if (changed3 || detachedState == ComposeDefaults2.EMPTY) {
                        detachedState = new ScreenCallback(state, 0);
                        composer2.updateValue(detachedState);
                    }
                    ScreenDefaults.renderSection(contentPadding, count, (UnaryFunction) detachedState, params, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
