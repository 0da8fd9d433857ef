/*
 * Implements a three-argument composable callback whose body is picked by an integer fixed at
 * construction. Each call casts the first argument to the scope type that variant expects, the
 * second to a Composer and the third to a Number of change flags. Most branches ask the composer
 * whether to run their body. They then either emit UI (dividers, text labels, a spacer, an icon,
 * image content, a week-day header row, a status legend or themed content) or call skipToGroupEnd.
 * Every branch returns the shared UnitValue instance, so callers get no data back. Many variants
 * share identical bodies and differ only in the scope type they cast.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.DayOfWeek;
import java.util.Iterator;

/**
 * One instance serves one variant, and variant is final, so the same object renders the same body
 * on every call.
 */
public final class ComposeLambda2 implements ComposeLambda10 {

    /** Selects which composable body this instance renders. */
    public final int variant;

    public ComposeLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * Dispatches on variant: values 0 through 28 select explicit cases, and any other value,
     * negatives included, falls to the default branch. A receiver of the wrong type for the
     * selected variant throws ClassCastException, and so does a flags argument that is not a
     * Number.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flagsObj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            // Variants 0 and 1 draw a plain divider inside a lazy-list item scope.
            case 0: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // getClass on the scope throws NullPointerException for a null receiver, so a null
                // scope fails here before anything is emitted; the scope is otherwise unused.
                scope.getClass();
                // The second argument to shouldExecute is false only when bit 4 is set and bit 0
                // is clear. For example, flags 16 gives 16 & 17 == 16, so false, while flags 0, 1
                // or 17 all give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same divider body and scope type as variant 0.
            case 1: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 2 and 3 draw the same divider as variant 0 but receive a ColumnScope.
            case 2: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the divider cases, this branch depends on its receiver, so it folds the
            // receiver's change state into flags before deciding whether to run.
            case 4: {
                LabelHolder labelHolder = (LabelHolder) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // If neither bit 1 nor bit 2 is set, the composer is asked whether labelHolder
                // changed, and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(labelHolder) ? 4 : 2;
                }
                // With mask 19 the body is a skip candidate only when the result is exactly 18.
                // Flags 16 with an unchanged holder becomes 18, giving false. A changed holder
                // gives 20, and 20 & 19 == 16, giving true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The spacer's modifier is built from the inside out: symmetric padding using
                    // LabelDimens.verticalPadding, full width at fraction 1.0, a fixed
                    // LabelDimens.height, then a background from labelHolder.label.
                    Spacers.spacer(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierFactory.paddingSymmetric(Modifier2.Companion, 0.0f, LabelDimens.verticalPadding, 1), 1.0f), LabelDimens.height), labelHolder.label, AlignmentKey.DEFAULT), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 5 through 10 repeat the ColumnScope divider body unchanged.
            case 5: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a fixed Chinese literal instead of a string resource, so this text does not
            // follow R.string lookups. It passes 6 after the composer, where the resource-based
            // text cases pass 0.
            case 11: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text("已知晓风险，确定注销账号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The content below captures boxScope, so this branch tracks whether it changed. It
            // uses the same 4/2 marking as variant 4 when bits 1 and 2 are clear.
            case 12: {
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Provides the app theme's content color under ContentColorHolder.local.
                    // Inside that provision it renders a nested composable lambda built from
                    // ComposeLambda6 variant 0 over the same boxScope. The theme is read through
                    // composer.consume, so this body depends on the current appTheme local.
                    LazyWrapperState contentColorKey = ContentColorHolder.local;
                    UiPrimitives.StateProvider(SdkHelpers.submitLongQuery(((AppTheme) composer.consume(LocalContext.appTheme)).colors.contentColor, contentColorKey), ComposableFactory.composableLambda(989542938, new ComposeLambda6(0, boxScope), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 13 through 17 each render one resource string resolved through the
            // composer: discard, then cancel three times, then done.
            case 13: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.discard, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 18 and 19 go back to the plain divider body, on LazyItemScope and
            // ColumnScope respectively.
            case 18: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a header row with one box per entry of WeekDayList.days, in that list's
            // iteration order.
            case 20: {
                ModifierHolder modifierHolder = (ModifierHolder) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                modifierHolder.getClass();
                // Bit 3 chooses the comparison: changed when it is clear, changedInstance when it
                // is set. Either way, 4 marks the holder as changed and 2 as unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(modifierHolder) : composer.changedInstance(modifierHolder)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // An empty days list emits no cells while still counting as an executed body.
                    Iterator it = WeekDayList.days.iterator();
                    while (it.hasNext()) {
                        // Each cell starts from the base modifier sized 20 and passes through the
                        // holder's applyModifier, so the receiver shapes every cell.
                        ScopedModifier cellModifier = ModifierHolder.applyModifier(DpFactoryKt.withSize(DefaultModifiers.base, 20.0f));
                        Alignment2 center = Alignment2.center;
                        // The day is taken from the iterator inside this call, so exactly one day
                        // is consumed per loop pass. Every cell uses the same composableLambda key
                        // and WeekCell mode 1.
                        ComposableLambda9 cellContent = ComposableFactory.composableLambda(-1858252773, new WeekCell((DayOfWeek) it.next(), 1), composer);
                        ComposableFactory.box(cellModifier, center, cellContent, composer, 384, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits nothing: when the body should run it returns at once, and only the declined
            // path does any work, by calling skipToGroupEnd.
            case 21: {
                ModifierHolder modifierHolder = (ModifierHolder) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                modifierHolder.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a three-section legend (status, notes, duration). Each section is headed by a
            // label in the theme's labelStyle with the same 24/24 padding.
            case 22: {
                ItemContent2 itemContent = (ItemContent2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // Vertical alignment shared by the status and notes rows.
                Alignment verticalAlignment = AppUtils.centerVertically;
                itemContent.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextStyle2 statusTitleStyle = ((AppTheme) composer.consume(LocalContext.appTheme)).typography.labelStyle;
                    Modifier2 modifier = Modifier2.Companion;
                    SettingItemRow.Text("状态", ModifierFactory.padding(modifier, 24.0f, 24.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusTitleStyle, composer, 54, 0, 131068);
                    // The status row scrolls horizontally with a remembered scroll state, so
                    // entries that overflow the width can be scrolled into view.
                    Modifier3 statusRowModifier = ScrollModifiers.horizontalScroll(ModifierFactory.paddingSymmetric(ModifierFactory.padding(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 24.0f, 0.0f, 2), ScrollModifiers.rememberState(composer), false);
                    BoxMeasurePolicy statusRowPolicy = BoxMeasure.rowPolicy(new RoundedShape(8.0f, true, new Preconditions2(4)), verticalAlignment, composer, 54);
                    // The composite hash, current local scope and materialized modifier are read
                    // before startNode and written into the node after it exists.
                    int statusRowHash = Long.hashCode(composer.compositeHash);
                    PersistentHashMap statusRowLocals = composer.currentLocalScope();
                    Modifier3 statusRowMaterialized = ModifierUtils.materialize(composer, statusRowModifier);
                    ComposeLocals.Companion.getClass();
                    NodeFactory statusRowFactory = ComposeSlots.nodeFactory;
                    // Opens the row's layout node. A new node is created only while the composer
                    // is inserting; otherwise the existing node is reused, and the setValue calls
                    // that follow apply to it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(statusRowFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local scope, hash, init block and modifier are applied in
                    // this order, once the node has been created or reused.
                    BitPacking.setValue(ComposeSlots.setMeasurePolicy, composer, statusRowPolicy);
                    BitPacking.setValue(ComposeSlots.setLocalScope, composer, statusRowLocals);
                    BitPacking.setValue(ComposeSlots.setCompositeHash, composer, Integer.valueOf(statusRowHash));
                    BitPacking.initBlock(composer, ComposeSlots.onInit);
                    BitPacking.setValue(ComposeSlots.setModifier, composer, statusRowMaterialized);
                    // This replaceable group wraps the whole status loop. endGroup(false) closes
                    // it after the loop, and endGroup(true) then closes the row node.
                    composer.startReplaceableGroup(-344182448);
                    for (ReadingStatus readingStatus : ReadingStatus.getEntries()) {
                        // ALL gets no legend item, but the else branch still opens and closes an
                        // empty group with its own key. That way every status yields exactly one
                        // group, whichever branch runs.
                        if (readingStatus != ReadingStatus.ALL) {
                            composer.startReplaceableGroup(-251671374);
                            // Only the second element of the status-icon pair is used, for its
                            // color; the text comes from labelFor(null).
                            StatusIconHolder statusIconHolder = (StatusIconHolder) MiscUiUtils.statusIcon(readingStatus, composer, 0).second;
                            String label = readingStatus.labelFor(null);
                            FlowCollectorHelper.legendItem(null, label, statusIconHolder.color, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-251457071);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    ThemeKey themeKey = LocalContext.appTheme;
                    TextStyle2 notesTitleStyle = ((AppTheme) composer.consume(themeKey)).typography.labelStyle;
                    SettingItemRow.Text("笔记", ModifierFactory.padding(modifier, 24.0f, 24.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, notesTitleStyle, composer, 54, 0, 131068);
                    // Same padding as the status row but without horizontal scroll; this row holds
                    // exactly two fixed items.
                    Modifier3 notesRowModifier = ModifierFactory.paddingSymmetric(ModifierFactory.padding(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 24.0f, 0.0f, 2);
                    BoxMeasurePolicy notesRowPolicy = BoxMeasure.rowPolicy(new RoundedShape(8.0f, true, new Preconditions2(4)), verticalAlignment, composer, 54);
                    int notesRowHash = Long.hashCode(composer.compositeHash);
                    PersistentHashMap notesRowLocals = composer.currentLocalScope();
                    Modifier3 notesRowMaterialized = ModifierUtils.materialize(composer, notesRowModifier);
                    ComposeLocals.Companion.getClass();
                    NodeFactory notesRowFactory = ComposeSlots.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(notesRowFactory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.setValue(ComposeSlots.setMeasurePolicy, composer, notesRowPolicy);
                    BitPacking.setValue(ComposeSlots.setLocalScope, composer, notesRowLocals);
                    BitPacking.setValue(ComposeSlots.setCompositeHash, composer, Integer.valueOf(notesRowHash));
                    BitPacking.initBlock(composer, ComposeSlots.onInit);
                    BitPacking.setValue(ComposeSlots.setModifier, composer, notesRowMaterialized);
                    // The two notes items take their colors from the Theme.local values, excerpt
                    // and review respectively.
                    FlowCollectorHelper.legendItem(null, "书摘/每集说", ((ThemeValues) composer.consume(Theme.local)).excerpt.color, composer, 48, 1);
                    FlowCollectorHelper.legendItem(null, "书评/影评", ((ThemeValues) composer.consume(Theme.local)).review.color, composer, 48, 1);
                    // Closes the notes row node; unlike the status row, it contains no replaceable
                    // group.
                    composer.endGroup(true);
                    // The duration legend asks the palette for indices 1 to 4, one per bracket;
                    // index 0 is not requested here.
                    HeatmapPalette heatmapPalette = (HeatmapPalette) composer.consume(HeatmapPaletteKey.local);
                    TextStyle2 durationTitleStyle = ((AppTheme) composer.consume(themeKey)).typography.labelStyle;
                    SettingItemRow.Text("时长", ModifierFactory.padding(modifier, 24.0f, 24.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, durationTitleStyle, composer, 54, 0, 131068);
                    // Each duration entry pairs a reading-hours bracket with a viewing-minutes
                    // bracket. The second padding value is 4 for the first entry and 2 for the
                    // other three.
                    FlowCollectorHelper.legendItem(ModifierFactory.padding(modifier, 24.0f, 4.0f, 0.0f, 0.0f, 12), "<1小时(阅读) / <20分钟(观影)", heatmapPalette.colorAt(1), composer, 54, 0);
                    FlowCollectorHelper.legendItem(ModifierFactory.padding(modifier, 24.0f, 2.0f, 0.0f, 0.0f, 12), "1-2小时(阅读) / 20-40分钟(观影)", heatmapPalette.colorAt(2), composer, 54, 0);
                    FlowCollectorHelper.legendItem(ModifierFactory.padding(modifier, 24.0f, 2.0f, 0.0f, 0.0f, 12), "2-3小时(阅读) / 40-90分钟(观影)", heatmapPalette.colorAt(3), composer, 54, 0);
                    FlowCollectorHelper.legendItem(ModifierFactory.padding(modifier, 24.0f, 2.0f, 0.0f, 0.0f, 12), ">=3小时(阅读) / >=90分钟(观影)", heatmapPalette.colorAt(4), composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The string receiver is only null-checked. The branch always draws the lock drawable
            // with a fixed content description, tinted with the theme's primary color.
            case 23: {
                String text = (String) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                text.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiPrimitives.icon(R.drawable.rounded_lock_24, null, "锁定时间", ((AppTheme) composer.consume(LocalContext.appTheme)).colors.primary, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ButtonState buttonState = (ButtonState) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                buttonState.getClass();
                // Tracks whether buttonState changed with the same 4/2 marking as variants 4 and
                // 12. Only the bits under mask 14 are then forwarded to render, combined with a
                // fixed value.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(buttonState) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only the secondary color follows the theme; the ARGB long and Color2.preset
                    // are fixed for every call.
                    ImageContent.render(buttonState, null, null, ColorValues.fromArgb(4281150765L), Color2.preset, ((AppTheme) composer.consume(LocalContext.appTheme)).colors.secondary, 0L, 0L, composer, (flags & 14) | 221184, 398);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 25 is another ColumnScope divider.
            case 25: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dividers.divider(null, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 26 and 27 render cancel and done, the same strings as variants 15 and 17.
            case 26: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Uses the action_cancel resource, a different string id from the cancel used by
            // variants 14 to 16 and 26.
            case 28: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every unmatched variant lands here and renders a fixed label in the theme's
            // labelStyle. A receiver that is not a ModifierFactory2 therefore fails with
            // ClassCastException instead of being ignored.
            default: {
                ModifierFactory2 rowScope = (ModifierFactory2) receiver;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingItemRow.Text("立即注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalContext.appTheme)).typography.labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
