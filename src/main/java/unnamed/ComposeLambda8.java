/*
 * Runs one of thirty composable bodies chosen by the index field: cases 0 to 28 each have their
 * own branch and every other index uses the default branch. Each branch casts the two captured
 * values, state and holder, to the types it expects. Most branches treat the second argument as
 * the composer and the third as change flags, remember callbacks keyed on what they capture, call
 * a widget helper and return UnitValue.INSTANCE. Index 7 writes a rounded outline, index 16 sets a
 * typeface span, and index 17 returns a pointer-input modifier.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.tornevia.android.bookbox.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instances differ only in index and the two captured objects. Pairing an index with objects of
 * other types makes that branch's casts throw ClassCastException the first time invoke runs.
 */
public final class ComposeLambda8 implements Function3 {
    /**
     * Selects the branch in invoke. It is set once in the constructor, so one instance always runs
     * the same body.
     */
    public final int index;
    /**
     * Second captured value; its type depends on index, for example ColorPair for 3 and 19, a
     * state object for most loading-panel branches, or a callback for 8, 14 and 15.
     */
    public final Object holder;
    /**
     * First captured value, usually the view model or data object the branch draws from; index 5
     * stores its selection callback here instead.
     */
    public final Object state;

    /**
     * The second parameter goes to state and the third to holder, which is the reverse of the
     * order the fields are declared in.
     */
    public ComposeLambda8(int i, Object obj, Object obj2) {
        this.index = i;
        this.state = obj;
        this.holder = obj2;
    }

