/*
 * Composable content lambda with two layouts, chosen by variant. Variant 0 places content in a box
 * whose semantics come from a remembered lambda over label. Every other variant lays out a column
 * padded by 24, holding label as an emphasized title, then a spacer, then content. Both skip their
 * body when the change flags show nothing new.
 */
package unnamed;

public final class ScreenContentLambda3 implements BinaryFunction {
    public final int variant;
    public final ComposableLambda9 content;
    public final String label;

    public ScreenContentLambda3(String str, ComposableLambda9 composableLambda9, int i) {
        this.variant = i;
        this.label = str;
        this.content = composableLambda9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                Modifier2 modifier2 = Modifier2.INSTANCE;
                // The body runs unless (flags & 3) == 2, that is, bit 1 set with bit 0 clear;
                // otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.label;
                    // The semantics lambda is rebuilt only when label changes or nothing has been
                    // remembered yet, so an unchanged label reuses the same lambda.
                    boolean changed = composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeDefaults2.EMPTY) {
                        remembered = new SemanticsLambda(str, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Rule semantics = SemanticsModifiers.semantics(modifier2, false, (UnaryFunction) remembered);
                    NodeMeasurePolicy policy = RememberUtils.measurePolicyOf(AppUtils.boxAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentLocalMap localMap = composer.currentLocalMap();
                    Rule materialized = ModifierUtils.materialize(composer, semantics);
                    UiNode.companion.getClass();
                    NodeFactory factory = ComposeSlots.nodeFactory;
                    // The layout node is created on first insertion and reused afterwards. Its
                    // measure policy, local map, key hash and modifier are set before the content
                    // is emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.setSlot(ComposeSlots.setMeasurePolicy, composer, policy);
                    BitPacking.setSlot(ComposeSlots.setLocalMap, composer, localMap);
                    BitPacking.setSlot(ComposeSlots.setKeyHash, composer, Integer.valueOf(hashCode));
                    BitPacking.applySlot(composer, ComposeSlots.syncKeyHash);
                    BitPacking.setSlot(ComposeSlots.setModifier, composer, materialized);
                    ContentEmitter.emitAndEnd(0, this.content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Modifier2 modifier = Modifier2.INSTANCE;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // All four sides are padded by 24 before the column measure policy is applied.
                    Rule padded = ModifierFactory.paddingAll(modifier, 24.0f);
                    StackMeasurePolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.columnArrangement, AppUtils.columnAlignment, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentLocalMap localMap2 = composer2.currentLocalMap();
                    Rule materialized2 = ModifierUtils.materialize(composer2, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory2 = ComposeSlots.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    BitPacking.setSlot(ComposeSlots.setMeasurePolicy, composer2, columnPolicy);
                    BitPacking.setSlot(ComposeSlots.setLocalMap, composer2, localMap2);
                    BitPacking.setSlot(ComposeSlots.setKeyHash, composer2, Integer.valueOf(hashCode2));
                    BitPacking.applySlot(composer2, ComposeSlots.syncKeyHash);
                    BitPacking.setSlot(ComposeSlots.setModifier, composer2, materialized2);
                    // Copies the theme's titleMedium with FontWeights.emphasis as weight. Mask
                    // 16777211 has only bit 2 clear, so only that third property takes the passed
                    // value.
                    TextStyle2 textStyle = TextStyle2.copy(((AppTheme) composer2.consume(ThemeLocals.theme)).typography.titleMedium, 0L, 0L, FontWeights.emphasis, null, null, 0L, 0L, null, 16777211);
                    String str2 = this.label;
                    SettingItemRow.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131070);
                    // A spacer 16 wide sits between the title and the content.
                    Checks.spacer(composer2, SizeModifiers.width(modifier, 16.0f));
                    // content is called with change flags of 0.
                    this.content.invoke(composer2, 0);
                    // end(true) closes the column node.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
