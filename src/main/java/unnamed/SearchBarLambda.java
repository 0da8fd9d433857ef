/*
 * Builds three pieces of sheet and toolbar UI, chosen by a variant that each constructor fixes.
 * Variant 0 is a scrolling column with a top-row text button, an optional title, a text field and
 * a submit button. Variant 1 is a row of edit, filter and overflow-menu buttons. Variant 2 is a
 * row of labeled buttons whose set depends on the active flag. What active, extra and payload mean
 * depends on the variant, and each branch casts them to the types its constructor stored.
 * rememberedValue takes no key, so each branch's remembered slots are matched by position, and the
 * order of those calls must stay the same between compositions.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class SearchBarLambda implements ComposeLambda10 {
    /**
     * Set only by the constructors: 0 by the one taking a String first, 1 by the one taking a
     * Function1 first, 2 by the one taking a boolean first.
     */
    public final int variant;
    public final Function1 onEvent;
    public final ActionCallback2 onAction;
    /**
     * Variant 0 treats it as loading and disables the submit button, variant 1 uses it to pick the
     * filter icon tint, and variant 2 uses it to choose which labeled buttons appear.
     */
    public final boolean active;
    /**
     * Holds a MutableValue in variant 0 (the text field's state) and in variant 1 (the menu's
     * expanded Boolean), and an ActionCallback2 for the trailing button in variant 2.
     */
    public final Object extra;
    /**
     * Holds a title String in variants 0 and 1, and an ActionCallback2 for the note button in
     * variant 2.
     */
    public final Object payload;

    /**
     * Fixes variant 1: extra is the menu state and payload is the title passed to the menu
     * content.
     */
    public SearchBarLambda(Function1 onEvent, ActionCallback2 onAction, boolean active, MutableValue extra, String payload) {
        variant = 1;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.active = active;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier2 modifier = Modifier2.INSTANCE;
        boolean active = this.active;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        Object extra = this.extra;
        Object payload = this.payload;
        Function1 onEvent = this.onEvent;
        switch (variant) {
            case 0:
                {
                    String title = (String) payload;
                    MutableValue textState = (MutableValue) extra;
                    SheetScope scope = (SheetScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Composes only when the composer requires it; the second argument is false
                    // only when bit 4 of changed is set and bit 0 is clear (for example, 16).
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The outer column fills the available space, applies insets and scrolls
                        // with a scroll state remembered in this composer.
                        UiModifier columnModifier = ScrollModifiers.scroll(InsetModifiers.withInsets(SizeModifiers.FILL), ScrollModifiers.rememberState(composer), true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, AppUtils.COLUMN_ALIGNMENT, composer, 0);
                        // The 64-bit compound key is folded to an int with Long.hashCode before it
                        // is stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, columnModifier);
                        UiNodes.COMPANION.getClass();
                        NodeConstructor constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        // While inserting, a new layout node is created; on recomposition the node
                        // already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSlots.SET_POLICY;
                        // The node is set up in a fixed order: measure policy, composition locals,
                        // key hash (which is then applied), and finally the materialized modifier.
                        BitPacking.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeSlots.SET_LOCALS;
                        BitPacking.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
                        BitPacking.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater applyKeyHash = ComposeSlots.APPLY_KEY_HASH;
                        BitPacking.apply(composer, applyKeyHash);
                        NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
                        BitPacking.set(setModifier, composer, materialized);
                        // The top row is full width with padding and holds a single text button
                        // driven by onAction.
                        UiModifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), 4.0F, 0.0F, 2);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_ARRANGEMENT, AppUtils.ROW_ALIGNMENT, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(setPolicy, composer, rowPolicy);
                        BitPacking.set(setLocals, composer, rowLocalMap);
                        // Sets and applies the key hash for the row, the same steps the column
                        // performs one by one.
                        StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        BitPacking.set(setModifier, composer, rowMaterialized);
                        // A text button coloured with the current theme's text colour; clicking it
                        // runs onAction directly.
                        GraphicsRectImpl.Template1(6, 92, ((ThemeValues) composer.consume(ThemeLocals.CURRENT)).colors.textColor, this.onAction, composer, null, "\u53d6\u6d88", false);
                        // Closes the row node; the column opened earlier stays open until the
                        // final endGroup.
                        composer.endGroup(true);
                        // The title section is shown only when StringChecks.isBlank reports the
                        // title as not blank; its content lambda is remembered under a fixed key.
                        boolean hasTitle = !StringChecks.isBlank(title);
                        ComposableBlock titleBlock = ComposableLambdas.remember(8680571, new TitleLambda(title, 3), composer);
                        VisibilityHelpers.show(ColumnScopeImpl.INSTANCE, hasTitle, null, null, null, null, titleBlock, composer, 1572870, 30);
                        Spacers.space(composer, SizeModifiers.height(modifier, 8.0F));
                        UiModifier fieldModifier = SizeModifiers.fillWidth(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2), 1.0F);
                        // The field shows the current text held in extra's MutableValue.
                        String value = (String) textState.getValue();
                        Object remembered = composer.rememberedValue();
                        MutableValue state;
                        // The StateSetter (tag 10) is created once, when the slot is empty, and is
                        // not rebuilt on later passes.
                        if (remembered == empty) {
                            remembered = new StateSetter(state = textState, 10);
                            composer.updateRememberedValue(remembered);
                        } else {
                            state = textState;
                        }
                        // The remembered StateSetter is passed as the field's Function1 callback,
                        // so edits flow back into the text state.
                        TextInputs.field("\u63a8\u8350\u8bed", value, fieldModifier, 0, 0, false, null, (Function1) remembered, null, null, composer, 12583302,
                                888);
                        Spacers.space(composer, SizeModifiers.height(modifier, 16.0F));
                        // active is passed to the button as loading, and its negation as enabled:
                        // active true gives enabled false.
                        boolean loading = this.active;
                        boolean enabled = !loading;
                        UiModifier buttonModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                        boolean eventChanged = composer.changed(onEvent);
                        Object rememberedSubmit = composer.rememberedValue();
                        // The SubmitAction (tag 8) wraps onEvent and the text state. It is rebuilt
                        // only when onEvent changes, because the state object is a final field of
                        // this lambda.
                        if (eventChanged || rememberedSubmit == empty) {
                            rememberedSubmit = new SubmitAction(onEvent, state, 8);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        GraphicsRectImpl.filledButton("\u786e\u5b9a", (ActionCallback2) rememberedSubmit, buttonModifier, enabled, loading, null, null, null, composer, 390, 224);
                        // Closes the column node opened for the sheet.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // extra holds the menu's expanded flag, and payload the title given to the
                    // menu content.
                    MutableValue menuState = (MutableValue) extra;
                    String title = (String) payload;
                    RowContentScope scope = (RowContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean eventChanged = composer.changed(onEvent);
                        Object remembered = composer.rememberedValue();
                        if (eventChanged || remembered == empty) {
                            // The EditAction (tag 20) wraps onEvent and is rebuilt when onEvent
                            // changes.
                            remembered = new EditAction(onEvent, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtons.iconButton(R.drawable.rounded_edit_square, 0, 60, 0L, (ActionCallback2) remembered, composer, null, null, false);
                        long tint;
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the two paths apart; the single endGroup(false) below closes
                        // whichever group was opened.
                        if (active) {
                            composer.startReplaceGroup(982280705);
                            tint = ((ThemeValues) composer.consume(ThemeLocals.CURRENT)).colors.activeColor;
                        } else {
                            composer.startReplaceGroup(982281955);
                            tint = ((ThemeValues) composer.consume(ThemeLocals.CURRENT)).colors.inactiveColor;
                        }
                        composer.endGroup(false);
                        // The filter button runs onAction directly and is tinted with the theme's
                        // active or inactive colour.
                        IconButtons.iconButton(R.drawable.rounded_filter_list_24, 0, 28, tint, this.onAction, composer, null, null, false);
                        // A box node, set up in the same order as the sheet column, hosts the
                        // overflow button and its popup menu.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(AppUtils.BOX_ALIGNMENT, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                        UiNodes.COMPANION.getClass();
                        NodeConstructor constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(ComposeSlots.SET_POLICY, composer, boxPolicy);
                        BitPacking.set(ComposeSlots.SET_LOCALS, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.set(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
                        BitPacking.apply(composer, ComposeSlots.APPLY_KEY_HASH);
                        BitPacking.set(ComposeSlots.SET_MODIFIER, composer, materialized);
                        Object rememberedOpen = composer.rememberedValue();
                        // ToggleAction tags 6 and 7 both act on menuState. Each is created once,
                        // when its slot is empty, because menuState is a final field of this
                        // lambda.
                        if (rememberedOpen == empty) {
                            rememberedOpen = new ToggleAction(menuState, 6);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        IconButtons.iconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ActionCallback2) rememberedOpen, composer, null, null, false);
                        // The popup's expanded flag is read from menuState each time this branch
                        // composes.
                        boolean expanded = (Boolean) menuState.getValue();
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new ToggleAction(menuState, 7);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        // The menu content lambda is remembered under a fixed key and captures the
                        // title, onEvent and menuState.
                        MenuPopups.show(expanded, (ActionCallback2) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.remember(1513609263, new MenuContent(title, onEvent, menuState, 0), composer), composer, 48);
                        // Closes the box node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // payload is the note button's action, and extra is the overflow button's
                    // action.
                    ActionCallback2 noteAction = (ActionCallback2) payload;
                    ActionCallback2 moreAction = (ActionCallback2) extra;
                    RowContentScope scope = (RowContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // When active there are timer, timeline, note and article buttons; when
                        // inactive there is only a playlist-add button. The distinct replace-group
                        // keys keep the remembered slots of the two paths apart.
                        if (active) {
                            composer.startReplaceGroup(957784426);
                            boolean eventChanged = composer.changed(onEvent);
                            Object remembered = composer.rememberedValue();
                            if (eventChanged || remembered == empty) {
                                // CallbackAction tags 25 and 26 both wrap onEvent, and each is
                                // rebuilt when onEvent changes, so changed(onEvent) is asked once
                                // for each remembered slot.
                                remembered = new CallbackAction(onEvent, 25);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeUtils4.showLabeledItem(R.drawable.rounded_timer_24, 0, 45, 0L, (ActionCallback2) remembered, composer, null, null, false);
                            ComposeUtils4.showLabeledItem(R.drawable.rounded_timeline_24, 0, 45, 0L, this.onAction, composer, null, null, false);
                            ComposeUtils4.showLabeledItem(R.drawable.rounded_edit_note_24, 0, 45, 0L, noteAction, composer, null, null, false);
                            boolean eventChangedAgain = composer.changed(onEvent);
                            Object rememberedArticle = composer.rememberedValue();
                            if (eventChangedAgain || rememberedArticle == empty) {
                                rememberedArticle = new CallbackAction(onEvent, 26);
                                composer.updateRememberedValue(rememberedArticle);
                            }
                            ComposeUtils4.showLabeledItem(R.drawable.rounded_article_24, 0, 45, 0L, (ActionCallback2) rememberedArticle, composer, null, null, false);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(958415059);
                            boolean eventChanged = composer.changed(onEvent);
                            Object remembered = composer.rememberedValue();
                            if (eventChanged || remembered == empty) {
                                // Tag 27 wraps onEvent for the playlist-add button.
                                remembered = new CallbackAction(onEvent, 27);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeUtils4.showLabeledItem(R.drawable.rounded_playlist_add_24, 0, 45, 0L, (ActionCallback2) remembered, composer, null, null, false);
                            composer.endGroup(false);
                        }
                        // Sits outside both groups, so the overflow button appears in either
                        // state.
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_more_vert_24, 0, 45, 0L, moreAction, composer, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes variant 0: payload is the sheet title and extra is the text field state.
     */
    public SearchBarLambda(String payload, boolean active, Function1 onEvent, ActionCallback2 onAction, MutableValue extra) {
        variant = 0;
        this.payload = payload;
        this.active = active;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Fixes variant 2: payload and extra are the note button and overflow button actions.
     */
    public SearchBarLambda(boolean active, Function1 onEvent, ActionCallback2 onAction, ActionCallback2 payload, ActionCallback2 extra) {
        variant = 2;
        this.active = active;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.payload = payload;
        this.extra = extra;
    }
}
