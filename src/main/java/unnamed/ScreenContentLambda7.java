/*
 * Emits parts of a settings screen through a composer, choosing the part by kind. Kind 0 opens a
 * layout node with a title and a flow row whose content is a new instance of kind 2; kind 1 opens
 * a node with a rating score and a slider; any other kind emits one filter chip per ImageState.
 * Every branch reads SettingsUiState from contentState when it runs and builds callbacks around
 * uiState, remembering them so later passes reuse them until uiState or the chip's type changes.
 */
package unnamed;

import java.util.Iterator;

public final class ScreenContentLambda7 implements ComposeLambda10 {
    /**
     * 0 and 1 pick the two node-building branches; every other value falls to the chip branch.
     */
    public final int kind;
    public final SettingsViewModel uiState;
    public final ViewState2 contentState;

    public ScreenContentLambda7(SettingsViewModel settingsViewModel, ViewState2 viewState, int kind) {
        this.kind = kind;
        this.uiState = settingsViewModel;
        this.contentState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument is false only when, of bits 0x01 and 0x10, just 0x10 is set:
                // 16 gives false, while 0, 1 and 17 give true. When shouldExecute returns false,
                // the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    RowMeasure measurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.top, Alignments.topBias, composer, 0);
                    int compositionKey = Long.hashCode(composer.compositionKey);
                    LocalValuesMap localMap = composer.currentCompositionLocalMap();
                    Rule modifier = ModifierUtils.resolveModifier(composer, Modifier2.companion);
                    NodeConstructor constructor = ComposeSlots.densityKey;
                    // startNode must be balanced by endNode(true) at the end of this branch. The
                    // node is created only while inserting; the setters below run in both cases,
                    // so an existing node also receives fresh values.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    NodeUpdater.set(ComposeSlots.measurePolicyKey, composer, measurePolicy);
                    NodeUpdater.set(ComposeSlots.localMapKey, composer, localMap);
                    NodeUpdater.set(ComposeSlots.hashCodeKey, composer, Integer.valueOf(compositionKey));
                    NodeUpdater.update(composer, ComposeSlots.flagKey);
                    NodeUpdater.set(ComposeSlots.ruleKey, composer, modifier);
                    TitleText.show("\u5f62\u5f0f", null, null, 0L, composer, 6, 30);
                    TopBarSpec spacing = new TopBarSpec(8.0f, true, new Preconditions2(4));
                    // The flow row's content is a kind 2 instance sharing the same uiState and
                    // contentState, so the chips are emitted inside this node.
                    FlowRowLayout.show(null, spacing, null, null, 0, 0,
                            ComposableFactory.create(1614120979, new ScreenContentLambda7(this.uiState, this.contentState, 2), composer),
                            composer, 1572912, 61);
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    RowMeasure measurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.top, Alignments.topBias, composer, 0);
                    int compositionKey = Long.hashCode(composer.compositionKey);
                    LocalValuesMap localMap = composer.currentCompositionLocalMap();
                    Rule modifier = ModifierUtils.resolveModifier(composer, Modifier2.companion);
                    NodeConstructor constructor = ComposeSlots.densityKey;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    NodeUpdater.set(ComposeSlots.measurePolicyKey, composer, measurePolicy);
                    NodeUpdater.set(ComposeSlots.localMapKey, composer, localMap);
                    NodeUpdater.set(ComposeSlots.hashCodeKey, composer, Integer.valueOf(compositionKey));
                    NodeUpdater.update(composer, ComposeSlots.flagKey);
                    NodeUpdater.set(ComposeSlots.ruleKey, composer, modifier);
                    // The score display and the slider below each read ratingState from the
                    // current state value.
                    RatingViews.showRatingScore(null, ((SettingsUiState) this.contentState.getValue()).ratingState, composer, 0);
                    Rule sliderModifier = ModifierFactory.padding(SizeModifiers.fraction(Modifier2.companion, 1.0f), 8.0f, 0.0f, 2);
                    RatingValue rating = ((SettingsUiState) this.contentState.getValue()).ratingState;
                    ScoreRange scoreRange = new ScoreRange(0.0f, 5.0f);
                    // The slider callback is rebuilt only when uiState changed or the slot still
                    // holds ComposerConstants.empty, meaning nothing was remembered yet; otherwise
                    // the same DismissCallbackFactory instance is passed again.
                    boolean changed = composer.changed(this.uiState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerConstants.empty) {
                        remembered = new DismissCallbackFactory(4, this.uiState);
                        composer.updateRememberedValue(remembered);
                    }
                    ScoreSlider.show(rating, (UnaryFunction) remembered, sliderModifier, false, scoreRange, 4, null, composer, 196992);
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // No startNode here: the chips go straight into the enclosing node, one per
                    // ImageState, in the order ImageState.all() returns them.
                    Iterator it = ImageState.all().iterator();
                    while (it.hasNext()) {
                        ImageState videoType = (ImageState) it.next();
                        // A chip is selected when its type is the same instance as the state's
                        // selectedType.
                        boolean selected = videoType == ((SettingsUiState) this.contentState.getValue()).selectedType;
                        // The bitwise | runs both checks on every iteration, so the composer sees
                        // the same calls each pass; the handler is rebuilt when uiState or this
                        // chip's ordinal changes.
                        boolean changed = composer.changed(this.uiState) | composer.changedInt(videoType.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerConstants.empty) {
                            remembered = new SelectionChangeHandler(26, this.uiState, videoType);
                            composer.updateRememberedValue(remembered);
                        }
                        FilterChips.show(selected, (ActionCallback2) remembered,
                                ComposableFactory.create(1328900482, new VideoTypeLabel(videoType, 3), composer), null, false, null, null, null,
                                null, null, null, null, null, composer, 384, 16376);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
