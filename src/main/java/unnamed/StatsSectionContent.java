/*
 * Draws parts of a dashboard statistics section from one DashboardUiState, with kind choosing the
 * part. Kind 1 builds a padded full-width column holding a heading and a flow row, whose items
 * come from a kind 0 instance that emits four stat items of equal weight. Kind 2 builds a column
 * with the header and a spacer, and every other kind draws a caption with the record count. Each
 * branch asks the composer first and skips its group when nothing needs to run.
 */
package unnamed;

public final class StatsSectionContent implements ComposeLambda10 {
    public final int kind;
    public final DashboardUiState state;

    public StatsSectionContent(DashboardUiState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ArrangementSpec top = Arrangements.top;
        Modifier2 m = Modifier2.INSTANCE;
        UnitValue n = UnitValue.INSTANCE;
        DashboardUiState state = this.state;
        switch (kind) {
            case 0: {
                WeightScope scope = (WeightScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // If the scope bits are still unset, the scope's change status is recorded: 4 if
                // changed, 2 if not. For example, mask 16 becomes 18 when unchanged, and 18 & 19
                // equals 18, so the test below skips. When changed it becomes 20, and 20 & 19 is
                // 16, so the items are drawn.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Each of the four items gets the same weight 1.0 in the row scope.
                    ComposeUtils2.statItem("累计时长", state.totalDuration, scope.weight(1.0f, m, true), null, composer, 6, 8);
                    ComposeUtils2.statItem("累计天数", state.totalDays, scope.weight(1.0f, m, true), null, composer, 6, 8);
                    String longestDay = state.longestDay;
                    String longestDayNote = state.longestDayNote;
                    // Only this item passes a note, the longest-day note, in its fourth slot,
                    // along with a last flag of 0 where the others pass 8.
                    ComposeUtils2.statItem("单日最久", longestDay, scope.weight(1.0f, m, true), longestDayNote, composer, 6, 0);
                    // The fourth label comes from the state rather than a fixed string, and its
                    // flag argument is 0 where the others pass 6.
                    ComposeUtils2.statItem(state.extraLabel, state.extraValue, scope.weight(1.0f, m, true), null, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return n;
            }
            case 1: {
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                columnScopeHolder.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Full width with 16 padding on every side, used as the column's modifier.
                    Rule b = LayoutKit.paddingAll(SizeModifiers.fillWidth(m, 1.0f), 16.0f);
                    LayoutPolicy columnPolicy = ColumnMeasure.policyFor(top, HeaderStyle.start, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalValues locals = composer.currentLocals();
                    Rule q = ModifierUtils.materialize(composer, b);
                    UiNode.COMPANION.getClass();
                    TypeKey key = ComposeSlots.factory;
                    // A new node is created while inserting; otherwise the existing one is reused.
                    // Then policy, locals, key hash and modifier are written to it in this order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(ComposeSlots.setPolicy, composer, columnPolicy);
                    NodeUpdater.update(ComposeSlots.setLocals, composer, locals);
                    NodeUpdater.update(ComposeSlots.setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
                    NodeUpdater.update(ComposeSlots.setModifier, composer, q);
                    StatCard.heading(state.title, null, null, 0L, composer, 0, 30);
                    Rule m2 = StringUtils.spacerThenFillWidth(m, 24.0f, composer, m, 1.0f);
                    SpacedArrangement rowSpacing = new SpacedArrangement(24.0f, true, new AlignmentFunction(4));
                    // The flow row's content is this class with kind 0 over the same state, so the
                    // stat items and the heading read one state object.
                    FlowLayouts.flowRow(m2, new SpacedArrangement(32.0f, true, new AlignmentFunction(4)), rowSpacing, null, 2, 0, ComposableFactory.composableLambda(-316285982, new StatsSectionContent(state, 0), composer), composer, 1597878, 40);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return n;
            }
            case 2: {
                ItemScopeHolder scope = (ItemScopeHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same column node setup as kind 1, but with the bare modifier and no padding.
                    LayoutPolicy columnPolicy = ColumnMeasure.policyFor(top, HeaderStyle.start, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalValues locals = composer.currentLocals();
                    Rule q = ModifierUtils.materialize(composer, m);
                    UiNode.COMPANION.getClass();
                    TypeKey key = ComposeSlots.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(ComposeSlots.setPolicy, composer, columnPolicy);
                    NodeUpdater.update(ComposeSlots.setLocals, composer, locals);
                    NodeUpdater.update(ComposeSlots.setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.apply(composer, ComposeSlots.applyKeyHash);
                    NodeUpdater.update(ComposeSlots.setModifier, composer, q);
                    ComposeUtils2.header(state, null, composer, 0);
                    HashUtil.spacerThenEnd(m, 24.0f, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return n;
            }
            default: {
                ItemScopeHolder scope = (ItemScopeHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The record count is placed between fixed prefix and suffix text, with a
                    // fixed note as the second text argument.
                    StatCard.caption(HashUtil.concat("共 ", state.recordCount, " 条记录"), null, "跨天数据已被合并", LayoutKit.paddingSpec(3, 0.0f), null, null, composer, 3456, 50);
                } else {
                    composer.skipToGroupEnd();
                }
                return n;
            }
        }
    }
}
