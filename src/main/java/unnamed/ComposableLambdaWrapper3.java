/*
 * Holds five Compose content bodies behind one four-argument invoke. caseId picks the body, and
 * value and onBack carry that body's two captured inputs, whose types are fixed by the casts in
 * the chosen case. The bodies draw a removable text tile with a round close button, a sort bar of
 * options, two rows of filter chips over DisplayOption, and a calendar day cell with an optional
 * badge. Every body checks changed flags, lets the composer skip, builds layout nodes, and caches
 * click lambdas in remembered slots that are rebuilt when their inputs change.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;
import java.util.ArrayList;

public final class ComposableLambdaWrapper3 implements DetailWriter {
    public final int caseId;
    public final Object value;
    public final Object onBack;

    /**
     * Always selects case 1, the sort bar, with the callback stored in onBack and the current
     * order in value.
     */
    public ComposableLambdaWrapper3(Function1 lambda, SortOrder2 sortOrder) {
        this.caseId = 1;
        this.onBack = lambda;
        this.value = sortOrder;
    }

    /**
     * key becomes caseId: 0 to 3 choose a case, and any other value falls to the calendar day
     * cell. arg1 and arg2 must match the types that case casts them to, or invoke throws
     * ClassCastException.
     */
    public ComposableLambdaWrapper3(int key, Object arg1, Object arg2) {
        this.caseId = key;
        this.value = arg1;
        this.onBack = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object arg1, Object arg2, Object arg3) {
        int state = this.caseId;
        int changedFlag = 4;
        UnitValue unitValue = UnitValue.INSTANCE;
        // rememberedValue returns EMPTY for a slot that was never written, so each case treats it
        // as first composition.
        EmptyValue empty = ComposeDefaults2.EMPTY;
        Modifier2 modifier = Modifier2.DEFAULT;
        Object onBack = this.onBack;
        Object value = this.value;
        switch (state) {
            case 0: {
                String text = (String) value;
                Function1 onRemove = (Function1) onBack;
                ItemScope scope = (ItemScope) obj;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // The scope's slot is filled only when the caller left it undecided: 4 if the
                // composer reports a change, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : changedFlag;
                }
                // A skip is allowed only when the masked bits read 130, the pattern in which the
                // checked slots are unchanged and bit 0 is clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x83) != 130)) {
                    // The outer tile is an 80-square box aligned top-start, with the text filling
                    // its width. The close button is a second child placed at the top end.
                    Rule itemModifier = ScopeModifiers.scopedModifier(scope, SizeModifiers.withSize(modifier, 80.0F));
                    IntrinsicMeasurePolicy boxPolicy = MathUtils2.remember(AppUtils.topStart, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue locals = composer.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materializeModifier(composer, itemModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    // Node setup order: start or reuse the node, then set measure policy, locals
                    // and key hash, apply the node, and set the modifier. The matching end(true)
                    // comes after all children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                    ComposeLocalsKt.setValue(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = ComposeSlots.SET_LOCALS;
                    ComposeLocalsKt.setValue(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
                    ComposeLocalsKt.setValue(setKeyHash, composer, keyHash);
                    StateProvider2 applyNode = ComposeSlots.APPLY_NODE;
                    ComposeLocalsKt.apply(composer, applyNode);
                    NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
                    ComposeLocalsKt.setValue(setModifier, composer, materialized);
                    ScaffoldKt.styledText(text, SizeModifiers.FILL_MAX_WIDTH, null, null, null, null,
                            ContentPadding.DEFAULT, 0.0F, 0L, null, false, composer, 48, 0, 4028);
                    AlignmentKey topEnd = AppUtils.topEnd;
                    // round close button in the top-end corner
                    Rule closeModifier = Checks.background(
                            Preferences.clip(SizeModifiers.withSize(PaddingModifiers.padding(
                                    RowScopeDefaults.INSTANCE.align(modifier, topEnd), 0.0F, 2.0F, 2.0F, 0.0F, 9), 24.0F),
                                    CircularShapes.DEFAULT),
                            Color2.SCRIM, RectShapes.RECTANGLE);
                    // The close-click lambda is rebuilt when onRemove or text changes, or on first
                    // composition. Using | rather than || keeps both changed calls running on
                    // every pass.
                    boolean changed = composer.changed(onRemove) | composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new FocusLambda(0, onRemove, text);
                        composer.updateRememberedValue(remembered);
                    }
                    Rule clickModifier = ClickableKt.clickable(closeModifier, false, null, null,
                            (ActionCallback2) remembered, 15);
                    IntrinsicMeasurePolicy closePolicy = MathUtils2.remember(AppUtils.centerAlignment, false);
                    int closeHashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue closeLocals = composer.currentCompositionLocalScope();
                    Rule closeMaterialized = ModifierUtils.materializeModifier(composer, clickModifier);
                    // Reuses the factory and setters from the outer box for the close button's own
                    // node, nested inside that box.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.setValue(setMeasurePolicy, composer, closePolicy);
                    ComposeLocalsKt.setValue(setLocals, composer, closeLocals);
                    NodeHelpers.setKeyHashAndApply(closeHashCode, composer, setKeyHash, composer, applyNode);
                    ComposeLocalsKt.setValue(setModifier, composer, closeMaterialized);
                    long tint = Color2.ICON_TINT;
                    IconComposables.icon(R.drawable.rounded_close_24, SizeModifiers.withSize(modifier, 16.0F), null,
                            tint, composer, 3120, 4);
                    // The first end closes the close-button node and the second closes the outer
                    // box.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Function1 onSelect = (Function1) onBack;
                SortOrder2 sortOrder = (SortOrder2) value;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Only bits 0 and 7 are tested. No parameter slot is checked, because sortOrder
                // and onSelect are captured fields, not arguments.
                if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                    // The row fills the full width on surfaceColor, and its children are centered
                    // vertically.
                    Rule fillWidth = SizeModifiers.fillFraction(modifier, 1.0F);
                    ThemeKey localTheme = LocalContext.current;
                    Rule rowModifier = Checks.background(fillWidth,
                            ((AppTheme) composer.consume(localTheme)).colors.surfaceColor, RectShapes.RECTANGLE);
                    Quaternion centerVertically = AppUtils.centerVertically;
                    BoxMeasurePolicy rowPolicy = BoxMeasure.measure(Arrangements.topStart, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue locals = composer.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materializeModifier(composer, rowModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setValue(ComposeSlots.SET_KEY_HASH, composer, keyHash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.APPLY_NODE);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MODIFIER, composer, materialized);
                    TextStyle2 titleStyle = ((AppTheme) composer.consume(localTheme)).typography.bodyLarge;
                    // The title takes weight 1, so it fills whatever width the options leave.
                    TextComposables.text("\u6392\u884c",
                            PaddingModifiers.padding(new WeightModifier(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131068);
                    // The option loop sits in its own replace group, so its varying slot count
                    // stays contained there.
                    composer.startReplaceGroup(2123215404);
                    // Copies every SortOrder2 entry except CompletedDate, keeping entry order.
                    Iterable entries = SortOrder2.getEntries();
                    ArrayList list = new ArrayList<>();
                    for (Object entry : entries) {
                        if ((SortOrder2) entry != SortOrder2.CompletedDate) {
                            list.add(entry);
                        }
                    }
                    for (SortOrder2 option : (ArrayList<SortOrder2>) list) {
                        String label = option.getLabel();
                        // Each option owns one remembered slot, keyed on the callback and the
                        // option's ordinal, that holds its click lambda.
                        boolean changed = composer.changed(onSelect) | composer.changed(option.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new OptionSelectLambda(onSelect, option, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback2 onClick = (ActionCallback2) remembered;
                        long color;
                        // Each color branch has its own replace-group key, so a change in
                        // selection swaps groups instead of misreading slots. The selected option
                        // uses primary and all others use surfaceTint.
                        if (sortOrder == option) {
                            composer.startReplaceGroup(235509257);
                            color = ((AppTheme) composer.consume(LocalContext.current)).colors.primary;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(235511410);
                            color = ((AppTheme) composer.consume(LocalContext.current)).colors.surfaceTint;
                            composer.end(false);
                        }
                        OptionItems.item(0, 92, color, onClick, composer, null, label, false);
                    }
                    composer.end(false);
                    // A 4-wide spacer ends the row after the last option.
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                // value holds the listener, and onBack holds a mutable state with the selected
                // DisplayOption.
                ChoiceListener listener = (ChoiceListener) value;
                ValueState selected = (MutableValueState) onBack;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                    Rule rowModifier = Checks.background(SizeModifiers.fillFraction(modifier, 1.0F),
                            ((AppTheme) composer.consume(LocalContext.current)).colors.surface, RectShapes.RECTANGLE);
                    BoxMeasurePolicy rowPolicy = BoxMeasure.measure(
                            new SpacedArrangement(8.0F, true, new AlignLambda(4)), AppUtils.top, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue locals = composer.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materializeModifier(composer, rowModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setValue(ComposeSlots.SET_KEY_HASH, composer, keyHash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.APPLY_NODE);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(251838537);
                    // Draws one chip per DisplayOption entry. A chip is selected when its option
                    // is == to the state's current value.
                    for (DisplayOption option : (Iterable<DisplayOption>) DisplayOption.getEntries()) {
                        boolean isSelected = option == (DisplayOption) selected.getValue();
                        // The click lambda (ChoiceClickLambda with id 12) is rebuilt when the
                        // listener instance or the option's ordinal changes, or on first
                        // composition.
                        boolean changed = composer.changedInstance(listener) | composer.changed(option.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ChoiceClickLambda(12, listener, option);
                            composer.updateRememberedValue(remembered);
                        }
                        FilterChips.chip(isSelected, (ActionCallback2) remembered,
                                ComposableFactory.rememberComposableLambda(2033102623, new OptionLabelLambda(option, 0),
                                        composer),
                                null, false, null, null, composer, 384, 120);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                // Same chip row as case 2, but with a ChoiceHandler, click id 13, and distinct
                // group and lambda keys, so the two rows keep separate slot histories.
                ChoiceHandler handler = (ChoiceHandler) value;
                ValueState selected = (MutableValueState) onBack;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                    Rule rowModifier = Checks.background(SizeModifiers.fillFraction(modifier, 1.0F),
                            ((AppTheme) composer.consume(LocalContext.current)).colors.surface, RectShapes.RECTANGLE);
                    BoxMeasurePolicy rowPolicy = BoxMeasure.measure(
                            new SpacedArrangement(8.0F, true, new AlignLambda(4)), AppUtils.top, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue locals = composer.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materializeModifier(composer, rowModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setValue(ComposeSlots.SET_KEY_HASH, composer, keyHash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.APPLY_NODE);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(-722871297);
                    for (DisplayOption option : (Iterable<DisplayOption>) DisplayOption.getEntries()) {
                        boolean isSelected = option == (DisplayOption) selected.getValue();
                        boolean changed = composer.changedInstance(handler) | composer.changed(option.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ChoiceClickLambda(13, handler, option);
                            composer.updateRememberedValue(remembered);
                        }
                        FilterChips.chip(isSelected, (ActionCallback2) remembered,
                                ComposableFactory.rememberComposableLambda(1987395669, new OptionLabelLambda(option, 1),
                                        composer),
                                null, false, null, null, composer, 384, 120);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // Calendar day cell: value holds the CalendarData, onBack the day-click callback,
                // and arg1 the CalendarDay; obj is not used.
                CalendarData data = (CalendarData) value;
                Function1 onDayClick = (Function1) onBack;
                CalendarDay day = (CalendarDay) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                LocalDate date = day.date;
                // Only the day's slot (bits 4-6) is filled, with 32 if it changed and 16 if not.
                // Mask 0x91 then lets the cell skip when that slot reads unchanged.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(day) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                    // A date missing from labels, or mapped to null, gives an empty label, and an
                    // empty label shows no badge.
                    String label = (String) data.labels.get(date);
                    if (label == null) {
                        label = "";
                    }
                    Rule cellModifier = SizeModifiers.height(SizeModifiers.fillFraction(modifier, 1.0F), 68.0F);
                    // (flags & 0x70) == 32 reuses the day's changed bit from above instead of
                    // calling composer.changed on the day again.
                    boolean changed = (flags & 0x70) == 32 | composer.changed(onDayClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new DayClickLambda(onDayClick, day, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Rule clickModifier = ClickableKt.clickable(cellModifier, false, null, null,
                            (ActionCallback2) remembered, 15);
                    HorizontalAlign centerHorizontally = AppUtils.centerHorizontally;
                    // The column centers its children horizontally: the day number first, then the
                    // optional badge.
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.measure(Arrangements.top, centerHorizontally,
                            composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalValue locals = composer.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materializeModifier(composer, clickModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.setValue(ComposeSlots.SET_KEY_HASH, composer, keyHash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.APPLY_NODE);
                    ComposeLocalsKt.setValue(ComposeSlots.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(-885456725);
                    // The day of month is shown as a plain number, for example 5 for the fifth.
                    // Alpha is 1 for MonthDate and 0.38 for any other position.
                    String dayText = String.valueOf(date.getDayOfMonth());
                    ThemeKey localTheme = LocalContext.current;
                    long onSurface = ((AppTheme) composer.consume(localTheme)).colors.onSurface;
                    // days outside the shown month are dimmed
                    TextComposables.text(dayText, null,
                            Color2.withAlpha(day.position == DayPosition.MonthDate ? 1.0F : 0.38F, onSurface), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTheme) composer.consume(localTheme)).typography.bodyLarge, composer, 0, 0, 131066);
                    // A badge 32 high with primaryContainer colors appears only for a label that
                    // is not blank.
                    if (!StringChecks.isBlank(label)) {
                        Badges.badge(SizeModifiers.height(SizeModifiers.fillFraction(modifier, 1.0F), 32.0F), null,
                                ((AppTheme) composer.consume(localTheme)).colors.primaryContainer,
                                ((AppTheme) composer.consume(localTheme)).colors.onPrimaryContainer, 0.0F, 0.0F, null,
                                ComposableFactory.rememberComposableLambda(-352119962, new TextContentLambda(label, 6),
                                        composer),
                                composer, 12582918, 114);
                    }
                    // end(false) closes the replace group opened before the text, and end(true)
                    // closes the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
