/*
 * Draws a full-width chart 200 high whose single line layer has one line per color of the current
 * chart theme. The two kinds run the same steps. They differ only in their group key and in the
 * tag passed to SectionValueFormatter: 0 for kind 0 and 3 otherwise. The fields theme and content
 * are passed straight on to ChartHost.chart.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionsContent implements BinaryFunction {
    public final int kind;
    public final ModelProducer theme;
    public final SliderController content;

    public SectionsContent(ModelProducer mode, SliderController theme, int kind) {
        // Any kind other than 0 takes the second branch.
        this.kind = kind;
        this.theme = mode;
        this.content = theme;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        Modifier2 modifier = Modifier2.BASE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierChain chartModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 200.0F);
                        composer.startGroup(-1140939713);
                        // Lines follow the theme's color order, so line i gets color i.
                        Iterable items = ChartTheme.current(composer).colors;
                        // The list is presized through CollectionHelper.collectionSizeOrDefault,
                        // with 10 as its fallback argument.
                        ArrayList list = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
                        for (Color2 item : (Iterable<Color2>) items) {
                            list.add(GraphicsUtils.toLine(item.value, composer));
                        }
                        composer.endGroup(false);
                        ChartLayer[] layers = {ChartHelpers.layer(new Series(list), composer, 0, 1022)};
                        // The formatter is created once, then reused from the composer on later
                        // runs.
                        Object formatter = composer.rememberedValue();
                        if (formatter == empty) {
                            formatter = new SectionValueFormatter(0);
                            composer.updateRememberedValue(formatter);
                        }
                        // The cartesian layer combines the line layer with an axis that uses the
                        // remembered formatter and a label built with insets of (0, 46).
                        ChartHost.chart(chartModifier, SwitchRenderer.cartesianLayer(layers, null, Replace.axis((ValueFormatter) formatter, null, composer, 8119), BottomSheetContent.axisLabel(AppHelpers.insets(0, 46), composer, 2), composer, 16334),
                                this.theme, false, content, composer, 33286, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierChain chartModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 200.0F);
                        composer.startGroup(-766427373);
                        Iterable items = ChartTheme.current(composer).colors;
                        ArrayList list = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
                        for (Color2 item : (Iterable<Color2>) items) {
                            list.add(GraphicsUtils.toLine(item.value, composer));
                        }
                        composer.endGroup(false);
                        ChartLayer[] layers = {ChartHelpers.layer(new Series(list), composer, 0, 1022)};
                        Object formatter = composer.rememberedValue();
                        if (formatter == empty) {
                            // Same as kind 0 except for this formatter tag, 3.
                            formatter = new SectionValueFormatter(3);
                            composer.updateRememberedValue(formatter);
                        }
                        ChartHost.chart(chartModifier, SwitchRenderer.cartesianLayer(layers, null, Replace.axis((ValueFormatter) formatter, null, composer, 8119), BottomSheetContent.axisLabel(AppHelpers.insets(0, 46), composer, 2), composer, 16334),
                                this.theme, false, content, composer, 33286, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
