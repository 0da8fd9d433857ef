/*
 * Renders one book entry in a composition. An outer full-width node holds a box that takes weight
 * 0.6666667 and shows the image at imageUrl. Over the image sit an optional label and note at the
 * box's top start and an optional more button at its top end. After the box come a linear progress
 * indicator, then the title, subtitle and author texts with spacers between them. All data comes
 * from the final fields set in the constructor. invoke reads them on each composition and emits
 * nodes and groups in a fixed order, which the composer relies on to match slots between
 * recompositions.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class BookListItem implements ComposeLambda10 {
    /**
     * Keys the remembered progress provider, so a change of index rebuilds it.
     */
    public final int index;
    public final String title;
    public final String subtitle;
    public final String author;
    public final String imageUrl;
    /**
     * When null, no more button is composed.
     */
    public final ComposeAction onMoreClick;
    /**
     * Gates only the imageDescription label; the image at imageUrl is rendered either way.
     */
    public final boolean showImage;
    public final String imageDescription;
    /**
     * Shown only when StringUtils2.isNullOrBlank reports it as neither null nor blank.
     */
    public final String note;

    public BookListItem(int i, String str, String str2, String str3, String str4, ComposeAction composeAction, boolean z, String str5, String str6) {
        this.index = i;
        this.title = str;
        this.subtitle = str2;
        this.author = str3;
        this.imageUrl = str4;
        this.onMoreClick = composeAction;
        this.showImage = z;
        this.imageDescription = str5;
        this.note = str6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeHolder scopeHolder = (ScopeHolder) obj;
        ComposerContext composer = (ComposerContext) obj2;
        int intValue = (Integer) obj3;
        scopeHolder.getClass();
        // The flags pass bit 0 and a test of the 17 mask. For example, 16 gives 0 and false, while
        // 17 gives 1 and true. When shouldExecute returns false, the whole body is skipped with
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.Default;
            UiModifier fillMaxWidth = PaddingsKt.fillMaxWidth(companion, 1.0f);
            VerticalAlignment topBias = ColorSpace2.topBias;
            RowMeasure rowMeasure = RowMeasures.measurePolicy(Arrangements.Start, topBias, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            Locals currentLocalMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materializeModifier(composer, fillMaxWidth);
            ComposeLocals.companion.getClass();
            NodeFactory nodeFactory = ComposeSlots.constructor;
            // Each node follows the same sequence: start a reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash,
            // onInit and modifier in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            ComposeUtils4.setWidth(setMeasurePolicy, composer, rowMeasure);
            NodeUpdater setResolvedLocals = ComposeSlots.setResolvedLocals;
            ComposeUtils4.setWidth(setResolvedLocals, composer, currentLocalMap);
            Integer compositeKeyHash = hashCode;
            NodeUpdater setCompositeKeyHash = ComposeSlots.setCompositeKeyHash;
            ComposeUtils4.setWidth(setCompositeKeyHash, composer, compositeKeyHash);
            NodeInitializer onInit = ComposeSlots.onInit;
            ComposeUtils4.applyUpdate(composer, onInit);
            NodeUpdater setModifier = ComposeSlots.setModifier;
            ComposeUtils4.setWidth(setModifier, composer, materialized);
            // The box takes weight 0.6666667, that is two thirds, of the outer node's weighted
            // space.
            UiModifier weighted = WeightedModifiers.weight(0.6666667f, PaddingsKt.fillMaxWidth(companion, 1.0f), false);
            BoxAlignment topStart = ColorSpace2.topStart;
            LayoutMeasurePolicy measurePolicy = BoxMeasures.measurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            Locals currentLocalMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierUtils.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils4.setWidth(setMeasurePolicy, composer, measurePolicy);
            ComposeUtils4.setWidth(setResolvedLocals, composer, currentLocalMap2);
            // Performs the key-hash update and onInit step that the outer node does with two
            // separate calls.
            StringUtils.updateCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, onInit);
            ComposeUtils4.setWidth(setModifier, composer, materialized2);
            FillModifier fillMaxSize = PaddingsKt.fillMaxSizeModifier;
            // The image fills the whole box, so the box's weighted size sets the image size.
            ItemFlagWidgets.render(this.imageUrl, fillMaxSize, null, null, null, null, false, composer, 48, 1020);
            WidgetTheme widgetTheme = WidgetTheme.INSTANCE;
            // The inner row is aligned to the box's top start, with 4 in the first two padding
            // slots and 0 in the others.
            UiModifier padded = ModifierPadding.paddingEach(widgetTheme.align(companion, topStart), 4.0f, 4.0f, 0.0f, 0.0f, 12);
            RowMeasure rowMeasure2 = RowMeasures.measurePolicy(new ArrangementSpec(4.0f, true, new ContinuationUtils(4)), topBias, composer, 6);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            Locals currentLocalMap3 = composer.currentLocalMap();
            UiModifier materialized3 = ModifierUtils.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils4.setWidth(setMeasurePolicy, composer, rowMeasure2);
            ComposeUtils4.setWidth(setResolvedLocals, composer, currentLocalMap3);
            StringUtils.updateCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, onInit);
            ComposeUtils4.setWidth(setModifier, composer, materialized3);
            // Each branch opens its own keyed replace group, even when empty, so the composer can
            // tell across recompositions which branch produced the slots.
            if (this.showImage) {
                composer.startReplaceGroup(-714955622);
                BadgeWidgets.label(this.imageDescription, null, null, 0L, 0L, 0L, null, composer, 0, 254);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-714875859);
                composer.endGroup(false);
            }
            String str = this.note;
            if (!StringUtils2.isNullOrBlank(str)) {
                composer.startReplaceGroup(-714815409);
                NoteWidgets.noteText(null, str, null, composer, 0, 5);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-714725075);
                composer.endGroup(false);
            }
            // Closes the inner row; the endGroup(true) after the more button closes the box.
            composer.endGroup(true);
            ComposeAction composeAction = this.onMoreClick;
            if (composeAction != null) {
                composer.startReplaceGroup(1692913824);
                // The more icon is tinted with the base color at half alpha and aligned to the
                // box's top end.
                long iconColor = Color3.withAlpha(0.5f, Color3.baseColor);
                BadgeWidgets.iconButton(widgetTheme.align(companion, ColorSpace2.topEnd), composeAction, iconColor, null, false, R.drawable.rounded_more_vert_24, composer, 384, 88);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1693215299);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            UiModifier fillMaxWidth2 = PaddingsKt.fillMaxWidth(companion, 1.0f);
            long trackColor = ScrollHost.colors(composer).outlineColor;
            int i = this.index;
            boolean changed = composer.changed(i);
            Object rememberedValue = composer.rememberedValue();
            // The provider is rebuilt only when index changed or nothing is stored yet. An index
            // of 3 on two passes reuses the stored ValueProvider2; a move to 4 creates a new one.
            if (changed || rememberedValue == ComposeDefaults2.EMPTY) {
                rememberedValue = new ValueProvider2(i, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ProgressIndicators.linearProgress((ComposeAction) rememberedValue, fillMaxWidth2, 0L, trackColor, 2, 0.0f, null, composer, 48, 100);
            ComposableHelpersKt.spacer(composer, PaddingsKt.height(companion, 8.0f));
            TextStyle2 textStyle2 = ScrollHost.typography(composer).titleStyle;
            UiModifier a4 = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(companion, 1.0f), 8.0f, 0.0f, 2);
            // Title, subtitle and author share a full-width modifier with symmetric padding of 8
            // and 0. The title uses titleStyle and the default color.
            SettingItemRow.text(this.title, a4, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 48, 24960, 110588);
            ComposableHelpersKt.spacer(composer, PaddingsKt.height(companion, 4.0f));
            TextStyle2 textStyle22 = ScrollHost.typography(composer).captionStyle;
            long subtitleSpacing = TextUnits.sp(9);
            long j2 = ScrollHost.colors(composer).secondaryTextColor;
            UiModifier a5 = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(companion, 1.0f), 8.0f, 0.0f, 2);
            // Subtitle and author use captionStyle and the secondary text color. Only the subtitle
            // also receives the 9 sp value.
            SettingItemRow.text(this.subtitle, a5, j2, subtitleSpacing, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle22, composer, 24624, 24960, 110568);
            TextStyle2 textStyle3 = ScrollHost.typography(composer).captionStyle;
            long j3 = ScrollHost.colors(composer).secondaryTextColor;
            UiModifier a6 = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(companion, 1.0f), 8.0f, 0.0f, 2);
            SettingItemRow.text(this.author, a6, j3, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle3, composer, 48, 24960, 110584);
            SpacerHelpers.verticalSpacer(companion, 8.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
