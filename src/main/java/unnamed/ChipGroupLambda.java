/*
 * Emits composable content for choosing a plan, in one of two forms set by the constructor used.
 * The MutableState constructor sets case 0: inside a box it shows either a state view or a plan
 * list. The ListState constructor sets case 1: it lays out a row of plan cards. Both forms read
 * the plan UI state from items and the chosen plan from selectedItem, and send clicks and retries
 * through onSelect. Callbacks are cached in the composer's remembered slots and rebuilt only when
 * their captured inputs change.
 */
package unnamed;

import java.util.List;

public final class ChipGroupLambda implements ComposeLambda10 {
    /**
     * Picks the branch in invoke: 0 gives the box content, and any other value gives the card row.
     */
    public final int caseIndex;
    public final ListState items;
    public final PaymentViewModel onSelect;
    public final ListState selectedItem;

    public ChipGroupLambda(PaymentViewModel paymentviewmodel, MutableState mutableState, MutableState mutableState1) {
        caseIndex = 0;
        onSelect = paymentviewmodel;
        items = mutableState;
        selectedItem = mutableState1;
    }

    public ChipGroupLambda(ListState listState, PaymentViewModel paymentviewmodel, ListState listState1) {
        caseIndex = 1;
        items = listState;
        onSelect = paymentviewmodel;
        selectedItem = listState1;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            default: {
                Composer composer1 = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Whether the body runs depends on the low bit and on whether the 0x11 bits equal
                // 16. When it is skipped, skipToGroupEnd keeps the composer's position consistent.
                if (composer1.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // Full width, then 8 in the second padding slot (mask 13 leaves the other
                    // slots at their defaults), then 16 of symmetric padding in its first slot.
                    Modifier2 rowModifier = ModifierFactory.symmetricPadding(ModifierFactory.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                    // Children are spaced 8 apart.
                    BoxMeasurePolicy boxmeasurepolicy = BoxMeasure.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Preconditions2(4)), AppUtils.DEFAULT_ALIGNMENT, composer1, 6);
                    int keyHash = Long.hashCode(composer1.compoundKeyHash);
                    PersistentHashMap persistenthashmap = composer1.currentLocals();
                    Modifier2 materialized = ModifierUtils.materialize(composer1, rowModifier);
                    ComposeLocals.INSTANCE.getClass();
                    TypeKey typekey = BookColumns.CONSTRUCTOR;
                    // The row node is emitted by hand. A new node is created while the composer is
                    // inserting, and otherwise the existing node is reused. Its measure policy,
                    // locals, key hash, attach hook and modifier are then written in that order.
                    composer1.startReusableNode();
                    if (composer1.inserting)
                        composer1.createNode(typekey);
                    else
                        composer1.useNode();
                    Updater8.update(BookColumns.SET_MEASURE_POLICY, composer1, boxmeasurepolicy);
                    Updater8.update(BookColumns.SET_LOCALS, composer1, persistenthashmap);
                    Integer integer = keyHash;
                    Updater8.update(BookColumns.SET_KEY_HASH, composer1, integer);
                    Updater8.initialize(composer1, BookColumns.ON_ATTACH);
                    Updater8.update(BookColumns.SET_MODIFIER, composer1, materialized);
                    // A replace group brackets the loop so the number of cards can differ between
                    // passes. endGroup(false) closes this group and endGroup(true) closes the
                    // node.
                    composer1.startReplaceGroup(-915654564);
                    for (PlanItem plan : (List<PlanItem>)((PlanUiState)items.getValue()).plans) {
                        Modifier2 cardModifier = IntHashUtil.aspectRatio(0.5F, SizeModifiers.height(modifier, 144.0F), true);
                        // A card is shown as selected when its plan id equals the id held in
                        // selectedItem.
                        boolean selected = plan.id == ((SelectedPlan)selectedItem.getValue()).id;
                        // Each card reads its own remembered slot in loop order. The click action
                        // is rebuilt when onSelect or this plan instance changed, or when the slot
                        // still holds the EMPTY marker.
                        boolean invalid = composer1.changedInstance(onSelect) | composer1.changedInstance(plan);
                        Object onClick = composer1.rememberedValue();
                        if (invalid || onClick == ComposeDefaults2.EMPTY) {
                            onClick = new PlanSelectAction(28, onSelect, plan);
                            composer1.updateRememberedValue(onClick);
                        }
                        ComposeHelpers3.planCard(cardModifier, plan, selected, (Function0)onClick, composer1, 0);
                    }

                    composer1.endGroup(false);
                    composer1.endGroup(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                break;
            }

            // Branch for the first constructor, which receives a BoxScope as its scope argument.
            case 0:{
                BoxScope boxscope = (BoxScope)scope;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                int mask = 4;

                // When bits 0x6 carry no information about the box scope, they are filled in here:
                // 4 if the composer reports the scope changed, 2 if it does not.
                if ((changed & 6) == 0) {
                    if (!composer.changed(boxscope)) {
                        mask = 2;
                    }
                    changed |= mask;
                }

                // Trace: an unchanged scope sets bit 2. With bit 16 set and bit 1 clear, changed &
                // 0x13 then equals 18 and the body may be skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Any loading state other than LoadedSessionState shows the state view,
                    // aligned to fill the box, with a retry action that is rebuilt only when
                    // onSelect changes.
                    if (!(((PlanUiState)items.getValue()).loadingState instanceof LoadedSessionState)) {
                        composer.startReplaceGroup(-1712028670);
                        Modifier2 modifier2 = ModifierFactory.align(SizeModifiers.FILL_MAX_SIZE, boxscope);
                        SessionState sessionstate = ((PlanUiState)items.getValue()).loadingState;
                        boolean invalid = composer.changedInstance(onSelect);
                        Object onRetry = composer.rememberedValue();
                        if (invalid || onRetry == ComposeDefaults2.EMPTY) {
                            onRetry = new PlanReloadAction(onSelect, 0);
                            composer.updateRememberedValue(onRetry);
                        }
                        TraceUtil.stateView(modifier2, sessionstate, (Function0)onRetry, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        // An empty group is opened and closed so this branch has a different group
                        // structure from the state-view branch above.
                        composer.startReplaceGroup(-1711654841);
                        composer.endGroup(false);
                        Modifier2 modifier2 = ModifierFactory.align(SizeModifiers.FILL_MAX_SIZE, boxscope);
                        PaddingValues paddingvalues = ModifierFactory.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                        // The list content captures items, onSelect and selectedItem, so it is
                        // rebuilt when any of them changes. The padding gives 32 in its fourth
                        // slot, and mask 7 leaves the first three slots at their defaults.
                        boolean invalid = composer.changed(items) | composer.changed(selectedItem) | composer.changedInstance(onSelect);
                        Object content = composer.rememberedValue();
                        if (invalid || content == ComposeDefaults2.EMPTY) {
                            content = new ActionHandler2(items, onSelect, selectedItem, 3);
                            composer.updateRememberedValue(content);
                        }
                        FeedbackContent.list(modifier2, null, paddingvalues, null, null, null, false, null, (Function1)content, composer, 384, 0x1fa);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