    /**
     * Index 19 draws a header (badge text with the top period's label, then the tip caption) and a
     * node with one bar column for each entry of timeSlotData.slots. Each entry pairs a DayPeriod
     * with a number. The period picks the icon and colors through NavHelper.iconAndColors, and the
     * number sizes the bar. The period that is maxSlot keeps its accent color on both icon and
     * label, while the others use theme text colors.
     */
    private final Object renderItems(Object obj, Object obj2, Object obj3) {
        TimeSlotData timeSlotData = (TimeSlotData) this.state;
        ColorPair colorPair = (ColorPair) this.holder;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear.
        // With 16, (16 & 17) == 16, so the else branch may skip. With 17 or 0 the test gives true
        // and the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String str = timeSlotData.badge;
            DayPeriod maxSlot = timeSlotData.maxSlot;
            String label = maxSlot.getLabel();
            long j = colorPair.color;
            // The badge is shown with the max period's label in the header color; its inner block
            // is remembered under key 16777561 and captures both timeSlotData and colorPair.
            ClickableKt.clickableText(str, label, null, ComposableFactory.rememberBlock(16777561, new ComposeLambda13(16, timeSlotData, colorPair), composer), null, j, composer, 3072, 20);
            Modifier2 modifier2 = Modifier2.Companion;
            // A gap of 4.0 separates the badge from the tip caption.
            Checks.spacer(composer, SizeModifiers.padding(modifier2, 4.0f));
            String str2 = timeSlotData.tip;
            ThemeKey themeKey = LocalContext.Current;
            TextStyle2 textStyle2 = ((AppTheme) composer.consume(themeKey)).typography.caption;
            long j2 = ((AppTheme) composer.consume(themeKey)).colors.textSecondary;
            // The tip uses the theme's caption style and secondary text color, both read through
            // LocalContext.Current.
            TextKt.text(str2, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
            Rule y02 = OneOff.spacedFillWidth(modifier2, 16.0f, composer, modifier2, 1.0f);
            Preconditions2 ko = new Preconditions2(4);
            SpacingAdjust o21 = new SpacingAdjust(16.0f, true, ko);
            BoxMeasurePolicy yg = BoxMeasure.align(o21, AppUtils.topStart, composer, 54);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); a key of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Rule materialize = ModifierUtils.materialize(composer, y02);
            ComposeLocals.instance.getClass();
            Density density = ComposeSlots.Constructor;
            // Opens the outer node. While inserting, createNode builds it from the Constructor
            // factory; on later passes useNode takes the existing one. Both paths then receive the
            // same setters for measure policy, local map, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(density);
            } else {
                composer.useNode();
            }
            // These setters run on every pass; whether each one actually writes to the node is
            // decided inside BitPacking.set.
            BitPacking.set(ComposeSlots.SetMeasurePolicy, composer, yg);
            BitPacking.set(ComposeSlots.SetLocalMap, composer, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            BitPacking.set(ComposeSlots.SetCompositeKeyHash, composer, valueOf);
            BitPacking.setDefault(composer, ComposeSlots.ApplyChanges);
            BitPacking.set(ComposeSlots.SetModifier, composer, materialize);
            // Group -1900264477 wraps the whole loop, so any number of slot entries stays inside
            // one group. It is closed by the first endReplaceGroup(false) after the loop.
            composer.startReplaceGroup(-1900264477);
            // The cast assumes slots is an ArrayList of Pair whose first is a DayPeriod and whose
            // second is a Number. Both are cast below, so other element types throw.
            for (Pair slotEntry : (ArrayList<Pair>) timeSlotData.slots) {
                Object first = slotEntry.first;
                DayPeriod period = (DayPeriod) first;
                // iconAndColors yields a Pair: a drawable id as a Number and the ColorPair used
                // for the bar background and accent.
                Pair iconAndColors = NavHelper.iconAndColors(period, composer);
                int intValue2 = ((Number) iconAndColors.first).intValue();
                ColorPair colorPair2 = (ColorPair) iconAndColors.second;
                // Reference comparison with maxSlot marks the highlighted period. If two entries
                // hold the same period object, both are highlighted.
                boolean z = first == maxSlot;
                // Every entry gets the same weight of 1.0, so no slot column is favoured over
                // another.
                WeightModifier weightModifier = new WeightModifier(1.0f, true);
                RowMeasurePolicy rg = RowMeasure.measure(Arrangements.top, AppUtils.centerVerticalBias, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Rule materialize2 = ModifierUtils.materialize(composer, weightModifier);
                ComposeLocals.instance.getClass();
                Density density2 = ComposeSlots.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(density2);
                } else {
                    composer.useNode();
                }
                // The slot keys and ApplyChanges are kept in locals because the same ones are
                // reused for the two nested nodes opened later in this pass.
                Slot spacingKey = ComposeSlots.SetMeasurePolicy;
                BitPacking.set(spacingKey, composer, rg);
                Slot flags = ComposeSlots.SetLocalMap;
                BitPacking.set(flags, composer, currentCompositionLocalMap2);
                Integer valueOf2 = hashCode2;
                Slot slot = ComposeSlots.SetCompositeKeyHash;
                BitPacking.set(slot, composer, valueOf2);
                TransformLambda transformLambda = ComposeSlots.ApplyChanges;
                BitPacking.setDefault(composer, transformLambda);
                Slot slot2 = ComposeSlots.SetModifier;
                BitPacking.set(slot2, composer, materialize2);
                // Bar track: full width, sized with 120.0, given paddingEdges(16, 16, 0, 0), then
                // painted with the period's background color on the rectangle shape.
                Rule r7 = HashUtil.sizeOf(SizeModifiers.padding(SizeModifiers.fillWidth(modifier2, 1.0f), 120.0f), ModifierCompanion.paddingEdges(16.0f, 16.0f, 0.0f, 0.0f, 12));
                long j3 = colorPair2.backgroundColor;
                long j4 = colorPair2.color;
                SpacingKey spacingKey3 = AlignmentKey.rectangle;
                Rule l = ComparatorUtils.background(r7, j3, spacingKey3);
                // The track node uses the top-start box policy, and its child bar is aligned to
                // bottom center, so the bar sits on the track's bottom edge.
                Alignment br = RememberUtils.boxPolicy(AppUtils.boxTopStart, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Rule materialize3 = ModifierUtils.materialize(composer, l);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(density2);
                } else {
                    composer.useNode();
                }
                BitPacking.set(spacingKey, composer, br);
                BitPacking.set(flags, composer, currentCompositionLocalMap3);
                // setCompositeHash receives the same key-hash slot and ApplyChanges that the outer
                // node set through separate calls.
                OneOff.setCompositeHash(hashCode3, composer, slot, composer, transformLambda);
                BitPacking.set(slot2, composer, materialize3);
                // The bar itself takes the entry's second value as the fraction given to
                // fillHeight, and j4, the period's accent, as its color. j4 is read here, before
                // it may be replaced further down.
                RememberUtils.box(ComparatorUtils.background(SizeModifiers.fillHeight(SizeModifiers.fillWidth(BoxScopeInstance.INSTANCE.align(modifier2, AppUtils.bottomCenter), 1.0f), ((Number) slotEntry.second).floatValue()), j4, spacingKey3), composer, 0);
                RowId.applyFloatModifier(composer, true, modifier2, 8.0f, composer);
                RowMeasurePolicy rg2 = RowMeasure.measure(Arrangements.top, AppUtils.centerVerticalBias, composer, 48);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                Rule materialize4 = ModifierUtils.materialize(composer, modifier2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(density2);
                } else {
                    composer.useNode();
                }
                BitPacking.set(spacingKey, composer, rg2);
                BitPacking.set(flags, composer, currentCompositionLocalMap4);
                OneOff.setCompositeHash(hashCode4, composer, slot, composer, transformLambda);
                BitPacking.set(slot2, composer, materialize4);
                // Icon padding of 12.0 on all sides is built before the color choice, so both
                // branches share it.
                Rule r4 = SizeModifiers.paddingAll(modifier2, 12.0f);
                long iconColor;
                // Both branches open a replace group with their own key even when it stays empty,
                // so the highlighted and plain shapes stay apart; the theme lookup happens only
                // inside the plain branch's group.
                if (z) {
                    composer.startReplaceGroup(-1631388750);
                    composer.endReplaceGroup(false);
                    iconColor = j4;
                } else {
                    composer.startReplaceGroup(-1631387555);
                    iconColor = ((AppTheme) composer.consume(LocalContext.Current)).colors.textSecondary;
                    composer.endReplaceGroup(false);
                }
                // Draws the period icon from the drawable id returned by iconAndColors, tinted
                // with the color chosen just above.
                ListItemBuilder.icon(intValue2, r4, null, iconColor, composer, 48, 4);
                Checks.spacer(composer, SizeModifiers.padding(modifier2, 4.0f));
                String label2 = period.getLabel();
                ThemeKey themeKey2 = LocalContext.Current;
                // Copies the theme's label style with medium font weight for the period name.
                TextStyle2 r2 = TextStyle2.create(((AppTheme) composer.consume(themeKey2)).typography.label, 0L, 0L, FontWeights.medium, null, null, 0L, 0L, null, 16777211);
                // z is reused. A highlighted label keeps j4, the accent; otherwise j4 is replaced
                // with the primary text color. The replacement comes after the bar and icon have
                // taken j4, so moving it earlier would recolor them too.
                if (z) {
                    composer.startReplaceGroup(-1631376590);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1631375402);
                    j4 = ((AppTheme) composer.consume(themeKey2)).colors.textPrimary;
                    composer.endReplaceGroup(false);
                }
                TextKt.text(label2, null, j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, r2, composer, 0, 0, 131066);
                // These two closing calls end nodes opened earlier in this pass; adding or
                // removing a node in the loop body needs a matching change here.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(true);
            }
            // Closes loop group -1900264477, then the outer node opened before the loop.
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
        } else {
            // Taken when shouldExecute returns false; the composer keeps what the previous pass
            // emitted for this group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 21 shows a loading panel for the ModelProducer held in the state, full width with 16.0
     * horizontal padding, and uses ClickAction(viewModel, 0) as its action. It is identical to
     * renderMenu except for the ClickAction int: 0 here, 2 there.
     */
    private final Object renderButton(Object obj, Object obj2, Object obj3) {
        ListViewModel viewModel = (ListViewModel) this.state;
        ListState listState = (MutableState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ModelProducer modelProducer = (ModelProducer) listState.getValue();
            Rule r9 = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.Companion, 1.0f), 16.0f, 0.0f, 2);
            // The action is rebuilt when a different view model instance arrives, or on the first
            // pass when the slot holds the Empty sentinel. Otherwise the earlier ClickAction is
            // reused, so its identity stays stable across passes.
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new ClickAction(viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Modifier, status and action go to loadingState, followed by the flags 6 and 0.
            PreviewStateHolder.loadingState(r9, modelProducer, (ComposeAction) rememberedValue, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 20 has the same layout as renderButton but for a DetailViewModel, whose action is
     * DetailClickAction(viewModel, 0).
     */
    private final Object renderIconButton(Object obj, Object obj2, Object obj3) {
        DetailViewModel viewModel = (DetailViewModel) this.state;
        ListState listState = (MutableState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ModelProducer modelProducer = (ModelProducer) listState.getValue();
            Rule r9 = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.Companion, 1.0f), 16.0f, 0.0f, 2);
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                // Rebuilt under the same rule as in renderButton: a new view model instance or an
                // Empty slot.
                rememberedValue = new DetailClickAction(viewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            PreviewStateHolder.loadingState(r9, modelProducer, (ComposeAction) rememberedValue, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 23 is the same as renderButton except that the ClickAction is built with 2 instead of
     * 0.
     */
    private final Object renderMenu(Object obj, Object obj2, Object obj3) {
        ListViewModel viewModel = (ListViewModel) this.state;
        ListState listState = (ListState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ModelProducer modelProducer = (ModelProducer) listState.getValue();
            Rule r7 = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.Companion, 1.0f), 16.0f, 0.0f, 2);
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new ClickAction(viewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            PreviewStateHolder.loadingState(r7, modelProducer, (ComposeAction) rememberedValue, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 22 is the DetailViewModel variant with DetailClickAction(viewModel, 2). It relates to
     * renderIconButton the way renderMenu relates to renderButton.
     */
    private final Object renderDropdown(Object obj, Object obj2, Object obj3) {
        DetailViewModel viewModel = (DetailViewModel) this.state;
        ListState listState = (ListState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ModelProducer modelProducer = (ModelProducer) listState.getValue();
            Rule r7 = ModifierFactory.padding(SizeModifiers.fillWidth(Modifier2.Companion, 1.0f), 16.0f, 0.0f, 2);
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new DetailClickAction(viewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            PreviewStateHolder.loadingState(r7, modelProducer, (ComposeAction) rememberedValue, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 24 draws the stats item through BoxOf.divider inside a column scope. It uses
     * weight(0.85f) from that scope and an OptionLambda built from the callback and the item.
     */
    private final Object renderDivider(Object obj, Object obj2, Object obj3) {
        StatsViewItem statsItem = (StatsViewItem) this.state;
        Function1 function1 = (Function1) this.holder;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left bits 1 and 2 unset, the scope's state is recorded: 4 if it changed, 2
        // if not. Starting from 16, an unchanged scope gives 18, which the next check treats as
        // skippable; a changed scope gives 20.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // Mask 19 adds bit 1 to the earlier 17, so the body runs unless the masked flags are
        // exactly 18. For example, 20 & 19 = 16, so the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Rule weighted = columnScope.weight(0.85f);
            // Bitwise | instead of || makes both changed checks run on every pass, so each records
            // its current value even when the first already reports a change.
            boolean z = composer.changed(function1) | composer.changedInstance(statsItem);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new OptionLambda(function1, statsItem, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered OptionLambda carries tag 2 with the callback and the item, and it is
            // rebuilt when either one changes.
            BoxOf.divider(statsItem, weighted, 0, (ComposeAction) rememberedValue, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 25 fills an info card from the current SettingsState.info. It wires two
     * SettingsCallback actions, tagged 0 and 1, that capture the view model and the state holder.
     */
    private final Object renderTextField(Object obj, Object obj2, Object obj3) {
        SearchViewModel2 viewModel = (SearchViewModel2) this.state;
        ListState settingsState = (ListState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Rule y0 = SizeModifiers.fillWidth(Modifier2.Companion, 1.0f);
            // Title, subtitle, description, enabled, progress, detail and note all come from info
            // and reach renderInfoCard in that order, with str2 between title and subtitle.
            String str = ((SettingsState) settingsState.getValue()).info.title;
            String str2 = "";
            String str3 = ((SettingsState) settingsState.getValue()).info.subtitle;
            String str4 = ((SettingsState) settingsState.getValue()).info.description;
            boolean z = ((SettingsState) settingsState.getValue()).info.enabled;
            float f = ((SettingsState) settingsState.getValue()).info.progress;
            String str5 = ((SettingsState) settingsState.getValue()).info.detail;
            String str6 = ((SettingsState) settingsState.getValue()).info.note;
            // The negated enabled flag is passed as its own argument after note, so renderInfoCard
            // gets both enabled and its inverse.
            boolean z2 = !((SettingsState) settingsState.getValue()).info.enabled;
            // Both callbacks key on the same pair of inputs, so they are rebuilt together; | keeps
            // both changed checks running each pass.
            boolean changed = composer.changedInstance(viewModel) | composer.changed(settingsState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new SettingsCallback(viewModel, settingsState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeAction firstAction = (ComposeAction) rememberedValue;
            boolean changed2 = composer.changedInstance(viewModel) | composer.changed(settingsState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == ComposeDefaults2.Empty) {
                rememberedValue2 = new SettingsCallback(viewModel, settingsState, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // firstAction (tag 0) and the second callback (tag 1) are the last two action
            // arguments to the card, in that order.
            CardWidgets.renderInfoCard(y0, str, str2, str3, str4, z, f, str5, str6, z2, firstAction, (ComposeAction) rememberedValue2, composer, 390, 0, 1024);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 26 draws a detail section with an optional title and an optional item list. The title
     * is drawn only when it is non-empty, the list only when it is non-empty, and the 16.0 gap
     * between them only when both are present.
     */
    private final Object renderSection(Object obj, Object obj2, Object obj3) {
        DetailSection detailSection = (DetailSection) this.state;
        Function2 function2 = (Function2) this.holder;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier2 modifier2 = Modifier2.Companion;
            Checks.spacer(composer, SizeModifiers.padding(modifier2, 8.0f));
            String str = detailSection.title;
            List list = detailSection.items;
            // An empty title opens and closes group 740454887 with nothing in it, so the list
            // group that follows keeps the same position either way.
            if (str.length() > 0) {
                composer.startReplaceGroup(740263338);
                String str2 = detailSection.title;
                TextStyle2 textStyle2 = ((AppTheme) composer.consume(LocalContext.Current)).typography.body;
                Rule r11 = ModifierFactory.padding(modifier2, 16.0f, 0.0f, 2);
                CoroutineLauncher2.text(str2, r11, 0, null, textStyle2, 0L, composer, 48, 44);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(740454887);
                composer.endReplaceGroup(false);
            }
            // Worked case: an empty title with two items gives no header, no gap (group 740610631
            // stays empty) and then the item content. A title with no items gives the header only.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(740500271);
                if (detailSection.title.length() > 0) {
                    // This branch has no startReplaceGroup of its own; the key 740540478 handed to
                    // groupSpacer pairs with the endReplaceGroup that follows.
                    OneOff.groupSpacer(composer, 740540478, modifier2, 16.0f, composer);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(740610631);
                    composer.endReplaceGroup(false);
                }
                // The section's items are rendered with the function2 captured as holder.
                ReviewListContent2.content(list, function2, null, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(740677095);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 27 shows the feed status panel for a ScreenViewModel. Its action is a function
     * reference bound to the view model's onRetry method, named with signature onRetry()V.
     */
    private final Object renderRetry(Object obj, Object obj2, Object obj3) {
        ScreenViewModel viewModel = (ScreenViewModel) this.state;
        ListState feedState = (MutableState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // The status comes from the FeedState inside the holder and is read through getValue
            // each time this body runs.
            ModelProducer modelProducer = ((FeedState) feedState.getValue()).status;
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                // The reference is stored first and then assigned back, so the first pass and
                // later passes both pass the same object that sits in the slot.
                DismissFunctionReference retryReference = new DismissFunctionReference(0, viewModel, ScreenViewModel.class, "onRetry", "onRetry()V", 0, 15);
                composer.updateRememberedValue(retryReference);
                rememberedValue = retryReference;
            }
            // The double cast requires the reference to be both an AppRestarter and a
            // ComposeAction, or it throws; null is passed as the modifier.
            PreviewStateHolder.loadingState(null, modelProducer, (ComposeAction) (AppRestarter) rememberedValue, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Index 28 is the same as renderRetry but for a TagViewModel, with TagCallback(viewModel, 1)
     * as the action.
     */
    private final Object renderError(Object obj, Object obj2, Object obj3) {
        TagViewModel viewModel = (TagViewModel) this.state;
        ListState feedState = (ListState) this.holder;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ModelProducer modelProducer = ((FeedState) feedState.getValue()).status;
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults2.Empty) {
                rememberedValue = new TagCallback(viewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            PreviewStateHolder.loadingState(null, modelProducer, (ComposeAction) rememberedValue, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * obj is cast only by branches 7, 9, 13, 15, 16, 17 and 24. obj2 is usually the composer and
     * obj3 the int of change flags, except in 7 and 16, where all three arguments mean other
     * things.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Indexes 19 to 28 delegate to the private methods. Note the pairing: 20 with
        // renderIconButton, 21 with renderButton, 22 with renderDropdown and 23 with renderMenu.
        switch (this.index) {
            // Index 0 draws toolbar icons: edit when the UI state is editable and share when it is
            // shareable. Each flag is checked on its own, so either icon, both or neither appear.
            case 0: {
                ListStateHolder listStateHolder = (ListStateHolder) this.state;
                ListState uiState = (ListState) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Each flag branch opens a group with its own key, and its else branch opens
                    // an empty one, so each remembered callback sits at a fixed place inside its
                    // group whichever way the flags go.
                    if (((ListUiState) uiState.getValue()).editable) {
                        composer.startReplaceGroup(368529653);
                        boolean changed = composer.changedInstance(listStateHolder);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposeDefaults2.Empty) {
                            // Function reference bound to listStateHolder.onEditClick, rebuilt
                            // only when the holder instance changes.
                            rememberedValue = new FunctionReference(0, listStateHolder, ListStateHolder.class, "onEditClick", "onEditClick()V", 0, 18);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The same double cast as in renderRetry applies; the reference must also
                        // be an AppRestarter.
                        IconButton.icon(R.drawable.rounded_edit_24, 0, 60, 0L, (ComposeAction) (AppRestarter) rememberedValue, composer, null, null, false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(368615027);
                        composer.endReplaceGroup(false);
                    }
                    if (((ListUiState) uiState.getValue()).shareable) {
                        composer.startReplaceGroup(368697394);
                        boolean changed = composer.changedInstance(listStateHolder);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == ComposeDefaults2.Empty) {
                            // The same pattern for onPosterClick, shown behind the share icon.
                            rememberedValue2 = new FunctionReference(0, listStateHolder, ListStateHolder.class, "onPosterClick", "onPosterClick()V", 0, 19);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        IconButton.icon(R.drawable.rounded_share_24, 0, 60, 0L, (ComposeAction) (AppRestarter) rememberedValue2, composer, null, null, false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(368785651);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 1 draws a chart summary: the average with a fixed caption, a count line, then
            // a chip row tinted from the theme primary whose content comes from
            // ListItemsContent(boxes, 1).
            case 1: {
                ChartData chartData = (ChartData) this.state;
                ComposeBoxes boxes = (ComposeBoxes) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    String average = chartData.average;
                    ThemeLocal themeLocal = Theme.local;
                    long primary = ((Theme2) composer.consume(themeLocal)).scheme.primary;
                    // The primary color is read from Theme.local, a different local from the
                    // LocalContext.Current used for the caption text below.
                    ClickableKt.clickableText(average, "平均分", null, ComposableFactory.rememberBlock(-1066156623, new ComposeLambda7(28, chartData), composer), null, primary, composer, 3120, 20);
                    Checks.spacer(composer, SizeModifiers.padding(Modifier2.Companion, 4.0f));
                    // The count line is a fixed prefix followed by chartData.count, joined by
                    // StringHelper.concat.
                    String countText = StringHelper.concat("评分总数 ", chartData.count);
                    ThemeKey themeKey = LocalContext.Current;
                    TextStyle2 textStyle2 = ((AppTheme) composer.consume(themeKey)).typography.caption;
                    TextKt.text(countText, null, ((AppTheme) composer.consume(themeKey)).colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                    long primary2 = ((Theme2) composer.consume(themeLocal)).scheme.primary;
                    // Chip colors are remembered from a one-element list that holds the primary
                    // color.
                    ChipColors chipColorsRememberChipColors = ComposeFunctionsKt.rememberChipColors(BadgeWidgets.listOfColor(new Color2(primary2)), composer, 14);
                    ComposableLambda composableLambdaRememberBlock = ComposableFactory.rememberBlock(68186455, new ListItemsContent(boxes, 1), composer);
                    ChipColors defaultColors = ChipColors.DEFAULT;
                    ChipRowHost.row(chipColorsRememberChipColors, composableLambdaRememberBlock, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 2 draws a chip row with chip colors made from a null list and content drawn by
            // RenderLambda from the rating summary and boxes.
            case 2: {
                RatingSummary ratingSummary = (RatingSummary) this.state;
                ComposeBoxes boxes = (ComposeBoxes) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ChipColors chipColorsRememberChipColors2 = ComposeFunctionsKt.rememberChipColors(null, composer, 15);
                    ComposableLambda composableLambdaRememberBlock2 = ComposableFactory.rememberBlock(-409974520, new RenderLambda(ratingSummary, boxes), composer);
                    ChipColors defaultColors = ChipColors.DEFAULT;
                    ChipRowHost.row(chipColorsRememberChipColors2, composableLambdaRememberBlock2, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 3 draws a ranking block in a full-width node with horizontal padding: a rating
            // row, an optional summary text, and a divider plus link row when a provider or link
            // is present.
            case 3: {
                RankItem rankItem = (RankItem) this.state;
                ColorPair colorPair = (ColorPair) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    Modifier2 modifier = Modifier2.Companion;
                    Rule r11 = ModifierFactory.paddingHorizontal(SizeModifiers.fillWidth(modifier, 1.0f), 16.0f);
                    RowMeasurePolicy rg3 = RowMeasure.measure(Arrangements.top, AppUtils.start, composer, 0);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                    Rule materialize5 = ModifierUtils.materialize(composer, r11);
                    ComposeLocals.instance.getClass();
                    Density density5 = ComposeSlots.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(density5);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.SetMeasurePolicy, composer, rg3);
                    BitPacking.set(ComposeSlots.SetLocalMap, composer, currentCompositionLocalMap5);
                    Integer valueOf = hashCode5;
                    BitPacking.set(ComposeSlots.SetCompositeKeyHash, composer, valueOf);
                    BitPacking.setDefault(composer, ComposeSlots.ApplyChanges);
                    BitPacking.set(ComposeSlots.SetModifier, composer, materialize5);
                    float score = rankItem.score;
                    String link = rankItem.link;
                    String provider = rankItem.provider;
                    // ratingRow takes score, rating count and rank, with the accent color from the
                    // captured ColorPair.
                    ImageContent.ratingRow(score, rankItem.ratingCount, rankItem.rank, colorPair.color, composer, 0);
                    // When StringUtils2.isBlank accepts the summary, only the empty group
                    // -1891225505 is emitted; otherwise an 8.0 gap and the summary in body style
                    // follow.
                    if (!StringUtils2.isBlank(rankItem.summary)) {
                        // Key -1891550323 is given to groupSpacer and pairs with the
                        // endReplaceGroup after the summary text.
                        OneOff.groupSpacer(composer, -1891550323, modifier, 8.0f, composer);
                        String summary = rankItem.summary;
                        Rule r2 = SizeModifiers.fillWidth(modifier, 1.0f);
                        ThemeKey themeKey = LocalContext.Current;
                        TextStyle2 r7 = ((AppTheme) composer.consume(themeKey)).typography.body;
                        TextKt.text(summary, r2, ((AppTheme) composer.consume(themeKey)).colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, r7, composer, 48, 0, 131064);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1891225505);
                        composer.endReplaceGroup(false);
                    }
                    // The link section is left out only when both provider and link are blank.
                    // With a blank provider and a non-blank link, the divider, a 16.0 gap and
                    // linkRow are still drawn.
                    if (StringUtils2.isBlank(provider) && StringUtils2.isBlank(link)) {
                        composer.startReplaceGroup(-1890865409);
                        composer.endReplaceGroup(false);
                    } else {
                        // Key -1891179656 is given to groupSpacer, which pairs with the
                        // endReplaceGroup after linkRow; a 24.0 gap comes before the divider.
                        OneOff.groupSpacer(composer, -1891179656, modifier, 24.0f, composer);
                        Checks2.divider(null, 0.0f, 0L, composer, 0, 7);
                        Checks.spacer(composer, SizeModifiers.padding(modifier, 16.0f));
                        ImageContent.linkRow(0, composer, null, provider, link);
                        composer.endReplaceGroup(false);
                    }
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 4 draws two text buttons. The first runs ComposeLambda10(helpState, 3) and the
            // second runs SaveLambda(viewModel, 1).
            case 4: {
                BookDetailViewModel viewModel = (BookDetailViewModel) this.state;
                MutableState helpState = (MutableState) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // This callback is created on the first pass and never rebuilt while the slot
                    // keeps it. No key is checked, so it keeps the helpState it first captured.
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposeDefaults2.Empty) {
                        rememberedValue3 = new ComposeLambda10(helpState, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    IconButton.textButton(54, 28, 0L, (ComposeAction) rememberedValue3, composer, null, "帮助", false);
                    // Unlike the first callback, the save callback is rebuilt when a different
                    // view model instance arrives.
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == ComposeDefaults2.Empty) {
                        rememberedValue4 = new SaveLambda(viewModel, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    IconButton.textButton(6, 28, 0L, (ComposeAction) rememberedValue4, composer, null, "保存", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 5 draws a titled picker that lists each DataType entry as a clickable row. A
            // click goes to onSelect through PickerCallback, and the trailing content from
            // ComposeContentLambda8 gets the entry, the selected value and onSelect.
            case 5: {
                Function1 onSelect = (Function1) this.state;
                DataType selected = (DataType) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextStyle2 titleStyle = ((AppTheme) composer.consume(LocalContext.Current)).typography.title;
                    Modifier2 modifier = Modifier2.Companion;
                    TextKt.text("数据类型", ModifierFactory.paddingSides(modifier, 16.0f, 16.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131068);
                    // Group 74570682 wraps the loop. The loop runs once per DataType entry, so
                    // each pass remembers the same number of callbacks.
                    composer.startReplaceGroup(74570682);
                    for (DataType next : (Iterable<DataType>) DataType.getEntries()) {
                        Rule fillWidth = SizeModifiers.fillWidth(modifier, 1.0f);
                        // The callback is keyed on onSelect and the entry's ordinal, so each row's
                        // slot notices if a different entry lands in it; | keeps both checks
                        // running.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(next.ordinal());
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed || rememberedValue5 == ComposeDefaults2.Empty) {
                            rememberedValue5 = new PickerCallback(onSelect, next, 1);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        // Makes the full-width row clickable with the remembered callback.
                        Rule clickable = ClickableKt.clickable(fillWidth, false, null, null, (ComposeAction) rememberedValue5, 15);
                        int defaultFlags = MaterialFlags.defaults;
                        ItemColors itemColors = MaterialFlags.listItemColors(((AppTheme) composer.consume(LocalContext.Current)).colors.surface, composer);
                        // List item colors use the theme surface color; the headline block is
                        // DataTypeLabel(next, 0).
                        SurfaceDelegate.listItem(ComposableFactory.rememberBlock(-1696630026, new DataTypeLabel(next, 0), composer), clickable, null, ComposableFactory.rememberBlock(241917298, new ComposeContentLambda8(next, selected, onSelect, 5), composer), null, itemColors, composer, 24582, 428);
                    }
                    composer.endReplaceGroup(false);
                    Checks.spacer(composer, SizeModifiers.padding(modifier, 8.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 6 draws the loading panel for movieHolder.status with the action passed in as
            // holder, so nothing is remembered here.
            case 6: {
                Holder2 movieHolder = (Holder2) this.state;
                ComposeAction composeAction = (ComposeAction) this.holder;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PreviewStateHolder.loadingState(null, movieHolder.status, composeAction, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 7 writes an outline rather than composing. obj is the OutlineHolder to fill
            // and obj2 the size. It sets a rounded rectangle over the whole size whose corner
            // radius shrinks as the animation value grows.
            case 7: {
                AspectSpec aspectSpec = (AspectSpec) this.state;
                AnimationRunner progress = (AnimationRunner) this.holder;
                OutlineHolder outline = (OutlineHolder) obj;
                Size2 size = (Size2) obj2;
                MeasureScope measureScope = (MeasureScope) obj3;
                float radius = CornerDefaults.radius;
                // The radius in px is toPx((1 - p) * radius), where p is the runner's current
                // value: p = 0 keeps the full CornerDefaults.radius, p = 0.25 gives three quarters
                // of it, and p = 1 gives square corners.
                float cornerPx = aspectSpec.toPx((1.0f - ((Number) progress.value()).floatValue()) * radius);
                // The frame runs from offset 0 to the packed size, so the outline covers the full
                // size.
                FrameSample frame = NavHelper.rect(0L, size.packedSize);
                // x and y corner radius packed into the high and low halves of a long
                long packed = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL;
                // Shifting right by 32 and casting to int yields the high half's bits; the next
                // line masks out everything but the low half.
                float cornerX = Float.intBitsToFloat((int) (packed >> 32));
                float cornerY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                float left = frame.left;
                float top = frame.top;
                float right = frame.right;
                float bottom = frame.bottom;
                // The 0xffffffffL mask on the low half stops sign extension. For a negative radius
                // such as -1.0f, whose bits 0xBF800000 form a negative int, widening without the
                // mask would set all 32 high bits and wipe out the x radius.
                long corner = (long) Float.floatToRawIntBits(cornerX) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(cornerY);
                // All four corners get the same packed radius, so the shape is evenly rounded on
                // every corner.
                OutlineHolder.setRoundRect(outline, new GeometryState(left, top, right, bottom, corner, corner, corner, corner));
                return UnitValue.INSTANCE;
            }
            // Index 8 draws one list cell through ListItemBuilder.item. Its click is
            // DeferredAction(22, function1, cell), rebuilt when either the callback or the cell
            // instance changes.
            case 8: {
                UiCell cell = (UiCell) this.state;
                Function1 function1 = (Function1) this.holder;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composer.changed(function1) | composer.changedInstance(cell);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed || rememberedValue6 == ComposeDefaults2.Empty) {
                        rememberedValue6 = new DeferredAction(22, function1, cell);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ListItemBuilder.item(cell, (ComposeAction) rememberedValue6, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 9 draws a loading panel in a column scope. It is sized by the scope's weighted
            // modifier, and ChangeLambda(dispatcher, 0) is its action.
            case 9: {
                EventDispatcher dispatcher = (EventDispatcher) this.state;
                ListState feedState = (ListState) this.holder;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Same scope-flag step as renderDivider: 4 when the ColumnScope changed and 2 when
                // not, applied only if the caller left bits 1 and 2 unset.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Rule weighted = ColumnScope.weighted(columnScope, Modifier2.Companion);
                    ModelProducer modelProducer = ((FeedState) feedState.getValue()).status;
                    boolean changed = composer.changedInstance(dispatcher);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed || rememberedValue7 == ComposeDefaults2.Empty) {
                        rememberedValue7 = new ChangeLambda(dispatcher, 0);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // Unlike its neighbouring loading branches, this one passes a modifier and 0
                    // as the final argument.
                    PreviewStateHolder.loadingState(weighted, modelProducer, (ComposeAction) rememberedValue7, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 10 draws the feed status panel for a VideoSelectionViewModel with
            // RetryLambda(viewModel, 0) as its action.
            case 10: {
                VideoSelectionViewModel viewModel = (VideoSelectionViewModel) this.state;
                ListState feedState = (MutableState) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ModelProducer modelProducer = ((FeedState) feedState.getValue()).status;
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed || rememberedValue8 == ComposeDefaults2.Empty) {
                        rememberedValue8 = new RetryLambda(viewModel, 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    PreviewStateHolder.loadingState(null, modelProducer, (ComposeAction) rememberedValue8, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // In index 11 the holder's value is the ModelProducer itself, not a FeedState; the
            // action is FeedbackCallback(4, playlistState).
            case 11: {
                PlaylistState playlistState = (PlaylistState) this.state;
                ListState listState = (ListState) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ModelProducer value = (ModelProducer) listState.getValue();
                    boolean changed = composer.changedInstance(playlistState);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed || rememberedValue9 == ComposeDefaults2.Empty) {
                        rememberedValue9 = new FeedbackCallback(4, playlistState);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    PreviewStateHolder.loadingState(null, value, (ComposeAction) rememberedValue9, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 12 is like 11, but its action is a function reference bound to
            // SeriesFeedbackHolder's onRetry.
            case 12: {
                SeriesFeedbackHolder feedbackHolder = (SeriesFeedbackHolder) this.state;
                ListState listState = (ListState) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ModelProducer value = (ModelProducer) listState.getValue();
                    boolean changed = composer.changedInstance(feedbackHolder);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed || rememberedValue10 == ComposeDefaults2.Empty) {
                        // Stored before being assigned back to rememberedValue10, so the first
                        // pass and later passes hand over the same object.
                        ActionTask2 retryTask = new ActionTask2(0, feedbackHolder, SeriesFeedbackHolder.class, "onRetry", "onRetry()V", 0, 4);
                        composer.updateRememberedValue(retryTask);
                        rememberedValue10 = retryTask;
                    }
                    PreviewStateHolder.loadingState(null, value, (ComposeAction) (AppRestarter) rememberedValue10, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 13 draws a settings panel inside a box. Three flows from SearchQueryHolder are
            // collected as state. A scrolling node then shows a theme mode choice, a theme brand
            // toggle, a content type choice, a divider, and a button that runs the action captured
            // as holder.
            case 13: {
                SearchQueryHolder settings = (SearchQueryHolder) this.state;
                ComposeAction buttonAction = (ComposeAction) this.holder;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int i11 = (Integer) obj3;
                // Same scope-flag step as the column branches, but for the BoxScope: 4 when it
                // changed and 2 when not.
                if ((i11 & 6) == 0) {
                    i11 |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(i11 & 1, (i11 & 19) != 18)) {
                    // The three collectAsState calls come first and in a fixed order, before any
                    // node is opened, so their remembered slots stay aligned across passes.
                    ListState themeModeState = PreviewStateHolder.collectAsState(settings.themeMode, composer, 0);
                    ListState themeBrandState = PreviewStateHolder.collectAsState(settings.themeBrand, composer, 0);
                    ListState contentTypeState = PreviewStateHolder.collectAsState(settings.contentType, composer, 0);
                    Modifier2 modifier = Modifier2.Companion;
                    // Padding comes from the box scope through paddingFor, followed by full width
                    // and a vertical scroll with a remembered scroll state.
                    Rule r7 = Checks2.verticalScroll(SizeModifiers.fillWidth(ModifierFactory.paddingFor(modifier, boxScope), 1.0f), Checks2.rememberScrollState(composer), true);
                    RowMeasurePolicy rg2 = RowMeasure.measure(Arrangements.top, AppUtils.start, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    Rule materialize4 = ModifierUtils.materialize(composer, r7);
                    ComposeLocals.instance.getClass();
                    Density density4 = ComposeSlots.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(density4);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.SetMeasurePolicy, composer, rg2);
                    BitPacking.set(ComposeSlots.SetLocalMap, composer, currentCompositionLocalMap4);
                    Integer valueOf = hashCode4;
                    BitPacking.set(ComposeSlots.SetCompositeKeyHash, composer, valueOf);
                    BitPacking.setDefault(composer, ComposeSlots.ApplyChanges);
                    BitPacking.set(ComposeSlots.SetModifier, composer, materialize4);
                    // The current mode is read twice: once as the selected value and once to look
                    // up its label resource.
                    ThemeMode themeMode = (ThemeMode) themeModeState.getValue();
                    String str6 = StringResources.stringResource(((ThemeMode) themeModeState.getValue()).labelRes(), composer);
                    // Three options in a fixed order (follow system, light, dark), each labelled
                    // from its string resource and turned into the option map by MapUtils.mapOf.
                    Pair[] themePairs = new Pair[3];
                    ThemeMode followSystem = ThemeMode.FOLLOW_SYSTEM;
                    String followSystemLabel = StringResources.stringResource(R.string.dark_theme_follow_system, composer);
                    themePairs[0] = new Pair(followSystem, followSystemLabel);
                    ThemeMode light = ThemeMode.LIGHT;
                    String lightLabel = StringResources.stringResource(R.string.dark_theme_light, composer);
                    themePairs[1] = new Pair(light, lightLabel);
                    ThemeMode dark = ThemeMode.DARK;
                    String darkLabel = StringResources.stringResource(R.string.dark_theme_dark, composer);
                    themePairs[2] = new Pair(dark, darkLabel);
                    Map mapE0 = MapUtils.mapOf(themePairs);
                    boolean changed = composer.changedInstance(settings);
                    Object rememberedValue11 = composer.rememberedValue();
                    // SettingUpdater tags 0, 1 and 2 select which setting a change goes to: theme
                    // mode here, then theme brand and content type below. All three key only on
                    // the settings instance.
                    if (changed || rememberedValue11 == ComposeDefaults2.Empty) {
                        rememberedValue11 = new SettingUpdater(settings, 0);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    CoroutineLauncherIo.choice(themeMode, "深色模式", str6, mapE0, (Function1) rememberedValue11, composer, 3120);
                    ThemeBrand themeBrand = (ThemeBrand) themeBrandState.getValue();
                    boolean changed2 = composer.changedInstance(settings);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed2 || rememberedValue12 == ComposeDefaults2.Empty) {
                        rememberedValue12 = new SettingUpdater(settings, 1);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    // The brand toggle receives the collected brand and the tag 1 updater.
                    ToggleRenderer.render(themeBrand, (Function1) rememberedValue12, composer, 6);
                    ContentType contentType = (ContentType) contentTypeState.getValue();
                    // The content type description is the entry's label, then a newline and a
                    // fixed second line.
                    String str7 = ((ContentType) contentTypeState.getValue()).label()
                            .concat("\n主体模式用来调整底部导航栏");
                    Pair[] pairArr = new Pair[3];
                    ContentType bookVideo = ContentType.BOOK_VIDEO;
                    String bookVideoLabel = bookVideo.label();
                    pairArr[0] = new Pair(bookVideo, bookVideoLabel);
                    ContentType book = ContentType.BOOK;
                    String bookLabel = book.label();
                    pairArr[1] = new Pair(book, bookLabel);
                    ContentType video = ContentType.VIDEO;
                    String videoLabel = video.label();
                    pairArr[2] = new Pair(video, videoLabel);
                    // Option order is book and video, then book, then video, each labelled by the
                    // entry's own label().
                    Map mapE02 = MapUtils.mapOf(pairArr);
                    boolean changed3 = composer.changedInstance(settings);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed3 || rememberedValue13 == ComposeDefaults2.Empty) {
                        rememberedValue13 = new SettingUpdater(settings, 2);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    CoroutineLauncherIo.choice(contentType, "主体模式", str7, mapE02, (Function1) rememberedValue13, composer, 3120);
                    float horizontalPadding = Dimens.horizontalPadding;
                    // Divider inset horizontally by Dimens.horizontalPadding, with one extra 16.0
                    // side set through paddingSides.
                    Checks2.divider(ModifierFactory.paddingSides(ModifierFactory.padding(modifier, horizontalPadding, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 0, 6);
                    Rule r2_2 = SizeModifiers.fillWidth(ModifierFactory.paddingSymmetric(modifier, horizontalPadding, 16.0f), 1.0f);
                    ButtonPadding buttonDefaults = Fonts.defaults;
                    ThemeKey themeKey = LocalContext.Current;
                    long containerColor = ((AppTheme) composer.consume(themeKey)).colors.buttonContainer;
                    long contentColor = ((AppTheme) composer.consume(themeKey)).colors.buttonContent;
                    long transparent = Color2.transparent;
                    // The button copies the theme's button colors, replacing container and content
                    // with buttonContainer and buttonContent and the other two with transparent.
                    // SettingItemRow.buttonContent is its content.
                    ComposableHelpersKt.button(1572864, Fonts.buttonColors(((AppTheme) composer.consume(themeKey)).colors).copy(containerColor, contentColor, transparent, transparent), SettingItemRow.buttonContent, buttonAction, composer, r2_2, null, null, false);
                    // Closes the scrolling node opened before the options.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 14 draws a dialog whose first argument is true when selection is null.
            // MessageLambda(function1, 3) is its action and ComposableFactory.dialogContent its
            // content.
            case 14: {
                ViewModelStateHolder selection = (ViewModelStateHolder) this.state;
                Function1 function1 = (Function1) this.holder;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // isEmpty is true exactly when the captured selection is null; any non-null
                    // selection gives false.
                    boolean isEmpty = selection == null;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changed || rememberedValue14 == ComposeDefaults2.Empty) {
                        rememberedValue14 = new MessageLambda(function1, 3);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    DialogPanel.dialog(isEmpty, (ComposeAction) rememberedValue14, ComposableFactory.dialogContent, null, false, null, null, null, null, null, null, null, null, composer, 384,
                            16376);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 15 draws a sort menu in an item scope: one menu item per SortOption entry,
            // with a check icon only on the entry that is selected.
            case 15: {
                SortOption selected = (SortOption) this.state;
                Function1 function1 = (Function1) this.holder;
                ItemContent2 itemScope = (ItemContent2) obj;
                Composer composer = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                // Records the item scope's state as 4 when it changed and 2 when not, if the
                // caller left bits 1 and 2 unset.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer.changed(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    for (SortOption option : (Iterable<SortOption>) SortOption.getEntries()) {
                        String label = option.getLabel();
                        // The check icon is the rounded check drawable for the selected option and
                        // null for every other; the comparison is by reference.
                        Integer numValueOf = selected == option ? Integer.valueOf(R.drawable.rounded_check_24) : null;
                        // (intValue6 & 14) == 4 is true when the scope bits say changed: 4 gives 4
                        // and forces a rebuild, while 2 gives 2 and does not. The ordinal check
                        // ties each row's callback to its option.
                        boolean z3 = (intValue6 & 14) == 4 | composer.changed(function1) | composer.changedInt(option.ordinal());
                        Object rememberedValue16 = composer.rememberedValue();
                        if (z3 || rememberedValue16 == ComposeDefaults2.Empty) {
                            rememberedValue16 = new MultiStepAction(3, function1, itemScope, option);
                            composer.updateRememberedValue(rememberedValue16);
                        }
                        // Each row's action is MultiStepAction(3, function1, itemScope, option),
                        // carrying the callback, the scope and that row's option.
                        SettingItemRow.menuItem(label, null, 0L, numValueOf, (ComposeAction) rememberedValue16, composer, 0, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Index 16 puts a typeface span over start to end of the spannable. The typeface is
            // resolved from the paragraph style's family, weight, style and synthesis, with
            // fallbacks for missing parts.
            case 16: {
                Spannable spannable = (Spannable) this.state;
                ChangeTracker tracker = (ChangeTracker) this.holder;
                ParagraphStyle style = (ParagraphStyle) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                FontFamilyRef fontFamilyRef = style.fontFamily;
                FontWeights styleWeight = style.fontWeight;
                // A null weight falls back to FontWeights.normal, and a null font style below
                // becomes 0.
                FontWeights weight = styleWeight == null ? FontWeights.normal : styleWeight;
                FontStyleRef fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisRef fontSynthesis = style.fontSynthesis;
                // A style without synthesis passes 65535 to resolve as is.
                int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                TypefaceHolder typefaceHolder = (TypefaceHolder) tracker.target;
                // The resolver comes from the TypefaceHolder stored as the tracker's target, so
                // the tracker must hold one or the cast throws.
                TypefaceState resolved = ((FontResolver) typefaceHolder.resolver).resolve(fontFamilyRef, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof TypefaceState)) {
                    LoadedFont pending = typefaceHolder.pending;
                    // The new LoadedFont wraps the resolved result and links the previous pending
                    // entry, then takes its place in typefaceHolder.pending; its typeface is the
                    // one the span uses.
                    Object loaded = (typefaceHolder.pending = new LoadedFont(resolved, pending)).typeface;
                    typeface = (Typeface) loaded;
                } else {
                    Object value = resolved.value;
                    typeface = (Typeface) value;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end
                // does not extend the span.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                return UnitValue.INSTANCE;
            }
            // Index 17 builds a modifier: it returns a pointer-input Rule built on
            // Modifier2.Companion instead of UnitValue, and obj3 carries no flags here.
            case 17: {
                PointerState pointerState = (PointerState) this.state;
                Holder interactionHolder = (Holder) this.holder;
                Rule rule = (Rule) obj;
                Composer composer = (Composer) obj2;
                // All of this sits inside replace group -102778667, which closes before the
                // return.
                composer.startReplaceGroup(-102778667);
                Object rememberedValue17 = composer.rememberedValue();
                if (rememberedValue17 == ComposeDefaults2.Empty) {
                    // The coroutine scope and the press state, which starts as null, are created
                    // once each with no keys, so they last as long as this group.
                    rememberedValue17 = BadgeWidgets.rememberScope(EmptyContext.INSTANCE, composer);
                    composer.updateRememberedValue(rememberedValue17);
                }
                CoroutineScope3 scope = (CoroutineScope3) rememberedValue17;
                Object rememberedValue18 = composer.rememberedValue();
                if (rememberedValue18 == ComposeDefaults2.Empty) {
                    rememberedValue18 = ComposeUtils2.createState(null);
                    composer.updateRememberedValue(rememberedValue18);
                }
                MutableState pressState = (MutableState) rememberedValue18;
                // The pointer handler keys on this state object rather than on pointerState
                // itself.
                MutableState latestPointerState = ComposeUtils2.rememberLatest(pointerState, composer);
                boolean changed = composer.changed(interactionHolder);
                Object rememberedValue19 = composer.rememberedValue();
                if (changed || rememberedValue19 == ComposeDefaults2.Empty) {
                    rememberedValue19 = new EffectLambda(11, pressState, interactionHolder);
                    composer.updateRememberedValue(rememberedValue19);
                }
                // A disposable effect keyed on interactionHolder runs EffectLambda(11, pressState,
                // interactionHolder); a new holder rebuilds the lambda and re-keys the effect.
                BadgeWidgets.disposableEffect(interactionHolder, (Function1) rememberedValue19, composer);
                // The handler keys on scope, holder and the latest-state object; | keeps all three
                // checks running each pass.
                boolean changed2 = composer.changedInstance(scope) | composer.changed(interactionHolder) | composer.changed(latestPointerState);
                Object rememberedValue20 = composer.rememberedValue();
                if (changed2 || rememberedValue20 == ComposeDefaults2.Empty) {
                    rememberedValue20 = new PointerLambda(scope, pressState, interactionHolder, latestPointerState);
                    composer.updateRememberedValue(rememberedValue20);
                }
                Rule pointerRule = Modifiers.pointerInput(Modifier2.Companion, interactionHolder, (PointerInputEventHandler) rememberedValue20);
                composer.endReplaceGroup(false);
                return pointerRule;
            }
            // Index 18 draws a card 320.0 wide, laid out by a row policy with 16.0 spacing: the
            // quote label with weight 0.6, then content drawn by BitPacking.drawContent.
            case 18: {
                DateFormats card = (DateFormats) this.state;
                ImageColorScheme colorScheme = (ImageColorScheme) this.holder;
                Composer composer = (Composer) obj2;
                int i18 = (Integer) obj3;
                if (composer.shouldExecute(i18 & 1, (i18 & 17) != 16)) {
                    Modifier2 modifier = Modifier2.Companion;
                    Rule width = SizeModifiers.width(modifier, 320.0f);
                    Preconditions2 ko2 = new Preconditions2(4);
                    RowMeasurePolicy rg = RowMeasure.measure(new SpacingAdjust(16.0f, true, ko2), AppUtils.centerVerticalBias, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    Rule materialize3 = ModifierUtils.materialize(composer, width);
                    ComposeLocals.instance.getClass();
                    Density density3 = ComposeSlots.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(density3);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.SetMeasurePolicy, composer, rg);
                    BitPacking.set(ComposeSlots.SetLocalMap, composer, currentCompositionLocalMap3);
                    Integer valueOf = hashCode3;
                    BitPacking.set(ComposeSlots.SetCompositeKeyHash, composer, valueOf);
                    BitPacking.setDefault(composer, ComposeSlots.ApplyChanges);
                    BitPacking.set(ComposeSlots.SetModifier, composer, materialize3);
                    String quote = card.quote;
                    BitPacking.label(48, composer, WeightedModifiers.weightedModifier(0.6f, SizeModifiers.width(modifier, 320.0f), false), quote);
                    // heightIn receives 533.3333, which is 320 × 5 / 3, so at the 320.0 width this
                    // value is five thirds of the width.
                    Rule rVarHeightIn = SizeModifiers.heightIn(SizeModifiers.width(modifier, 320.0f), 533.3333f, 0.0f, 2);
                    DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                    BitPacking.drawContent(card, rVarHeightIn, colorScheme, composer, 48);
                    // Closes the card node.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19:
                return renderItems(obj, obj2, obj3);
            case 20:
                return renderIconButton(obj, obj2, obj3);
            case 21:
                return renderButton(obj, obj2, obj3);
            case 22:
                return renderDropdown(obj, obj2, obj3);
            case 23:
                return renderMenu(obj, obj2, obj3);
            case 24:
                return renderDivider(obj, obj2, obj3);
            case 25:
                return renderTextField(obj, obj2, obj3);
            case 26:
                return renderSection(obj, obj2, obj3);
            case 27:
                return renderRetry(obj, obj2, obj3);
            case 28:
                return renderError(obj, obj2, obj3);
            // Every index outside 0 to 28 lands here: the feed status panel for a RetryHolder with
            // StateEventDispatcher(retryHolder, 0) as its action. A negative or too large index
            // therefore still draws this panel, provided the captured objects have these types.
            default: {
                RetryHolder retryHolder = (RetryHolder) this.state;
                ListState feedState = (ListState) this.holder;
                Composer composer = (Composer) obj2;
                int i19 = (Integer) obj3;
                if (composer.shouldExecute(i19 & 1, (i19 & 17) != 16)) {
                    ModelProducer modelProducer = ((FeedState) feedState.getValue()).status;
                    boolean changed = composer.changedInstance(retryHolder);
                    Object rememberedValue21 = composer.rememberedValue();
                    if (changed || rememberedValue21 == ComposeDefaults2.Empty) {
                        rememberedValue21 = new StateEventDispatcher(retryHolder, 0);
                        composer.updateRememberedValue(rememberedValue21);
                    }
                    PreviewStateHolder.loadingState(null, modelProducer, (ComposeAction) rememberedValue21, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
