/*
 * Packs thirty composable content blocks into a single two-argument function object: the integer
 * kind picks which block invoke runs, and three untyped slots carry that block's inputs. Each
 * constructor either fixes kind or takes it from an argument, and decides which input goes into
 * first, second and third, so what a slot holds depends on kind and must match the casts in the
 * matching case. invoke takes the Composer as its first argument and an Integer flags value as its
 * second, and every case returns UnitValue.INSTANCE. Some cases emit layout nodes inline, while
 * the rest forward the slots to a helper with a fixed flags value.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class ComposableContent2 implements BinaryFunction {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value
     * runs the default branch, which draws the rank editor top bar.
     */
    public final int kind;
    /**
     * The three slots are untyped and their meaning depends on kind. Each case casts them back, so
     * a wrong type stored for a kind only shows up as a ClassCastException when invoke runs.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Kind 6, the icon grid: the grid spec goes into third, the item list into first and the click
     * callback into second.
     */
    public ComposableContent2(GridSpec icons, List list, Function1 function1) {
        this.kind = 6;
        this.third = icons;
        this.first = list;
        this.second = function1;
    }

    /**
     * Kind 9: the action goes into first, the tag callback into second and the content lambda into
     * third, matching the casts in case 9.
     */
    public ComposableContent2(ActionCallback2 action, Function1 onTagSelected, ComposableLambda9 content, int i) {
        this.kind = 9;
        this.first = action;
        this.second = onTagSelected;
        this.third = content;
    }


    /**
     * Generic form where kind comes from the last int, and the three objects fill third, first and
     * second in that order.
     */
    public ComposableContent2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Same slot order as the form above, with kind taken from i. The caller must pass a kind whose
     * case casts third, first and second to the types given.
     */
    public ComposableContent2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Kind 22: the content goes into first, while leading and trailing go into second and third.
     * Case 22 uses leading and trailing only to decide its padding.
     */
    public ComposableContent2(BinaryFunction leading, BinaryFunction trailing, BinaryFunction content) {
        this.kind = 22;
        this.second = leading;
        this.third = trailing;
        this.first = content;
    }

    /**
     * Kind 23: the modifier, shape and content lambda go into first, second and third.
     */
    public ComposableContent2(Modifier modifier, ShapeSpec shape, ComposableLambda9 content) {
        this.kind = 23;
        this.first = modifier;
        this.second = shape;
        this.third = content;
    }

    /**
     * Kind 15: the list goes into third, the item content into second and the modifier into first,
     * which case 15 reads back in the same crossed way.
     */
    public ComposableContent2(List list, BinaryFunction itemContent, Modifier modifier, int i) {
        this.kind = 15;
        this.third = list;
        this.second = itemContent;
        this.first = modifier;
    }

    /**
     * Dispatches on kind. obj must be the Composer and obj2 a non-null Integer, because every case
     * casts both without checking.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first O argument is the low bit of the flags, and the second is true unless
                // the low two bits equal 2. For example, flags 2 gives (0, false) and flags 3
                // gives (1, true). When O returns false, only R is called and nothing is emitted;
                // the same gate opens every inline case.
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                } else {
                    ComposableItem rowScopeInstance = ComposableItem.INSTANCE;
                    // Case 0 builds a column whose children are spread with SPACE_BETWEEN: first a
                    // weighted box holding the content from third, then an end-aligned, padded box
                    // holding the titled content.
                    ColumnMeasurePolicy columnMeasure = ColumnLayout.columnMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.START, composer, 6);
                    // Each node is emitted with the same fixed sequence: hash T, read the locals
                    // from l, materialize the modifier, call c0, then call k with the node factory
                    // or l0 depending on S, then set the measure policy, locals and key hash, run
                    // APPLY_NODE and set the modifier. The slot writes must follow the k or l0
                    // step for the same node.
                    int i = Long.hashCode(composer.T);
                    PersistentHashMap persistentCompositionLocalMap = composer.l();
                    Modifier composed = ModifierUtils.materialize(composer, Modifier2.INSTANCE);
                    ComposeLocals.COMPANION.getClass();
                    NodeFactory originalContent = ComposeSlots.CONSTRUCTOR;
                    composer.c0();
                    if (composer.S) {
                        composer.k(originalContent);
                    } else {
                        composer.l0();
                    }
                    Slot presetSlot = ComposeSlots.SET_MEASURE_POLICY;
                    BitPacking.set(presetSlot, composer, columnMeasure);
                    Slot presetSlot2 = ComposeSlots.SET_LOCALS;
                    BitPacking.set(presetSlot2, composer, persistentCompositionLocalMap);
                    Integer num = i;
                    Slot presetSlot3 = ComposeSlots.SET_KEY_HASH;
                    BitPacking.set(presetSlot3, composer, num);
                    TransformLambda posSlot = ComposeSlots.APPLY_NODE;
                    BitPacking.init(composer, posSlot);
                    Slot contentSlot = ComposeSlots.SET_MODIFIER;
                    BitPacking.set(contentSlot, composer, composed);
                    // Weight 1.0 with fill false is applied to the first box, so it shares the
                    // free space without being forced to fill it.
                    Modifier modifier = rowScopeInstance.weight(1.0F, Modifier2.INSTANCE, false);
                    BoxMeasurePolicy rowMeasure = RememberUtils.boxMeasurePolicy(Alignments.TOP_START, false);
                    int i2 = Long.hashCode(composer.T);
                    PersistentHashMap persistentCompositionLocalMap2 = composer.l();
                    Modifier rememberedModifier = ModifierUtils.materialize(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(originalContent);
                    } else {
                        composer.l0();
                    }
                    BitPacking.set(presetSlot, composer, rowMeasure);
                    BitPacking.set(presetSlot2, composer, persistentCompositionLocalMap2);
                    // applyCompose receives the same hash, key-hash slot and APPLY_NODE slot that
                    // the outer column sets inline above.
                    StringUtils.applyCompose(i2, composer, presetSlot3, composer, posSlot);
                    BitPacking.set(contentSlot, composer, rememberedModifier);
                    ((ComposableLambda9) this.third).invoke(rowScopeInstance, composer, 6);
                    // This p(true) closes the first box. The two p(true) calls at the end close
                    // the second box and then the column, so opens and closes must stay paired if
                    // children are added.
                    composer.p(true);
                    Modifier modifier3 = rowScopeInstance.align(Modifier2.INSTANCE, Alignments.END);
                    Modifier airwolfModifier = ModifierFactory.padding(modifier3, ContentPadding.DEFAULT);
                    BoxMeasurePolicy rowMeasure2 = RememberUtils.boxMeasurePolicy(Alignments.TOP_START, false);
                    int i3 = Long.hashCode(composer.T);
                    PersistentHashMap persistentCompositionLocalMap22 = composer.l();
                    Modifier rememberedModifier2 = ModifierUtils.materialize(composer, airwolfModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(originalContent);
                    } else {
                        composer.l0();
                    }
                    BitPacking.set(presetSlot, composer, rowMeasure2);
                    BitPacking.set(presetSlot2, composer, persistentCompositionLocalMap22);
                    StringUtils.applyCompose(i3, composer, presetSlot3, composer, posSlot);
                    BitPacking.set(contentSlot, composer, rememberedModifier2);
                    // The inner content receives the theme content color and text style through
                    // provideContentStyle. It is a TitledContent of kind 3 built from first and
                    // second.
                    ComposeUtils.provideContentStyle(ChartMeasure.resolveColor(ThemeTokens.CONTENT_COLOR, composer), TypographyTokens.resolveTextStyle(ThemeTokens.TEXT_STYLE, composer), ComposableLambdas.rememberComposableLambda(-1103927529, new TitledContent((ComposableLambda9) this.first, (BinaryFunction) this.second, 3), composer), composer, 384);
                    composer.p(true);
                    composer.p(true);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    composer2.R();
                } else {
                    Calendar today = (Calendar) this.third;
                    DateSelectionState dateState = (DateSelectionState) this.first;
                    Function1 onDateSelected = (Function1) this.second;
                    // The confirm action is kept between runs. It is rebuilt and stored with i0
                    // only when one of the h or f checks on today, dateState or onDateSelected is
                    // true, or when the stored value is EMPTY.
                    boolean z = composer2.h(today) | composer2.f(dateState) | composer2.f(onDateSelected);
                    Object onConfirm = composer2.L();
                    if (z || onConfirm == ComposerFactory.EMPTY) {
                        onConfirm = new ActionDispatcher4(today, dateState, onDateSelected, 10);
                        composer2.i0(onConfirm);
                    }
                    // Draws the title with the fixed label string and the remembered confirm
                    // action.
                    ComposeHelpers2.DrawTitle(6, 124, 0L, (ActionCallback2) onConfirm, composer2, null, "确定", false);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    composer3.R();
                } else {
                    // Renders the picker from the selected date and displayed month of the state
                    // in third, the colors in first, the header padding, and the selectableDates
                    // of the config in second.
                    DatePickerContent.INSTANCE.render(((DateSelectionState) this.third).getSelectedDate(), ((DateSelectionState) this.third).getDisplayedMonth(), (PickerColors) this.first, ModifierFactory.padding(Modifier2.INSTANCE, PickerDefaults.HEADER_PADDING), ((PickerConfig) this.second).selectableDates, composer3, 199680);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer4.O(intValue & 1, (intValue & 3) != 2)) {
                    composer4.R();
                } else {
                    // Case 3 draws one filter chip per category and marks as selected the chip
                    // whose position equals the tab state's selected index.
                    Iterable iterable = (BookCategoryList) this.third;
                    TabState selectedTag = (TabState) this.first;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) this.second;
                    int i4 = 0;
                    for (Object obj3 : iterable) {
                        int i5 = i4 + 1;
                        // The counter is checked before each use: after 2147483647 items it wraps
                        // negative, and the loop stops through throwIndexOverflow instead of
                        // passing a negative index on.
                        if (i4 < 0) {
                            DashboardLayout.throwIndexOverflow();
                            throw null;
                        }
                        BookCategory category = (BookCategory) obj3;
                        boolean selected = selectedTag.getSelectedIndex() == i4;
                        String label = category.getName();
                        // Each chip's select action is rebuilt when the check on the scope, the
                        // tab state or the index is true, so every chip keeps a handler bound to
                        // its own index.
                        boolean z3 = composer4.h(coroutineScope) | composer4.f(selectedTag) | composer4.d(i4);
                        Object onSelect = composer4.L();
                        if (z3 || onSelect == ComposerFactory.EMPTY) {
                            onSelect = new ScopedLaunchTask(coroutineScope, selectedTag, i4, 5);
                            composer4.i0(onSelect);
                        }
                        ComposeUtils.filterChip(selected, label, (ActionCallback2) onSelect, null, false, 0L, 0L, composer4, 0);
                        i4 = i5;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.third;
                ActionCallback2 onPrevious = (ActionCallback2) this.first;
                ActionCallback2 onNext = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // In forwarding cases like this one, obj2 is only cast to Integer and null-checked
                // through getClass; the helper gets a fixed value from updateChangedFlags instead
                // of the incoming flags. Here the slots are passed in the order third, first,
                // second.
                ComposeHelpers3.calendarContent(calendarViewModel2, onPrevious, onNext, composer5, ComposeKeys.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                String str = (String) this.third;
                Modifier rule = (Modifier) this.first;
                Function1 function1 = (Function1) this.second;
                ((Integer) obj2).getClass();
                // Forwards the text in third, the modifier in first and the change callback in
                // second to textInput.
                ComposeUiUtils.textInput(str, rule, function1, composer6, ComposeKeys.updateChangedFlags(1769905));
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer7.O(intValue & 1, (intValue & 3) != 2)) {
                    composer7.R();
                } else {
                    GridSpec icon = (GridSpec) this.third;
                    List list = (List) this.first;
                    Function1 function1 = (Function1) this.second;
                    Modifier modifier4 = Modifier2.INSTANCE;
                    // The grid fills the full width and uses padding values built from 2 and 16.0.
                    // Its click handler is rebuilt when the h or f check on the list or the
                    // callback is true.
                    Modifier modifier5 = SizeModifiers.fillMaxWidth(modifier4, 1.0F);
                    PaddingSpec contentPadding = ModifierFactory.paddingValues(2, 16.0F);
                    boolean z4 = composer7.h(list) | composer7.f(function1);
                    Object onItemClick = composer7.L();
                    if (z4 || onItemClick == ComposerFactory.EMPTY) {
                        onItemClick = new ItemClickHandler(5, function1, list);
                        composer7.i0(onItemClick);
                    }
                    FeedbackContent.grid(modifier5, null, contentPadding, icon, null, null, false, null, (Function1) onItemClick, composer7, 384, 490);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                Modifier rule2 = (Modifier) this.third;
                SelectionModel selectionModel = (SelectionModel) this.first;
                Function1 function12 = (Function1) this.second;
                ((Integer) obj2).getClass();
                // Forwards the modifier, selection model and callback from third, first and
                // second.
                ComposeUiUtils.optionSelector(rule2, selectionModel, function12, composer8, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                Modifier rule3 = (Modifier) this.third;
                String str2 = (String) this.first;
                ActionCallback2 onClick = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // Forwards the modifier, text and click action from third, first and second.
                ComposeUiUtils.clickableText(rule3, str2, onClick, composer9, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                ActionCallback2 onBack = (ActionCallback2) this.first;
                Function1 onTagSelected = (Function1) this.second;
                ComposableLambda9 content = (ComposableLambda9) this.third;
                ((Integer) obj2).getClass();
                // Unlike most forwarding cases, the slots go in the order first, second, third,
                // matching the kind 9 constructor.
                NavHelper.navContent(onBack, onTagSelected, content, composer10, ComposeKeys.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                StatType statType = (StatType) this.third;
                HeatMapItem heatMapItem = (HeatMapItem) this.first;
                ActionCallback2 onClick = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // Forwards the stat type, heat map item and click action from third, first and
                // second.
                ComposeHelpers2.DrawHeatMapCell(statType, heatMapItem, onClick, composer11, ComposeKeys.updateChangedFlags(65));
                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                String str3 = (String) this.third;
                ReviewEntry reviewEntry = (ReviewEntry) this.first;
                Modifier rule4 = (Modifier) this.second;
                ((Integer) obj2).getClass();
                // Forwards the string, review entry and modifier from third, first and second.
                ReviewListContent2.reviewRow(str3, reviewEntry, rule4, composer12, ComposeKeys.updateChangedFlags(391));
                return UnitValue.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                DialogState dialogState = (DialogState) this.third;
                ActionCallback2 onConfirm = (ActionCallback2) this.first;
                ActionCallback2 onDismiss = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // Forwards the dialog state, confirm action and dismiss action from third, first
                // and second.
                DerivedStateCreator.dialog(dialogState, onConfirm, onDismiss, composer13, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                HighlightStat highlightStat = (HighlightStat) this.third;
                ActionCallback2 onClick = (ActionCallback2) this.first;
                Modifier rule5 = (Modifier) this.second;
                ((Integer) obj2).getClass();
                // Forwards the highlight stat, click action and modifier from third, first and
                // second.
                Checks.highlightRow(highlightStat, onClick, rule5, composer14, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                SimpleListViewModel viewModel = (SimpleListViewModel) this.third;
                Modifier rule6 = (Modifier) this.first;
                ActionCallback2 onBack = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // Forwards the view model, modifier and back action from third, first and second.
                TextAppender.listContent(viewModel, rule6, onBack, composer15, ComposeKeys.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                List list2 = (List) this.third;
                BinaryFunction itemContent = (BinaryFunction) this.second;
                Modifier modifier = (Modifier) this.first;
                ((Integer) obj2).getClass();
                // The list comes from third, the item content from second and the modifier from
                // first, matching the crossed assignment in the kind 15 constructor.
                ReviewListContent2.reviewList(list2, itemContent, modifier, composer16, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                ChapterList chapterList = (ChapterList) this.third;
                ActionCallback2 onClick = (ActionCallback2) this.first;
                Function1 onSelect = (Function1) this.second;
                ((Integer) obj2).getClass();
                // Forwards the chapter list, click action and select callback from third, first
                // and second.
                RegionUtils.chapterContent(chapterList, onClick, onSelect, composer17, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer18.O(intValue & 1, (intValue & 3) != 2)) {
                    composer18.R();
                } else {
                    String str4 = (String) this.third;
                    ActionCallback2 onBack = (ActionCallback2) this.first;
                    ActionCallback2 onSearch = (ActionCallback2) this.second;
                    // Draws a top bar titled by third, with the back-arrow drawable, the back
                    // action from first, and a trailing SearchBarContent of kind 6 built around
                    // second.
                    TopBars.topBar(str4, null, R.drawable.rounded_arrow_back_24, null, null, onBack, ComposableLambdas.rememberComposableLambda(894469316, new SearchBarContent(6, onSearch), composer18), composer18, 1572864, 26);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                Modifier rule7 = (Modifier) this.third;
                RankOption rankOption = (RankOption) this.first;
                ActionCallback2 onClick = (ActionCallback2) this.second;
                ((Integer) obj2).getClass();
                // Forwards the modifier, rank option and click action from third, first and
                // second.
                AcTypes.rankContent(rule7, rankOption, onClick, composer19, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer20.O(intValue & 1, (intValue & 3) != 2)) {
                    composer20.R();
                } else {
                    String str5 = (String) this.first;
                    LinkEditorDialogFragment linkEditorDialogFragment = (LinkEditorDialogFragment) this.second;
                    String initialText = (String) this.third;
                    // Case 19 keeps three states across runs. The text state seeded from third is
                    // replaced when the f check on initialText is true or the stored value is
                    // EMPTY. The URL state below follows the same rule with str5 from first.
                    boolean resultChange = composer20.f(initialText);
                    Object textState = composer20.L();
                    if (resultChange || textState == ComposerFactory.EMPTY) {
                        textState = ComposeUtils2.mutableStateOf(initialText);
                        composer20.i0(textState);
                    }
                    MutableState bindingAdapter = (MutableState) textState;
                    boolean resultChange2 = composer20.f(str5);
                    Object urlState = composer20.L();
                    if (resultChange2 || urlState == ComposerFactory.EMPTY) {
                        urlState = ComposeUtils2.mutableStateOf(str5);
                        composer20.i0(urlState);
                    }
                    MutableState bindingAdapter2 = (MutableState) urlState;
                    // This state has no input check, so it is created once and reused on later
                    // runs unless the stored value is EMPTY.
                    Object emptyState = composer20.L();
                    if (emptyState == ComposerFactory.EMPTY) {
                        emptyState = ComposeUtils2.mutableStateOf("");
                        composer20.i0(emptyState);
                    }
                    MutableState bindingAdapter3 = (MutableState) emptyState;
                    Modifier modifier6 = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0F), 3);
                    // The surface spans the full width, with height wrapped to its content.
                    // LinkEditorContent receives all three states plus the fragment from second.
                    SurfaceFactory.surface(modifier6, null, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberComposableLambda(2066678698, new LinkEditorContent(bindingAdapter, bindingAdapter2, linkEditorDialogFragment, bindingAdapter3, 25), composer20), composer20, 12582918, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                PaymentViewModel viewModel = (PaymentViewModel) this.third;
                ActionCallback2 onBack = (ActionCallback2) this.first;
                Function1 function13 = (Function1) this.second;
                ((Integer) obj2).getClass();
                // Forwards the payment view model, back action and callback from third, first and
                // second.
                ComposeHelpers3.paymentContent(viewModel, onBack, function13, composer21, ComposeKeys.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer22.O(intValue & 1, (intValue & 3) != 2)) {
                    composer22.R();
                } else {
                    ListState planUiState = (ListState) this.third;
                    PaymentViewModel paymentViewModel = (PaymentViewModel) this.first;
                    ListState paymentUiState = (ListState) this.second;
                    // The overlay is shown only while the status of the plan state in third is a
                    // LoadingState. Both branches open with Y under their own key and close with
                    // p(false), so the group structure stays balanced whichever branch runs.
                    if (((PlanUiState) planUiState.getValue()).status instanceof LoadingState) {
                        composer22.Y(-577594024);
                        // The overlay's content is a SettingsScreenLambda of kind 25 over the
                        // payment view model in first and the payment state in second.
                        OverlayLayout.overlay(null, 0L, 0L, null, null, ComposableLambdas.rememberComposableLambda(-649999227, new SettingsScreenLambda(25, paymentViewModel, paymentUiState), composer22), composer22, 1572864, 63);
                        composer22.p(false);
                    } else {
                        composer22.Y(-575941104);
                        composer22.p(false);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer23.O(intValue & 1, (intValue & 3) != 2)) {
                    composer23.R();
                } else {
                    BinaryFunction binaryFunction = (BinaryFunction) this.second;
                    BinaryFunction endContent = (BinaryFunction) this.third;
                    BinaryFunction binaryFunction2 = (BinaryFunction) this.first;
                    if (!(1.0f > 0.0f)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Start padding is 12 when leading (second) is non-null and end padding is 12
                    // when trailing (third) is non-null, otherwise 0. For example, leading alone
                    // gives (12, 0, 0, 0). The weight is 1.0 with fill true, and the cap at
                    // Float.MAX_VALUE leaves 1.0 unchanged.
                    Modifier airwolfModifier = ModifierFactory.paddingDefault(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), binaryFunction != null ? 12.0f : 0.0f, 0.0f, endContent != null ? 12.0f : 0.0f, 0.0f, 10);
                    BoxMeasurePolicy rowMeasure3 = RememberUtils.boxMeasurePolicy(Alignments.TOP_START, false);
                    int i6 = Long.hashCode(composer23.T);
                    PersistentHashMap persistentCompositionLocalMap3 = composer23.l();
                    Modifier modifier7 = ModifierUtils.materialize(composer23, airwolfModifier);
                    ComposeLocals.COMPANION.getClass();
                    NodeFactory originalContent2 = ComposeSlots.CONSTRUCTOR;
                    composer23.c0();
                    if (composer23.S) {
                        composer23.k(originalContent2);
                    } else {
                        composer23.l0();
                    }
                    BitPacking.set(ComposeSlots.SET_MEASURE_POLICY, composer23, rowMeasure3);
                    BitPacking.set(ComposeSlots.SET_LOCALS, composer23, persistentCompositionLocalMap3);
                    Integer num2 = i6;
                    BitPacking.set(ComposeSlots.SET_KEY_HASH, composer23, num2);
                    TransformLambda originalFactory = ComposeSlots.APPLY_NODE;
                    BitPacking.init(composer23, originalFactory);
                    Slot originalLayer = ComposeSlots.SET_MODIFIER;
                    BitPacking.set(originalLayer, composer23, modifier7);
                    // Only the content in first is emitted inside the box, through notifyIndexed
                    // with index 0.
                    SdkHelpers.notifyIndexed(0, binaryFunction2, composer23, true);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer24.O(intValue & 1, (intValue & 3) != 2)) {
                    composer24.R();
                } else {
                    Modifier modifier8 = (Modifier) this.first;
                    ShapeSpec shape = (ShapeSpec) this.second;
                    ComposableLambda9 content3 = (ComposableLambda9) this.third;
                    // The column gets a minimum height of MenuSizes.MIN_HEIGHT and no minimum
                    // width, its height follows the Max intrinsic mode, and the shape modifier is
                    // applied on top.
                    Modifier modifier9 = SwitchRenderer.intrinsicHeight(ModifierFactory.defaultMinSize(modifier8, 0.0f, MenuSizes.MIN_HEIGHT, 1), IntrinsicMode.Max);
                    Modifier highlightModifier = ComposeBoxes.shapeModifier(modifier9, shape, true);
                    ColumnMeasurePolicy rowMeasure4 = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer24, 0);
                    int i7 = Long.hashCode(composer24.T);
                    PersistentHashMap persistentCompositionLocalMap4 = composer24.l();
                    Modifier rememberedModifier3 = ModifierUtils.materialize(composer24, highlightModifier);
                    ComposeLocals.COMPANION.getClass();
                    NodeFactory originalContent3 = ComposeSlots.CONSTRUCTOR;
                    composer24.c0();
                    if (composer24.S) {
                        composer24.k(originalContent3);
                    } else {
                        composer24.l0();
                    }
                    BitPacking.set(ComposeSlots.SET_MEASURE_POLICY, composer24, rowMeasure4);
                    BitPacking.set(ComposeSlots.SET_LOCALS, composer24, persistentCompositionLocalMap4);
                    Integer num3 = i7;
                    BitPacking.set(ComposeSlots.SET_KEY_HASH, composer24, num3);
                    TransformLambda originalFactory2 = ComposeSlots.APPLY_NODE;
                    BitPacking.init(composer24, originalFactory2);
                    Slot originalLayer2 = ComposeSlots.SET_MODIFIER;
                    BitPacking.set(originalLayer2, composer24, rememberedModifier3);
                    ComposableItem rowScopeInstance2 = ComposableItem.INSTANCE;
                    // The content from third runs with ComposableItem.INSTANCE as its scope and
                    // flags 6, and p(true) then closes the column.
                    content3.invoke(rowScopeInstance2, composer24, 6);
                    composer24.p(true);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Composer composer25 = (Composer) obj;
                Map colors = (Map) this.third;
                Function1 keyFormatter = (Function1) this.first;
                Modifier semanticsModifier = (Modifier) this.second;
                ((Integer) obj2).getClass();
                // Forwards the color map, key formatter and modifier from third, first and second.
                ComposeHelpers2.DrawLegend(colors, keyFormatter, semanticsModifier, composer25, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 25: {
                Composer composer26 = (Composer) obj;
                ActionFlow flow = (ActionFlow) this.third;
                LifecycleState lifecycle = (LifecycleState) this.first;
                BinaryFunction collector = (BinaryFunction) this.second;
                ((Integer) obj2).getClass();
                // Forwards the flow, lifecycle state and collector from third, first and second.
                EffectRunner.collect(flow, lifecycle, collector, composer26, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 26: {
                Composer composer27 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer27.O(intValue & 1, (intValue & 3) != 2)) {
                    composer27.R();
                } else {
                    Integer num4 = (Integer) this.third;
                    String str6 = (String) this.first;
                    String str7 = (String) this.second;
                    // Case 26 lays out a vertically centered row: either an icon or a letter
                    // badge, then the text from second with 4 of start padding.
                    RowMeasurePolicy vStackMeasure = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer27, 48);
                    int i8 = Long.hashCode(composer27.T);
                    PersistentHashMap persistentCompositionLocalMap5 = composer27.l();
                    Modifier rememberedModifier4 = ModifierUtils.materialize(composer27, Modifier2.INSTANCE);
                    ComposeLocals.COMPANION.getClass();
                    NodeFactory originalContent4 = ComposeSlots.CONSTRUCTOR;
                    composer27.c0();
                    if (composer27.S) {
                        composer27.k(originalContent4);
                    } else {
                        composer27.l0();
                    }
                    Slot originalMeasure2 = ComposeSlots.SET_MEASURE_POLICY;
                    BitPacking.set(originalMeasure2, composer27, vStackMeasure);
                    Slot originalCompose2 = ComposeSlots.SET_LOCALS;
                    BitPacking.set(originalCompose2, composer27, persistentCompositionLocalMap5);
                    Integer num5 = i8;
                    Slot originalViewRoot = ComposeSlots.SET_KEY_HASH;
                    BitPacking.set(originalViewRoot, composer27, num5);
                    TransformLambda originalIntercept = ComposeSlots.APPLY_NODE;
                    BitPacking.init(composer27, originalIntercept);
                    Slot presetSlot4 = ComposeSlots.SET_MODIFIER;
                    BitPacking.set(presetSlot4, composer27, rememberedModifier4);
                    // A non-null resource id in third draws that image at size 16 with the fixed
                    // tint, using first as its description.
                    if (num4 != null) {
                        composer27.Y(-590991667);
                        Icons.icon(ImageResources.painterResource(num4, 0, composer27), str6, SizeModifiers.size(Modifier2.INSTANCE, 16.0F), ColorPalette.ICON_TINT, composer27, 3464);
                        composer27.p(false);
                    } else {
                        // No icon: show the first letter of the label inside a round badge
                        composer27.Y(-590742334);
                        Modifier modifier10 = UiHelpers.clip(SizeModifiers.size(Modifier2.INSTANCE, 16.0F), Shapes.ROUND);
                        Modifier resultModifier = ChannelFactory.background(modifier10, ((AppTheme) composer27.j(ThemeLocals.LOCAL_THEME)).colors.placeholder, AlignmentKey.DEFAULT_SHAPE);
                        BoxMeasurePolicy rowMeasure5 = RememberUtils.boxMeasurePolicy(Alignments.CENTER, false);
                        int i9 = Long.hashCode(composer27.T);
                        PersistentHashMap persistentCompositionLocalMap6 = composer27.l();
                        Modifier rememberedModifier5 = ModifierUtils.materialize(composer27, resultModifier);
                        composer27.c0();
                        if (composer27.S) {
                            composer27.k(originalContent4);
                        } else {
                            composer27.l0();
                        }
                        BitPacking.set(originalMeasure2, composer27, rowMeasure5);
                        BitPacking.set(originalCompose2, composer27, persistentCompositionLocalMap6);
                        StringUtils.applyCompose(i9, composer27, originalViewRoot, composer27, originalIntercept);
                        BitPacking.set(presetSlot4, composer27, rememberedModifier5);
                        // The badge letter is the first character of first, upper-cased with the
                        // primary locale of the default locale list.
                        String upperCase = str6.toUpperCase(Defaults2.INSTANCE.getLocaleList().getPrimary().platformLocale);
                        upperCase.getClass();
                        SettingItemRow.text(String.valueOf(upperCase.length() != 0 ? Character.valueOf(upperCase.charAt(0)) : null), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer27.j(ThemeLocals.LOCAL_THEME)).typography.label, composer27, 0, 0, 131070);
                        // p(true) closes the badge box and p(false) closes the group opened by Y.
                        // The p(true) after the trailing text closes the row.
                        composer27.p(true);
                        composer27.p(false);
                    }
                    TextStyle2 textStyle = ((AppTheme) composer27.j(ThemeLocals.LOCAL_THEME)).typography.label;
                    Modifier startPadding = ModifierFactory.paddingDefault(Modifier2.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    SettingItemRow.text(str7, startPadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer27, 48, 0, 131068);
                    composer27.p(true);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                Composer composer28 = (Composer) obj;
                String subtitle = (String) this.third;
                String title = (String) this.first;
                Object[] args = (Object[]) this.second;
                int intValue = (Integer) obj2;
                int i10 = PreviewActivity.z;
                // Here the gate is written the other way round: the content runs when O returns
                // true, and R is called otherwise.
                if (composer28.O(intValue & 1, (intValue & 3) != 2)) {
                    // copyOf passes a copy of the full argument array.
                    UiHelpers.invokeComposable(subtitle, title, composer28, Arrays.copyOf(args, args.length));
                } else {
                    composer28.R();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                Composer composer29 = (Composer) obj;
                String onAction = (String) this.third;
                List value = (List) this.first;
                String onBack = (String) this.second;
                ((Integer) obj2).getClass();
                // Forwards the two strings and the list from third, first and second.
                ReviewListContent2.reviewSection(onAction, value, onBack, composer29, ComposeKeys.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer30 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer30.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer30.R();
                } else {
                    ListState state = (ListState) this.third;
                    MutableState onCleanState = (MutableState) this.first;
                    RankEditorViewModel viewModel = (RankEditorViewModel) this.second;
                    // The default branch covers every kind outside 0 to 28. It draws a top bar
                    // titled from the current rank editor ui state, with the close drawable and a
                    // ComposeLambdaThree of kind 2 over the view model in second.
                    String title = ((RankEditorUiState) state.getValue()).title;
                    Integer num6 = R.drawable.rounded_close_24;
                    Object onClose = composer30.L();
                    // The close action is created once with no input check and is bound to the
                    // state in first. Later runs reuse it unless the stored value is EMPTY.
                    if (onClose == ComposerFactory.EMPTY) {
                        onClose = new StateAction(onCleanState, 27);
                        composer30.i0(onClose);
                    }
                    TopBars.topBar(title, null, num6, null, null, (ActionCallback2) onClose, ComposableLambdas.rememberComposableLambda(-73624154, new ComposeLambdaThree(2, viewModel), composer30), composer30, 1769472, 26);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
