/*
 * Composable content lambda with three variants, each drawing a chart inside a chart host. Each
 * run reads the series colours from the current chart context and converts them into a colour list
 * for a remembered cartesian chart. It also fetches or creates a remembered holder seeded with a
 * variant-specific number (1, 4 or 6) and turns it into chart state. Variant 0 and every variant
 * other than 0 or 1 fix the width at 200 and pass chart defaults to the bottom content. Variant 1
 * sets only a weight and passes null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemsContent implements BinaryFunction {
    /**
     * Selects which of the three chart layouts invoke draws.
     */
    public final int variant;
    /**
     * Model producer handed unchanged to the chart host.
     */
    public final ModelProducer content;

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ComposerSentinel empty = ComposerConstants.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The low two bits of changed decide whether the body runs: (changed & 3) != 2
                    // is false only when they equal 2. For example, changed 6 gives 6 & 3 = 2,
                    // while 5 gives 1.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Takes a full weight share and then a fixed width of 200.
                        ModifierRule rule = SizeModifiers.width(SizeModifiers.weight(modifier, 1.0F), 200.0F);
                        // The colour conversion runs in its own replace group with this key,
                        // closed right after the loop, before the chart calls that follow.
                        composer.startReplaceGroup(-1121321371);
                        Iterable colors = ChartContexts.current(composer).series;
                        // Capacity comes from sizeOrDefault, with 10 as its fallback argument.
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(colors, 10));
                        for (ColorEntry entry : (Iterable<ColorEntry>) colors) {
                            list.add(GraphicsUtils.toComposeColor(entry.value, composer));
                        }
                        composer.endReplaceGroup(false);
                        ChartSeries[] seriesArray = {ChartHelpers.rememberCartesianChart(new Series(list), composer, 0, 1022)};
                        // On first composition rememberedValue returns the EMPTY sentinel. A
                        // holder seeded with 1 is then created and stored, so later recompositions
                        // reuse the same instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new RememberedHolder(1);
                            composer.updateRememberedValue(remembered);
                        }
                        // Builds the chart from the single remembered series, the remembered state
                        // and the bottom content built from chart defaults, then shows it in the
                        // host with this.content as the model producer.
                        ChartHost.show(rule, SwitchRenderer.render(seriesArray, null, CommonUtils.remember((ChartState) remembered, null, composer, 8119), BottomSheetContent.createContent(ChartDefaults.defaultsFor(1, 46), composer, 2), composer, 16334),
                                this.content, false, null, composer, 518, 24);
                    } else {
                        // When skipping, the composer jumps past this group and leaves its earlier
                        // output in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // This variant sets only the weight, with no fixed width.
                        ModifierRule rule = SizeModifiers.weight(modifier, 1.0F);
                        composer.startReplaceGroup(1102684322);
                        Iterable colors = ChartContexts.current(composer).series;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(colors, 10));
                        for (ColorEntry entry : (Iterable<ColorEntry>) colors) {
                            list.add(GraphicsUtils.toComposeColor(entry.value, composer));
                        }
                        composer.endReplaceGroup(false);
                        ChartSeries[] seriesArray = {ChartHelpers.rememberCartesianChart(new Series(list), composer, 0, 1022)};
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Seed 4 keeps this variant's remembered holder distinct from the
                            // other two.
                            remembered = new RememberedHolder(4);
                            composer.updateRememberedValue(remembered);
                        }
                        // Unlike the other variants, this one passes null instead of chart
                        // defaults, and 3 instead of 2, to the bottom content.
                        ChartHost.show(rule, SwitchRenderer.render(seriesArray, null, CommonUtils.remember((ChartState) remembered, null, composer, 8119), BottomSheetContent.createContent(null, composer, 3), composer, 16334), this.content,
                                false, null, composer, 518, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every variant other than 0 and 1 lands here; it matches variant 0 except for the
            // group key and holder seed 6.
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierRule rule = SizeModifiers.width(SizeModifiers.weight(modifier, 1.0F), 200.0F);
                        composer.startReplaceGroup(-466485104);
                        Iterable colors = ChartContexts.current(composer).series;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(colors, 10));
                        for (ColorEntry entry : (Iterable<ColorEntry>) colors) {
                            list.add(GraphicsUtils.toComposeColor(entry.value, composer));
                        }
                        composer.endReplaceGroup(false);
                        ChartSeries[] seriesArray = {ChartHelpers.rememberCartesianChart(new Series(list), composer, 0, 1022)};
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new RememberedHolder(6);
                            composer.updateRememberedValue(remembered);
                        }
                        ChartHost.show(rule, SwitchRenderer.render(seriesArray, null, CommonUtils.remember((ChartState) remembered, null, composer, 8119), BottomSheetContent.createContent(ChartDefaults.defaultsFor(1, 46), composer, 2), composer, 16334),
                                this.content, false, null, composer, 518, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ListItemsContent(ModelProducer content, int variant) {
        this.variant = variant;
        this.content = content;
    }
}
