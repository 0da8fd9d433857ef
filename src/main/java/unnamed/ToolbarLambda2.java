/*
 * Packs fifteen toolbar and header composable bodies into one three-argument function, chosen by
 * the kind given at construction, with the shared state object handed to each body. Every body
 * takes the ComposeContext from the second argument and the Integer change flags from the third.
 * It asks shouldExecute whether to run, and otherwise calls skipToGroupEnd. Click handlers are
 * built lazily: when the remembered slot still equals SlotMarkers.EMPTY, a new handler wrapping
 * state is stored with updateRememberedValue and reused on later passes. All paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ToolbarLambda2 implements ComposeLambda10 {
    public final int kind;
    public final ObservableState state;

    /**
     * The constructor takes state first and kind second, the reverse of the field order.
     */
    public ToolbarLambda2(ObservableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 to 13 have their own bodies, and any other value falls through to the default
        // body.
        switch (this.kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 (mask 17)
                // differ from "only bit 4 set". Flags 16 give 0 and false; flags 0 or 17 give
                // true.
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    Rule modifier = ModifierFactory.paddingWithDefaults(SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0f), 16f, 0f, 16f, 16f, 2);

                    // On the first pass the slot holds the EMPTY marker, so a StateUpdater4 over
                    // state is created once and stored; later passes reuse that same instance.
                    Object o = c.rememberedValue();
                    SlotMarker o2 = SlotMarkers.EMPTY;
                    if (o == o2) {
                        o = new StateUpdater4(state, 0);
                        c.updateRememberedValue(o);
                    }

                    ComposeHelpers2.DrawIcon("新建或替换", (ActionCallback2) o, modifier, false, c, 438);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 1: {
                ModifierFactory2 result = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    // Kind 1 shows the state's String value, styled with the body style of the
                    // AppTheme read from ThemeLocals.Key.
                    String value = (String) state.getValue();
                    AppTheme content = (AppTheme) c.consume(ThemeLocals.Key);
                    TextStyle4 tb = content.typography.bodyStyle;
                    SettingItemRow.showText(value, ModifierFactory.paddingWithDefaults(Modifier2.Companion, 0f, 0f, 16f, 0f, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tb, c, 48, 0, 131068);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 2: {
                ContentScope contentScope = (ContentScope) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    SearchState searchState = (SearchState) state.getValue();
                    // Kind 2 reads the state as a SearchState and prefixes its resultCount with "共
                    // "; kind 13 repeats this body exactly.
                    String value = HashUtil.concat("共 ", searchState.resultCount);
                    CountLabel.showTotal(value, null, null, 0L, c, 0, 30);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 3: {
                ModifierFactory2 result = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    // Kind 3 picks one of two labels from BooleanStateCheck.isChecked, and its
                    // InsertAction handler is built once like the others.
                    boolean editing = BooleanStateCheck.isChecked(state);
                    String item = editing ? "完成" : "编辑";

                    Object o = c.rememberedValue();
                    SlotMarker o3 = SlotMarkers.EMPTY;
                    if (o == o3) {
                        o = new InsertAction(state, 13);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showTextButton(48, 28, 0L, (ActionCallback2) o, c, null, item, false);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 4: {
                ContentScope contentScope = (ContentScope) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    Rule m = SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0f);
                    SortOption sort = (SortOption) state.getValue();

                    // Unlike the other kinds, kinds 4 and 5 rebuild their handler when c.changed
                    // reports a different state object, as well as on the first pass, so the
                    // handler never keeps a stale state.
                    boolean changed = c.changed(state);
                    Object o = c.rememberedValue();
                    SlotMarker o2 = SlotMarkers.EMPTY;
                    if (changed || o == o2) {
                        o = new ActionHandler(state, 27);
                        c.updateRememberedValue(o);
                    }

                    SortRow.PreviewMonthLabel(m, sort, (UnaryAction) o, c, 6);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 5: {
                ContentScope contentScope = (ContentScope) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    Rule m = SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0f);
                    SortOption sort = (SortOption) state.getValue();

                    boolean changed = c.changed(state);
                    Object o = c.rememberedValue();
                    SlotMarker o2 = SlotMarkers.EMPTY;
                    if (changed || o == o2) {
                        // Kind 5 matches kind 4 except that it uses an ActionHandler2 with code
                        // 11.
                        o = new ActionHandler2(state, 11);
                        c.updateRememberedValue(o);
                    }

                    SortRow.PreviewMonthLabel(m, sort, (UnaryAction) o, c, 6);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 6: {
                Object result = p1;
                ModifierFactory2 result2 = (ModifierFactory2) result;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute((i0 & 1), (i0 & 17) != 16)) {
                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        o = new ValueAction(state, 14);
                        c.updateRememberedValue(o);
                    }
                    ActionCallback2 onClick2 = (ActionCallback2) o;
                    Rule m = SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0f);
                    Rule rule = ModifierFactory.paddingHorizontalVerticalDefaults(m, 16f, 0.0f, 2);
                    PainterSpec imageVector = PainterSpecs.defaults(c);
                    ThemeKey key = ThemeLocals.Key;
                    // The theme is read twice from the same key: surface becomes the container
                    // color and onSurface the content color, while the disabled colors come from
                    // PainterSpecs.defaults.
                    AppTheme value = (AppTheme) c.consume(key);

                    long container = value.colors.surface;
                    AppTheme h2 = (AppTheme) c.consume(key);
                    long or = h2.colors.onSurface;

                    ComposeHelpers2.DrawSurface(1572918, imageVector.create(container, or, imageVector.disabledContainer, imageVector.disabledContent), BooleanStateCheck.defaultStyle, onClick2, c, rule, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 7: {
                Object result = p1;
                ModifierFactory2 result2 = (ModifierFactory2) result;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(i0 & 1, (i0 & 17) != 16)) {

                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        // Kind 7 is the calendar icon button, with a ValueAction of code 15
                        // remembered once.
                        o = new ValueAction(state, 15);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_calendar_month_24, 48, 60, 0L, (ActionCallback2) o,
                            c, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 8: {
                ActionCallback2 result = (ActionCallback2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                // Kind 8 receives its click callback as p1. If bits 1 and 2 (mask 6) are clear, it
                // records 4 when changedInstance reports a new callback and 2 otherwise.
                if ((i0 & 6) == 0) {
                    i0 |= c.changedInstance(result) ? 4 : 2;
                }
                // This check uses mask 19 so that the callback's bits count. Flags 0 become 4 or
                // 2, neither equal to 18, so the test is true; flags 16 with an unchanged callback
                // become 18, so it is false.
                if (c.shouldExecute(1 & i0, (i0 & 19) != 18)) {
                    Rule rule = ModifierFactory.paddingWithDefaults(BoxLayoutScope.INSTANCE.align(Modifier2.Companion, AppUtils.topEnd), 0f, 0f, 8f, 0f, 11);
                    Rule weight = BottomSheetContent.weight(rule, 1.0f);
                    IntrinsicMeasurePolicy m2 = RememberUtils.rememberBox(AppUtils.topStart, false);
                    // Folds the 64-bit compound key hash to an int before storing it on the node.
                    int hashCode = Long.hashCode(c.compoundKeyHash);
                    LocalValuesMap locals = c.currentCompositionLocalScope();
                    Rule materialized = ModifierUtils.materialize(c, weight);

                    NodeFactory factory = ComposeSlots.Constructor;

                    c.startNode();

                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Either way, the five properties below are set on it
                    // in this order.
                    boolean inserting = c.inserting;
                    if (inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    Updater99.setValue(ComposeSlots.SetMeasurePolicy, c, m2);
                    Updater99.setValue(ComposeSlots.SetCompositionLocals, c, locals);
                    Integer integer = hashCode;
                    Updater99.setValue(ComposeSlots.SetCompoundKeyHash, c, integer);
                    Updater99.initBlock(c, ComposeSlots.ReconcileBlock);
                    Updater99.setValue(ComposeSlots.SetModifier, c, materialized);

                    Boolean b = (Boolean) state.getValue();
                    boolean isInProgress = b;
                    // The two branches use distinct group keys, so switching between the spinner
                    // and the download button replaces the group's content instead of reusing it.
                    if (isInProgress) {
                        c.startReplaceGroup(-118640114);
                        ProgressIndicator.showCircular(SizeModifiers.size(Modifier2.Companion, 40.0f), Color2.primary, 0.0f, 0L, 0, 0.0f, c, 54, 60);
                        c.endReplaceGroup(false);
                    } else {
                        c.startReplaceGroup(-118401724);
                        // The flags are shifted left by 3, masked to bits 4 to 6 with 112, and 384
                        // is ORed in. For example, flags 4 give 32 | 384 = 416.
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_download_24, i0 << 3 & 112 | 384, 41, Color2.primary,
                                result, c, null, null, false);

                        c.endReplaceGroup(false);
                    }
                    // The true call comes after both branch groups have closed with false.
                    c.endReplaceGroup(true);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 9: {
                Object p1_ = p1;
                ModifierFactory2 result2 = (ModifierFactory2) p1_;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {

                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        // Kind 9 is the logout icon button, with a StateAction of code 17.
                        o = new StateAction(state, 17);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_logout_24, 48, 60, 0L, (ActionCallback2) o,
                            c, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 10: {
                ModifierFactory2 result2 = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;

                if (c.shouldExecute((i0 & 1), (i0 & 17) != 16)) {

                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        // Kind 10 builds two icon buttons, sort and more, each with its own
                        // remembered StateClickHandler (codes 7 and 8). The two handlers are
                        // looked up and stored in this fixed order.
                        o = new StateClickHandler(state, 7);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_sort_24, 48, 60, 0L, (ActionCallback2) o,
                            c, null, null, false);

                    Object o2 = c.rememberedValue();
                    SlotMarker o29 = SlotMarkers.EMPTY;
                    if (o2 == o29) {
                        o2 = new StateClickHandler(state, 8);
                        c.updateRememberedValue(o2);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ActionCallback2) o2,
                            c, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 11: {
                ModifierFactory2 result2 = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;

                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {

                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        // Kinds 11 and 12 both show the help icon and differ only in the handler:
                        // StateClickHandler code 28 here, HelpClickHandler code 21 in kind 12.
                        o = new StateClickHandler(state, 28);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_help_24, 48, 60, 0L, (ActionCallback2) o,
                            c, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 12: {
                ModifierFactory2 result2 = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;

                if (c.shouldExecute(i0 & 1, (i0 & 17) != 16)) {

                    Object o = c.rememberedValue();
                    SlotMarker o9 = SlotMarkers.EMPTY;
                    if (o == o9) {
                        o = new HelpClickHandler(state, 21);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showIconButton(R.drawable.rounded_help_24, 48, 60, 0L, (ActionCallback2) o,
                            c, null, null, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            case 13: {
                ContentScope contentScope = (ContentScope) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;
                if (c.shouldExecute(1 & i0, (i0 & 17) != 16)) {
                    // Identical to kind 2.
                    SearchState searchState = (SearchState) state.getValue();
                    String value = HashUtil.concat("共 ", searchState.resultCount);
                    CountLabel.showTotal(value, null, null, 0L, c, 0, 30);
                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
            default: {
                ModifierFactory2 result = (ModifierFactory2) p1;
                ComposeContext c = (ComposeContext) p2;
                int i0 = (Integer) p3;

                if (c.shouldExecute(i0 & 1, (i0 & 17) != 16)) {
                    // The default body unboxes the state as a Boolean directly instead of using
                    // BooleanStateCheck, and toggles through a ToggleHandler with code 29.
                    boolean editing = (((Boolean) state.getValue()).booleanValue());
                    String label = editing ? "完成" : "编辑";

                    Object o = c.rememberedValue();
                    SlotMarker o3 = SlotMarkers.EMPTY;
                    if (o == o3) {
                        o = new ToggleHandler(state, 29);
                        c.updateRememberedValue(o);
                    }

                    ToolbarButtons.showTextButton(48, 28, 0L, (ActionCallback2) o, c, null, label, false);

                    return UnitValue.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            }
        }
    }
}
