/*
 * A single composable callback class whose mode picks among seven UI pieces, all built from the
 * same content callback and enabled flag. Mode 0 turns a modifier into one that draws behind the
 * content through a remembered AnimatedModifier. The other modes emit chips, a row, an icon button
 * or a filter button through the composer and return UnitValue. Every mode except 0 first asks the
 * composer whether to run; if it should not, it skips to the end of its group so the earlier
 * output is kept.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposableContentLambda implements ComposeLambda10 {
    public final int mode;
    public final ActionCallback2 content;
    public final boolean isEnabled;

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public ComposableContentLambda(ActionCallback2 content, boolean isEnabled, int mode) {
        this.mode = mode;
        this.content = content;
        this.isEnabled = isEnabled;
    }

    public ComposableContentLambda(boolean isEnabled, ActionCallback2 content, int mode) {
        this.mode = mode;
        this.isEnabled = isEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // These locals are shared across the branches, and not every mode uses each of them.
        ArrangementSpec arrangement = Arrangements.spacing;
        ActionCallback2 content = this.content;
        boolean enabled = this.isEnabled;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.mode) {
            case 0: {
                UiModifier base = (UiModifier) param1;
                UiComposer composer = (UiComposer) param2;
                ((Integer) param3).getClass();
                // The group started here must be closed by the endGroup below, or the composer's
                // group structure would not balance.
                composer.startReplaceableGroup(-196777734);
                long color = ((SquareSheet) composer.consume(ColorLocal.LOCAL)).color;
                // Bitwise | is used instead of || so all three changed checks run and each records
                // its value every time; short-circuiting would skip the later checks. The
                // AnimatedModifier is rebuilt when the color, the callback or the flag changes, or
                // when nothing is remembered yet.
                boolean changed = composer.changed(color) | composer.changed(content) | composer.changed(enabled);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposeDefaults2.EMPTY) {
                    remembered = new AnimatedModifier(color, content, enabled);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered object also serves as the draw function passed to drawBehind.
                UiModifier result = DrawModifiers.drawBehind(base, (UnaryFunction) remembered);
                composer.endGroup(false);
                return result;
            }
            case 1: {
                ModifierFactory2 scope = (ModifierFactory2) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear:
                // flags 16 gives 16 & 17 = 16, so false, while flags 0 or 17 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A full-width modifier padded by 16 is given to a chip with a fixed label,
                    // which calls content when tapped and follows isEnabled.
                    UiModifier padded = ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                    ComposeHelpers2.DrawChip("添加作者", this.content, padded, this.isEnabled, false, null, null, null, composer, 390, 240);
                } else {
                    // Skipping keeps whatever this group emitted in an earlier pass.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                ListItemScope scope = (ListItemScope) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The row layout node is built by hand: the measure policy, composite key
                    // hash, local map and materialized modifier are gathered first and then
                    // written into the node.
                    RowMeasurePolicy policy = RowMeasure.measure(arrangement, AppUtils.topBias, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositeKeyHash localMap = composer.getCompositionLocalMap();
                    UiModifier materialized = ComposeModifiers.materialize(composer, modifier);
                    ComposeLocals.instance.getClass();
                    NodeFactory factory = ComposeSlots.constructor;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused, and the setters below update
                    // whichever node is current.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // These setters must come after the node is created or reused, because they
                    // act on the current node.
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, policy);
                    BitPacking.set(ComposeSlots.setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    BitPacking.set(ComposeSlots.setCompositeHash, composer, boxedHash);
                    BitPacking.applyHash(composer, ComposeSlots.applyCompositeHash);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    // Renders the content at width 100 on a modifier built with 8; case 3 is
                    // identical except that it passes 16.
                    ModifierFactory.renderContent(6, content, composer, SizeModifiers.width(ModifierPairs.applyModifierPair(modifier, 8.0F, composer, modifier, 1.0F), 100.0F), enabled);
                    // Passing true closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                ListItemScope scope = (ListItemScope) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Repeats the row-building sequence of case 2.
                    RowMeasurePolicy policy = RowMeasure.measure(arrangement, AppUtils.topBias, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositeKeyHash localMap = composer.getCompositionLocalMap();
                    UiModifier materialized = ComposeModifiers.materialize(composer, modifier);
                    ComposeLocals.instance.getClass();
                    NodeFactory factory = ComposeSlots.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, policy);
                    BitPacking.set(ComposeSlots.setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    BitPacking.set(ComposeSlots.setCompositeHash, composer, boxedHash);
                    BitPacking.applyHash(composer, ComposeSlots.applyCompositeHash);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    // This line passes 16 where case 2 passes 8, which is the only difference
                    // between the two cases.
                    ModifierFactory.renderContent(6, content, composer, SizeModifiers.width(ModifierPairs.applyModifierPair(modifier, 16.0F, composer, modifier, 1.0F), 100.0F), enabled);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                ModifierFactory2 scope = (ModifierFactory2) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Each branch has its own group key, so toggling enabled swaps one group for
                    // the other instead of mixing their slots; the disabled branch emits an empty
                    // group.
                    if (enabled) {
                        composer.startReplaceableGroup(2011072649);
                        // The content callback is used as the button's click action.
                        IconButtons.IconButton(R.drawable.rounded_more_vert_24, 0, 60, 0L, this.content, composer, null, null, false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2011204740);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                ModifierFactory2 scope = (ModifierFactory2) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Builds the same layout as case 1, with a different fixed label.
                    UiModifier padded = ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                    ComposeHelpers2.DrawChip("添加演职员", this.content, padded, this.isEnabled, false, null, null, null, composer, 390, 240);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Shows a filter button whose enabled state comes from isEnabled and whose
                    // action is content.
                    ButtonBuilder.FilterButton(R.drawable.rounded_filter_list_24, this.isEnabled, this.content, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
