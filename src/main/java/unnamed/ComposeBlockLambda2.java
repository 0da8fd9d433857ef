/*
 * Packs thirty call sites into one BinaryFunction. Each constructor stores up to three captured
 * objects in first, second and third, plus an int, and either fixes the case number $id or takes
 * it from the caller. invoke(composer, changed) casts the captured objects back to the types its
 * case expects. It then forwards them, with the GroupComposer and a flags value built by
 * ComposeKeys.updateChangedFlags. Most cases only forward; cases 10 and 26 read observable state,
 * remember a callback and open a replace group themselves. Every branch returns
 * UnitValue.INSTANCE, so the result carries no data.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public final class ComposeBlockLambda2 implements BinaryFunction {
    /**
     * Case selector for invoke's switch. Values 0 to 28 have their own branch; every other value,
     * including the 29 fixed by the String/List constructor, falls to the default branch.
     */
    public final int $id;
    /**
     * Captured int. Most cases OR in 1 and pass it through updateChangedFlags. Cases 8, 10, 12,
     * 19, 25, 26, 28 and the default branch instead pass it as an ordinary argument.
     */
    public final int $updateChangedFlags;
    /**
     * Which slot holds which object differs per constructor, and each case casts the slots back in
     * the layout its constructor used, so a constructor and its case must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds case 28: second holds the StatsViewItem, third the callback and first the Rule. The
     * trailing int i2 is not stored.
     */
    public ComposeBlockLambda2(int i, StatsViewItem obj, UnaryFunction function1, Rule rule, int i2) {
        this.$id = 28;
        this.$updateChangedFlags = i;
        this.second = obj;
        this.third = function1;
        this.first = rule;
    }

    /**
     * Takes the id from the caller. The slot layout matches cases 10 and 26, which read first and
     * third as observable state and second as a view model.
     */
    public ComposeBlockLambda2(int i, ObservableState mutableState, BaseViewModel viewModel, ObservableState mutableState2, int i2) {
        this.$id = i2;
        this.$updateChangedFlags = i;
        this.first = mutableState;
        this.second = viewModel;
        this.third = mutableState2;
    }

    /**
     * Builds case 18, whose branch reads third, first and second in that order for its call.
     */
    public ComposeBlockLambda2(ActionCallback2 actionCallback2, UnaryFunction function1, ActionCallback2 actionCallback22, int i) {
        this.$id = 18;
        this.third = actionCallback2;
        this.first = function1;
        this.second = actionCallback22;
        this.$updateChangedFlags = i;
    }

    /**
     * Builds case 19; second and third stay untyped because ObservedContent receives them uncast.
     */
    public ComposeBlockLambda2(ItemProvider itemProvider, Object obj, int i, Object obj2, int i2) {
        this.$id = 19;
        this.first = itemProvider;
        this.second = obj;
        this.$updateChangedFlags = i;
        this.third = obj2;
    }

    /**
     * Takes the id from the caller, with the callback in third and the Transformer in second.
     */
    public ComposeBlockLambda2(Object obj, ActionCallback2 actionCallback2, Transformer transformer, int i, int i2) {
        this.$id = i2;
        this.first = obj;
        this.third = actionCallback2;
        this.second = transformer;
        this.$updateChangedFlags = i;
    }

    /**
     * Takes the id from the caller, with the Rule in first, the object in second and the
     * Transformer in third.
     */
    public ComposeBlockLambda2(Object obj, Rule rule, Transformer transformer, int i, int i2) {
        this.$id = i2;
        this.second = obj;
        this.first = rule;
        this.third = transformer;
        this.$updateChangedFlags = i;
    }

    /**
     * General form: the slots fill in argument order and the id comes from the last argument.
     */
    public ComposeBlockLambda2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$id = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.$updateChangedFlags = i;
    }

    /**
     * Builds case 25; the trailing int i2 is not stored.
     */
    public ComposeBlockLambda2(Scope scope, int i, ActionCallback2 actionCallback2, BinaryFunction binaryFunction, int i2) {
        this.$id = 25;
        this.first = scope;
        this.$updateChangedFlags = i;
        this.third = actionCallback2;
        this.second = binaryFunction;
    }

    /**
     * Builds id 29, which has no case of its own and so runs the default branch; i2 is not stored.
     */
    public ComposeBlockLambda2(String str, List list, int i, Rule rule, int i2) {
        this.$id = 29;
        this.second = str;
        this.third = list;
        this.$updateChangedFlags = i;
        this.first = rule;
    }

    /**
     * Builds case 12; i2 is not stored.
     */
    public ComposeBlockLambda2(Rule rule, int i, UnaryFunction function1, OptionsHolder optionsHolder, int i2) {
        this.$id = 12;
        this.first = rule;
        this.$updateChangedFlags = i;
        this.second = function1;
        this.third = optionsHolder;
    }

    /**
     * Builds case 8. Here the last argument i2, not i, lands in $updateChangedFlags, and i is
     * dropped.
     */
    public ComposeBlockLambda2(Rule rule, SettingsItem settingsItem, UnaryFunction function1, int i, int i2) {
        this.$id = 8;
        this.first = rule;
        this.second = settingsItem;
        this.third = function1;
        this.$updateChangedFlags = i2;
    }

    /**
     * obj must be a GroupComposer and obj2 a boxed Integer, or the casts throw ClassCastException.
     * Most branches unbox the Integer and discard it, so only the captured int shapes their flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Rule rule = (Rule) this.first;
                BookRef bookRef = (BookRef) this.second;
                ActionCallback2 actionCallback2 = (ActionCallback2) this.third;
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before conversion: a captured 6 becomes 7 and a captured 7 stays 7.
                // The other forwarding cases do the same.
                RecyclerHelpers.callback(rule, bookRef, actionCallback2, composer, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 1:
                LabelRowModel labelRowModel = (LabelRowModel) this.first;
                ShapeSpec shapeSpec = (ShapeSpec) this.second;
                ComposableLambda9 composableLambda9 = (ComposableLambda9) this.third;
                GroupComposer composer2 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                GraphicsUtils.labelRow(labelRowModel, shapeSpec, composableLambda9, composer2, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 2:
                Rule rule2 = (Rule) this.first;
                ShapeStyle shapeStyle = (ShapeStyle) this.second;
                ComposableLambda9 composableLambda92 = (ComposableLambda9) this.third;
                GroupComposer composer3 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposableRenderer.shapedContainer(rule2, shapeStyle, composableLambda92, composer3, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 3:
                ChapterList chapterList = (ChapterList) this.second;
                Rule rule3 = (Rule) this.first;
                UnaryFunction function1 = (UnaryFunction) this.third;
                GroupComposer composer4 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ChannelFactory.dateRangeField(chapterList, rule3, function1, composer4, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 4:
                Rule rule4 = (Rule) this.first;
                ShapeSpec shapeSpec2 = (ShapeSpec) this.second;
                ComposableLambda9 composableLambda93 = (ComposableLambda9) this.third;
                GroupComposer composer5 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                GraphicsUtils.roundedSurface(rule4, shapeSpec2, composableLambda93, composer5, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 5:
                ListConfig listConfig = (ListConfig) this.first;
                List list = (List) this.second;
                Map map = (Map) this.third;
                GroupComposer composer6 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposableHelpersKt.ListContent(listConfig, list, map, composer6, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 6:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                GroupComposer composer7 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposableHelpersKt.HeaderText(str, str2, str3, composer7, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 7:
                ComposableLambda9 composableLambda94 = (ComposableLambda9) this.first;
                GroupComposer composer8 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Here the 1 is ORed after updateChangedFlags rather than before. second and third
                // are passed without casts.
                composableLambda94.invokeContent(this.second, this.third, composer8, ComposeKeys.updateChangedFlags(this.$updateChangedFlags) | 1);
                return UnitValue.INSTANCE;
            case 8:
                Rule rule5 = (Rule) this.first;
                SettingsItem settingsItem = (SettingsItem) this.second;
                UnaryFunction function12 = (UnaryFunction) this.third;
                GroupComposer composer9 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Passes a fixed updateChangedFlags(1) as the flags and the captured int,
                // unmodified, as the trailing argument.
                SettingsHelpers.settingsRow(rule5, settingsItem, function12, composer9, ComposeKeys.updateChangedFlags(1), this.$updateChangedFlags);
                return UnitValue.INSTANCE;
            case 9:
                SettingsItem settingsItem2 = (SettingsItem) this.second;
                Rule rule6 = (Rule) this.first;
                ComposableLambda9 composableLambda95 = (ComposableLambda9) this.third;
                GroupComposer composer10 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                SettingsHelpers.settingsSection(settingsItem2, rule6, composableLambda95, composer10, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 10:
                ObservableState mutableState = (ObservableState) this.first;
                StateFlowViewModel stateFlowViewModel = (StateFlowViewModel) this.second;
                ObservableState mutableState2 = (ObservableState) this.third;
                GroupComposer composer11 = (GroupComposer) obj;
                // Unlike most branches, this one keeps the incoming int and uses it to decide
                // whether the body runs.
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 and whether the low two bits differ from binary 10.
                // Input 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true). When it
                // answers false, the group is skipped.
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MediaType mediaType = (MediaType) mutableState.getValue();
                    // A null state still opens and closes a replace group under its own key, so
                    // the composer sees one group in either branch.
                    if (mediaType != null) {
                        composer11.startReplaceGroup(1141557034);
                        boolean z = ((DashboardState) mutableState2.getValue()).isReady;
                        // Both checks run, because | does not short-circuit. The callback is
                        // rebuilt when mutableState or the view model changed, or when the slot
                        // still holds the EMPTY sentinel; otherwise the remembered one is reused.
                        boolean changed = composer11.changed(mutableState) | composer11.changedInstance(stateFlowViewModel);
                        Object rememberedValue = composer11.rememberedValue();
                        if (changed || rememberedValue == ComposeDefaults2.EMPTY) {
                            rememberedValue = new SwitchLambda3(8, stateFlowViewModel, mutableState);
                            composer11.updateRememberedValue(rememberedValue);
                        }
                        // The captured int goes in as a plain argument, and the trailing flags are
                        // 0.
                        DashboardLayout.dashboardToggle(z, this.$updateChangedFlags, (UnaryFunction) rememberedValue, composer11, 0);
                        // Closes the group opened above; every startReplaceGroup in this branch
                        // has a matching end.
                        composer11.endReplaceGroup(false);
                    } else {
                        composer11.startReplaceGroup(1141960654);
                        composer11.endReplaceGroup(false);
                    }
                } else {
                    // Taken when shouldExecute declines; no state is read.
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                LocalDate localDate = (LocalDate) this.first;
                ActionCallback2 actionCallback22 = (ActionCallback2) this.third;
                UnaryFunction function13 = (UnaryFunction) this.second;
                GroupComposer composer12 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposableRenderer.dateItem(localDate, actionCallback22, function13, composer12, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 12:
                Rule rule7 = (Rule) this.first;
                UnaryFunction function14 = (UnaryFunction) this.second;
                OptionsHolder optionsHolder = (OptionsHolder) this.third;
                GroupComposer composer13 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Uses fixed flags, updateChangedFlags(7); the captured int is passed as the
                // second argument.
                ListHelpers.listItemGroup(rule7, this.$updateChangedFlags, function14, optionsHolder, composer13, ComposeKeys.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 13:
                Closeable2 closeable2 = (Closeable2) this.first;
                ImageLoadTarget imageLoadTarget = (ImageLoadTarget) this.second;
                ActionCallback2 actionCallback23 = (ActionCallback2) this.third;
                GroupComposer composer14 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ImageTargetHelpers.imageTarget(closeable2, imageLoadTarget, actionCallback23, composer14, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 14:
                MediaType mediaType2 = (MediaType) this.first;
                ActionCallback2 actionCallback24 = (ActionCallback2) this.third;
                ActionCallback2 actionCallback25 = (ActionCallback2) this.second;
                GroupComposer composer15 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ToggleRenderer.toggleButton(mediaType2, actionCallback24, actionCallback25, composer15, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 15:
                MediaTypeState mediaTypeState = (MediaTypeState) this.first;
                UnaryFunction function15 = (UnaryFunction) this.second;
                ActionCallback2 actionCallback26 = (ActionCallback2) this.third;
                GroupComposer composer16 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils4.showTypeSelector(mediaTypeState, function15, actionCallback26, composer16, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 16:
                WeekConfig weekConfig = (WeekConfig) this.first;
                DayOfWeek dayOfWeek = (DayOfWeek) this.second;
                DetailWriter detailWriter = (DetailWriter) this.third;
                GroupComposer composer17 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                WeekHeaderViews.drawWeekHeader(weekConfig, dayOfWeek, detailWriter, composer17, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 17:
                DateSource dateSource = (DateSource) this.first;
                LocalDate localDate2 = (LocalDate) this.second;
                DateSelector dateSelector = (DateSelector) this.third;
                GroupComposer composer18 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                FlowCollectorHelper.collectWithDate(dateSource, localDate2, dateSelector, composer18, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 18:
                ActionCallback2 actionCallback27 = (ActionCallback2) this.third;
                UnaryFunction function16 = (UnaryFunction) this.first;
                ActionCallback2 actionCallback28 = (ActionCallback2) this.second;
                GroupComposer composer19 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils2.PairedContentRow(actionCallback27, function16, actionCallback28, composer19, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 19:
                ItemProvider itemProvider = (ItemProvider) this.first;
                GroupComposer composer20 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Uses fixed updateChangedFlags(1). The captured int is the third argument, and
                // second and third go through as raw Objects.
                ObservedContentViews.ObservedContent(itemProvider, this.second, this.$updateChangedFlags, this.third, composer20, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 20:
                ProvidedValueCache providedValueCache = (ProvidedValueCache) this.first;
                ComposableLambda9 composableLambda96 = (ComposableLambda9) this.third;
                GroupComposer composer21 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                providedValueCache.provideValue(this.second, composableLambda96, composer21, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 21:
                HasTheme hasTheme = (HasTheme) this.first;
                EffectConfig effectConfig = (EffectConfig) this.second;
                UnaryFunction function17 = (UnaryFunction) this.third;
                GroupComposer composer22 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                EffectRunner.runEffects(hasTheme, effectConfig, function17, composer22, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 22:
                Rule rule8 = (Rule) this.first;
                MilestoneData milestoneData = (MilestoneData) this.second;
                UnaryFunction function18 = (UnaryFunction) this.third;
                GroupComposer composer23 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                AlignmentKey.milestoneCard(rule8, milestoneData, function18, composer23, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 23:
                Rule rule9 = (Rule) this.first;
                String str4 = (String) this.second;
                DrawData drawData = (DrawData) this.third;
                GroupComposer composer24 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                AlignmentKey.labelSection(rule9, str4, drawData, composer24, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 24:
                Rule rule10 = (Rule) this.first;
                String str5 = (String) this.second;
                ComposableLambda9 composableLambda97 = (ComposableLambda9) this.third;
                GroupComposer composer25 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                BitPacking.bitLabel(rule10, str5, composableLambda97, composer25, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 25:
                Scope scope = (Scope) this.first;
                ActionCallback2 actionCallback29 = (ActionCallback2) this.third;
                BinaryFunction binaryFunction = (BinaryFunction) this.second;
                GroupComposer composer26 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Uses a fixed flags input of 385, whatever the captured int is; that int is
                // passed as the second argument.
                TextComposeUtils.TabContentSection(scope, this.$updateChangedFlags, actionCallback29, binaryFunction, composer26, ComposeKeys.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 26:
                ObservableState mutableState3 = (ObservableState) this.first;
                MilestoneViewModel milestoneViewModel = (MilestoneViewModel) this.second;
                ObservableState mutableState4 = (ObservableState) this.third;
                GroupComposer composer27 = (GroupComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same gating as case 10, with its own pair of group keys.
                if (composer27.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MediaType mediaType3 = (MediaType) mutableState3.getValue();
                    if (mediaType3 != null) {
                        composer27.startReplaceGroup(-1512779778);
                        boolean z2 = ((MilestoneState) mutableState4.getValue()).isAvailable;
                        boolean changed2 = composer27.changed(mutableState3) | composer27.changedInstance(milestoneViewModel);
                        Object rememberedValue2 = composer27.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposeDefaults2.EMPTY) {
                            // Rebuilt only when mutableState3 or the view model changed, or
                            // nothing is remembered yet.
                            rememberedValue2 = new MultiActionLambda(1, milestoneViewModel, mutableState3);
                            composer27.updateRememberedValue(rememberedValue2);
                        }
                        // As in case 10, the captured int is a plain argument and the trailing
                        // flags are 0.
                        TextComposeUtils.ExpandableToggleRow(z2, this.$updateChangedFlags, (UnaryFunction) rememberedValue2, composer27, 0);
                        composer27.endReplaceGroup(false);
                    } else {
                        composer27.startReplaceGroup(-1512381924);
                        composer27.endReplaceGroup(false);
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                String str6 = (String) this.first;
                ComposableLambda9 composableLambda98 = (ComposableLambda9) this.second;
                ActionCallback2 actionCallback210 = (ActionCallback2) this.third;
                GroupComposer composer28 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                BookshelfKt.bookshelfHeader(str6, composableLambda98, actionCallback210, composer28, ComposeKeys.updateChangedFlags(this.$updateChangedFlags | 1));
                return UnitValue.INSTANCE;
            case 28:
                StatsViewItem statsViewItem = (StatsViewItem) this.second;
                UnaryFunction function19 = (UnaryFunction) this.third;
                Rule rule11 = (Rule) this.first;
                GroupComposer composer29 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // Uses a fixed flags input of 3073; the captured int goes first.
                DpUtils.statsViewItem(this.$updateChangedFlags, statsViewItem, function19, rule11, composer29, ComposeKeys.updateChangedFlags(3073));
                return UnitValue.INSTANCE;
            // Handles id 29 and any other unmatched id. It casts second to String and third to
            // List, so any other slot layout fails with ClassCastException. It uses a fixed flags
            // input of 3079.
            default:
                String str7 = (String) this.second;
                List list2 = (List) this.third;
                Rule rule12 = (Rule) this.first;
                GroupComposer composer30 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                BookshelfKt.bookshelfList(str7, list2, this.$updateChangedFlags, rule12, composer30, ComposeKeys.updateChangedFlags(3079));
                return UnitValue.INSTANCE;
        }
    }
}
