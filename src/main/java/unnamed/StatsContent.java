/*
 * Packs many screen fragments into one three-argument callback. Each instance keeps four untyped
 * argument slots and a case number, and invoke switches on that number to cast the slots to the
 * types its branch expects and emit that branch's UI through the composer passed in. Cases 0 to 11
 * are written inline, case 12 delegates to composeContent for a statistics page, and any other
 * number falls to the default year picker. Most branches follow one order: null-check the scope,
 * fold the scope's change state into the changed flags, ask the composer whether to run, and
 * otherwise skip to the group end; case 5 alone returns a Modifier instead of Unit.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor that receives the four values must pair them with the case whose casts they
 * satisfy; a mismatched slot type throws ClassCastException only when invoke reaches that branch's
 * cast, not at construction.
 */
public final class StatsContent implements Function3 {

    /**
     * The four slots are typed Object because each case reads them as different types; for
     * example, in case 9 the fourth slot is a MilestoneViewModel3, while in case 12 it is a
     * ListState holding a List.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke; 12 routes to composeContent, and any value outside 0 to 12
     * runs the default branch.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex to 9, whose branch reads first as the selection callback, fourth as the view
     * model and second and third as the sort and item state holders, matching these parameter
     * types.
     */
    public StatsContent(
            Function1 first,
            MilestoneViewModel3 fourth,
            ListState second,
            ListState third
    ) {
        caseIndex = 9;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the case 12 statistics page: a full-background column holding a header, a row of two
     * stat tiles, a chart, an optional item strip and one row per entry of the stats rows,
     * followed by a bottom-aligned 160-high box drawn with the tint and holding an indicator. It
     * reads second as a TextPair holder, third as StatsState and fourth as a List holder, and
     * always returns Unit.
     */
    private final Object composeContent(Object scope, Object composer, Object changed) {
        Tint tint = (Tint) this.first;
        ListState second = (ListState) this.second;
        ListState third = (ListState) this.third;
        ListState fourth = (ListState) this.fourth;
        Transformer transformer = (Transformer) scope;
        Composer x = (Composer) composer;
        int intValue = (Integer) changed;
        // Calling getClass on a null transformer throws NullPointerException, so a missing scope
        // fails here before any node is emitted.
        transformer.getClass();
        // When bits 1 and 2 are both clear, the scope's change state is filled in from the
        // composer: 4 if it reports the transformer changed, 2 if not; for example changed = 0
        // with an unchanged scope becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= x.changed(transformer) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 0x13 read exactly 18, that is
        // bits 1 and 4 set and bit 0 clear. Tracing intValue = 2 gives 2 & 0x13 = 2, so it passes
        // true; intValue = 18 passes false and the composer may skip the whole body.
        if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The column background comes from the scheme held under LocalContentAlpha.local,
            // paired with a rectangle shape so the color fills the whole bounds.
            long backgroundColor = ((ContentPadding) x.consume(LocalContentAlpha.local)).scheme.backgroundColor;
            ShapeSpec shape = Shapes.rectangle;
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier background = ModifierEffects.background(modifier, backgroundColor, shape);
            // The key hash, locals and materialized modifier are captured before startReusableNode
            // so they describe the current position and are ready for the setters below.
            RowMeasure columnPolicy = ColumnMeasures.columnMeasurePolicy(Arrangements.top, ColorSpace2.start, x, 0);
            int hashCode = Long.hashCode(x.compoundKeyHash);
            LocalsMap locals = x.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(x, background);
            UiNode.companion.getClass();
            NodeFactory factory = BookColumns.createNode;
            // On first insertion a new node is built from the factory; on later passes the
            // existing node is reused, and the setters that follow then refresh its policy,
            // locals, key hash and modifier in that order.
            x.startReusableNode();
            if (x.inserting) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeSetter setMeasurePolicy = BookColumns.setMeasurePolicy;
            ComposeLocalsKt.setNode(setMeasurePolicy, x, columnPolicy);
            NodeSetter setLocals = BookColumns.setLocals;
            ComposeLocalsKt.setNode(setLocals, x, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = BookColumns.setKeyHash;
            ComposeLocalsKt.setNode(setKeyHash, x, keyHash);
            KeyHashUpdater updateKeyHash = BookColumns.updateKeyHash;
            ComposeLocalsKt.applyKeyHash(x, updateKeyHash);
            NodeSetter setModifier = BookColumns.setModifier;
            ComposeLocalsKt.setNode(setModifier, x, materialized);
            // Header title and subtitle are the first and second strings of the TextPair held in
            // second, read once through spaceAndRead with a 24 unit value and once directly; the
            // period comes from the current StatsState.
            StatsUiHelpers.header(
                    (String) ((TextPair) LayoutUtils.spaceAndRead(modifier, 24.0F, x, second)).first,
                    (String) ((TextPair) second.getValue()).second,
                    ((StatsState) third.getValue()).period,
                    x,
                    0
            );
            Checks.spacer(x, PaddingsKt.height(modifier, 32.0F));
            // The stat row spans the full width with 16 units of horizontal padding; its policy
            // spaces children 16 units apart and centers them vertically.
            Modifier rowModifier = PaddingsKt.fillMaxWidth(ModifierPadding.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new SpacingAlignment(4)),
                    ColorSpace2.centerVertically,
                    x,
                    6
            );
            int rowHash = Long.hashCode(x.compoundKeyHash);
            LocalsMap rowLocals = x.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(x, rowModifier);
            x.startReusableNode();
            if (x.inserting) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeLocalsKt.setNode(setMeasurePolicy, x, rowPolicy);
            ComposeLocalsKt.setNode(setLocals, x, rowLocals);
            // The row's key hash is applied through a single helper call rather than the setNode
            // and applyKeyHash pair used for the outer column.
            StringUtils.setKeyHash(rowHash, x, setKeyHash, x, updateKeyHash);
            ComposeLocalsKt.setNode(setModifier, x, rowMaterialized);
            // The achievement tile is drawn in the theme's accent foreground and background
            // colors, both read from Theme.local at this point.
            ScreenArgs achievement = ((StatsState) third.getValue()).achievement;
            KeyedLocal themeLocal = Theme.local;
            long foreground = ((TypographyTokens) x.consume(themeLocal)).accent.foreground;
            long accentBackground = ((TypographyTokens) x.consume(themeLocal)).accent.background;
            if (!(1.0F > 0.0)) {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }
            // Each tile gets a weight of 1.0, so the two tiles split the row's remaining width
            // equally after the 16 unit gaps.
            StatsUiHelpers.statItem(
                    achievement,
                    R.drawable.rounded_trophy_24,
                    new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    foreground,
                    accentBackground,
                    x,
                    0,
                    0
            );
            // The duration tile passes 0L for both colors and 24 as its last flag argument, unlike
            // the achievement tile's 0.
            ScreenArgs duration = ((StatsState) third.getValue()).duration;
            if (!(1.0F > 0.0)) {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }
            StatsUiHelpers.statItem(
                    duration,
                    R.drawable.rounded_schedule,
                    new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    0L,
                    0L,
                    x,
                    0,
                    24
            );
            BundleFactory2.applyPairedState(x, true, modifier, 16.0F, x);
            // chartData and chartLabels are read from the same StatsState snapshot of third, so
            // the chart draws whatever values the holder reports at this pass.
            StatsUiHelpers.chart(((StatsState) third.getValue()).chartData, ((StatsState) third.getValue()).chartLabels, x, 64);
            // The fourth holder's list, read through spaceAndRead with a 16 unit value, decides
            // whether the strip branch runs; an empty list takes the empty group below.
            if (!((List) LayoutUtils.spaceAndRead(modifier, 16.0F, x, fourth)).isEmpty()) {
                x.startGroup(2026819699);
                List list = (List) fourth.getValue();
                // The key function is created once and cached, because nothing it is built from
                // changes between passes, so no input is checked before reuse.
                Object keyFunction = x.rememberedValue();
                if (keyFunction == ComposableCache.EMPTY) {
                    keyFunction = new ListKeyFunction(10);
                    x.updateRememberedValue(keyFunction);
                }
                // The strip takes the cached key function, 16 units of horizontal padding and the
                // list read again from fourth.
                StringResources.itemStrip(432, (Function1) keyFunction, x, ModifierPadding.paddingSymmetric(modifier, 16.0F, 0.0F, 2), list);
                x.end(false);
            } else {
                // The empty branch still opens and closes its own keyed group, so both paths of
                // the if leave the same group nesting.
                x.startGroup(2027057066);
                x.end(false);
            }
            Checks.spacer(x, PaddingsKt.height(modifier, 16.0F));
            x.startGroup(-1597175837);
            // One itemRow is emitted per element of the stats rows, each element cast to a List;
            // with no rows, only the group start and end remain.
            Iterator iterator = ((StatsState) third.getValue()).rows.iterator();
            while (iterator.hasNext()) {
                StatsUiHelpers.itemRow(null, (List) iterator.next(), x, 0);
            }
            BundleFactory2.applyPairedState(x, false, modifier, 160.0F, x);
            // Closes the node opened for the column, after the rows group and the 160 unit call
            // that follows it.
            x.end(true);
            // The overlay is aligned to the bottom center of the transformer scope, spans the full
            // width, is 160 units tall and draws the tint behind its content.
            Modifier overlay = ModifierEffects.drawBackground(
                    PaddingsKt.height(transformer.align(PaddingsKt.fillMaxWidth(modifier, 1.0F), ColorSpace2.bottomCenter), 160.0F),
                    tint
            );
            // The overlay box centers its content and is emitted with the same create-or-reuse
            // sequence as the column.
            BoxPolicy boxPolicy = ThemeKt.boxMeasurePolicy(ColorSpace2.center, false);
            int boxHash = Long.hashCode(x.compoundKeyHash);
            LocalsMap boxLocals = x.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(x, overlay);
            UiNode.companion.getClass();
            NodeFactory boxFactory = BookColumns.createNode;
            x.startReusableNode();
            if (x.inserting) {
                x.createNode(boxFactory);
            } else {
                x.useNode();
            }
            ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, boxPolicy);
            ComposeLocalsKt.setNode(BookColumns.setLocals, x, boxLocals);
            Integer boxKeyHash = boxHash;
            ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, boxKeyHash);
            ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
            ComposeLocalsKt.setNode(BookColumns.setModifier, x, boxMaterialized);
            // The indicator sits with 16 units of bottom padding inside the overlay box.
            ImageComponent.indicator(ModifierPadding.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), null, 0L, x, 6, 6);
            x.end(true);
        } else {
            x.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by caseIndex.
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Shared locals are hoisted once so every branch can use the same EMPTY marker, Unit
        // result and base modifier; modifier also serves as case 5's fallback return value.
        int caseIndex = this.caseIndex;
        ModifierCompanion companion = ModifierCompanion.instance;
        Modifier modifier = companion;
        float fullScale = 1.0F;
        int changedFlag = 4;
        EmptyMarker empty = ComposableCache.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int one = 1;
        boolean no = false;
        // Each case casts the four slots to its own types; for example, case 0 reads first as a
        // ReviewViewModel, while case 8 reads it as a List of statuses.
        switch (caseIndex) {
            case 0:
            {
                // Case 0 shows the review sheet from three state holders and a cached reference to
                // the view model's requestReview method.
                ReviewViewModel viewModel = (ReviewViewModel) first;
                ListState uiStateHolder = (ListState) second;
                ListState filterHolder = (ListState) third;
                ListState detailsHolder = (ListState) fourth;
                Transformer transformer = (Transformer) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                transformer.getClass();
                // The mask 0x11 checks bits 0 and 4 only, so the second argument is false just
                // when bit 4 is set and bit 0 is clear; e.g. intValue = 16 gives false, 17 gives
                // true.
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ReviewUiState reviewUiState = (ReviewUiState) uiStateHolder.getValue();
                    StatsFilter statsFilter = (StatsFilter) filterHolder.getValue();
                    ReviewDetails reviewDetails = (ReviewDetails) detailsHolder.getValue();
                    boolean viewModelChanged = x.changedInstance(viewModel);
                    Object requestReview = x.rememberedValue();
                    // The method reference is rebuilt whenever the view model instance changes, so
                    // the sheet never calls into a replaced view model.
                    if (viewModelChanged || requestReview == empty) {
                        ActionReference reference = new ActionReference(0, viewModel, ReviewViewModel.class, "requestReview", "requestReview()V", 0, 13);
                        x.updateRememberedValue(reference);
                        requestReview = reference;
                    }
                    SheetComponents.reviewSheet(reviewUiState, statsFilter, reviewDetails, (ComposeAction) (CallableReference) requestReview, x, 0);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                // Case 1 renders a lazy list whose item content is a SortGridContent built from
                // the selection callback, options, current sort order and dismiss callback.
                Function1 onSelect = (Function1) first;
                SortOrder2 sortOrder2 = (SortOrder2) second;
                List options = (List) third;
                Function1 onDismiss = (Function1) fourth;
                RowScope rowScope = (RowScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                rowScope.getClass();
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The bitwise | makes every changed call run each pass, keeping the composer's
                    // recorded inputs in step; the sort order is compared by ordinal.
                    boolean invalid = x.changed(onSelect) | x.changed(sortOrder2.ordinal()) | x.changedInstance(options) | x.changed(onDismiss);
                    Object content = x.rememberedValue();
                    if (invalid || content == empty) {
                        SortGridContent gridContent = new SortGridContent(19, onSelect, options, sortOrder2, onDismiss);
                        x.updateRememberedValue(gridContent);
                        content = gridContent;
                    }
                    // Only the content function and the default mask 511 are passed; the eight
                    // null or false leading arguments leave the list's other settings to the
                    // callee.
                    FeedbackContent.lazyList(null, null, null, null, null, null, false, null, (Function1) content, x, 0, 511);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            {
                // Case 2 lays out the min and max labels in a weighted row, then a slider over 0
                // to 5, then a confirm button, reading first as the slider state and second as the
                // confirm callback.
                MutableState mutableState = (MutableState) first;
                Function2 function2 = (Function2) second;
                String minValue = (String) third;
                String maxValue = (String) fourth;
                RowScope rowScope = (RowScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                rowScope.getClass();
                // Same change-bit fill-in as composeContent: 4 if the row scope changed, 2 if not,
                // only when neither bit was set by the caller.
                if ((intValue & 6) == 0) {
                    intValue |= x.changed(rowScope) ? 4 : 2;
                }
                if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier rowModifier = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(16.0F, true, new SpacingAlignment(4)),
                            ColorSpace2.centerVertically,
                            x,
                            6
                    );
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalsMap locals = x.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(x, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = BookColumns.createNode;
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, rowPolicy);
                    ComposeLocalsKt.setNode(BookColumns.setLocals, x, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, keyHash);
                    ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setNode(BookColumns.setModifier, x, materialized);
                    if (!(1.0F > 0.0)) {
                        Preconditions3.fail("invalid weight; must be greater than zero");
                    }
                    // Both labels use weight 1.0, so minValue and maxValue share the row width
                    // equally, 16 units apart.
                    ScrollHost.labeledValue(6, x, new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "最小", minValue);
                    if (!(1.0F > 0.0)) {
                        Preconditions3.fail("invalid weight; must be greater than zero");
                    }
                    ScrollHost.labeledValue(6, x, new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "最大", maxValue);
                    BundleFactory2.applyPairedState(x, true, companion, 16.0F, x);
                    Modifier sliderModifier = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
                    TimeSliderValue sliderValue = (TimeSliderValue) mutableState.getValue();
                    // The slider range is fixed at 0 to 5 regardless of the current value; the 9
                    // passed with it is an argument to the slider call.
                    ClosedRange range = new ClosedRange(0.0F, 5.0F);
                    boolean stateChanged = x.changed(mutableState);
                    Object onValueChange = x.rememberedValue();
                    // The change handler is rebuilt when the state object changes, so slider moves
                    // always write into the state currently held in first.
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new SliderChangeHandler(mutableState, 1);
                        x.updateRememberedValue(onValueChange);
                    }
                    RangeSlider.slider(sliderValue, (Function1) onValueChange, sliderModifier, false, range, 9, null, x, 196992);
                    Modifier buttonModifier = ModifierPadding.paddingSymmetric(
                            StringUtils.spacerThenFillWidth(companion, 24.0F, x, companion, 1.0F),
                            24.0F,
                            0.0F,
                            2
                    );
                    // (intValue & 0xe) == 4 is true when the scope bits recorded a changed row
                    // scope, so the confirm action is rebuilt for a new scope, a new callback or a
                    // new state.
                    boolean invalid = (intValue & 0xe) == 4 | x.changed(function2) | x.changed(mutableState);
                    Object onClick = x.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ConfirmAction(rowScope, function2, mutableState, 27);
                        x.updateRememberedValue(onClick);
                    }
                    ComposeHelpers2.confirmButton("确定", (ComposeAction) onClick, buttonModifier, false, false, null, null, null, x, 390, 248);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            {
                // Case 3 draws an animated selectable item: it is selected when the first and
                // second button states are equal, and its scale, alpha and semantics follow that
                // flag around the content passed as scope.
                ButtonState buttonState = (ButtonState) first;
                ButtonState buttonState2 = (ButtonState) second;
                SelectHandler selectHandler = (SelectHandler) third;
                String label = (String) fourth;
                Function2 content = (Function2) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                // Here the scope is the content function itself, compared by instance, and there
                // is no getClass check before it is used.
                if ((intValue & 6) == 0) {
                    intValue |= !x.changedInstance(content) ? 2 : changedFlag;
                }
                if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    boolean isSelected = ComposeUtils.areEqual(buttonState, buttonState2);
                    MotionSpec effectsSpec = SheetComponents.motionSpec(SpatialProfile.FastEffects, x);
                    // The select action is cached on the item's own state and the handler, so a
                    // different handler or item rebuilds it.
                    boolean selectInvalid = x.changed(buttonState) | x.changedInstance(selectHandler);
                    Object selectHolder = x.rememberedValue();
                    if (selectInvalid || selectHolder == empty) {
                        selectHolder = new SelectAction(27, buttonState, selectHandler);
                        x.updateRememberedValue(selectHolder);
                    }
                    ComposeAction selectAction = (ComposeAction) selectHolder;
                    Object alphaHolder = x.rememberedValue();
                    // The alpha animatable is created only once, with 1.0 when unselected and 0.0
                    // when selected; later selection changes are left to the effect below, not to
                    // a new animatable.
                    if (alphaHolder == empty) {
                        alphaHolder = Animatables.create(!isSelected ? 1.0F : 0.0F);
                        x.updateRememberedValue(alphaHolder);
                    }
                    FloatAnimatable alpha = (FloatAnimatable) alphaHolder;
                    Boolean alphaKey = isSelected;
                    // The alpha effect is rebuilt when the animatable, selection flag, motion spec
                    // or select action changes, and launchedEffect is keyed on the selection flag.
                    boolean alphaInvalid = x.changedInstance(alpha) | x.changed(isSelected) | x.changedInstance(effectsSpec) | x.changed(selectAction);
                    Object alphaEffect = x.rememberedValue();
                    if (alphaInvalid || alphaEffect == empty) {
                        alphaEffect = new AlphaAnimationEffect(alpha, isSelected, effectsSpec, selectAction, null);
                        x.updateRememberedValue(alphaEffect);
                    }
                    Effects.launchedEffect((Function2) alphaEffect, x, alphaKey);
                    AnimationState alphaState = alpha.state;
                    MotionSpec spatialSpec = SheetComponents.motionSpec(SpatialProfile.FastSpatial, x);
                    Object scaleHolder = x.rememberedValue();
                    if (scaleHolder == empty) {
                        // The scale animatable starts at 0.8 when selected and 1.0 otherwise,
                        // again created once and then driven by its keyed effect.
                        scaleHolder = Animatables.create(isSelected ? 0.8F : fullScale);
                        x.updateRememberedValue(scaleHolder);
                    }
                    FloatAnimatable scale = (FloatAnimatable) scaleHolder;
                    Boolean scaleKey = isSelected;
                    boolean scaleInvalid = x.changedInstance(scale) | x.changed(isSelected) | x.changedInstance(spatialSpec);
                    Object scaleEffect = x.rememberedValue();
                    if (scaleInvalid || scaleEffect == empty) {
                        scaleEffect = new ScaleAnimationEffect(scale, isSelected, spatialSpec, null);
                        x.updateRememberedValue(scaleEffect);
                    }
                    Effects.launchedEffect((Function2) scaleEffect, x, scaleKey);
                    AnimationState scaleState = scale.state;
                    // Both scale axes read the same animated value, so the item shrinks evenly;
                    // alpha comes from the alpha animatable's current value.
                    float scaleX = ((Number) scaleState.valueState.getValue()).floatValue();
                    float scaleY = ((Number) scaleState.valueState.getValue()).floatValue();
                    float alphaValue = ((Number) alphaState.valueState.getValue()).floatValue();
                    Modifier layer = ModifierEffects.graphicsLayer(ModifierCompanion.instance, scaleX, scaleY, alphaValue, 0.0F, 0.0F, null, false, 524280);
                    boolean semanticsInvalid = x.changed(isSelected) | x.changed(buttonState) | x.changed(label);
                    Object semanticsBuilder = x.rememberedValue();
                    if (semanticsInvalid || semanticsBuilder == empty) {
                        // Semantics are rebuilt when the selection, the item state or the label
                        // changes, so accessibility text tracks the same inputs as the visuals.
                        semanticsBuilder = new TabSemantics(isSelected, label, buttonState, 6);
                        x.updateRememberedValue(semanticsBuilder);
                    }
                    Modifier semantic = Semantics.semantics(layer, false, (Function1) semanticsBuilder);
                    BoxPolicy boxPolicy = ThemeKt.boxMeasurePolicy(ColorSpace2.topStart, false);
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalsMap locals = x.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(x, semantic);
                    UiNode.companion.getClass();
                    NodeFactory factory = BookColumns.createNode;
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, boxPolicy);
                    ComposeLocalsKt.setNode(BookColumns.setLocals, x, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, keyHash);
                    ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setNode(BookColumns.setModifier, x, materialized);
                    // The content receives only the scope's change bits, masked with 0xe, and the
                    // helper closes the box node after it runs.
                    BundleFactory2.invokeContentAndEnd(intValue & 0xe, content, x, true);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
            {
                // Case 4 draws a title and optional subtitle in a row, an optional name line under
                // it, then the section's own content with the holder scope.
                String name = (String) first;
                SectionContent sectionContent = (SectionContent) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                ScopeHolder holder = (ScopeHolder) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                holder.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !x.changed(holder) ? 2 : changedFlag;
                }
                if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Padding is 16 units at the start and end and 13 on top; the row policy
                    // pushes title and subtitle to opposite ends.
                    Modifier rowModifier = ModifierPadding.paddingSides(PaddingsKt.fillMaxWidth(modifier, 1.0F), 16.0F, 13.0F, 16.0F, 0.0F, 8);
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, ColorSpace2.centerVertically, x, 6);
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalsMap locals = x.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(x, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = BookColumns.createNode;
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, rowPolicy);
                    ComposeLocalsKt.setNode(BookColumns.setLocals, x, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, keyHash);
                    ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setNode(BookColumns.setModifier, x, materialized);
                    TextStyleSpec titleStyle = ScrollHost.typography(x).bodyMedium;
                    TextKt.text(title, null, ScrollHost.colorScheme(x).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, x, 0, 0,
                            131066);
                    // A blank subtitle emits only an empty keyed group; the title always renders.
                    if (!StringUtils2.isBlank(subtitle)) {
                        x.startGroup(1476048112);
                        TextStyleSpec subtitleStyle = ScrollHost.typography(x).bodyMedium;
                        TextKt.text(subtitle, null, ScrollHost.colorScheme(x).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, x, 0, 0,
                                131066);
                        x.end(false);
                    } else {
                        x.startGroup(1476243629);
                        x.end(false);
                    }
                    // Closes the row, so the name line below is placed outside it.
                    x.end(true);
                    // The name line is drawn only for a non-blank name, in the small body style,
                    // tertiary text color and 16 units of horizontal padding.
                    if (!StringUtils2.isBlank(name)) {
                        x.startGroup(660784180);
                        TextStyleSpec nameStyle = ScrollHost.typography(x).bodySmall;
                        long nameColor = ScrollHost.colorScheme(x).tertiaryText;
                        TextKt.text(name, ModifierPadding.paddingSymmetric(modifier, 16.0F, 0.0F, 2), nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                nameStyle, x, 48, 0, 131064);
                        x.end(false);
                    } else {
                        x.startGroup(661029545);
                        x.end(false);
                    }
                    // Section content receives the holder and only its change bits, so it can run
                    // its own skip check.
                    sectionContent.content(holder, x, intValue & 0xe);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
            {
                // Case 5 builds a modifier instead of content: the scope is the incoming Modifier,
                // and the value returned is that modifier with an event handler added, or the
                // plain companion modifier.
                MediaProgress mediaProgress = (MediaProgress) first;
                ScrollState scrollState = (ScrollState) second;
                ScrollArgs scrollArgs = (ScrollArgs) third;
                ScrollTarget scrollTarget = (ScrollTarget) fourth;
                Modifier base = (Modifier) scope;
                Composer x = (Composer) composer;
                ((Integer) changed).getClass();
                x.startGroup(-84507373);
                // The flag read from HostKeys.inspectionLocal is wrapped in a ProviderValue
                // rebuilt only when the flag changes.
                boolean flag = (Boolean) x.consume(HostKeys.inspectionLocal);
                boolean flagChanged = x.changed(flag);
                Object providerHolder = x.rememberedValue();
                if (flagChanged || providerHolder == empty) {
                    providerHolder = new ProviderValue(flag);
                    x.updateRememberedValue(providerHolder);
                }
                ProviderValue providerValue = (ProviderValue) providerHolder;
                // notFull is 0 exactly when mediaProgress.value equals 16, and 1 for any other
                // value.
                int notFull = mediaProgress.value == 16L ? 0 : one;
                // All four tests must pass: window focused, scroll state active, a valid selection
                // range and notFull nonzero; e.g. a value of 16 alone turns the branch off.
                if ((Boolean) ((StateFlowHolder) (WindowInfo) x.consume(HostKeys.windowLocal)).focused.getValue() && scrollState.isActive() && TimeRange.isValid(scrollArgs.selection) && notFull != 0) {
                    x.startGroup(-707487962);
                    AnnotatedText text = scrollArgs.text;
                    long selection = scrollArgs.selection;
                    TimeRange timeRange = new TimeRange(selection);
                    boolean providerChanged = x.changedInstance(providerValue);
                    Object effect = x.rememberedValue();
                    if (providerChanged || effect == empty) {
                        effect = new SelectionEffect(providerValue, null, 18);
                        x.updateRememberedValue(effect);
                    }
                    // The selection effect restarts whenever the text or the selection range
                    // changes.
                    Effects.launchedEffect(text, timeRange, (Function2) effect, x);
                    // The event action is rebuilt when any input it captures changes, including
                    // scrollArgs and mediaProgress compared by value.
                    boolean invalid = x.changedInstance(providerValue) | x.changedInstance(scrollTarget) | x.changed(scrollArgs) | x.changedInstance(scrollState) | x.changed(mediaProgress);
                    Object action = x.rememberedValue();
                    if (invalid || action == empty) {
                        SelectionModifierAction modifierAction = new SelectionModifierAction(providerValue, scrollTarget, scrollArgs, scrollState, mediaProgress, 16);
                        x.updateRememberedValue(modifierAction);
                        action = modifierAction;
                    }
                    // Only this path returns the incoming modifier; when the tests fail, the
                    // companion is returned and the incoming modifier is not part of the result.
                    modifier = PointerModifiers.onEvent(base, (Function1) action);
                    x.end(false);
                } else {
                    x.startGroup(-705473241);
                    x.end(false);
                }
                x.end(false);
                return modifier;
            }
            case 6:
            {
                // Case 6 builds a card whose layout height follows from the available width.
                CardColors cardColors = (CardColors) first;
                ComposeAction onClick = (ComposeAction) second;
                Modifier cardModifier = (Modifier) third;
                FormatterArgs fqa1 = (FormatterArgs) fourth;
                ConstraintsScope constraints = (ConstraintsScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                constraints.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !x.changed(constraints) ? 2 : changedFlag;
                }
                if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Height is maxWidth divided by 0.6666667, i.e. one and a half times the
                    // width; a maxWidth of 200 yields 300.
                    float height = constraints.maxWidth() / 0.6666667F;
                    boolean heightChanged = x.changed(height);
                    Object layoutHolder = x.rememberedValue();
                    // The ScreenLayout is rebuilt only when the computed height changes, so a
                    // stable width reuses the cached layout.
                    if (heightChanged || layoutHolder == empty) {
                        layoutHolder = new ScreenLayout(height);
                        x.updateRememberedValue(layoutHolder);
                    }
                    // The card takes its container and content colors from CardColors, uses 3.0 as
                    // its eighth argument, and draws an ImageItem lambda as its body.
                    SurfaceFactory.card(onClick, cardModifier, false, (ScreenLayout) layoutHolder, cardColors.containerColor, cardColors.contentColor, 0.0F, 3.0F, null, null,
                            ComposeLambdaFactory.composableLambda(-402763647, new ImageItem(fqa1, cardColors), x), x, 0, 836);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
            {
                // Case 7 shows a date label, optional expandable text, an optional image grid and
                // a trailing more button, all read from the page host in first.
                ContentPageHost tqa1 = (ContentPageHost) first;
                Modifier listModifier = (Modifier) second;
                Function2 onItemClick = (Function2) third;
                ComposeAction onMore = (ComposeAction) fourth;
                ScopeHolder holder = (ScopeHolder) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                holder.getClass();
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ModifierCompanion companionModifier = ModifierCompanion.instance;
                    Checks.spacer(x, PaddingsKt.height(companionModifier, 16.0F));
                    String dateText = tqa1.dateText;
                    List messages = tqa1.items;
                    LocalKey colorsLocal = LocalContentAlpha.local;
                    long iconColor = ((ContentPadding) x.consume(colorsLocal)).scheme.iconColor;
                    long textColor = ((ContentPadding) x.consume(colorsLocal)).scheme.textColor;
                    ContentWidgets.iconLabel(dateText, ModifierPadding.paddingSides(companionModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), R.drawable.rounded_calendar_month_24, iconColor, textColor,
                            null, null, x, 48, 224);
                    // The text block, preceded by an 8 unit spacer group, appears only when the
                    // text has at least one character.
                    if (tqa1.text.length() > 0) {
                        StringUtils.groupWithSpacer(x, -852860997, companionModifier, 8.0F, x);
                        TextBlocks.expandableText(tqa1.text, ModifierPadding.paddingSymmetric(companionModifier, 16.0F, 0.0F, 2), 0, null, null, 0L, x, 48, 60);
                        x.end(false);
                    } else {
                        x.startGroup(-852617864);
                        x.end(false);
                    }
                    if (!messages.isEmpty()) {
                        StringUtils.groupWithSpacer(x, -852557848, companionModifier, 16.0F, x);
                        Modifier gridModifier = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(listModifier, 1.0F), 16.0F, 0.0F, 2);
                        // The click handler is rebuilt when the click callback or the page host
                        // changes.
                        boolean invalid = x.changed(onItemClick) | x.changed(tqa1);
                        Object onClick = x.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new MessageBlock(onItemClick, tqa1, 0);
                            x.updateRememberedValue(onClick);
                        }
                        ListContent.imageGrid(0, (Function1) onClick, x, gridModifier, messages);
                        x.end(false);
                    } else {
                        x.startGroup(-852173448);
                        x.end(false);
                    }
                    // The more button sits at the center end of a full-width box with 4 units of
                    // end padding.
                    Modifier boxModifier = ModifierPadding.paddingSides(PaddingsKt.fillMaxWidth(companionModifier, 1.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    BoxPolicy boxPolicy = ThemeKt.boxMeasurePolicy(ColorSpace2.centerEnd, false);
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalsMap locals = x.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(x, boxModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = BookColumns.createNode;
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, boxPolicy);
                    ComposeLocalsKt.setNode(BookColumns.setLocals, x, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, keyHash);
                    ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setNode(BookColumns.setModifier, x, materialized);
                    IconButtons.iconButton(R.drawable.rounded_more_horiz_24, 0, 45, 0L, onMore, x, null, null, false);
                    // This call runs with 4 units after the icon button, on the path where the
                    // body runs.
                    BundleFactory2.applyPairedState(x, true, companionModifier, 4.0F, x);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
            {
                // Case 8 emits one filter chip per status in the list, marking the chip whose
                // status equals the one in the current VideoMarkUiState.
                Iterable statuses = (List) first;
                ListItemViewModel viewModel = (ListItemViewModel) third;
                ListState uiState = (ListState) second;
                MediaType mediaType = (MediaType) fourth;
                ItemScope itemScope = (ItemScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    for (VideoStatus videoStatus : (Iterable<VideoStatus>) statuses) {
                        // Statuses are compared by reference, so only the same enum constant
                        // counts as selected.
                        boolean isSelected = videoStatus == ((VideoMarkUiState) uiState.getValue()).status;
                        // Each iteration reads and caches its own click action, keyed on the view
                        // model and the status ordinal, so the order of statuses must stay stable
                        // between passes.
                        boolean invalid = x.changedInstance(viewModel) | x.changed(videoStatus.ordinal());
                        Object onClick = x.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionCallback(28, viewModel, videoStatus);
                            x.updateRememberedValue(onClick);
                        }
                        ContentDialog.filterChip(isSelected, (ComposeAction) onClick, ComposeLambdaFactory.composableLambda(-1804786360, new LockedCallback(videoStatus, mediaType, 2), x), null, false, null, null, null,
                                null, null, null, null, null, x, 384, 16376);
                    }
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
            {
                // Case 9 shows the milestone sheet with the current sort order and items and two
                // cached view model actions, one to pick and one to dismiss.
                Function1 onSelect = (Function1) first;
                MilestoneViewModel3 viewModel = (MilestoneViewModel3) fourth;
                ListState sortState = (ListState) second;
                ListState itemsState = (ListState) third;
                ContentScope contentScope = (ContentScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    SortOrder2 sortOrder2 = (SortOrder2) sortState.getValue();
                    List items = (List) itemsState.getValue();
                    boolean viewModelChanged = x.changedInstance(viewModel);
                    Object pickHolder = x.rememberedValue();
                    if (viewModelChanged || pickHolder == empty) {
                        pickHolder = new MilestoneSelectAction(viewModel, 0);
                        x.updateRememberedValue(pickHolder);
                    }
                    Function1 onPick = (Function1) pickHolder;
                    // The second callback repeats the instance check because each cached value has
                    // its own change check.
                    boolean viewModelChangedAgain = x.changedInstance(viewModel);
                    Object dismissHolder = x.rememberedValue();
                    if (viewModelChangedAgain || dismissHolder == empty) {
                        dismissHolder = new MilestoneDismissAction(viewModel, 1);
                        x.updateRememberedValue(dismissHolder);
                    }
                    ReviewDialogContent.milestoneSheet(sortOrder2, items, onSelect, onPick, (ComposeAction) dismissHolder, x, 0);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 10:
            {
                // Case 10 lays out a scrolling column inset by the scope's insets and 16 units of
                // horizontal padding, holding five section cards that share the flag view model.
                FlagViewModel flagViewModel = (FlagViewModel) first;
                FlagState flagState = (FlagState) second;
                HeatMapUiState heatMapUiState = (HeatMapUiState) third;
                CalendarUiState calendarUiState = (CalendarUiState) fourth;
                InsetValues insets = (InsetValues) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                insets.getClass();
                // Insets are compared with changed, and the result fills the scope bits as 4 or 2
                // as in the other cases.
                if ((intValue & 6) == 0) {
                    intValue |= x.changed(insets) ? 4 : 2;
                }
                if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier columnModifier = ContentWidgets.verticalScroll(
                            ModifierPadding.paddingSymmetric(ModifierPadding.padding(modifier, insets), 16.0F, 0.0F, 2),
                            ContentWidgets.rememberScrollState(x),
                            true
                    );
                    // Cards are spaced 16 units apart, starting from the column's start edge.
                    RowMeasure columnPolicy = ColumnMeasures.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacingAlignment(4)), ColorSpace2.start, x, 6);
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalsMap locals = x.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(x, columnModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = BookColumns.createNode;
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeLocalsKt.setNode(BookColumns.setMeasurePolicy, x, columnPolicy);
                    ComposeLocalsKt.setNode(BookColumns.setLocals, x, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setNode(BookColumns.setKeyHash, x, keyHash);
                    ComposeLocalsKt.applyKeyHash(x, BookColumns.updateKeyHash);
                    ComposeLocalsKt.setNode(BookColumns.setModifier, x, materialized);
                    // The first three cards wrap their state in keyed lambdas; the last two use
                    // shared singletons, so they carry no state of their own.
                    SectionCards.card(flagViewModel, ComposeLambdaFactory.composableLambda(717274251, new BookPanelCallback(flagState, 5, (byte) 0), x), x, 56);
                    SectionCards.card(flagViewModel, ComposeLambdaFactory.composableLambda(43833666, new PageCallback(heatMapUiState, 6, (byte) 0), x), x, 56);
                    SectionCards.card(flagViewModel, ComposeLambdaFactory.composableLambda(-957222205, new ItemCallback(calendarUiState, 2), x), x, 56);
                    SectionCards.card(flagViewModel, StatsSingletons.extraSection, x, 56);
                    SectionCards.card(flagViewModel, StatsSingletons.trailingSection, x, 56);
                    x.end(true);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            {
                // Case 11 shows a calendar picker for the Activity type over the start, end and
                // selected dates.
                LocalDate startDate = (LocalDate) first;
                LocalDate endDate = (LocalDate) second;
                LocalDate selectedDate = (LocalDate) third;
                DateRangeState dateRange = (DateRangeState) fourth;
                ScopeHolder holder = (ScopeHolder) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                holder.getClass();
                if (x.shouldExecute(1 & intValue, (intValue & 0x11) != 16)) {
                    StatType type = StatType.Activity;
                    // Each date is null-checked through getClass, so a missing date throws before
                    // the picker is built.
                    startDate.getClass();
                    endDate.getClass();
                    selectedDate.getClass();
                    Object onChange = x.rememberedValue();
                    // The change callback has no inputs and is created once.
                    if (onChange == empty) {
                        onChange = new SnapshotCallback(5, (byte) 0);
                        x.updateRememberedValue(onChange);
                    }
                    ComposeHelpers2.calendarPicker(type, startDate, endDate, selectedDate, dateRange, null, (Function2) onChange, x, 1605638);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
                // Case 12 runs the statistics page body.
                return composeContent(scope, composer, changed);
            // The default branch covers every case number outside 0 to 12 and builds a year list
            // with a confirm button.
            default:
            {
                MonthlyStatsStore monthlyStatsStore = (MonthlyStatsStore) first;
                List years = (List) second;
                DateSource dateSource = (DateSource) third;
                Function1 onConfirm = (Function1) fourth;
                RowScope rowScope = (RowScope) scope;
                Composer x = (Composer) composer;
                int intValue = (Integer) changed;
                rowScope.getClass();
                if (x.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    ModifierCompanion companionModifier = ModifierCompanion.instance;
                    // A 24 unit spacer and a title with 24 units of start padding precede the
                    // list.
                    Checks.spacer(x, PaddingsKt.height(companionModifier, 24.0F));
                    ReviewDialogContent.sectionTitle("年份", ModifierPadding.paddingSides(companionModifier, 24.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, x, 54, 28);
                    // The list gets 24 unit content insets and 8 unit spacing between items.
                    PaddingInsets contentPadding = ModifierPadding.insets(2, 24.0F);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                    // Year content is rebuilt when the years list instance or the date source
                    // changes.
                    boolean invalid = x.changedInstance(years) | x.changed(dateSource);
                    Object content = x.rememberedValue();
                    if (invalid || content == empty) {
                        content = new UsageStatsPanel(years, dateSource, 1);
                        x.updateRememberedValue(content);
                    }
                    FeedbackContent.lazyListWithState(null, monthlyStatsStore, contentPadding, spacing, null, null, false, null, (Function1) content, x, 24960, 489);
                    Modifier buttonModifier = ModifierPadding.paddingSymmetric(
                            StringUtils.spacerThenFillWidth(companionModifier, 24.0F, x, companionModifier, 1.0F),
                            24.0F,
                            0.0F,
                            2
                    );
                    // The confirm action is rebuilt when the callback or the date source changes,
                    // and on click it is built from both.
                    boolean confirmInvalid = x.changed(onConfirm) | x.changed(dateSource);
                    Object onClick = x.rememberedValue();
                    if (confirmInvalid || onClick == empty) {
                        onClick = new ModelCallback(1, onConfirm, dateSource);
                        x.updateRememberedValue(onClick);
                    }
                    ComposeHelpers2.confirmButton("确定", (ComposeAction) onClick, buttonModifier, false, false, null, null, null, x, 390, 248);
                } else {
                    x.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for every case other than 8 and 9's typed constructors; the caller
     * must pass values whose types match the casts of the chosen case.
     */
    public StatsContent(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes caseIndex to 8, whose branch reads first as the status list, second as the UI state
     * holder, third as the view model and fourth as the media type.
     */
    public StatsContent(List first, ListItemViewModel third, ListState second, MediaType fourth) {
        caseIndex = 8;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
