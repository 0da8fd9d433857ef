/*
 * Composable lambda that renders one reading section inside a column scope. It shows a decorated
 * title aligned to the start, then a row holding the title and footer texts. Under that come a
 * linear progress indicator, the caption when it is not blank, and the item list when it is not
 * empty. A 16 high spacer closes the section. All content comes from the values captured at
 * construction, and item clicks go to onItemClick through a remembered list builder.
 */
package unnamed;

import java.util.List;

public final class ReadingSectionContent implements TernaryFunction {
    public final float ratio;
    public final String label;
    public final float progress;
    public final String caption;
    public final List items;
    public final UnaryFunction onItemClick;
    public final String title;
    public final String footer;

    public ReadingSectionContent(float ratio, String label, float progress, String caption, List items, UnaryFunction onItemClick, String title, String footer) {
        this.ratio = ratio;
        this.label = label;
        this.progress = progress;
        this.caption = caption;
        this.items = items;
        this.onItemClick = onItemClick;
        this.title = title;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ScopeHolder s = (ScopeHolder) scope;
        SlotComposer x = (SlotComposer) composer;
        int intValue = (Integer) flags;
        s.getClass();
        // When neither bit 1 nor bit 2 is set, records whether the scope changed: 4 if it did, 2
        // if not; for example flags 0 with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= x.changed(s) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4 and compares with 18; for example flags 18 give false for the
        // second argument, so the composer may skip the body.
        if (x.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            BookBoxUtils.LeafDecoratedTitle(s.align(ModifierFactory.paddingWithDefaults(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), TextAlignment.START), this.ratio, this.label, x, 0);
            Modifier2 dg = ModifierFactory.paddingHorizontalVerticalDefaults(ModifierFactory.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 4.0F, 5), 16.0F, 0.0F, 2);
            LayoutMeasurePolicy zg = BoxMeasure.rememberMeasurePolicy(LayoutArrangements.topStart, TextAlignment.CENTER, x, 6);
            // The composite key hash is stored on the layout node below through setKeyHash.
            int hashCode = Long.hashCode(x.currentCompositeKeyHash);
            CompositionLocalValues p = x.currentCompositionLocalMap();
            Modifier2 dg1 = ModifierUtils.materialize(x, dg);
            ComposeLocals.COMPANION.getClass();
            NodeConstructor b1 = ComposeSlots.constructor;
            // emit the layout node that holds the title and footer texts
            x.startNode();
            // On first composition a new node is created from the constructor; on later passes the
            // existing node is reused and only the setters below update it.
            if (x.inserting) {
                x.createNode(b1);
            } else {
                x.useNode();
            }
            // These setters must run after the node is started and before its children are
            // emitted.
            BitPacking.set(ComposeSlots.setMeasurePolicy, x, zg);
            BitPacking.set(ComposeSlots.setCompositionLocals, x, p);
            Integer integer = hashCode;
            BitPacking.set(ComposeSlots.setKeyHash, x, integer);
            BitPacking.init(x, ComposeSlots.onNodeInit);
            BitPacking.set(ComposeSlots.setModifier, x, dg1);
            TextStyle2 o3 = ScrollHost.typography(x).bodyStyle;
            long q = ScrollHost.colorScheme(x).primaryTextColor;
            // Weight 1.0 with fill set lets the title take the row's remaining width, leaving the
            // footer its natural width.
            LayoutWeightModifier mm = new LayoutWeightModifier(1.0F, true);
            SettingItemRow.renderText(this.title, mm, q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, o3, x, 0, 24960, 110584);
            TextStyle2 o4 = ScrollHost.typography(x).bodyStyle;
            long s1 = ScrollHost.colorScheme(x).secondaryTextColor;
            SettingItemRow.renderText(this.footer, null, s1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, o4, x, 0, 0, 131066);
            // Ends the node group opened by startNode; true marks it as a node group, unlike the
            // plain groups below.
            x.endGroup(true);
            Modifier2 dg2 = ModifierFactory.paddingHorizontalVerticalDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            float c2 = this.progress;
            boolean c3 = x.changed(c2);
            Object o5 = x.rememberedValue();
            EmptyMarker a = ComposeDefaults2.EMPTY;
            // The progress lambda is recreated only when the progress value changes; the indicator
            // reads progress through this lambda.
            if (c3 || o5 == a) {
                o5 = new ProgressLambda(0, c2);
                x.updateRememberedValue(o5);
            }
            ProgressIndicators.linear((ComposeAction) o5, dg2, 0L, 0L, 0, 0.0F, null, x, 48, 124);
            String d = this.caption;
            // Both branches open a replaceable group with its own key, so showing or hiding the
            // caption keeps later slots aligned.
            if (!StringUtils2.isBlank(d)) {
                x.startReplaceableGroup(-1597423345);
                TextStyle2 k = ScrollHost.typography(x).captionStyle;
                long q1 = ScrollHost.colorScheme(x).primaryTextColor;
                CoroutineLauncher2.show(d, SizeModifiers.fillMaxWidth(ModifierFactory.paddingWithDefaults(ModifierFactory.paddingHorizontalVerticalDefaults(modifier, 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), 0, null, k, q1, x,
                        48, 12);
                x.endGroup(false);
            } else {
                x.startReplaceableGroup(-1597083802);
                x.endGroup(false);
            }
            List e = this.items;
            if (!e.isEmpty()) {
                x.startReplaceableGroup(-1597030544);
                Modifier2 dg3 = ModifierFactory.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                Spacing v = ModifierFactory.defaultPadding(2, 14.0F);
                SpacedArrangement sv1 = new SpacedArrangement(8.0F, true, new Preconditions2(4));
                boolean h = x.changedInstance(e);
                UnaryFunction f = this.onItemClick;
                // Uses | so that both changed() calls always run; the builder is rebuilt when
                // either the list instance or the click callback changes.
                boolean z = h | x.changed(f);
                Object o6 = x.rememberedValue();
                if (z || o6 == a) {
                    o6 = new ListContentBuilder(8, f, e);
                    x.updateRememberedValue(o6);
                }
                FeedbackContent.render(dg3, null, v, sv1, null, null, false, null, (UnaryFunction) o6, x, 24966, 490);
                x.endGroup(false);
            } else {
                x.startReplaceableGroup(-1596394362);
                x.endGroup(false);
            }
            Checks.spacer(x, SizeModifiers.height(modifier, 16.0F));
        } else {
            x.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
