/*
 * Renders one of nine small composable bodies, chosen by `kind`, each casting `state.getValue()`
 * to the type that body expects. Every branch first asks the Composer through shouldExecute
 * whether to run and otherwise calls skipToGroupEnd, so no state is read on a skipped call. Kinds
 * 0 and 5 switch between a 24-unit CircularProgress and either an empty group or a label. Kinds 1
 * and 7 print a score range, and kind 6 prints an episode label. Kinds 2, 3, 4 and 8, and every
 * other value, emit a weighted box node that holds a character counter.
 */
package unnamed;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 8 have their own case, and every other value,
     * negatives included, falls to default.
     */
    public final int kind;
    /**
     * Holder read on each execution; its value must be the type the chosen branch casts to
     * (Boolean for 0, FilterSettings for 1, TextUiState for 2, and so on), or the cast throws.
     */
    public final ViewState2 state;

    public ComposableSwitchLambda(ViewState2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute gets the lowest flag bit and whether the two low bits differ from
                // 2; for flags 2 the low bit is 0 and the second argument is false, while flags 0,
                // 1 or 3 pass true as the second argument.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    composer.startReplaceGroup(417379832);
                    ProgressIndicators.CircularProgress(PaddingsKt.size(ModifierCompanion.INSTANCE, 24.0f), 0, 0.0f, 0, 0, 0.0f, composer, 6, 62);
                    composer.end(false);
                } else {
                    // The false branch emits nothing but still opens and closes a group, so both
                    // branches leave the same group nesting.
                    composer.startReplaceGroup(417489386);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : false)) {
                    composer2.skipToGroupEnd();
                } else {
                    // A single score when the range is collapsed, otherwise "start~end".
                    String text = ((Number) ((FilterSettings) this.state.getValue()).range.getStart()).floatValue() ==
                            ((Number) ((FilterSettings) this.state.getValue()).range
                                    .getEndInclusive()).floatValue() ? HashUtil.join(ModifierPadding.formatScore(((Number) ((FilterSettings) this.state.getValue()).range.getStart()).floatValue()), "分") : ModifierPadding.formatScore(((Number) ((FilterSettings) this.state.getValue()).range.getStart()).floatValue()) + "分~" + ModifierPadding.formatScore(((Number) ((FilterSettings) this.state.getValue()).range.getEndInclusive()).floatValue()) + "分";
                    // Style is the subtitle typography of the ContentPadding consumed from
                    // LocalContentAlpha.local. For example start 6 and end 9 give formatScore(6) +
                    // "分~" + formatScore(9) + "分", while start and end both 7.5 give
                    // formatScore(7.5) joined with "分"; the test is an exact float ==.
                    EpisodeOptions subtitle2 = ((ContentPadding) composer2.consume(LocalContentAlpha.local)).typography.subtitle;
                    // The modifier passes 16 as its third padding value; the other Text arguments
                    // are left as zero, null or false.
                    TextKt.Text(text, ModifierPadding.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11), 0, 0,
                            null, null, 0, null, 0, 0, false, 0, 0,
                            null, subtitle2, composer2, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Gathers a weight-1 modifier, a remembered box policy built from
                    // AppUtils.bottomEnd, the key hash and the current local map before startNode,
                    // so they can be written into the node right after it is created or reused.
                    Modifier text2 = PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy intrinsicMeasurePolicium = RememberUtils.rememberBox(AppUtils.bottomEnd, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves.
                    int originalId = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalValue compositeMap = composer3.currentLocalMap();
                    Modifier materializeModifier = ScrollStateKt.materialize(composer3, text2);
                    ByteString intrinsicFactory = ComposeSlots.constructor;
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused through useNode.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(intrinsicFactory);
                    } else {
                        composer3.useNode();
                    }
                    // These writes must follow createNode or useNode because they target the
                    // current node; the key hash is set and applyKeyHash is run before the
                    // modifier is written, the same order every node-building branch uses.
                    ComposeLocalsKt.set(ComposeSlots.setMeasurePolicy, (Composer) composer3, intrinsicMeasurePolicium);
                    ComposeLocalsKt.set(ComposeSlots.setLocalMap, (Composer) composer3, compositeMap);
                    ComposeLocalsKt.set(ComposeSlots.setKeyHash, (Composer) composer3, (Integer) originalId);
                    ComposeLocalsKt.init(composer3, ComposeSlots.applyKeyHash);
                    ComposeLocalsKt.set(ComposeSlots.setModifier, (Composer) composer3, materializeModifier);
                    // Child of the box: the length of TextUiState.text and "/1000" go to
                    // HashUtil.join, so 42 characters give the pieces 42 and "/1000"; end(true)
                    // below closes the node opened by startNode.
                    TextKt.Text(HashUtil.join(((TextUiState) this.state.getValue()).text.length(), "/1000")
                            , null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null,
                            composer3, 0, 0, 262142);
                    composer3.end(true);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same box-and-counter layout as kind 2, here counting
                    // CelebrityReviewState.review against 1000.
                    Modifier childModifier = PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy boxMeasurePolicy = RememberUtils.rememberBox(AppUtils.bottomEnd, false);
                    int resolvePolicyKey = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalValue policy = composer4.currentLocalMap();
                    Modifier materialized = ScrollStateKt.materialize(composer4, childModifier);
                    ByteString key = ComposeSlots.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(key);
                    } else {
                        composer4.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.setMeasurePolicy, composer4, boxMeasurePolicy);
                    ComposeLocalsKt.set(ComposeSlots.setLocalMap, composer4, policy);
                    ComposeLocalsKt.set(ComposeSlots.setKeyHash, composer4, resolvePolicyKey);
                    ComposeLocalsKt.init(composer4, ComposeSlots.applyKeyHash);
                    ComposeLocalsKt.set(ComposeSlots.setModifier, composer4, materialized);
                    TextKt.Text(HashUtil.join(((CelebrityReviewState) this.state.getValue()).review.length(), "/1000")
                            , null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null,
                            composer4, 0, 0, 262142);
                    composer4.end(true);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composeable = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composeable.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composeable.skipToGroupEnd();
                } else {
                    // Same layout for ArticleState.text with 300 in the counter; an empty text
                    // gives a length of 0.
                    Modifier spacer = PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy policy2 = RememberUtils.rememberBox(AppUtils.bottomEnd, false);
                    // Here the int hash is boxed to Integer before it reaches the setter.
                    Integer widgetKey = Long.hashCode(composeable.compoundKeyHash);
                    CompositionLocalValue scrollState = composeable.currentLocalMap();
                    Modifier fillModifier = ScrollStateKt.materialize(composeable, spacer);
                    ByteString slot = ComposeSlots.constructor;
                    composeable.startNode();
                    if (composeable.inserting) {
                        composeable.createNode(slot);
                    } else {
                        composeable.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.setMeasurePolicy, composeable, policy2);
                    ComposeLocalsKt.set(ComposeSlots.setLocalMap, composeable, scrollState);
                    ComposeLocalsKt.set(ComposeSlots.setKeyHash, composeable, widgetKey);
                    ComposeLocalsKt.init(composeable, ComposeSlots.applyKeyHash);
                    ComposeLocalsKt.set(ComposeSlots.setModifier, composeable, fillModifier);
                    TextKt.Text(HashUtil.join(((ArticleState) this.state.getValue()).text.length(), "/300"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composeable, 0, 0, 262142);
                    composeable.end(true);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composeable2 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composeable2.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composeable2.skipToGroupEnd();
                } else if (((ScanState2) this.state.getValue()).scanning) {
                    composeable2.startReplaceGroup(1549277056);
                    ProgressIndicators.CircularProgress(PaddingsKt.size(ModifierCompanion.INSTANCE, 24.0f), 0, 0.0f, 0, 0, 0.0f, composeable2, 6, 62);
                    composeable2.end(false);
                } else {
                    composeable2.startReplaceGroup(1549402761);
                    TextKt.Text("解析", null, 0, 0, null, null, 0,
                            null, 0, 0, false, 0, 0, null, null,
                            composeable2, 6, 0, 262142);
                    composeable2.end(false);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composeable3 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                // Only the reference is copied before the skip check; getValue is called only when
                // the body executes.
                ViewState2 viewState = this.state;
                boolean z = true;
                if (!composeable3.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composeable3.skipToGroupEnd();
                } else {
                    // z stays true for an ep of 0 or below, showing "选择集数", and becomes false only
                    // when ep > 0, so ep 3 passes "第", 3 and "集" to HashUtil.concat.
                    int i = ((VideoExcerptEditorUiState) viewState.getValue()).ep;
                    if (i > 0) {
                        z = false;
                    }
                    TextKt.Text(z ? "选择集数" : HashUtil.concat("第", i, "集"), null, 0, 0, null, null, 0,
                            null, 0, 0, false, 0, 0, null, null, composeable3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!composer5.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : false)) {
                    composer5.skipToGroupEnd();
                } else {
                    // A single score when the range is collapsed, otherwise "start~end".
                    String text3 = ((Number) ((FilterRange) this.state.getValue()).range.getStart()).floatValue() ==
                            ((Number) ((FilterRange) this.state.getValue()).range
                                    .getEndInclusive()).floatValue() ? HashUtil.join(ModifierPadding.formatScore(((Number) ((FilterRange) this.state.getValue()).range.getStart()).floatValue()), "分") : ModifierPadding.formatScore(((Number) ((FilterRange) this.state.getValue()).range.getStart()).floatValue()) + "分~" + ModifierPadding.formatScore(((Number) ((FilterRange) this.state.getValue()).range.getEndInclusive()).floatValue()) + "分";
                    // Same score-range label and subtitle style as kind 1, but the range is read
                    // from FilterRange.
                    EpisodeOptions subtitle3 = ((ContentPadding) composer5.consume(LocalContentAlpha.local)).typography.subtitle;
                    TextKt.Text(text3, ModifierPadding.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11), 0, 0,
                            null, null, 0, null, 0, 0, false, 0, 0,
                            null, subtitle3, composer5, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!composer6.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Box-and-counter layout for VideoMarkUiState.review against 1000.
                    Modifier text4 = PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy box = RememberUtils.rememberBox(AppUtils.bottomEnd, false);
                    int keyHash = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalValue localMap = composer6.currentLocalMap();
                    Modifier fillModifier2 = ScrollStateKt.materialize(composer6, text4);
                    ByteString nodeKey = ComposeSlots.constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeKey);
                    } else {
                        composer6.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.setMeasurePolicy, composer6, box);
                    ComposeLocalsKt.set(ComposeSlots.setLocalMap, composer6, localMap);
                    ComposeLocalsKt.set(ComposeSlots.setKeyHash, composer6, keyHash);
                    ComposeLocalsKt.init(composer6, ComposeSlots.applyKeyHash);
                    ComposeLocalsKt.set(ComposeSlots.setModifier, composer6, fillModifier2);
                    TextKt.Text(HashUtil.join(((VideoMarkUiState) this.state.getValue()).review.length(), "/1000"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    composer6.end(true);
                }
                return Unit.INSTANCE;
            // Every kind not listed above lands here, so the state must then be a
            // ReadingTimeEditorUiState.
            default:
                Composer composer7 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (!composer7.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Counter for ReadingTimeEditorUiState.review with 300 in the text.
                    Modifier spacer2 = PaddingsKt.weight(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy policy3 = RememberUtils.rememberBox(AppUtils.bottomEnd, false);
                    int resolvePolicyKey2 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalValue scrollState2 = composer7.currentLocalMap();
                    Modifier fillModifier3 = ScrollStateKt.materialize(composer7, spacer2);
                    ByteString schema = ComposeSlots.constructor;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(schema);
                    } else {
                        composer7.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.setMeasurePolicy, composer7, policy3);
                    ComposeLocalsKt.set(ComposeSlots.setLocalMap, composer7, scrollState2);
                    ComposeLocalsKt.set(ComposeSlots.setKeyHash, composer7, resolvePolicyKey2);
                    ComposeLocalsKt.init(composer7, ComposeSlots.applyKeyHash);
                    ComposeLocalsKt.set(ComposeSlots.setModifier, composer7, fillModifier3);
                    TextKt.Text(HashUtil.join(((ReadingTimeEditorUiState) this.state.getValue()).review.length(), "/300"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    composer7.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
