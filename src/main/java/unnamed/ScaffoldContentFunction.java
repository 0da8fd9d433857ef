/*
 * Composable content lambda that lays out a full-width spaced container holding a
 * ContributeTabsContent built from the same five captured values. The branches differ only in the
 * lambda key and in which ContributeTabsContent variant they pass. The composer and the changed
 * flags arrive as the two arguments of invoke. Each branch returns UnitValue.INSTANCE whether it
 * emits or skips.
 */
package unnamed;

public final class ScaffoldContentFunction implements BinaryFunction {
    /**
     * Chooses the branch in invoke and, through it, the ContributeTabsContent variant: 0 maps to
     * 0, 1 to 2, 2 to 3, and every other value to 1.
     */
    public final int variant;
    /**
     * stateHolder, scope, callbacks, theme and viewModel are only forwarded to
     * ContributeTabsContent, in this order; this class never reads them itself.
     */
    public final ListState stateHolder;
    public final MovieEditorViewModel scope;
    public final ListState callbacks;
    public final MutableState theme;
    public final MutableState viewModel;

    public ScaffoldContentFunction(ListState listState, MovieEditorViewModel movieEditorViewModel, ListState listState2, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.stateHolder = listState;
        this.scope = movieEditorViewModel;
        this.callbacks = listState2;
        this.theme = mutableState;
        this.viewModel = mutableState2;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) input1;
                // input2 must be an Integer; the cast or unboxing fails on null or on another
                // type.
                int flags = (Integer) input2;
                Modifier2 modifier = Modifier2.COMPANION;

                // The first argument is the low bit of flags, and the second is false only when
                // the two low bits equal 2. Flags 2 give (0, false) and flags 3 give (1, true).
                // When shouldExecute returns false, the composer skips to the group end and
                // nothing is laid out.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The container uses fillMax with fraction 1.0 and a SurfaceStyle of 8.0 with
                    // Preconditions2(4); all remaining arguments are the same in every branch.
                    LayoutUtilsKt.spacedLayout(SizeModifiers.fillMax(modifier, 1.0F), new SurfaceStyle(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                            ComposableFactory.createLambda(-310556510, new ContributeTabsContent(stateHolder, scope, callbacks, theme, viewModel, 0), composer), composer, 1572918, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) input1;
                int flags = (Integer) input2;
                Modifier2 modifier = Modifier2.COMPANION;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LayoutUtilsKt.spacedLayout(SizeModifiers.fillMax(modifier, 1.0F), new SurfaceStyle(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                            ComposableFactory.createLambda(-564984923, new ContributeTabsContent(stateHolder, scope, callbacks, theme, viewModel, 2), composer), composer, 1572918, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) input1;
                int flags = (Integer) input2;
                Modifier2 modifier = Modifier2.COMPANION;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LayoutUtilsKt.spacedLayout(SizeModifiers.fillMax(modifier, 1.0F), new SurfaceStyle(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                            ComposableFactory.createLambda(-225747039, new ContributeTabsContent(stateHolder, scope, callbacks, theme, viewModel, 3), composer), composer, 1572918, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input1;
                int flags = (Integer) input2;
                Modifier2 modifier = Modifier2.COMPANION;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LayoutUtilsKt.spacedLayout(SizeModifiers.fillMax(modifier, 1.0F), new SurfaceStyle(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                            ComposableFactory.createLambda(-395365981, new ContributeTabsContent(stateHolder, scope, callbacks, theme, viewModel, 1), composer), composer, 1572918, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
