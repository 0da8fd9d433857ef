/*
 * Renders a weekly or monthly poster statistic through a composer, with the branch chosen by kind.
 * Kind 0 emits a full stat card inline, kind 1 re-invokes WeekMonthPosterCards.statCard, and any
 * other kind re-invokes statRow for the same state. In kind 0 each layout node follows one
 * pattern: compute its measure policy, key hash, local map and materialized modifier, then start a
 * reusable node, create or reuse it, and write those values into it in a fixed order. Nodes nest
 * as an outer full-width box, a padded column, an inner column, a bottom-aligned value row and a
 * centered trend row, with a faint icon placed in the box.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class BookDetailContent3 implements BinaryFunction {

    /**
     * Selects the branch in invoke; the one-argument constructor fixes it at 0.
     */
    public final int kind;
    public final WeekMonthPosterUiState state;

    public BookDetailContent3(WeekMonthPosterUiState state) {
        kind = 0;
        this.state = state;
    }

    public BookDetailContent3(WeekMonthPosterUiState book, int index, int kind) {
        this.kind = kind;
        state = book;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        WeekMonthPosterUiState state = this.state;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    // The composer decides from the low two bits of the changed flags whether this
                    // content must run; if it declines, skipToGroupEnd keeps the previous output
                    // instead.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        BorderElement fillWidth = PaddingsKt.fillMaxWidth;
                        // The key hash, local map and modifier are read before startReusableNode,
                        // at the composer's current position, so they belong to the node about to
                        // be started.
                        IntrinsicMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(ColorSpace2.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier2 boxModifier = SizeModifiers.materialize(composer, fillWidth);
                        UiNode.Companion.getClass();
                        TypeKey nodeFactory = ComposeSlots.constructor;
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, so the updates that follow
                        // must run in both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        SlotSetter setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        // Each update writes through a slot setter, and the order here (measure
                        // policy, local map, key hash, node action, modifier) is repeated for
                        // every node below.
                        BitPacking.update(setMeasurePolicy, composer, boxPolicy);
                        SlotSetter setLocalMap = ComposeSlots.setLocalMap;
                        BitPacking.update(setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        SlotSetter setKeyHash = ComposeSlots.setCompositeKeyHash;
                        BitPacking.update(setKeyHash, composer, integer);
                        NodeAction nodeAction = ComposeSlots.nodeAction;
                        BitPacking.apply(composer, nodeAction);
                        SlotSetter setModifier = ComposeSlots.setModifier;
                        BitPacking.update(setModifier, composer, boxModifier);
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        // Padding of 16 comes before fillMaxWidth in the chain, so the column
                        // spans the box width while its content is inset by 16.
                        Modifier2 paddedModifier = ModifierPadding.padding(base, 16.0F).then(fillWidth);
                        HorizontalAlignment start = ColorSpace2.start;
                        // spaceBetween spreads the column's two children, the title and the inner
                        // column, apart along its height.
                        ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(Arrangements.spaceBetween, start, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap columnLocalMap = composer.currentLocalMap();
                        Modifier2 columnModifier = SizeModifiers.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, columnPolicy);
                        BitPacking.update(setLocalMap, composer, columnLocalMap);
                        // updateKeyHash takes the key hash and the node action together, where the
                        // outer box wrote them in two separate steps.
                        StringUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
                        BitPacking.update(setModifier, composer, columnModifier);
                        String title = state.title;
                        // trend is read once and used twice below: to pick the colors and to
                        // decide whether the circle is drawn.
                        int trend = state.trend;
                        ThemeKey themeKey = LocalContext.theme;
                        TextStyle2 titleStyle = ((AppTheme) composer.consume(themeKey)).typography.titleSmall;
                        FontWeightValue medium = FontWeightValue.medium;
                        long contentColor = PosterColors.content;
                        // The title uses the theme's titleSmall style, medium weight and the
                        // poster content color.
                        SettingItemRow.text(title, null, contentColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                        ColumnMeasurePolicy innerPolicy = RowMeasure.measurePolicy(Arrangements.top, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap innerLocalMap = composer.currentLocalMap();
                        Modifier2 innerModifier = SizeModifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, innerPolicy);
                        BitPacking.update(setLocalMap, composer, innerLocalMap);
                        StringUtils.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeAction);
                        BitPacking.update(setModifier, composer, innerModifier);
                        VerticalAlignment bottom = ColorSpace2.bottom;
                        AlignmentLines startArrangement = Arrangements.start;
                        // The value row aligns its children to the bottom, so the smaller unit
                        // label sits level with the bottom of the larger bold value.
                        BoxMeasurePolicy valueRowPolicy = BoxMeasure.rowMeasurePolicy(startArrangement, bottom, composer, 48);
                        int valueRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap valueRowLocalMap = composer.currentLocalMap();
                        Modifier2 valueRowModifier = SizeModifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, valueRowPolicy);
                        BitPacking.update(setLocalMap, composer, valueRowLocalMap);
                        StringUtils.updateKeyHash(valueRowKeyHash, composer, setKeyHash, composer, nodeAction);
                        BitPacking.update(setModifier, composer, valueRowModifier);
                        String value = state.value;
                        TextStyle2 valueStyle = ((AppTheme) composer.consume(themeKey)).typography.headlineSmall;
                        SettingItemRow.text(value, null, 0L, 0L, FontWeightValue.bold, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 1572864, 0, 131006);
                        String unitLabel = state.unit;
                        TextStyle2 unitStyle = ((AppTheme) composer.consume(themeKey)).typography.labelMedium;
                        SettingItemRow.text(unitLabel, ModifierPadding.paddingWithDefaults(base, 2.0F, 0.0F, 0.0F, 4.0F, 6), contentColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 1572912, 0, 131000);
                        // Ends the value row, passing a spacer of 4, before the trend row is
                        // started, so the trend row is not built inside the value row.
                        ComposeSpacing.endNodeWithSpacer(composer, true, base, 4.0F, composer);
                        FontWeights trendColors;
                        // The sign of trend picks the palette: above zero gives positive, below
                        // zero negative, and zero neutral. For example, trend 5 gives positive
                        // colors and trend -2 gives negative ones. Each branch runs in its own
                        // replace group with a distinct key, so switching branches replaces that
                        // group rather than mixing its slots.
                        if (trend > 0) {
                            composer.startReplaceGroup(-400029884);
                            trendColors = ((TextStyles) composer.consume(Theme.colors)).positive;
                            composer.endGroup(false);
                        } else if (trend < 0) {
                            composer.startReplaceGroup(-400026938);
                            trendColors = ((TextStyles) composer.consume(Theme.colors)).negative;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-400024442);
                            trendColors = ((TextStyles) composer.consume(Theme.colors)).neutral;
                            composer.endGroup(false);
                        }
                        // The trend row centers its children vertically, unlike the bottom-aligned
                        // value row.
                        BoxMeasurePolicy trendRowPolicy = BoxMeasure.rowMeasurePolicy(startArrangement, ColorSpace2.centerVertically, composer, 48);
                        int trendRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap trendRowLocalMap = composer.currentLocalMap();
                        Modifier2 trendRowModifier = SizeModifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, trendRowPolicy);
                        BitPacking.update(setLocalMap, composer, trendRowLocalMap);
                        StringUtils.updateKeyHash(trendRowKeyHash, composer, setKeyHash, composer, nodeAction);
                        BitPacking.update(setModifier, composer, trendRowModifier);
                        // The circle appears only for a nonzero trend; the zero branch still opens
                        // and closes an empty keyed group, so both cases leave a group in the same
                        // place.
                        if (trend != 0) {
                            composer.startReplaceGroup(645052598);
                            long trendColor = trendColors.color;
                            // The surface content is a remembered lambda under a fixed key that
                            // captures state and the chosen colors, drawn inside a circle filled
                            // with trendColors.color.
                            SurfaceFactory.surface(null, Shapes.circle, trendColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.rememberLambda(-1894415351, new ComposeLambda13(17, state, trendColors), composer), composer, 12582912, 121);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(645859683);
                            composer.endGroup(false);
                        }
                        String trendText = state.trendText;
                        // The trend text gets a fixed 11 sp size and no theme style, unlike the
                        // other texts.
                        long fontSize = DurationsKt.sp(11);
                        SettingItemRow.text(trendText, ModifierPadding.paddingWithDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), contentColor, fontSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                        ComposeGroups.endNodes(composer, true, true, true);
                        // Emitted after endNodes closes the trend row and the enclosing columns,
                        // the icon lands in the outer box and uses its align scope. It is the
                        // content color at 15% alpha, 80 units square, aligned top-end and shifted
                        // 16 right and 16 up.
                        long iconTint = Color3.withAlpha(0.15F, contentColor);
                        Modifier2 iconModifier = PaddingsKt.size(base, 80.0F);
                        BoxAlignment topEnd = ColorSpace2.topEnd;
                        ComposeAction.icon(R.drawable.rounded_schedule, CoroutineLauncher2.offset(BoxScopeHolder.INSTANCE.align(iconModifier, topEnd), 16.0F, -16.0F), null, iconTint, composer, 0, 4);
                        // Closes the group that was opened for this content, after the icon.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // The cast and getClass fail only on a null or non-Integer second argument;
                    // its value is unused, and a fresh mask from updateChangedFlags(9) is passed
                    // instead.
                    WeekMonthPosterCards.statCard(state, composer, ComposeKeys.updateChangedFlags(9));
                    return result;
                }
            default:
                {
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // Same as kind 1 but delegates to statRow.
                    WeekMonthPosterCards.statRow(state, composer, ComposeKeys.updateChangedFlags(9));
                    return result;
                }
        }
    }
}
