/*
 * Acts as a two-argument composable body that draws the stored BookUiState with one of five
 * renderers, chosen by the variant field. Every branch reads arg1 as the UiComposer and arg2 as an
 * Integer flag word, asks the composer whether to run, and then either renders or calls
 * skipToGroupEnd. Variants 0 to 3 size the modifier to 300 and differ only in which renderer they
 * call; any other variant fills and pads instead. The result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class AnimatedContentLambda implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 each name a renderer, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int variant;
    public final BookUiState content;
    public final long startValue;
    public final long endValue;
    public final long extraValue;

    /**
     * The constructor takes content last, after the three long values, though the fields declare
     * it second; keep call sites in this order.
     */
    public AnimatedContentLambda(int variant, long startValue, long endValue, long extraValue, BookUiState content) {
        this.variant = variant;
        this.content = content;
        this.startValue = startValue;
        this.endValue = endValue;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        UnitValue unitResult = UnitValue.INSTANCE;
        Modifier2 modifier = Modifier2.DEFAULT;

        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int pressedState = (Integer) arg2;

                // False only when the low two bits of the flag word are exactly 2: for 6, 6 & 3 is
                // 2, so isRecomp is false; for 3 or 0 it is true. The low bit goes to
                // shouldExecute separately.
                boolean isRecomp = (pressedState & 3) != 2;

                if (composer.shouldExecute(pressedState & 1, isRecomp)) {
                    Rule ruleBuilder = SizeModifiers.sized(modifier, 300.0f);
                    LayoutUtilsKt.render(this.content, startValue, endValue, extraValue, ruleBuilder, 0L, 0, composer, 24576, 96);
                } else {
                    // When shouldExecute says no, nothing is drawn and the composer skips the rest
                    // of this group.
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 1: {
                UiComposer composer = (UiComposer) arg1;
                int pressedState = (Integer) arg2;
                boolean isRecomp = (pressedState & 3) != 2;
                if (composer.shouldExecute(pressedState & 1, isRecomp)) {
                    Rule ruleBuilder = SizeModifiers.sized(modifier, 300.0f);
                    ImageComponent.render(this.content, startValue, endValue, extraValue, ruleBuilder, 0L, 0, composer, 24576, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }

            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int pressedState = (Integer) arg2;
                boolean isRecomp = (pressedState & 3) != 2;
                if (composer.shouldExecute(pressedState & 1, isRecomp)) {
                    Rule ruleBuilder = SizeModifiers.sized(modifier, 300.0f);
                    BookshelfKt.render(this.content, startValue, endValue, extraValue, ruleBuilder, 0L, 0, composer, 24576, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }

            case 3: {
                UiComposer composer = (UiComposer) arg1;
                int pressedState = (Integer) arg2;
                boolean isRecomp = (pressedState & 3) != 2;
                if (composer.shouldExecute(pressedState & 1, isRecomp)) {
                    Rule ruleBuilder = SizeModifiers.sized(modifier, 300.0f);
                    // Unlike the other branches, ClickableItemKt.render takes no int between 0L
                    // and the composer, and its last argument is 32 rather than 96.
                    ClickableItemKt.render(this.content, startValue, endValue, extraValue, ruleBuilder, 0L, composer, 24576, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }

            default: {
                UiComposer composer = (UiComposer) arg1;
                int pressedState = (Integer) arg2;
                boolean isRecomp = (pressedState & 3) != 2;
                if (composer.shouldExecute(pressedState & 1, isRecomp)) {
                    // Only the default branch fills with fraction 1.0 and then pads by 24 and 0,
                    // instead of fixing the size at 300.
                    Rule baseRuleBuilder = SizeModifiers.fillFraction(modifier, 1.0f);
                    Rule ruleBuilder = ModifierFactory.withPadding(baseRuleBuilder, 24.0f, 0.0f, 2);
                    FeedbackContent.render(this.content, startValue, endValue, extraValue, ruleBuilder, 0L, 0, composer, 24576, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }
}
