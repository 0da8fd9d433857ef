/*
 * Composable content blocks for a list row, chosen by kind. Kind 0 treats item as a ListEntry and
 * dialogState as a Boolean holder. It emits a column node, centred both ways, holding either the
 * drag-handle icon (when the holder is true) or a 16-unit spacer, then the entry title as text
 * filling the width, then a closing spacer. Any other kind treats item as EpisodeActions and
 * dialogState as an Episode, and emits an edit icon button whose action is kept in a composer
 * slot. Both kinds call skipGroup instead when shouldRun returns false.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ExcerptListItemLambda implements BinaryFunction {
    public final int kind;
    public final Object item;
    public final Object dialogState;

    public ExcerptListItemLambda(int kind, Object item, Object dialogState) {
        this.kind = kind;
        this.item = item;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        int kind = this.kind;
        Object obj = this.dialogState;
        Object item = this.item;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                // Runs from bit 0 of changed and from whether its low two bits differ from 2. For
                // changed = 2 the second test is false, and for changed = 3 it is true.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    ListEntry entry = (ListEntry) item;
                    ValueHolder dragging = (MutableValueHolder) obj;
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.center, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap localMap = composer.localMap();
                    Rule rule = CornerTreatmentBase.materialize(composer, BaseRule.INSTANCE);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    composer.startNode();
                    // composer.inserting chooses between creating a node with the constructor and
                    // reusing the current one. The Updater calls that follow then set the measure
                    // policy, local map, key hash and modifier on that node.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(UiNodeOps.setMeasurePolicy, composer, policy);
                    Updater.set(UiNodeOps.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    Updater.set(UiNodeOps.setKeyHash, composer, keyHashBoxed);
                    Updater.apply(composer, UiNodeOps.keyHashHook);
                    Updater.set(UiNodeOps.setModifier, composer, rule);
                    if (((Boolean) dragging.getValue()).booleanValue()) {
                        composer.startGroup(566174323);
                        Object action = composer.nextSlot();
                        // No inputs are checked, so the default action is stored the first time
                        // the slot holds the EMPTY marker and is reused on every later pass.
                        if (action == empty) {
                            action = StaticActions.defaultAction;
                            composer.updateSlot(action);
                        }
                        IconButtons.smallIcon(R.drawable.rounded_drag_handle_24, 48, 45, 0L, (ComposeAction) action, composer, null, null, false);
                        composer.end(false);
                    } else {
                        Spacers.groupSpacer(composer, 566417301, BaseRule.INSTANCE, 16.0f, composer);
                        composer.end(false);
                    }
                    String title = entry.title;
                    TextStyle2 textStyle2 = ((AppTheme) composer.consume(ThemeLocals.current)).typography.listItem;
                    TextViews.text(title, Paddings.padSymmetric(Sizes.fillWidth(BaseRule.INSTANCE, 1.0f), 4.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextOption(3), 0L, 2, false, 2, 0, null, textStyle2, composer, 48, 24960, 109564);
                    LayoutHelpers.spacerAndEnd(BaseRule.INSTANCE, 16.0f, composer, true);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                Episode episode = (Episode) obj;
                EpisodeActions actions = (EpisodeActions) item;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // `|` evaluates both changedInstance calls every time. The action is rebuilt
                    // when either the actions or the episode instance changed, or when the slot is
                    // still EMPTY, so a new episode gets a new ActionLambda.
                    boolean z = composer.changedInstance(actions) | composer.changedInstance(episode);
                    Object slot = composer.nextSlot();
                    if (z || slot == empty) {
                        slot = new ActionLambda(actions, false, episode, 29);
                        composer.updateSlot(slot);
                    }
                    ComposeAction action = (ComposeAction) slot;
                    IconButtons.iconButton(null, action, false, R.drawable.rounded_edit_24, null, composer, 0, 53);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
