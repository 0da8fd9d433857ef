/*
 * Composable content blocks for several screen sections, kept in six untyped slots and chosen by
 * kind. Kind 0 is a tab row above a pager, kinds 1 and 2 are three-item menus, kind 3 is an
 * episode editing form, and any other kind is a lazy list driven by a ListModel. Two constructors
 * fix kind at 0 or 3, and the third takes kind from its caller. invoke casts the slots back to the
 * types its case expects, so each constructor's argument order must match the case that reads it.
 * Every case first asks shouldRun and calls skipGroup when it returns false.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.R;

import java.util.List;

public final class ScreenSectionLambda implements TernaryFunction {
    public final int kind;
    /**
     * The slots change type with kind. For example, fifth is a LaunchScope in kind 0, a MenuTarget
     * in kind 1, an AltMenuTarget in kind 2 and the date-picking callback in kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 stores the scope in fifth, the page items in third and onSelect in sixth, which is
     * where case 0 reads them.
     */
    public ScreenSectionLambda(DefaultPageState pageState, List tabs, LaunchScope scope, List pageItems, Function1 onSelect, List pageExtras) {
        kind = 0;
        this.first = pageState;
        this.second = tabs;
        this.fifth = scope;
        this.third = pageItems;
        this.sixth = onSelect;
        this.fourth = pageExtras;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PageState pageState = (PageState) first;
                List tabs = (List) second;
                LaunchScope scope = (LaunchScope) fifth;
                List pageItems = (List) third;
                Function1 onSelect = (Function1) sixth;
                List pageExtras = (List) fourth;
                ColumnArea column = (ColumnArea) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                column.getClass();
                // The scope-free cases test mask 0x11, which is bit 0 plus bit 4. For changed = 16
                // the second argument is false, so only bit 0 decides.
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    // Opens a column node aligned top and start. The tab row and the pager are
                    // emitted inside it, and end(true) then closes it.
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap localMap = composer.localMap();
                    BaseRule base = BaseRule.INSTANCE;
                    Rule rule = CornerTreatmentBase.materialize(composer, base);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(UiNodeOps.setMeasurePolicy, composer, policy);
                    Updater.set(UiNodeOps.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    Updater.set(UiNodeOps.setKeyHash, composer, keyHashBoxed);
                    Updater.apply(composer, UiNodeOps.keyHashHook);
                    Updater.set(UiNodeOps.setModifier, composer, rule);
                    // The tab row gets pageState.currentPage(), the theme's tab background colour,
                    // and a tabs lambda capturing tabs, pageState and the launch scope.
                    TabRows.tabRow(pageState.currentPage(), base, ((AppTheme) composer.consume(ThemeLocals.current)).colors.tabBackground, 0L, null, null,
                            Lambdas.composable(2101119880, new TabsLambda(tabs, pageState, scope, 9), composer), composer, 1572912, 56);
                    // The pager fills the width and renders pages through a PageContentLambda of
                    // kind 1 that captures onSelect, pageItems and pageExtras.
                    Pagers.pager(pageState, Sizes.fillWidth(base, 1.0F), null, null, 0, null, null, false, null, null, null,
                            Lambdas.composable(-225771939, new PageContentLambda(1, onSelect, pageItems, pageExtras), composer), composer, 48, 16380);
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                String text = (String) first;
                Context context = (Context) second;
                MutableValueHolder menuExpanded = (MutableValueHolder) third;
                MutableValueHolder otherState = (MutableValueHolder) fourth;
                MenuTarget target = (MenuTarget) fifth;
                ValueHolder state = (ValueHolder) sixth;
                MenuScope menu = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                menu.getClass();
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    ComposableBlock firstLabel = MenuLabels.first;
                    Object firstAction = composer.nextSlot();
                    // Built only when the slot holds the EMPTY marker, so replacing menuExpanded
                    // or otherState with other holder objects does not rebuild this action.
                    if (firstAction == empty) {
                        firstAction = new StateActionLambda(5, menuExpanded, otherState);
                        composer.updateSlot(firstAction);
                    }
                    Menus.menuItem(firstLabel, (ComposeAction) firstAction, null, null, null, false, null, null, composer, 54, 508);
                    ComposableBlock secondLabel = MenuLabels.second;
                    // `|` evaluates both changed checks every time rather than stopping at the
                    // first true one. The second action captures text, context and menuExpanded,
                    // and a change to text or context rebuilds it.
                    boolean argsChanged = composer.changed(text) | composer.changedInstance(context);
                    Object secondAction = composer.nextSlot();
                    if (argsChanged || secondAction == empty) {
                        secondAction = new ContextActionLambda(text, context, menuExpanded, 2);
                        composer.updateSlot(secondAction);
                    }
                    Menus.menuItem(secondLabel, (ComposeAction) secondAction, null, null, null, false, null, null, composer, 6, 508);
                    ComposableBlock thirdLabel = MenuLabels.third;
                    Object thirdAction = composer.nextSlot();
                    // IndexedLambda(20) captures nothing, so it is stored once and kept.
                    if (thirdAction == empty) {
                        thirdAction = new IndexedLambda(20);
                        composer.updateSlot(thirdAction);
                    }
                    // Only this item gets an extra composable block, built from target, state and
                    // menuExpanded.
                    Menus.menuItem(thirdLabel, (ComposeAction) thirdAction, null, null, Lambdas.composable(164877068, new TripleLambda(target, state, menuExpanded, 3), composer), false, null, null, composer,
                            24630, 492);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                String text = (String) first;
                Context context = (Context) second;
                MutableValueHolder menuExpanded = (MutableValueHolder) third;
                MutableValueHolder otherState = (MutableValueHolder) fourth;
                AltMenuTarget target = (AltMenuTarget) fifth;
                ValueHolder state = (ValueHolder) sixth;
                MenuScope menu = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                menu.getClass();
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    // Same three-item shape as case 1, but with SecondMenuLabels, an
                    // AltMenuTarget, and different variants of the captured lambdas.
                    ComposableBlock firstLabel = SecondMenuLabels.first;
                    Object firstAction = composer.nextSlot();
                    if (firstAction == empty) {
                        firstAction = new StateActionLambda(7, menuExpanded, otherState);
                        composer.updateSlot(firstAction);
                    }
                    Menus.menuItem(firstLabel, (ComposeAction) firstAction, null, null, null, false, null, null, composer, 54, 508);
                    ComposableBlock secondLabel = SecondMenuLabels.second;
                    boolean argsChanged = composer.changed(text) | composer.changedInstance(context);
                    Object secondAction = composer.nextSlot();
                    if (argsChanged || secondAction == empty) {
                        secondAction = new ContextActionLambda(text, context, menuExpanded, 3);
                        composer.updateSlot(secondAction);
                    }
                    Menus.menuItem(secondLabel, (ComposeAction) secondAction, null, null, null, false, null, null, composer, 6, 508);
                    ComposableBlock thirdLabel = SecondMenuLabels.third;
                    Object thirdAction = composer.nextSlot();
                    if (thirdAction == empty) {
                        thirdAction = new IndexedLambda(20);
                        composer.updateSlot(thirdAction);
                    }
                    Menus.menuItem(thirdLabel, (ComposeAction) thirdAction, null, null, Lambdas.composable(-2105606686, new TripleLambda(target, state, menuExpanded, 22), composer), false, null, null,
                            composer, 24630, 492);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                Episode episode = (Episode) first;
                MutableValueHolder title = (MutableValueHolder) second;
                String note = (String) third;
                Function1 onSave = (Function1) sixth;
                String airDate = (String) fourth;
                Function1 onPickDate = (Function1) fifth;
                ColumnArea column = (ColumnArea) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                column.getClass();
                // When both bits 1 and 2 of changed are clear, the column's change status is not
                // yet known, so it is queried here: 4 if it changed, 2 if not. With changed = 0
                // and an unchanged column, changed becomes 2. Then 2 & 0x13 = 2, which is not 18,
                // so the form is emitted.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(column) ? 4 : 2;
                }
                if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                    // The heading joins "Ep." with episode.number and uses the theme's title
                    // typography.
                    String heading = LayoutHelpers.concat("Ep.", episode.number);
                    LocalKey themeKey = ThemeLocals.current;
                    TextStyle2 headingStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
                    BaseRule base = BaseRule.INSTANCE;
                    TextViews.text(heading, Paddings.padEach(base, 24.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, headingStyle, composer, 48, 0, 131068);
                    String titleValue = (String) title.getValue();
                    Rule fieldRule = Paddings.padEach(Sizes.fillWidth(base, 1.0F), 24.0F, 16.0F, 24.0F, 0.0F, 8);
                    // The title field shows the holder's current value and gets a
                    // StateSetterLambda over the holder as its change callback. That callback is
                    // rebuilt only when the holder object itself changes.
                    boolean titleChanged = composer.changed(title);
                    Object onTitleChange = composer.nextSlot();
                    if (titleChanged || onTitleChange == empty) {
                        onTitleChange = new StateSetterLambda(title, 24);
                        composer.updateSlot(onTitleChange);
                    }
                    TextFields.outlinedField(fieldRule, "\u5267\u96c6\u6807\u9898", titleValue, false, false, null, null, null, null, false, 0, 0,
                            (Function1) onTitleChange, composer, 48, 0, 8184);
                    // A row with its content centred vertically: a label given Weight(1.0, true),
                    // then airDate in the theme's secondary text colour and body style, then the
                    // calendar icon button.
                    Rule rowRule = Paddings.padEach(Sizes.fillWidth(base, 1.0F), 24.0F, 8.0F, 12.0F, 0.0F, 8);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap localMap = composer.localMap();
                    Rule rowMaterialized = CornerTreatmentBase.materialize(composer, rowRule);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(UiNodeOps.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(UiNodeOps.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    Updater.set(UiNodeOps.setKeyHash, composer, keyHashBoxed);
                    Updater.apply(composer, UiNodeOps.keyHashHook);
                    Updater.set(UiNodeOps.setModifier, composer, rowMaterialized);
                    Labels.label("\u64ad\u51fa\u65e5\u671f", new Weight(1.0F, true), null, 0L, composer, 6, 28);
                    TextViews.text(airDate, base, ((AppTheme) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTheme) composer.consume(themeKey)).typography.body, composer, 48, 0, 131064);
                    // The date action captures episode, onPickDate and the title holder, and a
                    // change to any of them rebuilds it. EpisodeLambda variant 0 is used here and
                    // variant 1 for saving.
                    boolean dateArgsChanged = composer.changed(title) | composer.changedInstance(episode) | composer.changed(onPickDate);
                    Object pickDate = composer.nextSlot();
                    if (dateArgsChanged || pickDate == empty) {
                        pickDate = new EpisodeLambda(episode, onPickDate, title, 0);
                        composer.updateSlot(pickDate);
                    }
                    IconButtons.smallIcon(R.drawable.rounded_calendar_month_24, 0, 45, 0L, (ComposeAction) pickDate, composer, null, null, false);
                    // Closes the row node, so the note section and the save button that follow
                    // belong to the enclosing column.
                    composer.end(true);
                    // The note section is visible only when note is not blank. changed & 0xe
                    // passes on the column's change bits, and 0x180000 is ORed in as fixed flags.
                    Visibility.animated(column, !Strings.isBlank(note), null, null, null, null, Lambdas.composable(30486073, new TextLambda(note, 11), composer), composer,
                            changed & 0xe | 0x180000, 30);
                    Rule buttonRule = Paddings.padEach(Sizes.fillWidth(base, 1.0F), 24.0F, 8.0F, 24.0F, 0.0F, 8);
                    // The save action is rebuilt when the title holder, the episode or onSave
                    // changes, mirroring the date action's inputs.
                    boolean saveArgsChanged = composer.changed(title) | composer.changedInstance(episode) | composer.changed(onSave);
                    Object save = composer.nextSlot();
                    if (saveArgsChanged || save == empty) {
                        save = new EpisodeLambda(episode, onSave, title, 1);
                        composer.updateSlot(save);
                    }
                    Buttons.button("\u4fdd\u5b58", (ComposeAction) save, buttonRule, false, false, null, null, null, composer, 6, 248);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ListModel model = (ListModel) first;
                EnumEntries firstOptions = (EnumEntries) second;
                EnumEntries secondOptions = (EnumEntries) third;
                EnumEntries thirdOptions = (EnumEntries) fourth;
                MutableValueHolder firstState = (MutableValueHolder) fifth;
                MutableValueHolder secondState = (MutableValueHolder) sixth;
                BoxScope padding = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                // Same scope check as in case 3, here on the padding scope, which is then tested
                // against mask 0x13.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                    // Four flows of the model are collected into state holders. Those holders, the
                    // three option sets and the model decide whether the list content lambda is
                    // rebuilt.
                    MutableValueHolder entriesState = FlowStates.collectAsState(model.entries, composer, 0);
                    MutableValueHolder chosenState = FlowStates.collectAsState(model.chosen, composer, 0);
                    MutableValueHolder busyState = FlowStates.collectAsState(model.busy, composer, 0);
                    MutableValueHolder queryState = FlowStates.collectAsState(model.query, composer, 0);
                    // The scope's padding goes onto the list itself, which also gets content
                    // padding with 32 as its fourth value and 24-unit spacing between items.
                    Rule rule = Paddings.padValues(BaseRule.INSTANCE, padding);
                    PaddingSpec contentPadding = Paddings.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                    SpacedArrangement spacing = new SpacedArrangement(24.0F, true, new ArrangementLambda(4));
                    // firstState and secondState are captured by the content lambda but are not
                    // among these checks, so only a change in the listed inputs or an EMPTY slot
                    // creates a new ListContentLambda.
                    boolean argsChanged = composer.changedInstance(firstOptions) | composer.changed(entriesState) | composer.changedInstance(model) | composer.changed(chosenState)
                            | composer.changed(busyState) | composer.changedInstance(secondOptions) | composer.changed(queryState)
                            | composer.changedInstance(thirdOptions);
                    Object content = composer.nextSlot();
                    if (argsChanged || content == empty) {
                        content = new ListContentLambda(firstOptions, model, entriesState, chosenState, firstState, secondState, busyState, secondOptions, queryState, thirdOptions);
                        composer.updateSlot(content);
                    }
                    Lists.lazyColumn(rule, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 24960, 490);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 3 stores onSave in sixth and airDate in fourth, swapping their parameter order to match
     * the casts in case 3.
     */
    public ScreenSectionLambda(Episode episode, MutableValueHolder title, String note, Function1 onSave, String airDate, Function1 onPickDate) {
        kind = 3;
        this.first = episode;
        this.second = title;
        this.third = note;
        this.sixth = onSave;
        this.fourth = airDate;
        this.fifth = onPickDate;
    }

    /**
     * Lets the caller choose kind, so the slot types must match that case's casts. For example,
     * the default case expects a ListModel first, three EnumEntries next and two
     * MutableValueHolder values last.
     */
    public ScreenSectionLambda(Object first, Object second, Object third, Object fourth, Object fifth, ValueHolder sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
