/*
 * Draws one of two header bodies from a single BVUiState. Case 0 shows the year and month as text
 * above a 20dp box, tagged with five key-value entries taken from the state. Any other caseIndex
 * shows an 88dp padded box with timer content and then a review list built from state.detail. Both
 * bodies compute the scope's change bit the same way before testing whether to execute.
 */
package unnamed;

import java.time.YearMonth;
import java.util.Arrays;

public final class TimerHeaderLambda implements ComposeLambda10 {
    /**
     * 0 selects the year-and-month body, and any other value selects the timer and review body.
     */
    public final int caseIndex;
    public final BVUiState state;

    public TimerHeaderLambda(BVUiState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        DefaultModifiers defaultModifiers = DefaultModifiers.INSTANCE;
        BVUiState state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    ModifierHolder scope = (ModifierHolder) scopeObj;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    // When bits 6 are both clear, the scope's change state is unknown, so it is
                    // worked out here. Bit 8 decides whether changed or changedInstance compares
                    // the scope, and the result sets 4 when the scope changed and 2 when it did
                    // not.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changedInstance(scope) : composer.changed(scope))
                                ? 4
                                : 2;
                    }
                    // The second argument is false only when bits 0x13 equal 18: the scope is
                    // marked unchanged (2), bit 16 is set and bit 1 is clear. For example, 18
                    // gives false, while 20 or 19 give true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        YearMonth month = state.yearMonth;
                        // The month is not zero-padded, so March is written as the year followed
                        // by ".3". The text is drawn at 16sp and weight 700 in the onSurface
                        // color.
                        String label = month.getYear() + "." + month.getMonthValue();
                        long fontSize = TextUnits.sp(16);
                        ColorValue color = ((ColorProviders) composer.consume(CompositionKeys.COLORS)).onSurface;
                        TextStyleSpec style = new TextStyleSpec(color, new TextSizeSpec(fontSize),
                                new FontWeightSpec(700), 120);
                        AppUiUtils.ProvideLocalContent(label, ModifierHolder.applyModifier(defaultModifiers), style, 0,
                                composer, 0, 8);
                        Modifier3 size = BookshelfKt.dp(20.0F);
                        // Tags the 20dp box with five entries: a fixed TIMER marker, the item
                        // count, the id, the title and the cover from the state. Arrays.copyOf
                        // passes a copy of the array of the same length.
                        KeyValue[] values = new KeyValue[5];
                        values[0] = new KeyValue(ModifierUtils.TIMER, "TIMER");
                        values[1] = new KeyValue(ModifierUtils.NUMBER, state.items.count());
                        values[2] = new KeyValue(ModifierUtils.ID, state.id);
                        values[3] = new KeyValue(ModifierUtils.TITLE, state.title);
                        values[4] = new KeyValue(ModifierUtils.COVER, state.cover);
                        ModifierBundle bundle = BooleanStateCheck.create(Arrays.copyOf(values, 5));
                        Modifier3 modifier = ModifierChains.append(size, new ModifierWrapper(bundle));
                        ComposableFactory.render(modifier, Alignment2.CENTER, TimerSlots.CONTENT, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex other than 0 lands here.
            default:
                {
                    ModifierHolder scope = (ModifierHolder) scopeObj;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changedInstance(scope) : composer.changed(scope))
                                ? 4
                                : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The 88.0F box with 12.0F padding holds TimerContentLambda variant 2 at
                        // its center.
                        Modifier3 box = ComposeBoxes.withPadding(
                                BookshelfKt.sized(BookshelfKt.sizeOf(defaultModifiers, 88.0F)), 12.0F);
                        ComposableFactory.render(box, Alignment2.CENTER,
                                ComposableFactory.create(706521363, new TimerContentLambda(state, 2, (byte) 0),
                                        composer),
                                composer, 384, 0);
                        // The review list gets the padded modifier, state.detail and
                        // TimerContentLambda variant 3 as its content.
                        ReviewListContent2.render(
                                BookshelfKt.sized(ModifierHolder.applyModifier(
                                        MiscUiUtils.paddingOf(defaultModifiers, 12.0F, 0.0F, 14))),
                                state.detail,
                                ComposableFactory.create(-576489563, new TimerContentLambda(state, 3, (byte) 0),
                                        composer),
                                composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
