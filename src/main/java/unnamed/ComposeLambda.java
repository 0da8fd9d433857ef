/*
 * Packs a numeric tag, an int and two untyped payloads into one two-argument callable, so many
 * different composable calls can share one class. invoke takes a composer and an Integer of flags,
 * picks a branch by tag, casts the two payloads to the types that branch expects and forwards
 * them. The tag chosen by a constructor must fit the stored payload types, or the casts throw
 * ClassCastException. Every branch returns UnitValue.INSTANCE; tags 2, 12 and 21 check
 * shouldExecute and either do their work or skip the group, while the rest delegate at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ComposeLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 to 21 have their own cases, and any other value reaches the
     * default branch, which expects a Settings payload.
     */
    public final int tag;
    /**
     * Its meaning depends on the tag: a flags word passed through ChangedUtils.changedFlags, an
     * item index (11 to 15), a map key (2), a plain argument (1) or the first ImageWithLabel
     * argument (21).
     */
    public final int changed;
    public final Object arg1;
    public final Object arg2;

    public ComposeLambda(Object first, int changed, Object second, int tag) {
        this.tag = tag;
        this.arg1 = first;
        this.changed = changed;
        this.arg2 = second;
    }


    /**
     * Tag 16 stores the list in arg2 and the action in arg1, the same way round that case 16 reads
     * them back.
     */
    public ComposeLambda(List list, ComposeAction composeAction, int changed) {
        this.tag = 16;
        this.arg2 = list;
        this.arg1 = composeAction;
        this.changed = changed;
    }

    /**
     * LazyItemsProvider uses this form for tag 11: the provider goes in arg1, the item index in
     * changed and the item key in arg2.
     */
    public ComposeLambda(Object first, int changed, Object second, int flags, int tag) {
        this.tag = tag;
        this.arg1 = first;
        this.changed = changed;
        this.arg2 = second;
    }

    public ComposeLambda(Object first, Object second, int changed, int tag) {
        this.tag = tag;
        this.arg1 = first;
        this.arg2 = second;
        this.changed = changed;
    }

    /**
     * Tag 2 keeps the state holders themselves, so invoke reads their current map values on every
     * call.
     */
    public ComposeLambda(int changed, MutableStateValue uiStates, MutableStateValue valuesState) {
        this.tag = 2;
        this.changed = changed;
        this.arg1 = uiStates;
        this.arg2 = valuesState;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitValue unit;
        int tag = this.tag;
        int changed = this.changed;
        // Every branch, including the skipped ones, returns this same Unit value.
        UnitValue unit2 = UnitValue.INSTANCE;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (tag) {
            case 0:
                Rect2 rect2 = (Rect2) first;
                List list = (List) second;
                ((Integer) flagsArg).intValue();
                // Bit 0 of changed is forced on before it goes through changedFlags; most
                // delegating branches below follow this same pattern.
                RectContent.render(rect2, list, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 1:
                RowItem rowItem = (RowItem) first;
                UnaryFunction unaryFunction = (UnaryFunction) second;
                ((Integer) flagsArg).getClass();
                // Here changed is passed through as a plain argument, and changedFlags gets the
                // constant 1 in its place.
                ModifierPadding.rowItemContent(rowItem, changed, unaryFunction, (UiComposer) composerArg, ChangedUtils.changedFlags(1));
                return unit2;
            case 2:
                StateValue uiStates = (StateValue) first;
                StateValue valuesState = (StateValue) second;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                // The low two bits of the flags feed shouldExecute: for flags 2 the second
                // argument is false, and for 3 it is true. When shouldExecute returns false, the
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    unit = unit2;
                    // changed is autoboxed to an Integer key. If the map has no entry for it, a
                    // default CalendarUiState built from null arguments is used, so the chart
                    // still renders.
                    CalendarUiState calendarUiState = (CalendarUiState) ((Map) uiStates.getValue()).get(changed);
                    if (calendarUiState == null) {
                        calendarUiState = new CalendarUiState(null, null, null, null, 63);
                    }
                    ChartSection.content(calendarUiState, (Map) valuesState.getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                    unit = unit2;
                }
                return unit;
            case 3:
                ComposableBlock composableBlock = (ComposableBlock) first;
                ((Integer) flagsArg).getClass();
                // Unlike most branches, bit 0 is ORed in after changedFlags rather than before it.
                composableBlock.render(second, (UiComposer) composerArg, ChangedUtils.changedFlags(changed) | 1);
                return unit2;
            case 4:
                ProvidedEntry providedEntry = (ProvidedEntry) first;
                BinaryFunction content = (BinaryFunction) second;
                ((Integer) flagsArg).intValue();
                ObjectsUtil.StateProvider(providedEntry, content, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 5:
                ProvidedEntry[] providedEntries = (ProvidedEntry[]) first;
                BinaryFunction content2 = (BinaryFunction) second;
                ((Integer) flagsArg).getClass();
                ObjectsUtil.StatesProvider(providedEntries, content2, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 6:
                ItemOrientation orientation = (ItemOrientation) first;
                Holder holder = (Holder) second;
                ((Integer) flagsArg).intValue();
                ItemLayout.layoutItem(orientation, holder, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 7:
                Modifier3 modifier3 = (Modifier3) first;
                String str = (String) second;
                ((Integer) flagsArg).getClass();
                DateParser.labelText(modifier3, str, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 8:
                String str2 = (String) first;
                ComposeAction composeAction2 = (ComposeAction) second;
                ((Integer) flagsArg).getClass();
                ImageComponent.imageBlock(str2, composeAction2, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 9:
                DateSelection dateSelection = (DateSelection) first;
                ComposeAction composeAction3 = (ComposeAction) second;
                ((Integer) flagsArg).getClass();
                FlowSection.flowContent(dateSelection, composeAction3, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 10:
                ArrayList arrayList = (ArrayList) first;
                ModelUi modelUi = (ModelUi) second;
                ((Integer) flagsArg).getClass();
                ReviewDialogContent.reviewBody(arrayList, modelUi, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 11:
                LazyItemsProvider loader = (LazyItemsProvider) first;
                ((Integer) flagsArg).getClass();
                // Cases 11, 13, 14 and 15 re-enter a provider's renderItem with changed as the
                // item index and the second payload as its key. LazyItemsProvider stores this
                // lambda as its recompose block.
                loader.renderItem(changed, second, (UiComposer) composerArg, ChangedUtils.changedFlags(1));
                return unit2;
            case 12:
                ItemProvider itemProvider = (ItemProvider) first;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = (Integer) flagsArg;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Case 12 calls renderItem directly with flags 0, and only when shouldExecute
                    // allows it; otherwise it skips the group.
                    itemProvider.renderItem(changed, second, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 13:
                ListItemProvider2 provider2 = (ListItemProvider2) first;
                ((Integer) flagsArg).getClass();
                provider2.renderItem(changed, second, (UiComposer) composerArg, ChangedUtils.changedFlags(1));
                return unit2;
            case 14:
                ListItemProvider loader2 = (ListItemProvider) first;
                ((Integer) flagsArg).getClass();
                loader2.renderItem(changed, second, (UiComposer) composerArg, ChangedUtils.changedFlags(1));
                return unit2;
            case 15:
                LazyListItemProvider2 provider3 = (LazyListItemProvider2) first;
                ((Integer) flagsArg).getClass();
                provider3.renderItem(changed, second, (UiComposer) composerArg, ChangedUtils.changedFlags(1));
                return unit2;
            case 16:
                List list2 = (List) second;
                ComposeAction composeAction4 = (ComposeAction) first;
                ((Integer) flagsArg).intValue();
                // The list comes from arg2 and the action from arg1, matching the tag 16
                // constructor.
                ItemsPainter.drawItems(list2, composeAction4, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 17:
                ComposeAction composeAction5 = (ComposeAction) first;
                ComposeAction composeAction6 = (ComposeAction) second;
                ((Integer) flagsArg).getClass();
                CursorUtil.GroupPanel(composeAction5, composeAction6, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 18:
                String str3 = (String) first;
                ComposableBlock composableBlock2 = (ComposableBlock) second;
                ((Integer) flagsArg).getClass();
                ImageContent.imageContent(str3, composableBlock2, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 19:
                EpisodeOptions episodeOptions = (EpisodeOptions) first;
                BinaryFunction content3 = (BinaryFunction) second;
                ((Integer) flagsArg).getClass();
                TextBlocks.settingItem(episodeOptions, content3, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 20:
                ThemeBrand themeBrand = (ThemeBrand) first;
                ComposableBlock composableBlock3 = (ComposableBlock) second;
                ((Integer) flagsArg).getClass();
                ConfigureScaffold.configure(themeBrand, composableBlock3, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
            case 21:
                ImageState imageState = (ImageState) first;
                WeekMonthPosterUiState weekMonthPosterUiState = (WeekMonthPosterUiState) second;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue3 = (Integer) flagsArg;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Builds a box node that holds an icon and a padded row of three texts. Each
                    // node is opened with startNode, then created or reused, then given its
                    // measure policy, locals, key hash and modifier in that order, and closed
                    // later with endNode.
                    LayoutPolicy boxPolicy = ThemeKt.boxPolicy(ColorSpace2.topStart, false);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalValue currentLocals = composer3.currentCompositionLocals();
                    Modifier2 boxModifier = ModifierMaterializer.materialize(composer3, ModifierCompanion.INSTANCE);
                    BookSchema.companion.getClass();
                    TypeKey typeKey = BookColumns.nodeFactory;
                    composer3.startNode();
                    // While inserting, a new node is made from the factory; otherwise the existing
                    // node is reused, and the setters below update it.
                    if (composer3.inserting) {
                        composer3.createNode(typeKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposeLocalsKt.updateValue(BookColumns.setMeasurePolicy, composer3, boxPolicy);
                    ComposeLocalsKt.updateValue(BookColumns.setLocals, composer3, currentLocals);
                    Integer integer = keyHash;
                    ComposeLocalsKt.updateValue(BookColumns.setKeyHash, composer3, integer);
                    TransformLambda transformKey = BookColumns.applyKeyHash;
                    // The key hash value is set first, and then the applyKeyHash transform is run
                    // through updateHash.
                    ComposeLocalsKt.updateHash(composer3, transformKey);
                    ComposeLocalsKt.updateValue(BookColumns.setModifier, composer3, boxModifier);
                    // The icon background is imageState.color at 0.15 alpha.
                    long color = Color3.withAlpha(0.15f, imageState.color);
                    Modifier2 sizedModifier = PaddingsKt.sizeOf(ModifierCompanion.INSTANCE, 100.0f);
                    ShapeData shapeData = ColorSpace2.center;
                    // this.changed is the first ImageWithLabel argument. The icon is 100 in size,
                    // centred in the box and padded by 32 and 8.
                    ObjectsUtil.ImageWithLabel(this.changed, CoroutineDelays.padded(BoxAligner.INSTANCE.align(sizedModifier, shapeData), 32.0f, 8.0f), null, color, composer3, 0, 4);
                    Modifier2 paddedModifier = ModifierPadding.paddingValue(ModifierCompanion.INSTANCE, 16.0f);
                    RowPolicy rowPolicy = RowMeasure.measureRow(Arrangements.top, ColorSpace2.start, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalValue currentLocals2 = composer3.currentCompositionLocals();
                    Modifier2 rowModifier = ModifierMaterializer.materialize(composer3, paddedModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(typeKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposeLocalsKt.updateValue(BookColumns.setMeasurePolicy, composer3, rowPolicy);
                    ComposeLocalsKt.updateValue(BookColumns.setLocals, composer3, currentLocals2);
                    // For the row node, the key hash and its transform go through one
                    // BundleFactory.applyCompose call instead of two separate updates.
                    BundleFactory.applyCompose(keyHash2, composer3, BookColumns.setKeyHash, composer3, transformKey);
                    ComposeLocalsKt.updateValue(BookColumns.setModifier, composer3, rowModifier);
                    String str4 = weekMonthPosterUiState.title;
                    ThemeKey themeKey = ThemeLocals.current;
                    // The title uses the theme's label style in medium weight, tinted with
                    // imageState.color.
                    EpisodeOptions episodeOptions2 = ((ContentPadding) composer3.consume(themeKey)).typography.labelStyle;
                    FontWeights fontWeight = FontWeights.medium;
                    TextBlocks.text(str4, null, imageState.color, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions2, composer3, 1572864, 0, 131002);
                    Checks.spacer(composer3, PaddingsKt.heightOf(ModifierCompanion.INSTANCE, 4.0f));
                    String str5 = weekMonthPosterUiState.subtitle;
                    long fontSize = DurationsKt.sp(16);
                    FontWeights fontWeight2 = FontWeights.bold;
                    // The subtitle is drawn at 16 sp, bold, in the primary text colour.
                    TextBlocks.text(str5, null, TextColors.primary, fontSize, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262058);
                    Checks.spacer(composer3, PaddingsKt.heightOf(ModifierCompanion.INSTANCE, 4.0f));
                    // activeName gets a fixed suffix appended and is shown in the secondary colour
                    // with the label style.
                    String strConcat = StringBuilderUtil.concat(weekMonthPosterUiState.activeName, " 最活跃");
                    EpisodeOptions episodeOptions3 = ((ContentPadding) composer3.consume(themeKey)).typography.labelStyle;
                    unit = unit2;
                    TextBlocks.text(strConcat, null, TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions3, composer3, 0, 0, 131066);
                    // The two endNode calls close the row first and then the box, matching the two
                    // startNode calls; dropping one would leave a node open.
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                    unit = unit2;
                }
                return unit;
            default:
                // Any tag outside 0 to 21 lands here and must carry a Settings object in arg1.
                Settings settings = (Settings) first;
                ((Integer) flagsArg).intValue();
                settings.render(second, (UiComposer) composerArg, ChangedUtils.changedFlags(changed | 1));
                return unit2;
        }
    }
}
