/*
 * Composable content lambda that renders a list of strings in one of two layouts, chosen by
 * caseIndex. Case 0 passes a non-empty list to a shared list renderer. Any other index builds a
 * fixed grid by hand from the first items: nothing for an empty list, one full-size item, two
 * weighted items, one weighted item followed by a nested pair for three, or two nested pairs for
 * four or more. Items after index 3 are never shown. Every layout node goes through the same
 * create-or-reuse sequence and is closed in nesting order.
 */
package unnamed;

import java.util.List;

public final class TextListContent implements Function3 {
    /**
     * 0 selects the delegating layout; any other value selects the hand-built grid.
     */
    public final int caseIndex;
    public final List items;
    /**
     * Passed unchanged to every item renderer in both layouts.
     */
    public final boolean showDividers;

    public TextListContent(List list, boolean showDividers, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = list;
        this.showDividers = showDividers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                Transformer transformer = (Transformer) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass() makes a null scope fail with NullPointerException before anything is
                // composed.
                transformer.getClass();
                // The second argument is false only when changed masked with 17 equals 16, for
                // example changed = 16. When shouldCompose returns false, the whole body is
                // skipped with skipToGroupEnd.
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    List list = items;
                    // An empty list emits nothing, so renderList is never called with zero items.
                    if (!list.isEmpty()) {
                        ComposeLambdaFactory.renderList(list, PaddingsKt.FILL_MAX_SIZE, false, showDividers, composer, 432, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Transformer transformer2 = (Transformer) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                StartBias horizontal = ColorSpace2.startBias;
                TopBias vertical = ColorSpace2.topBias;
                transformer2.getClass();
                // Same skip rule as in case 0.
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 17) != 16)) {
                    List list2 = items;
                    // The size picks the branch: 0, 1, 2, 3, or 4 and more. Each branch uses its
                    // own replace-group key, so the composer keeps the layouts apart when the size
                    // changes.
                    int size = list2.size();
                    if (size != 0) {
                        boolean dividers = showDividers;
                        if (size != 1) {
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            ColumnScopeImpl columnScope = ColumnScopeImpl.Default;
                            if (size != 2) {
                                RowScopeImpl rowScope = RowScopeImpl.Default;
                                if (size != 3) {
                                    // Four or more items: an outer node holding two nested nodes
                                    // of two items each, reading indexes 0 to 3 only.
                                    composer2.startReplaceGroup(-1553459730);
                                    BorderElement border = PaddingsKt.FILL_MAX_SIZE;
                                    RowMeasurePolicy result = RowMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), vertical, composer2, 6);
                                    // Long.hashCode folds the 64-bit compound key into an int,
                                    // which is later written into the node through the key-hash
                                    // slot.
                                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                                    LocalsSnapshot locals = composer2.currentLocals();
                                    Modifier2 modifier = ScrollStateKt.materialize(composer2, border);
                                    BookSchema.Companion.getClass();
                                    TypeKey key = BookColumns.nodeFactory;
                                    // On first composition the node is created from the factory
                                    // key; otherwise the existing node is reused. This must come
                                    // before the slot writes, which act on the current node.
                                    composer2.startReusableNode();
                                    if (composer2.inserting) {
                                        composer2.createNode(key);
                                    } else {
                                        composer2.useNode();
                                    }
                                    // The slot handles are held in locals so that the two nested
                                    // nodes below reuse them.
                                    Slot policySlot = BookColumns.setMeasurePolicy;
                                    ComposeLocalsKt.set(policySlot, composer2, result);
                                    Slot localsSlot = BookColumns.setLocals;
                                    ComposeLocalsKt.set(localsSlot, composer2, locals);
                                    Integer boxedHashCode = hashCode;
                                    Slot keyHashSlot = BookColumns.setKeyHash;
                                    ComposeLocalsKt.set(keyHashSlot, composer2, boxedHashCode);
                                    TransformLambda keyHashApplier = BookColumns.applyKeyHash;
                                    ComposeLocalsKt.update(composer2, keyHashApplier);
                                    Slot modifierSlot = BookColumns.setModifier;
                                    ComposeLocalsKt.set(modifierSlot, composer2, modifier);
                                    // Each nested node gets weight 1 and full width from the outer
                                    // scope, so the two pairs split the outer space evenly.
                                    Modifier2 weighted = columnScope.weight(1.0f, PaddingsKt.fillMaxWidth(companion, 1.0f), true);
                                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), horizontal, composer2, 6);
                                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                                    LocalsSnapshot locals1 = composer2.currentLocals();
                                    Modifier2 weightedModifier = ScrollStateKt.materialize(composer2, weighted);
                                    composer2.startReusableNode();
                                    if (composer2.inserting) {
                                        composer2.createNode(key);
                                    } else {
                                        composer2.useNode();
                                    }
                                    ComposeLocalsKt.set(policySlot, composer2, boxPolicy);
                                    ComposeLocalsKt.set(localsSlot, composer2, locals1);
                                    // applyCompose receives the same key hash, slot and applier
                                    // that the outer node passes to two separate set and update
                                    // calls.
                                    StringUtils.applyCompose(hashCode1, composer2, keyHashSlot, composer2, keyHashApplier);
                                    ComposeLocalsKt.set(modifierSlot, composer2, weightedModifier);
                                    // Inside a pair, each item takes weight 1 and full height, so
                                    // both halves are equal.
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(0), dividers, composer2, 0, 0);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(1), dividers, composer2, 0, 0);
                                    // Closes the first nested node before the second one starts.
                                    composer2.end(true);
                                    Modifier2 weighted2 = columnScope.weight(1.0f, PaddingsKt.fillMaxWidth(companion, 1.0f), true);
                                    BoxMeasurePolicy boxPolicy2 = BoxMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), horizontal, composer2, 6);
                                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                                    LocalsSnapshot locals2 = composer2.currentLocals();
                                    Modifier2 weightedModifier2 = ScrollStateKt.materialize(composer2, weighted2);
                                    composer2.startReusableNode();
                                    if (composer2.inserting) {
                                        composer2.createNode(key);
                                    } else {
                                        composer2.useNode();
                                    }
                                    ComposeLocalsKt.set(policySlot, composer2, boxPolicy2);
                                    ComposeLocalsKt.set(localsSlot, composer2, locals2);
                                    StringUtils.applyCompose(hashCode2, composer2, keyHashSlot, composer2, keyHashApplier);
                                    ComposeLocalsKt.set(modifierSlot, composer2, weightedModifier2);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(2), dividers, composer2, 0, 0);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(3), dividers, composer2, 0, 0);
                                    // The flags true, true, false line up with closing the second
                                    // nested node, the outer node and the replace group. The
                                    // two-item branch writes the same closes out as separate
                                    // end(true) and end(false) calls.
                                    HashUtil.endNodeGroups(composer2, true, true, false);
                                } else {
                                    // Three items: index 0 as one weighted full-width child, then
                                    // a nested node holding indexes 1 and 2.
                                    composer2.startReplaceGroup(-1553496220);
                                    RowMeasurePolicy result3 = RowMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), vertical, composer2, 6);
                                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                                    LocalsSnapshot locals3 = composer2.currentLocals();
                                    // Unlike the two- and four-item branches, the outer node
                                    // materializes the plain companion modifier instead of
                                    // FILL_MAX_SIZE.
                                    Modifier2 modifier2 = ScrollStateKt.materialize(composer2, companion);
                                    BookSchema.Companion.getClass();
                                    TypeKey key2 = BookColumns.nodeFactory;
                                    composer2.startReusableNode();
                                    if (composer2.inserting) {
                                        composer2.createNode(key2);
                                    } else {
                                        composer2.useNode();
                                    }
                                    ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer2, result3);
                                    ComposeLocalsKt.set(BookColumns.setLocals, composer2, locals3);
                                    Integer boxedHashCode2 = hashCode3;
                                    ComposeLocalsKt.set(BookColumns.setKeyHash, composer2, boxedHashCode2);
                                    ComposeLocalsKt.update(composer2, BookColumns.applyKeyHash);
                                    ComposeLocalsKt.set(BookColumns.setModifier, composer2, modifier2);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxWidth(columnScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(0), dividers, composer2, 0, 0);
                                    Modifier2 weighted3 = PaddingsKt.fillMaxWidth(columnScope.weight(1.0f, companion, true), 1.0f);
                                    BoxMeasurePolicy boxPolicy3 = BoxMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), horizontal, composer2, 6);
                                    int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
                                    LocalsSnapshot locals4 = composer2.currentLocals();
                                    Modifier2 weightedModifier3 = ScrollStateKt.materialize(composer2, weighted3);
                                    composer2.startReusableNode();
                                    if (composer2.inserting) {
                                        composer2.createNode(key2);
                                    } else {
                                        composer2.useNode();
                                    }
                                    ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer2, boxPolicy3);
                                    ComposeLocalsKt.set(BookColumns.setLocals, composer2, locals4);
                                    StringUtils.applyCompose(hashCode4, composer2, BookColumns.setKeyHash, composer2, BookColumns.applyKeyHash);
                                    ComposeLocalsKt.set(BookColumns.setModifier, composer2, weightedModifier3);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(1), dividers, composer2, 0, 0);
                                    ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxHeight(rowScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(2), dividers, composer2, 0, 0);
                                    // Closes the nested node, the outer node and the replace
                                    // group, as in the four-item branch.
                                    HashUtil.endNodeGroups(composer2, true, true, false);
                                }
                            } else {
                                // Two items: one outer node with two children of equal weight,
                                // each at full width.
                                composer2.startReplaceGroup(-1553514677);
                                BorderElement border2 = PaddingsKt.FILL_MAX_SIZE;
                                RowMeasurePolicy result2 = RowMeasure.measurePolicy(new SpacedArrangement(1.0f, true, new ContinuationUtils(4)), vertical, composer2, 6);
                                int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
                                LocalsSnapshot locals5 = composer2.currentLocals();
                                Modifier2 modifier3 = ScrollStateKt.materialize(composer2, border2);
                                BookSchema.Companion.getClass();
                                TypeKey key3 = BookColumns.nodeFactory;
                                composer2.startReusableNode();
                                if (composer2.inserting) {
                                    composer2.createNode(key3);
                                } else {
                                    composer2.useNode();
                                }
                                ComposeLocalsKt.set(BookColumns.setMeasurePolicy, composer2, result2);
                                ComposeLocalsKt.set(BookColumns.setLocals, composer2, locals5);
                                Integer boxedHashCode3 = hashCode5;
                                ComposeLocalsKt.set(BookColumns.setKeyHash, composer2, boxedHashCode3);
                                ComposeLocalsKt.update(composer2, BookColumns.applyKeyHash);
                                ComposeLocalsKt.set(BookColumns.setModifier, composer2, modifier3);
                                ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxWidth(columnScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(0), dividers, composer2, 0, 0);
                                ObjectsUtil.ResourceIcon(PaddingsKt.fillMaxWidth(columnScope.weight(1.0f, companion, true), 1.0f), (String) list2.get(1), dividers, composer2, 0, 0);
                                // end(true) closes the outer node and end(false) closes the
                                // replace group, the reverse of the order they were started.
                                composer2.end(true);
                                composer2.end(false);
                            }
                        } else {
                            composer2.startReplaceGroup(-1553520413);
                            // A single item fills the whole area directly, with no container node.
                            ObjectsUtil.ResourceIcon(PaddingsKt.FILL_MAX_SIZE, (String) list2.get(0), dividers, composer2, 6, 0);
                            composer2.end(false);
                        }
                    } else {
                        // The empty group still opens and closes, so the composer sees a group for
                        // the zero-item case.
                        composer2.startReplaceGroup(-1553521262);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
