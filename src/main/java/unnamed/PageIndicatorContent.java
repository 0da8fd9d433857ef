/*
 * Two-argument composable callback that draws one of twelve small pieces of UI, chosen by kind,
 * from a single int value. These are images or icons from a resource id, text labels built around
 * a number, a tag add button, or a resolved string resource. Every branch first asks the composer
 * whether to render, based on the low bits of the second argument, and otherwise calls skipRest.
 * Each branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PageIndicatorContent implements Lambda2 {
    public final int kind;
    public final int value;

    /**
     * The first argument is the value and the second the kind, the reverse of the field order.
     */
    public PageIndicatorContent(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int i2 = this.value;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // The casts assume the first argument is a ComposeContext and the second an
                // Integer; anything else throws ClassCastException.
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument to shouldRender is false only when the low two bits equal 2,
                // as with flags 2 or 6. Flags 0, 1 or 3 give true, and flags 3 also passes 1 as
                // the first argument.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 0 fills the available space with an image painted from the resource
                    // value, with an empty content description and the content scale from
                    // AppHelpers.
                    ImageViews.image(ResourcePainters.painter(i2, 0, composer), "", PaddingsKt.fillMaxSize, null, AppHelpers.contentScale, 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    FillModifier fillModifier = PaddingsKt.fillMaxSize;
                    // Kind 1 emits a box node by hand: beginNode, then create or reuse depending
                    // on whether the composer is inserting, set the node's properties, place the
                    // child, and close with endNode.
                    LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    int i3 = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    // The locals and the materialized fillMaxSize modifier are captured before
                    // beginNode.
                    Modifier2 modifier = ModifierMaterializer.materialize(composer2, fillModifier);
                    ComposeLocals.companion.getClass();
                    NodeFactory nodeFactory = BookColumns.factory;
                    composer2.beginNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.reuseNode();
                    }
                    // The setters run after the node is created or reused and before the child is
                    // emitted, in the order measure policy, locals, compound key, key update,
                    // modifier.
                    ComposeLocalsKt.set(BookColumns.measurePolicySetter, composer2, measurePolicy);
                    ComposeLocalsKt.set(BookColumns.localsSetter, composer2, locals);
                    ComposeLocalsKt.set(BookColumns.keySetter, composer2, Integer.valueOf(i3));
                    ComposeLocalsKt.update(composer2, BookColumns.keyUpdater);
                    ComposeLocalsKt.set(BookColumns.modifierSetter, composer2, modifier);
                    // The child is a resource icon of size 20.
                    Modifier2 sizeModifier = PaddingsKt.size(modifierCompanion, 20.0f);
                    ObjectsUtil.resourceIcon(i2, sizeModifier, null, 0L, composer2, 48, 12);
                    composer2.endNode(true);
                } else {
                    composer2.skipRest();
                }
                return unitValue;
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Kind 2 draws a tag add button for the value.
                    TagAddButton.render(i2, null, 0L, composer3, 0, 6);
                } else {
                    composer3.skipRest();
                }
                return unitValue;
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Kinds 3 and 6 render the same percent-suffixed label from the value, using
                    // the theme's label style and padding of 12 and 4.
                    String label3 = HashUtil.numberWithSuffix(i2, "%");
                    EpisodeOptions episodeOptions = ((ContentPadding) composer4.read(ThemeLocals.theme)).typography.labelStyle;
                    TextFeature.text(label3, ModifierPadding.padding(modifierCompanion, 12.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions, composer4, 48, 0, 131068);
                } else {
                    composer4.skipRest();
                }
                return unitValue;
            case 4:
                ComposeContext composer5 = (ComposeContext) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldRender(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Kinds 4 and 5 prepend different fixed prefixes, each ending in "1 ~ ", to
                    // the value and use default text styling.
                    String label4 = HashUtil.textWithNumber("开始章节范围:1 ~ ", i2);
                    TextFeature.text(label4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipRest();
                }
                return unitValue;
            case 5:
                ComposeContext composer6 = (ComposeContext) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldRender(intValue6 & 1, (intValue6 & 3) != 2)) {
                    String label5 = HashUtil.textWithNumber("结束章节范围:1 ~ ", i2);
                    TextFeature.text(label5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipRest();
                }
                return unitValue;
            case 6:
                ComposeContext composer7 = (ComposeContext) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldRender(intValue7 & 1, (intValue7 & 3) != 2)) {
                    String label6 = HashUtil.numberWithSuffix(i2, "%");
                    EpisodeOptions episodeOptions2 = ((ContentPadding) composer7.read(ThemeLocals.theme)).typography.labelStyle;
                    TextFeature.text(label6, ModifierPadding.padding(modifierCompanion, 12.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions2, composer7, 48, 0, 131068);
                } else {
                    composer7.skipRest();
                }
                return unitValue;
            case 7:
                ComposeContext composer8 = (ComposeContext) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldRender(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Kinds 7 and 8 both draw the resource icon with default arguments.
                    ObjectsUtil.resourceIcon(i2, null, null, 0L, composer8, 0, 10);
                } else {
                    composer8.skipRest();
                }
                return unitValue;
            case 8:
                ComposeContext composer9 = (ComposeContext) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldRender(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ObjectsUtil.resourceIcon(i2, null, null, 0L, composer9, 0, 10);
                } else {
                    composer9.skipRest();
                }
                return unitValue;
            case 9:
                ComposeContext composer10 = (ComposeContext) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldRender(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Kind 9 shows the value after a # sign, with tighter padding of 6 and 2.
                    String label9 = HashUtil.textWithNumber("#", i2);
                    EpisodeOptions episodeOptions3 = ((ContentPadding) composer10.read(ThemeLocals.theme)).typography.labelStyle;
                    TextFeature.text(label9, ModifierPadding.padding(modifierCompanion, 6.0f, 2.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions3, composer10, 48, 0, 131068);
                } else {
                    composer10.skipRest();
                }
                return unitValue;
            case 10:
                ComposeContext composer11 = (ComposeContext) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldRender(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Kind 10 prefixes the value with fixed text and draws it in the body style
                    // with the theme's muted color.
                    String label10 = HashUtil.textWithNumber("共 ", i2);
                    EpisodeOptions episodeOptions4 = ((ContentPadding) composer11.read(ThemeLocals.theme)).typography.bodyStyle;
                    TextFeature.text(label10, null, ((ContentPadding) composer11.read(ThemeLocals.theme)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions4, composer11, 0, 0, 131066);
                } else {
                    composer11.skipRest();
                }
                return unitValue;
            default:
                ComposeContext composer12 = (ComposeContext) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldRender(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Any other kind treats the value as a string resource id and shows the
                    // resolved text.
                    TextFeature.text(StringResources.resolve(i2, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipRest();
                }
                return unitValue;
        }
    }
}
