/*
 * Renders one of sixteen screen bodies from a single ComposableBlock3 object: invoke switches on
 * variant and runs either an inline case body (0 to 3 and the default) or one of the private
 * compose methods (4 to 14). Each constructor fixes a variant, or takes one as an argument, and
 * stores up to eight captured values in the untyped slots; the chosen body casts those slots back
 * to the types it needs, so the constructor used and the variant must agree. Every body follows
 * the same order: cast its arguments, optionally fold a change bit for the first argument into
 * flags, ask the composer whether to run, then either emit nodes and remember callbacks or skip to
 * the group end. No state is shared between calls beyond the final fields; the composer arrives
 * with each call. Every body returns UnitResult.INSTANCE, except the two media-type switches,
 * which return null when no branch matches.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds a variant number plus eight untyped slots and implements the three-argument invoke. A slot
 * has no fixed meaning: each variant reads it as a different type, so putting an object of the
 * wrong type in a slot fails with a ClassCastException only when that variant's body first runs,
 * not when the constructor runs.
 */
public final class ComposeContentLambda3 implements ComposableBlock3 {
    // Selects which composable body invoke() runs.
    public final int variant;
    /**
     * Final and written once by a constructor. Depending on variant it holds a view model, a
     * canGoForward state in the menu variants, the selected EditableItem in variant 8, the
     * ContainerState in variant 4 or the HeaderInfo in variant 11.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * The names quaternary and fourth are two separate slots; neither name says where the value
     * sits in a constructor's parameter list, so check each constructor before moving a value.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes variant 14 and places each argument in the slot that composeStatsDetail casts it from;
     * onCreatorClick goes into quaternary and infoDialogState into seventh, so any reordering here
     * must be matched in that method.
     */
    public ComposeContentLambda3(StatsOverviewViewModel viewModel, MediaType mediaType, ComposeAction onSummaryClick, ComposeAction onDurationClick, ComposeAction2 onItemClick, ComposeAction1 onTagClick, ComposeAction2 onCreatorClick, MutableValueState infoDialogState) {
        variant = 14;
        this.primary = viewModel;
        this.secondary = mediaType;
        this.tertiary = onSummaryClick;
        this.fourth = onDurationClick;
        this.fifth = onItemClick;
        this.sixth = onTagClick;
        this.quaternary = onCreatorClick;
        this.seventh = infoDialogState;
    }

    /**
     * Variant 8: shows the item editor when an item is selected and otherwise delegates to the
     * fallback block with the same scope, reusing this invocation's change flags.
     */
    private final Object composeOptionalContent(Object scopeArg, Object composerArg, Object flagsArg) {
        EditableItem selected = (EditableItem) this.primary;
        EditorConfig config = (EditorConfig) this.secondary;
        SheetController controller = (SheetController) this.seventh;
        EditorSheetState sheetState = (EditorSheetState) this.tertiary;
        EditorCallbacks callbacks = (EditorCallbacks) this.fourth;
        EditableItem original = (EditableItem) this.fifth;
        EditorListState listState = (EditorListState) this.sixth;
        ComposableBlock3 fallback = (ComposableBlock3) this.quaternary;
        ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        // getClass() on the scope throws NullPointerException for a null scope before any composer
        // call is made.
        scope.getClass();
        // A zero in bits 2 and 4 means the caller sent no change information for the scope, so it
        // is computed here: 4 when the composer reports the scope changed, 2 when not. For
        // example, flags 0 with a changed scope becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 1, 2 and 16. The second argument is false only when the result
        // is exactly 18, that is bit 16 set, bit 2 set (scope unchanged) and bit 1 clear. Traced:
        // flags 18 gives false, 20 gives 16 and so true, 19 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Each branch opens its own replace group under a fixed key, so moving between the
            // editor and the fallback replaces that group's content instead of reusing slots of
            // the other branch.
            if (selected != null) {
                composer.startReplaceGroup(-763752189);
                // The editor gets both the selected item and the original item plus the sheet
                // controller, state and callbacks; the last argument passes no change flags.
                ItemEditors.editor(config, selected, controller, sheetState, callbacks, original, listState, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-763578186);
                // Masking with 0xe keeps only bits 2, 4 and 8, which carry the scope's change
                // information into the fallback. For flags 20 the fallback receives 4.
                fallback.invoke(scope, composer, flags & 0xe);
                composer.endGroup(false);
            }
        } else {
            // When the composer decides not to run, skipToGroupEnd leaves the previously emitted
            // content in place.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 9: builds a menu bar with back and forward icon buttons followed by a box holding a
     * more button and its dropdown; the dropdown items come from a lambda that captures the book
     * menu view model.
     */
    private final Object composeBookActionMenu(Object scopeArg, Object composerArg, Object flagsArg) {
        ReadableState canGoBack = (MutableValueState) this.seventh;
        MutableValueState navigationState = (MutableValueState) this.tertiary;
        ReadableState canGoForward = (MutableValueState) this.primary;
        MutableValueState menuExpanded = (MutableValueState) this.secondary;
        String title = (String) this.fourth;
        Context context = (Context) this.fifth;
        BookMenuViewModel viewModel = (BookMenuViewModel) this.sixth;
        ReadableState itemState = (ReadableState) this.quaternary;
        MenuScope scope = (MenuScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        // Throws NullPointerException on a null scope; the scope is not used otherwise, and no
        // change bit is computed for it in this body.
        scope.getClass();
        // With the mask 0x11 the second argument is false only when bit 16 is set and bit 1 is
        // clear. For flags 16 it is false; for 17 or 0 it is true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The enabled state of the back button is read fresh from canGoBack on every run of
            // this body.
            boolean backEnabled = (Boolean) canGoBack.getValue();
            // Remembered with only the EMPTY check and no key, so the lambda built on first
            // composition keeps the navigationState it captured for as long as this slot lives,
            // even if a different state object is later passed in.
            Object onBack = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (onBack == empty) {
                onBack = new MenuStateLambda(navigationState, 15);
                composer.updateRememberedValue(onBack);
            }
            // The fourth and last arguments differ between the three buttons: 52 for back and
            // forward, 60 for more, and the enabled value read from state here.
            IconButtons.iconButton(R.drawable.rounded_arrow_back_24, 48, 52, 0L, (ComposeAction) onBack, composer, null, null, backEnabled);
            boolean forwardEnabled = (Boolean) canGoForward.getValue();
            Object onForward = composer.rememberedValue();
            if (onForward == empty) {
                // Same navigationState as the back action but a different discriminator, so the
                // forward button gets its own behaviour from the same lambda class.
                onForward = new MenuStateLambda(navigationState, 8);
                composer.updateRememberedValue(onForward);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_forward_24, 48, 52, 0L, (ComposeAction) onForward, composer, null, null, forwardEnabled);
            // The box uses a TOP_START policy and no extra modifier; only the more button and the
            // dropdown are emitted inside it, while back and forward sit outside.
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            // Long.hashCode folds the 64-bit compound key hash into an int by XORing its high and
            // low halves; a key of 0x1_00000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // On the first composition the composer is inserting and a node is built with the
            // shared constructor; on later runs the existing node is reused and the setters below
            // update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node is configured in a fixed order: measure policy, local map, hash, attach
            // initialiser, then modifier; the other node blocks in this class keep the same order.
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hashCode;
            NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            Object onMore = composer.rememberedValue();
            if (onMore == empty) {
                // Opening the menu works through menuExpanded rather than navigationState, so the
                // more button and the dropdown share the one expanded flag.
                onMore = new MenuStateLambda(menuExpanded, 9);
                composer.updateRememberedValue(onMore);
            }
            IconButtons.iconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ComposeAction) onMore, composer, null, null, false);
            // The dropdown's expanded argument is the current value of menuExpanded, read each
            // time this body runs.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                // The dismiss lambda also targets menuExpanded but with another discriminator,
                // separate from the one used by the more button.
                onDismiss = new MenuStateLambda(menuExpanded, 10);
                composer.updateRememberedValue(onDismiss);
            }
            // The item block is remembered under a fixed key and captures title, context, both
            // states, the view model and itemState; discriminator 25 selects the book menu items
            // in MenuItemsLambda.
            DropdownMenus.dropdownMenu(expanded, (ComposeAction) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-1053593442, new MenuItemsLambda(title, context, menuExpanded, navigationState, viewModel, itemState, 25), composer), composer, 48);
            // Closes the box node opened by startReusableNode above; back and forward were emitted
            // before the box and need no close.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 10: the same menu bar as the book variant, but its remembered actions use
     * MenuStateLambda discriminators 24 to 27 and the items lambda captures the video menu view
     * model with discriminator 26.
     */
    private final Object composeVideoActionMenu(Object scopeArg, Object composerArg, Object flagsArg) {
        ReadableState canGoBack = (MutableValueState) this.seventh;
        MutableValueState navigationState = (MutableValueState) this.tertiary;
        ReadableState canGoForward = (MutableValueState) this.primary;
        MutableValueState menuExpanded = (MutableValueState) this.secondary;
        String title = (String) this.fourth;
        Context context = (Context) this.fifth;
        VideoMenuViewModel viewModel = (VideoMenuViewModel) this.sixth;
        ReadableState itemState = (ReadableState) this.quaternary;
        MenuScope scope = (MenuScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // Same skip test as the other scope-only bodies: false only when bit 16 is set and bit 1
        // is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean backEnabled = (Boolean) canGoBack.getValue();
            Object onBack = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (onBack == empty) {
                // Discriminators 24 and 25 give the video back and forward actions; both capture
                // navigationState and are created once, with no key.
                onBack = new MenuStateLambda(navigationState, 24);
                composer.updateRememberedValue(onBack);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_back_24, 48, 52, 0L, (ComposeAction) onBack, composer, null, null, backEnabled);
            boolean forwardEnabled = (Boolean) canGoForward.getValue();
            Object onForward = composer.rememberedValue();
            if (onForward == empty) {
                onForward = new MenuStateLambda(navigationState, 25);
                composer.updateRememberedValue(onForward);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_forward_24, 48, 52, 0L, (ComposeAction) onForward, composer, null, null, forwardEnabled);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Opens the box that holds the more button and the dropdown; the endGroup(true) after
            // the dropdown closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hashCode;
            NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            Object onMore = composer.rememberedValue();
            if (onMore == empty) {
                // Discriminators 26 and 27 belong to the video menu's open and dismiss actions and
                // both act on menuExpanded.
                onMore = new MenuStateLambda(menuExpanded, 26);
                composer.updateRememberedValue(onMore);
            }
            IconButtons.iconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ComposeAction) onMore, composer, null, null, false);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new MenuStateLambda(menuExpanded, 27);
                composer.updateRememberedValue(onDismiss);
            }
            // The fixed key and discriminator 26 keep the video items block apart from the book
            // and record blocks, although the three bodies are built the same way.
            DropdownMenus.dropdownMenu(expanded, (ComposeAction) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(1872075302, new MenuItemsLambda(title, context, menuExpanded, navigationState, viewModel, itemState, 26), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 11: emits a header section, an optional smaller description line, and then a sheet
     * host whose content lists five menu entries using the given options and controller.
     */
    private final Object composeDescriptionText(Object scopeArg, Object composerArg, Object flagsArg) {
        HeaderInfo header = (HeaderInfo) this.primary;
        ContentOptions options = (ContentOptions) this.secondary;
        SheetController controller = (SheetController) this.seventh;
        MenuEntry firstEntry = (MenuEntry) this.tertiary;
        MenuEntry secondEntry = (MenuEntry) this.fourth;
        MenuEntry thirdEntry = (MenuEntry) this.fifth;
        MenuEntry fourthEntry = (MenuEntry) this.sixth;
        MenuEntry fifthEntry = (MenuEntry) this.quaternary;
        SheetColumnScope scope = (SheetColumnScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The header section is always drawn, before the description check, with change flags
            // 8.
            SectionViews.headerSection(header, composer, 8);
            // An empty description gives a length of 0 and takes the else branch, which opens and
            // closes an empty group so the group structure has the same shape either way.
            if (header.description.length() > 0) {
                composer.startReplaceGroup(-325337707);
                // A 4 high spacer separates the header from the description text.
                CommonViews.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0F));
                String description = header.description;
                CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                // The theme is consumed twice from the same local key, once for the bodySmall
                // style and once for the onSurfaceVariant colour.
                TextStyleSpec style = ((AppThemeData) composer.consume(themeKey)).typography.bodySmall;
                TextViews.text(description, null, ((AppThemeData) composer.consume(themeKey)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-325091691);
                composer.endGroup(false);
            }
            // The sheet state is remembered through the helper, so it survives recomposition of
            // this body.
            SheetState sheetState = SheetStates.rememberSheetState(null, composer, 15);
            // The sheet content captures the options, the controller and all five entries, with
            // discriminator 10 in SheetContentLambda.
            ComposableBlock content = ComposableLambdas.remember(-2023720924, new SheetContentLambda(options, controller, firstEntry, secondEntry, thirdEntry, fourthEntry, fifthEntry, 10), composer);
            SheetState defaultState = SheetState.DEFAULT;
            SheetHosts.sheetHost(sheetState, content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 4: wraps a state container, filling the size inside the given content padding,
     * around a block built from the controller, three strings and two states.
     */
    private final Object composeContainerContent(Object scopeArg, Object composerArg, Object flagsArg) {
        ContainerState state = (ContainerState) this.primary;
        ContainerStyle style = (ContainerStyle) this.secondary;
        ItemController controller = (ItemController) this.seventh;
        String firstText = (String) this.tertiary;
        ReadableState firstState = (ReadableState) this.quaternary;
        String secondText = (String) this.fourth;
        String thirdText = (String) this.fifth;
        ReadableState secondState = (ReadableState) this.sixth;
        ContentPadding padding = (ContentPadding) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        // The padding is the first argument here; getClass throws NullPointerException for null
        // before its change bit is computed.
        padding.getClass();
        // Same change-bit step as variant 8: 4 when the padding changed, 2 when not, and only if
        // the caller sent neither bit.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The modifier applies the padding on top of FILL_MAX_SIZE; the item block is
            // remembered under a fixed key with MenuItemsLambda discriminator 28 and this body's
            // six captured values.
            ContainerLayouts.stateContainer(state, style, PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding), null, ComposableLambdas.remember(1850283599, new MenuItemsLambda(controller, firstText, firstState, secondText, thirdText, secondState, 28), composer), composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 12: the record menu bar, the same layout as the book and video variants, but its
     * actions come from RecordMenuStateLambda discriminators 16 to 19 and its items from
     * ExtraMenuItemsLambda with the record menu view model.
     */
    private final Object composeRecordActionMenu(Object scopeArg, Object composerArg, Object flagsArg) {
        ReadableState canGoBack = (MutableValueState) this.seventh;
        MutableValueState navigationState = (MutableValueState) this.tertiary;
        ReadableState canGoForward = (MutableValueState) this.primary;
        MutableValueState menuExpanded = (MutableValueState) this.secondary;
        String title = (String) this.fourth;
        Context context = (Context) this.fifth;
        RecordMenuViewModel viewModel = (RecordMenuViewModel) this.sixth;
        ReadableState itemState = (ReadableState) this.quaternary;
        MenuScope scope = (MenuScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean backEnabled = (Boolean) canGoBack.getValue();
            Object onBack = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (onBack == empty) {
                // Discriminators 16 and 17 build the record back and forward actions over
                // navigationState, each created once on first composition.
                onBack = new RecordMenuStateLambda(navigationState, 16);
                composer.updateRememberedValue(onBack);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_back_24, 48, 52, 0L, (ComposeAction) onBack, composer, null, null, backEnabled);
            boolean forwardEnabled = (Boolean) canGoForward.getValue();
            Object onForward = composer.rememberedValue();
            if (onForward == empty) {
                onForward = new RecordMenuStateLambda(navigationState, 17);
                composer.updateRememberedValue(onForward);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_forward_24, 48, 52, 0L, (ComposeAction) onForward, composer, null, null, forwardEnabled);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hashCode;
            NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            Object onMore = composer.rememberedValue();
            if (onMore == empty) {
                // Discriminators 18 and 19 build the open and dismiss actions over menuExpanded.
                onMore = new RecordMenuStateLambda(menuExpanded, 18);
                composer.updateRememberedValue(onMore);
            }
            IconButtons.iconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ComposeAction) onMore, composer, null, null, false);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new RecordMenuStateLambda(menuExpanded, 19);
                composer.updateRememberedValue(onDismiss);
            }
            // ExtraMenuItemsLambda discriminator 1 supplies the record items; the detail menu uses
            // discriminator 2 of the same class.
            DropdownMenus.dropdownMenu(expanded, (ComposeAction) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(52347584, new ExtraMenuItemsLambda(title, context, menuExpanded, navigationState, viewModel, itemState, 1), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 5: despite its name, lays out a search field, a tab row and a horizontal pager
     * inside a padded box, the same shape as variant 0 but with a different placeholder, query
     * lambda and page content.
     */
    private final Object composeYearSummary(Object scopeArg, Object composerArg, Object flagsArg) {
        SearchViewModel viewModel = (SearchViewModel) this.primary;
        PageState pageState = (PageState) this.secondary;
        MutableValueState queryState = (MutableValueState) this.seventh;
        MutableValueState submittedState = (MutableValueState) this.tertiary;
        List tabs = (List) this.fourth;
        UiScope uiScope = (UiScope) this.fifth;
        ComposeAction2 onItemClick = (ComposeAction2) this.sixth;
        MutableValueState resultState = (MutableValueState) this.quaternary;
        ContentPadding padding = (ContentPadding) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The padding is applied first and fill-max-size is chained after it with then; the
            // column inside reuses fillMaxSize as its own modifier.
            UiModifier paddedModifier = PaddingModifiers.padding(emptyModifier, padding);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            UiModifier boxModifier = paddedModifier.then(fillMaxSize);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materializedBox = ModifierUtils.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
            NodeUpdater.init(composer, onAttach);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedBox);
            // A column node inside the box holds the search field, tabs and pager in order from
            // the top.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            // For this nested node the hash and attach steps are done by one helper, which
            // receives the same hash setter and attach initialiser that the box used separately.
            ComposeHelpers.setCompositeHash(columnHash, composer, setHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The search modifier is built from the inside out: a semantics block, then full
            // width, then symmetric padding with values 16 and 0.
            UiModifier searchModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierUtils.semantics(emptyModifier, new SemanticsLambda(26)), 1.0F), 16.0F, 0.0F, 2);
            ComposableBlock placeholder = SearchSingletons.PLACEHOLDER;
            String query = (String) queryState.getValue();
            Object onQueryChange = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Created once with no key; it writes query changes into queryState through
            // TextChangeLambda discriminator 19.
            if (onQueryChange == empty) {
                onQueryChange = new TextChangeLambda(queryState, 19);
                composer.updateRememberedValue(onQueryChange);
            }
            ComposeAction1 queryCallback = (ComposeAction1) onQueryChange;
            // Keyed on the view model instance: a new view model rebuilds the submit lambda, which
            // captures both the query and the submitted state.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onSearch = composer.rememberedValue();
            if (viewModelChanged || onSearch == empty) {
                onSearch = new SearchSubmitLambda(viewModel, queryState, submittedState, 1);
                composer.updateRememberedValue(onSearch);
            }
            SearchFields.searchField(searchModifier, placeholder, query, queryCallback, (ComposeAction) onSearch, composer, 1572912);
            PageState pager;
            // The selected tab is the pager's current page; pager is an alias of pageState so the
            // pager below drives and follows the same state.
            SectionComponents.tabRow(pageState.currentPage(), null, 0L, 0L, null, null, ComposableLambdas.remember(1060235671, new TabsLambda(tabs, pager = pageState, uiScope, 10), composer), composer, 1572864, 62);
            // Weight 1 with fill set to true gives the pager the column height left after the
            // search field and tabs; the page content captures the click action and both result
            // states.
            Pagers.horizontalPager(pager, LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                    ComposableLambdas.remember(1599119650, new PageContentLambda(onItemClick, submittedState, resultState, 7), composer), composer, 0, 16380);
            // The first endGroup(true) closes the column node and the second closes the box node,
            // matching the two startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 13: the detail menu bar, built like the other three menu bodies, with
     * DetailMenuStateLambda discriminators 8 to 11 and ExtraMenuItemsLambda discriminator 2.
     */
    private final Object composeDetailActionMenu(Object scopeArg, Object composerArg, Object flagsArg) {
        ReadableState canGoBack = (MutableValueState) this.seventh;
        MutableValueState navigationState = (MutableValueState) this.tertiary;
        ReadableState canGoForward = (MutableValueState) this.primary;
        MutableValueState menuExpanded = (MutableValueState) this.secondary;
        String title = (String) this.fourth;
        Context context = (Context) this.fifth;
        DetailMenuViewModel viewModel = (DetailMenuViewModel) this.sixth;
        ReadableState itemState = (ReadableState) this.quaternary;
        MenuScope scope = (MenuScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean backEnabled = (Boolean) canGoBack.getValue();
            Object onBack = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (onBack == empty) {
                // Discriminators 8 and 9 give the detail back and forward actions; neither has a
                // key, so each is built only once.
                onBack = new DetailMenuStateLambda(navigationState, 8);
                composer.updateRememberedValue(onBack);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_back_24, 48, 52, 0L, (ComposeAction) onBack, composer, null, null, backEnabled);
            boolean forwardEnabled = (Boolean) canGoForward.getValue();
            Object onForward = composer.rememberedValue();
            if (onForward == empty) {
                onForward = new DetailMenuStateLambda(navigationState, 9);
                composer.updateRememberedValue(onForward);
            }
            IconButtons.iconButton(R.drawable.rounded_arrow_forward_24, 48, 52, 0L, (ComposeAction) onForward, composer, null, null, forwardEnabled);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hashCode;
            NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
            NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, boxModifier);
            Object onMore = composer.rememberedValue();
            if (onMore == empty) {
                // Discriminators 10 and 11 open and dismiss the dropdown by way of menuExpanded.
                onMore = new DetailMenuStateLambda(menuExpanded, 10);
                composer.updateRememberedValue(onMore);
            }
            IconButtons.iconButton(R.drawable.rounded_more_vert_24, 48, 60, 0L, (ComposeAction) onMore, composer, null, null, false);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new DetailMenuStateLambda(menuExpanded, 11);
                composer.updateRememberedValue(onDismiss);
            }
            // The detail view model and itemState are captured by the items block, which is
            // remembered under its own fixed key.
            DropdownMenus.dropdownMenu(expanded, (ComposeAction) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(1673870230, new ExtraMenuItemsLambda(title, context, menuExpanded, navigationState, viewModel, itemState, 2), composer), composer, 48);
            // Closes the box that wraps the more button and dropdown.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 14: collects three flows from the stats view model and lays out a loading strip
     * above a scrolling column of summary, duration, charts, favourites, yearly best, profile
     * charts, tag cloud, creators and highlight rows, hiding sections whose data is empty.
     */
    private final Object composeStatsDetail(Object scopeArg, Object composerArg, Object flagsArg) {
        StatsOverviewViewModel viewModel = (StatsOverviewViewModel) this.primary;
        MediaType mediaType = (MediaType) this.secondary;
        ComposeAction onSummaryClick = (ComposeAction) this.tertiary;
        ComposeAction onDurationClick = (ComposeAction) this.fourth;
        ComposeAction2 onItemClick = (ComposeAction2) this.fifth;
        ComposeAction1 onTagClick = (ComposeAction1) this.sixth;
        ComposeAction2 onCreatorClick = (ComposeAction2) this.quaternary;
        MutableValueState infoDialogState = (MutableValueState) this.seventh;
        ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // statsState feeds most sections; yearlyBest and favorites are collected separately so
            // each section can be hidden on its own.
            MutableValueState statsState = CommonScreens.collectAsState(viewModel.statsState, composer, 0);
            MutableValueState yearlyBestState = CommonScreens.collectAsState(viewModel.yearlyBest, composer, 0);
            ReadableState favoritesState = CommonScreens.collectAsState(viewModel.favorites, composer, 0);
            boolean mediaChanged = composer.changedInt(mediaType.ordinal());
            Object labels = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The label triple is keyed on the media type ordinal, so it is recomputed when the
            // media type changes.
            if (mediaChanged || labels == empty) {
                // Only BOOK and VIDEO have label triples. Any other media type calls
                // noBranchMatched, and if that call returns, this body returns null without
                // emitting the column.
                switch (mediaType) {
                    case BOOK:
                        // The triple holds the creator type used for the creator click action, the
                        // title of the creator section and the title of the profile section, in
                        // that order.
                        labels = new ValueTriple(CreatorType.AUTHOR, "\u6700\u7231\u4f5c\u8005", "\u9605\u8bfb\u753b\u50cf");
                        break;
                    case VIDEO:
                        labels = new ValueTriple(CreatorType.VIDEO_CREW, "\u6700\u7231\u6f14\u804c\u5458", "\u89c2\u5f71\u753b\u50cf");
                        break;
                    default:
                        LayoutLambdas.noBranchMatched();
                        return null;
                }
                composer.updateRememberedValue(labels);
            }
            ValueTriple labelTriple = (ValueTriple) labels;
            CreatorType creatorType = (CreatorType) labelTriple.first;
            String creatorTitle = (String) labelTriple.second;
            String profileTitle = (String) labelTriple.third;
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            // The outer column is emitted with an empty modifier and holds the progress box and
            // the scroll column.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierUtils.materialize(composer, emptyModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
            NodeUpdater.init(composer, onAttach);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The progress strip is full width and 16 high, drawn with the theme's surfaceVariant
            // colour and a rectangular shape.
            UiModifier progressModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F), ((AppThemeData) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceVariant, ShapeDefaults.RECTANGLE);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, progressModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            ComposeHelpers.setCompositeHash(boxHash, composer, setHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The indicator is aligned to the bottom start of the centred box and given a progress
            // value of 0.0.
            ScrollHelpers.progressIndicator(BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.BOTTOM_START), 0.0F, 0L, composer, 0, 6);
            // Closes the progress box only; the outer column stays open until the end of this
            // body.
            composer.endGroup(true);
            // Weight 1 lets the scroll column take the height left under the progress strip, with
            // a scroll state remembered by the helper.
            UiModifier scrollModifier = ScrollHelpers.verticalScroll(new WeightModifier(1.0F, true), ScrollHelpers.rememberScrollState(composer), true);
            ColumnMeasurePolicy scrollPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int scrollHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap scrollLocalMap = composer.currentLocalMap();
            UiModifier materializedScroll = ModifierUtils.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, scrollPolicy);
            NodeUpdater.set(setLocalMap, composer, scrollLocalMap);
            ComposeHelpers.setCompositeHash(scrollHash, composer, setHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, materializedScroll);
            // Each section reads the stats value through SpacerHelpers.spacedValue, called with a
            // 16 size, and the result is cast to StatsOverviewState; other sections read
            // statsState.getValue() directly.
            OverviewViews.summaryCard(((StatsOverviewState) SpacerHelpers.spacedValue(emptyModifier, 16.0F, composer, statsState)).overview, onSummaryClick, onDurationClick, composer, 0);
            StatsCards.durationSummary(((StatsOverviewState) SpacerHelpers.spacedValue(emptyModifier, 16.0F, composer, statsState)).duration, composer, 0);
            // The header text and subtitle are fixed strings in this body; the padding is
            // symmetric with 16 and 0 on a full-width modifier.
            SectionComponents.sectionHeader("\u65f6\u957f\u5206\u5e03", PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2),
                    "\u6bcf\u5e74\u65f6\u957f\u3001\u65f6\u6bb5\u5206\u5e03", null, composer, 438, 8);
            YearDurationCharts.chart(((StatsOverviewState) statsState.getValue()).yearlyDurations, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), composer, 56);
            // A null period distribution skips the chart and leaves an empty replace group; the
            // getClass call inside only re-checks the same value, which is already known to be
            // non-null.
            if (((StatsOverviewState) statsState.getValue()).periodDistribution != null) {
                ComposeHelpers.spacerGroup(composer, 265364198, emptyModifier, 16.0F, composer);
                PeriodDistribution distribution = ((StatsOverviewState) statsState.getValue()).periodDistribution;
                distribution.getClass();
                DistributionCharts.periodChart(distribution, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), composer, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(265688055);
                composer.endGroup(false);
            }
            MediaType favoritesMediaType;
            // An empty favourites list draws nothing and opens an empty group instead, keeping the
            // same group count.
            if (!((List) favoritesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(265759789);
                SectionComponents.sectionHeader("\u6211\u7684\u6700\u7231", PaddingModifiers.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2),
                        "\u7efc\u5408\u65f6\u957f\uff0c\u8bc4\u5206\u4ee5\u53ca\u7b14\u8bb0",
                        ComposableLambdas.remember(2145985877, new FavoritesInfoLambda(infoDialogState, 5), composer), composer, 3510, 0);
                List favorites = (List) favoritesState.getValue();
                // Using the non-short-circuit | makes both changed calls run on every pass, so the
                // composer records both keys even when the first already reports a change.
                boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal());
                Object onFavoriteClick = composer.rememberedValue();
                // Both branches set favoritesMediaType to mediaType, so the following sections
                // receive the same media type in either case.
                if (!clickChanged && onFavoriteClick != empty) {
                    favoritesMediaType = mediaType;
                } else {
                    onFavoriteClick = new ItemClickLambda(onItemClick, favoritesMediaType = mediaType, 9);
                    composer.updateRememberedValue(onFavoriteClick);
                }
                // The favourite grid gets a first argument of 384, the remembered click action,
                // symmetric 16 padding and the collected list.
                FavoriteGrids.favoriteGrid(384, (ComposeAction1) onFavoriteClick, composer, PaddingModifiers.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2), favorites);
                composer.endGroup(false);
            } else {
                favoritesMediaType = mediaType;
                composer.startReplaceGroup(266445943);
                composer.endGroup(false);
            }
            MediaType bestMediaType;
            if (!((List) yearlyBestState.getValue()).isEmpty()) {
                // The spacer helper opens the replace group for this branch with a 24 spacer; the
                // endGroup(false) at the end of the branch closes it.
                ComposeHelpers.spacerGroup(composer, 266506734, emptyModifier, 24.0F, composer);
                SectionComponents.sectionTitle("\u5e74\u5ea6\u6700\u4f73", PaddingModifiers.paddingEach(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, composer, 54, 60);
                // The yearly best list is read through the spacer helper with size 16, like the
                // stats sections above.
                List yearlyBest = (List) SpacerHelpers.spacedValue(emptyModifier, 16.0F, composer, yearlyBestState);
                boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(favoritesMediaType.ordinal());
                Object onBestClick = composer.rememberedValue();
                // bestMediaType is assigned favoritesMediaType in both branches, so it always
                // equals mediaType at this point.
                if (!clickChanged && onBestClick != empty) {
                    bestMediaType = favoritesMediaType;
                } else {
                    onBestClick = new ItemClickLambda(onItemClick, bestMediaType = favoritesMediaType, 10);
                    composer.updateRememberedValue(onBestClick);
                }
                SectionComponents.horizontalItems(0, (ComposeAction1) onBestClick, composer, null, yearlyBest);
                composer.endGroup(false);
            } else {
                bestMediaType = favoritesMediaType;
                composer.startReplaceGroup(266945911);
                composer.endGroup(false);
            }
            // The profile header title comes from the remembered label triple, so it follows the
            // media type; its subtitle is fixed.
            SectionComponents.sectionHeader(profileTitle, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), "\u8bc4\u5206\u3001\u7c7b\u578b\u3001\u6807\u7b7e", null,
                    composer, 432, 8);
            RatingCharts.ratingChart(((StatsOverviewState) statsState.getValue()).ratings, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), composer, 56);
            // The genre chart receives both the genre list and the separate genreTotal from the
            // stats value.
            GenreCharts.genreChart("\u7c7b\u578b", ((StatsOverviewState) SpacerHelpers.spacedValue(emptyModifier, 16.0F, composer, statsState)).genres, ((StatsOverviewState) statsState.getValue()).genreTotal,
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), composer, 3078);
            List tags = ((StatsOverviewState) SpacerHelpers.spacedValue(emptyModifier, 16.0F, composer, statsState)).tags;
            UiModifier tagsModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
            // overviewState is a read-only alias of statsState used by the remaining sections.
            ReadableState overviewState = statsState;
            TagClouds.tagCloud("\u6807\u7b7e", tags, onTagClick, tagsModifier, composer, 3078);
            // An empty creator list skips the header and list and leaves an empty group.
            if (!((StatsOverviewState) overviewState.getValue()).creators.isEmpty()) {
                composer.startReplaceGroup(268185663);
                SectionComponents.sectionHeader(creatorTitle, PaddingModifiers.paddingEach(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                        "\u7efc\u5408\u8bc4\u5206\u3001\u4f5c\u54c1\u6570\u3001\u4f5c\u54c1\u5747\u5206", null, composer, 432,
                        8);
                List creators = ((StatsOverviewState) overviewState.getValue()).creators;
                // Keyed on the creator type from the remembered labels, so it follows the current
                // media type.
                boolean clickChanged = composer.changed(onCreatorClick) | composer.changedInt(creatorType.ordinal());
                Object onCreatorSelected = composer.rememberedValue();
                if (clickChanged || onCreatorSelected == empty) {
                    // The creator action captures the click callback and the creatorType from the
                    // label triple, with discriminator 21.
                    onCreatorSelected = new CreatorClickLambda(21, onCreatorClick, creatorType);
                    composer.updateRememberedValue(onCreatorSelected);
                }
                CreatorLists.creatorList(384, (ComposeAction1) onCreatorSelected, composer, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), creators);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(268700759);
                composer.endGroup(false);
            }
            // Highlights are a list of rows; each row is a list of HighlightStat, laid out as a
            // row of cards.
            if (!((StatsOverviewState) overviewState.getValue()).highlights.isEmpty()) {
                composer.startReplaceGroup(268787342);
                SectionComponents.sectionHeader("\u9ad8\u5149\u65f6\u523b", PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), "\u8da3\u5473\u6570\u636e",
                        null, composer, 438, 8);
                Iterator rowIterator = ((StatsOverviewState) overviewState.getValue()).highlights.iterator();
                int rowIndex = 0;
                while (rowIterator.hasNext()) {
                    Object row = rowIterator.next();
                    int nextIndex = rowIndex + 1;
                    // nextIndex is computed before this test, and rowIndex can only be negative if
                    // counting wrapped past Integer.MAX_VALUE rows, in which case the helper
                    // raises an overflow error.
                    if (rowIndex < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    List rowStats = (List) row;
                    UiModifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
                    // Rows space their cards 16 apart and align them to the top.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacingSpec(16.0F, true, new LayoutLambdas(4)), Alignments.TOP, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocalMap = composer.currentLocalMap();
                    UiModifier materializedRow = ModifierUtils.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor rowConstructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, rowLocalMap);
                    Integer rowHashValue = rowHash;
                    NodeUpdater.set(UiNodeSetters.SET_HASH, composer, rowHashValue);
                    NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
                    // The helper receives the materialised row modifier, the modifier setter, a
                    // group key and the row list, and returns an iterator over that row's stats;
                    // the two endGroup calls after the loop close the group it opens and the row
                    // node.
                    Iterator statIterator = ComposeHelpers.startIteration(composer, materializedRow, UiNodeSetters.SET_MODIFIER, -547280141, rowStats);
                    while (statIterator.hasNext()) {
                        HighlightStat stat = (HighlightStat) statIterator.next();
                        // Each card's action is keyed on the click callback, the media type and
                        // the stat instance, so a card rebuilds its action only when one of those
                        // changes.
                        boolean statChanged = composer.changed(onItemClick) | composer.changedInt(bestMediaType.ordinal()) | composer.changedInstance(stat);
                        Object onStatClick = composer.rememberedValue();
                        MediaType highlightMediaType;
                        if (!statChanged && onStatClick != empty) {
                            highlightMediaType = bestMediaType;
                        } else {
                            onStatClick = new HighlightStatAction(onItemClick, highlightMediaType = bestMediaType, stat, 1);
                            composer.updateRememberedValue(onStatClick);
                        }
                        // Each card gets weight 1 with fill set to true.
                        CommonViews.highlightCard(stat, (ComposeAction) onStatClick, new WeightModifier(1.0F, true), composer, 0);
                        // highlightMediaType is always assigned bestMediaType in the branch above,
                        // so this leaves the media type unchanged for the next card.
                        bestMediaType = highlightMediaType;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // A 16 spacer follows every row except the last; with three rows, indices 0
                    // and 1 get one and index 2 does not.
                    if (rowIndex < ((StatsOverviewState) overviewState.getValue()).highlights.size() - 1) {
                        ComposeHelpers.spacerGroup(composer, -1958748508, emptyModifier, 16.0F, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1958655291);
                        composer.endGroup(false);
                    }
                    rowIndex = nextIndex;
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(269657047);
                composer.endGroup(false);
            }
            // A 24 spacer ends the scroll column.
            CommonViews.spacer(composer, SizeModifiers.height(emptyModifier, 24.0F));
            // Closes the scroll column node and then the outer column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 6: wraps the category content in a pull-to-refresh box inside the given padding,
     * with the refreshing flag read from state and two refresh callbacks built from the view
     * models.
     */
    private final Object composeCategoryPanel(Object scopeArg, Object composerArg, Object flagsArg) {
        SearchViewModel viewModel = (SearchViewModel) this.primary;
        CategoryListViewModel listViewModel = (CategoryListViewModel) this.secondary;
        MutableValueState refreshingState = (MutableValueState) this.seventh;
        ReadableState categoriesState = (ReadableState) this.quaternary;
        ReadableState selectedState = (ReadableState) this.fourth;
        ListScrollState listState = (ListScrollState) this.fifth;
        ReadableState itemsState = (ReadableState) this.sixth;
        MutableValueState dialogState = (MutableValueState) this.tertiary;
        ContentPadding padding = (ContentPadding) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The padding is applied to FILL_MAX_SIZE; the flags step above only records whether
            // that padding changed.
            UiModifier boxModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
            boolean refreshing = (Boolean) refreshingState.getValue();
            // This callback depends on both view models, so a new instance of either one rebuilds
            // it; it also captures refreshingState.
            boolean viewModelsChanged = composer.changedInstance(viewModel) | composer.changedInstance(listViewModel);
            Object onRefreshChange = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (viewModelsChanged || onRefreshChange == empty) {
                onRefreshChange = new RefreshLambda(viewModel, listViewModel, refreshingState, 23);
                composer.updateRememberedValue(onRefreshChange);
            }
            ComposeAction1 refreshCallback = (ComposeAction1) onRefreshChange;
            // The second callback captures only the search view model and refreshingState and is
            // keyed on the view model alone.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onRefresh = composer.rememberedValue();
            if (viewModelChanged || onRefresh == empty) {
                onRefresh = new RefreshCallbackLambda(viewModel, refreshingState, 18);
                composer.updateRememberedValue(onRefresh);
            }
            // The content block captures the list view model, the categories, selection, scroll,
            // items and dialog states, with discriminator 1.
            ContainerLayouts.pullToRefreshBox(null, boxModifier, refreshing, refreshCallback, (ComposeAction) onRefresh, ComposableLambdas.remember(-1954154596, new CategoryContentLambda(listViewModel, categoriesState, selectedState, listState, itemsState, dialogState, 1), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 7: draws a box that shows a load-state view with retry until the records have
     * loaded, and after that a column with tabs and a pager over three collected flows.
     */
    private final Object composeLoadingPanel(Object scopeArg, Object composerArg, Object flagsArg) {
        RecordsViewModel viewModel = (RecordsViewModel) this.primary;
        ReadableState loadState = (ReadableState) this.quaternary;
        PageState pageState = (PageState) this.secondary;
        List tabs = (List) this.fourth;
        UiScope uiScope = (UiScope) this.fifth;
        ReadableState selectedState = (ReadableState) this.tertiary;
        ComposeAction onAction = (ComposeAction) this.sixth;
        MutableValueState dialogState = (MutableValueState) this.seventh;
        ContentPadding padding = (ContentPadding) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // consumePadding receives both the padded modifier and the padding itself.
            UiModifier boxModifier = ScreenParts.consumePadding(PaddingModifiers.padding(fillMaxSize, padding), padding);
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materializedBox = ModifierUtils.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hashValue = hashCode;
            NodeSetter setHash = UiNodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
            NodeUpdater.init(composer, onAttach);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedBox);
            // Any load state other than LoadSuccess, including loading or error states, takes the
            // retry branch.
            boolean loaded = (LoadState) loadState.getValue() instanceof LoadSuccess;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (!loaded) {
                composer.startReplaceGroup(2051024730);
                LoadState state = (LoadState) loadState.getValue();
                // The retry action is keyed on the view model instance and built with RetryLambda
                // discriminator 0.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onRetry = composer.rememberedValue();
                if (viewModelChanged || onRetry == empty) {
                    onRetry = new RetryLambda(viewModel, 0);
                    composer.updateRememberedValue(onRetry);
                }
                CommonScreens.loadStateView(null, state, (ComposeAction) onRetry, composer, 0, 1);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2051450081);
                // The three flows are collected only inside the success branch, so they are not
                // collected while loading.
                MutableValueState summaryState = CommonScreens.collectAsState(viewModel.summary, composer, 0);
                MutableValueState optionsState = CommonScreens.collectAsState(viewModel.options, composer, 0);
                MutableValueState recordsState = CommonScreens.collectAsState(viewModel.records, composer, 0);
                // The flag is recomputed only when the records value changes.
                boolean recordsChanged = composer.changed((ItemList) recordsState.getValue());
                Object fewRecords = composer.rememberedValue();
                if (recordsChanged || fewRecords == empty) {
                    // Under 60 records counts as few: 59 gives true and 60 gives false.
                    fewRecords = ((ItemList) recordsState.getValue()).size() < 60;
                    composer.updateRememberedValue(fewRecords);
                }
                boolean hasFewRecords = (Boolean) fewRecords;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                ComposeHelpers.setCompositeHash(columnHash, composer, setHash, composer, onAttach);
                NodeUpdater.set(setModifier, composer, columnModifier);
                // The tabs are built from the same tab list, page state and scope as the pager,
                // with discriminator 14.
                SectionComponents.tabRow(pageState.currentPage(), null, 0L, 0L, null, null, ComposableLambdas.remember(1622709627, new TabsLambda(tabs, pageState, uiScope, 14), composer), composer, 1572864, 62);
                // The pager's page content receives the tab list, the view model, the selection,
                // the few-records flag, the action, the dialog state and the three collected
                // states.
                Pagers.horizontalPager(pageState, LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                        ComposableLambdas.remember(1334021392, new LoadedPagerLambda(tabs, viewModel, selectedState, hasFewRecords, onAction, dialogState, recordsState, summaryState, optionsState), composer), composer, 0, 16380);
                // Closes the column node and then the success replace group; the box closes
                // afterwards in both branches.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on variant. The shared locals below are read once so that the inline cases can
     * cast them without repeating field reads.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        VerticalArrangement top = Arrangements.TOP;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object quaternary = this.quaternary;
        Object fourth = this.fourth;
        Object tertiary = this.tertiary;
        Object seventh = this.seventh;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Cases 0 to 3 and the default run inline; cases 4 to 14 delegate to the private bodies
        // above.
        switch (variant) {
            case 0:
                {
                    // The same change-bit step as elsewhere, with the ternary written the other
                    // way round: 2 when the padding is unchanged, 4 (changedFlag) when it changed.
                    int changedFlag = 4;
                    SearchViewModel viewModel = (SearchViewModel) primary;
                    PageState pageState = (PageState) secondary;
                    MutableValueState queryState = (MutableValueState) seventh;
                    MutableValueState submittedState = (MutableValueState) tertiary;
                    List tabs = (List) fourth;
                    UiScope uiScope = (UiScope) fifth;
                    SearchResultsProvider resultsProvider = (SearchResultsProvider) sixth;
                    ReadableState resultState = (ReadableState) quaternary;
                    ContentPadding padding = (ContentPadding) scopeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = (Integer) flagsArg;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedFlag;
                    }
                    // The same test as the other padding bodies: false only when the masked flags
                    // equal 18.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier paddedModifier = PaddingModifiers.padding(emptyModifier, padding);
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        UiModifier boxModifier = paddedModifier.then(fillMaxSize);
                        LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materializedBox = ModifierUtils.materialize(composer, boxModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hashValue = hashCode;
                        NodeSetter setHash = UiNodeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, hashValue);
                        NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
                        NodeUpdater.init(composer, onAttach);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materializedBox);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap columnLocalMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                        ComposeHelpers.setCompositeHash(columnHash, composer, setHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        UiModifier searchModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierUtils.semantics(emptyModifier, new SemanticsLambda(26)), 1.0F), 16.0F, 0.0F, 2);
                        // The placeholder comes from ListSingletons, where variant 5 uses
                        // SearchSingletons.
                        ComposableBlock placeholder = ListSingletons.PLACEHOLDER;
                        String query = (String) queryState.getValue();
                        Object onQueryChange = composer.rememberedValue();
                        if (onQueryChange == empty) {
                            // Created once with no key; QueryChangeLambda discriminator 0 writes
                            // text changes into queryState.
                            onQueryChange = new QueryChangeLambda(queryState, 0);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        ComposeAction1 queryCallback = (ComposeAction1) onQueryChange;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onSearch = composer.rememberedValue();
                        MutableValueState submitted;
                        // submitted is set to submittedState in both branches, so the pager always
                        // gets the same state the submit lambda captured.
                        if (!viewModelChanged && onSearch != empty) {
                            submitted = submittedState;
                        } else {
                            onSearch = new SearchSubmitLambda(viewModel, queryState, submitted = submittedState, 0);
                            composer.updateRememberedValue(onSearch);
                        }
                        SearchFields.searchField(searchModifier, placeholder, query, queryCallback, (ComposeAction) onSearch, composer, 1572912);
                        // The tabs use TabsLambda discriminator 0 over the same page state that
                        // drives the pager.
                        SectionComponents.tabRow(pageState.currentPage(), null, 0L, 0L, null, null, ComposableLambdas.remember(1015452772, new TabsLambda(tabs, pageState, uiScope, 0), composer), composer, 1572864,
                                62);
                        // PageContentLambda discriminator 2 receives the results provider, the
                        // submitted state and the result state.
                        Pagers.horizontalPager(pageState, LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), true), null, null, 0, null, null, false, null, null, null,
                                ComposableLambdas.remember(1664661551, new PageContentLambda(resultsProvider, submitted, resultState, 2), composer), composer, 0, 16380);
                        // Closes the column node and then the box node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: a filter header above a lazy list of reviews, with the filter
                    // actions bound to view model methods.
                    ReviewFilterViewModel viewModel = (ReviewFilterViewModel) primary;
                    ListScrollState listState = (ListScrollState) secondary;
                    ReadableState itemsState = (ReadableState) quaternary;
                    ComposeAction1 onItemClick = (ComposeAction1) fourth;
                    ComposeAction1 onItemLongClick = (ComposeAction1) fifth;
                    MutableValueState infoState = (MutableValueState) seventh;
                    ReadableState filterState = (ReadableState) sixth;
                    MutableValueState sortState = (MutableValueState) tertiary;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // No padding argument here; the column fills the size with FILL_MAX_SIZE.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer hashValue = hashCode;
                        NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
                        NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
                        // The filter header shows the current selection and the total count read
                        // from infoState.
                        FilterSelection selection = (FilterSelection) filterState.getValue();
                        int totalCount = ((ListInfo) infoState.getValue()).totalCount;
                        boolean allChanged = composer.changedInstance(viewModel);
                        Object allRef = composer.rememberedValue();
                        if (allChanged || allRef == empty) {
                            // A reference to the view model's onAllClick method, rebuilt only when
                            // the view model instance changes; the two references after it follow
                            // the same pattern for the image and review filters.
                            allRef = new FunctionReferenceLambda(0, viewModel, ReviewFilterViewModel.class, "onAllClick", "onAllClick()V", 0, 5);
                            composer.updateRememberedValue(allRef);
                        }
                        ComposeAction onAllClick = (ComposeAction) (KFunctionRef) allRef;
                        boolean imageChanged = composer.changedInstance(viewModel);
                        Object imageRef = composer.rememberedValue();
                        if (imageChanged || imageRef == empty) {
                            imageRef = new FunctionReferenceLambda(0, viewModel, ReviewFilterViewModel.class, "onHasImageClick", "onHasImageClick()V", 0, 6);
                            composer.updateRememberedValue(imageRef);
                        }
                        ComposeAction onHasImageClick = (ComposeAction) (KFunctionRef) imageRef;
                        boolean reviewChanged = composer.changedInstance(viewModel);
                        Object reviewRef = composer.rememberedValue();
                        if (reviewChanged || reviewRef == empty) {
                            reviewRef = new FunctionReferenceLambda(0, viewModel, ReviewFilterViewModel.class, "onHasReviewClick", "onHasReviewClick()V", 0, 7);
                            composer.updateRememberedValue(reviewRef);
                        }
                        ComposeAction onHasReviewClick = (ComposeAction) (KFunctionRef) reviewRef;
                        Object onSortToggle = composer.rememberedValue();
                        // The sort toggle is created once and captures sortState with ToggleLambda
                        // discriminator 6.
                        if (onSortToggle == empty) {
                            onSortToggle = new ToggleLambda(sortState, 6);
                            composer.updateRememberedValue(onSortToggle);
                        }
                        FilterHeaders.filterHeader(selection, totalCount, onAllClick, onHasImageClick, onHasReviewClick, (ComposeAction) onSortToggle, composer, 196608);
                        // Weight 1 gives the list the height left under the header.
                        UiModifier listModifier = LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), true);
                        ContentPaddingValues listPadding = PaddingModifiers.paddingValues(16.0F, 0.0F, 16.0F, 80.0F, 2);
                        SpacingSpec spacing = new SpacingSpec(16.0F, true, new LayoutLambdas(4));
                        // The list content is rebuilt when the items state, either click callback,
                        // infoState or the view model changes.
                        boolean contentChanged = composer.changed(itemsState) | composer.changed(onItemClick) | composer.changed(onItemLongClick) | composer.changed(infoState) | composer.changedInstance(viewModel);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            ListContentLambda content = new ListContentLambda(itemsState, onItemClick, onItemLongClick, sortState, infoState, viewModel);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        // The lazy column uses the remembered list state for scrolling, 16 spacing
                        // between items and the padding values built above.
                        LazyLists.lazyColumn(listModifier, listState, listPadding, spacing, null, null, false, null, (ComposeAction1) listContent, composer, 24960, 488);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: a filter bar above a lazy list of notes, with four filter actions
                    // and a toggle.
                    NoteFilterViewModel viewModel = (NoteFilterViewModel) primary;
                    ComposeAction onSortClick = (ComposeAction) secondary;
                    ListScrollState listState = (ListScrollState) tertiary;
                    ReadableState itemsState = (ReadableState) quaternary;
                    ComposeAction1 onItemClick = (ComposeAction1) fourth;
                    ReadableState infoState = (ReadableState) fifth;
                    ReadableState filterState = (ReadableState) sixth;
                    MutableValueState toggleState = (MutableValueState) seventh;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer hashValue = hashCode;
                        NodeUpdater.set(UiNodeSetters.SET_HASH, composer, hashValue);
                        NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
                        FilterSelection selection = (FilterSelection) filterState.getValue();
                        int totalCount = ((ListInfo) infoState.getValue()).totalCount;
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object firstFilter = composer.rememberedValue();
                        // Each filter action is a NoteFilterLambda over the same view model, told
                        // apart by discriminators 3 to 6 and each keyed on the view model
                        // instance.
                        if (firstChanged || firstFilter == empty) {
                            firstFilter = new NoteFilterLambda(viewModel, 3);
                            composer.updateRememberedValue(firstFilter);
                        }
                        ComposeAction onFirstFilter = (ComposeAction) firstFilter;
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object secondFilter = composer.rememberedValue();
                        if (secondChanged || secondFilter == empty) {
                            secondFilter = new NoteFilterLambda(viewModel, 4);
                            composer.updateRememberedValue(secondFilter);
                        }
                        ComposeAction onSecondFilter = (ComposeAction) secondFilter;
                        boolean thirdChanged = composer.changedInstance(viewModel);
                        Object thirdFilter = composer.rememberedValue();
                        if (thirdChanged || thirdFilter == empty) {
                            thirdFilter = new NoteFilterLambda(viewModel, 5);
                            composer.updateRememberedValue(thirdFilter);
                        }
                        ComposeAction onThirdFilter = (ComposeAction) thirdFilter;
                        boolean fourthChanged = composer.changedInstance(viewModel);
                        Object fourthFilter = composer.rememberedValue();
                        if (fourthChanged || fourthFilter == empty) {
                            fourthFilter = new NoteFilterLambda(viewModel, 6);
                            composer.updateRememberedValue(fourthFilter);
                        }
                        ComposeAction onFourthFilter = (ComposeAction) fourthFilter;
                        Object onToggle = composer.rememberedValue();
                        // The toggle is created once, with no key, over toggleState.
                        if (onToggle == empty) {
                            onToggle = new StateToggleLambda(toggleState, 21);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The filter bar receives the first filter, then the external sort click,
                        // then the other three filters, then the toggle, in that order.
                        CommonScreens.filterBar(selection, totalCount, onFirstFilter, onSortClick, onSecondFilter, onThirdFilter, onFourthFilter, (ComposeAction) onToggle, composer, 12582912);
                        UiModifier listModifier = LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), true);
                        ContentPaddingValues listPadding = PaddingModifiers.paddingValues(16.0F, 0.0F, 16.0F, 80.0F, 2);
                        SpacingSpec spacing = new SpacingSpec(16.0F, true, new LayoutLambdas(4));
                        // The list content is rebuilt when the items, the click callback,
                        // infoState or the view model changes; it also captures toggleState.
                        boolean contentChanged = composer.changed(itemsState) | composer.changed(onItemClick) | composer.changed(infoState) | composer.changedInstance(viewModel);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            NoteListContentLambda content = new NoteListContentLambda(itemsState, onItemClick, toggleState, infoState, viewModel, 11);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        LazyLists.lazyColumn(listModifier, listState, listPadding, spacing, null, null, false, null, (ComposeAction1) listContent, composer, 24960, 488);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: a padded column with a search box, an optional loading bar, chips
                    // for the selected items and a lazy list of results.
                    ItemList selectedItems = (ItemList) secondary;
                    ComposeAction onClear = (ComposeAction) tertiary;
                    ComposeAction1 onSelect = (ComposeAction1) fourth;
                    ListScrollState listState = (ListScrollState) fifth;
                    ItemList results = (ItemList) sixth;
                    ListInfo listInfo = (ListInfo) quaternary;
                    MutableValueState queryState = (MutableValueState) seventh;
                    SearchViewModel viewModel = (SearchViewModel) primary;
                    ContentPadding padding = (ContentPadding) scopeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = (Integer) flagsArg;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, paddedModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hashValue = hashCode;
                        NodeSetter setHash = UiNodeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, hashValue);
                        NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
                        NodeUpdater.init(composer, onAttach);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The full-width box holds the search field and the optional progress bar,
                        // so the bar sits inside the same box.
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap boxLocalMap = composer.currentLocalMap();
                        UiModifier boxModifier = ModifierUtils.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                        ComposeHelpers.setCompositeHash(boxHash, composer, setHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        UiModifier searchModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
                        ComposableBlock placeholder = FilterSingletons.PLACEHOLDER;
                        String query = (String) queryState.getValue();
                        // Unlike variants 0 and 5, the query lambda is keyed on queryState, so
                        // passing a new state object rebuilds it.
                        boolean queryChanged = composer.changed(queryState);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new FilterTextLambda(queryState, 22);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        ComposeAction1 queryCallback = (ComposeAction1) onQueryChange;
                        // The search action is rebuilt when the view model, the select callback or
                        // queryState changes.
                        boolean searchChanged = composer.changedInstance(viewModel) | composer.changed(onSelect) | composer.changed(queryState);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new SearchActionLambda(viewModel, onSelect, queryState, 0);
                            composer.updateRememberedValue(onSearch);
                        }
                        SearchFields.searchField(searchModifier, placeholder, query, queryCallback, (ComposeAction) onSearch, composer, 54);
                        // Both branches close one group; in the loading branch that group is
                        // opened inside the fill helper call.
                        if (listInfo.isLoading()) {
                            ProgressBars.linearProgress(SpacerHelpers.fillGroup(composer, 277214878, emptyModifier, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(277368638);
                            composer.endGroup(false);
                        }
                        // Closes the search box, so the chips and list are laid out below it in
                        // the column.
                        composer.endGroup(true);
                        boolean selectChanged = composer.changed(onSelect);
                        Object onChipClick = composer.rememberedValue();
                        if (selectChanged || onChipClick == empty) {
                            // The chip action wraps onSelect with SelectLambda discriminator 28.
                            onChipClick = new SelectLambda(onSelect, 28);
                            composer.updateRememberedValue(onChipClick);
                        }
                        ChipRows.selectedChips(selectedItems, onClear, (ComposeAction1) onChipClick, composer, 0);
                        // Weight 1 plus full width lets the result list fill the rest of the
                        // column.
                        UiModifier listModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                        ContentPaddingValues listPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
                        SpacingSpec spacing = new SpacingSpec(16.0F, true, new LayoutLambdas(4));
                        // Keyed on the results instance, onSelect and listInfo, so new results or
                        // a new load status rebuild the list content.
                        boolean contentChanged = composer.changedInstance(results) | composer.changed(onSelect) | composer.changed(listInfo);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            listContent = new ResultListLambda(results, listInfo, onSelect, 1);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.lazyColumn(listModifier, listState, listPadding, spacing, null, null, false, null, (ComposeAction1) listContent, composer, 24960, 488);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 4 to 14 hand the same three arguments to the private body for that variant.
            case 4:
                return composeContainerContent(scopeArg, composerArg, flagsArg);
            case 5:
                return composeYearSummary(scopeArg, composerArg, flagsArg);
            case 6:
                return composeCategoryPanel(scopeArg, composerArg, flagsArg);
            case 7:
                return composeLoadingPanel(scopeArg, composerArg, flagsArg);
            case 8:
                return composeOptionalContent(scopeArg, composerArg, flagsArg);
            case 9:
                return composeBookActionMenu(scopeArg, composerArg, flagsArg);
            case 10:
                return composeVideoActionMenu(scopeArg, composerArg, flagsArg);
            case 11:
                return composeDescriptionText(scopeArg, composerArg, flagsArg);
            case 12:
                return composeRecordActionMenu(scopeArg, composerArg, flagsArg);
            case 13:
                return composeDetailActionMenu(scopeArg, composerArg, flagsArg);
            case 14:
                return composeStatsDetail(scopeArg, composerArg, flagsArg);
            default:
                {
                    // Default case, used for variant 15 and any value not listed: a yearly
                    // dashboard with a year selector and a scrolling column of overview, heat map,
                    // calendar, charts, marks, monthly focus, record lists, profile and
                    // highlights.
                    HomeViewModel viewModel = (HomeViewModel) primary;
                    MediaType mediaType = (MediaType) secondary;
                    ComposeAction1 onDateClick = (ComposeAction1) seventh;
                    ComposeAction2 onItemClick = (ComposeAction2) tertiary;
                    ComposeAction1 onTagClick = (ComposeAction1) fourth;
                    ReadableState heatMapState = (ReadableState) quaternary;
                    ReadableState finishedState = (ReadableState) fifth;
                    ReadableState inProgressState = (ReadableState) sixth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Five flows are collected: year stats, marks, label, navigation and
                        // calendar entries.
                        MutableValueState yearState = CommonScreens.collectAsState(viewModel.yearStats, composer, 0);
                        ReadableState marksState = CommonScreens.collectAsState(viewModel.yearMarks, composer, 0);
                        ReadableState labelState = CommonScreens.collectAsState(viewModel.yearLabel, composer, 0);
                        ReadableState navigationState = CommonScreens.collectAsState(viewModel.navigation, composer, 0);
                        ReadableState calendarState = CommonScreens.collectAsState(viewModel.calendarEntries, composer, 0);
                        boolean mediaChanged = composer.changedInt(mediaType.ordinal());
                        Object labels = composer.rememberedValue();
                        // As in variant 14, the label triple here is keyed on the media type
                        // ordinal, so it is recomputed when the media type changes.
                        if (mediaChanged || labels == empty) {
                            // Only BOOK and VIDEO have labels; any other type calls
                            // noBranchMatched and, if that returns, ends the case with null.
                            switch (mediaType) {
                                case BOOK:
                                    labels = new ValueTriple("\u9605\u8bfb\u8bb0\u5f55", "\u5728\u8bfb", "\u8bfb\u5b8c");
                                    break;
                                case VIDEO:
                                    labels = new ValueTriple("\u89c2\u5f71\u8bb0\u5f55", "\u5728\u770b", "\u770b\u5b8c");
                                    break;
                                default:
                                    LayoutLambdas.noBranchMatched();
                                    return null;
                            }
                            composer.updateRememberedValue(labels);
                        }
                        ValueTriple labelTriple = (ValueTriple) labels;
                        // The triple holds the record section title, the in-progress label and the
                        // finished label, in that order.
                        String recordTitle = (String) labelTriple.first;
                        String inProgressLabel = (String) labelTriple.second;
                        String finishedLabel = (String) labelTriple.third;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        UiModifier columnModifier = ModifierUtils.materialize(composer, baseModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hashValue = hashCode;
                        NodeSetter setHash = UiNodeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, hashValue);
                        NodeInitializer onAttach = UiNodeSetters.ON_ATTACH;
                        NodeUpdater.init(composer, onAttach);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The year label and the previous and next flags come from the collected
                        // label and navigation states.
                        String yearLabel = (String) labelState.getValue();
                        boolean hasPrevious = ((YearNavigation) navigationState.getValue()).hasPrevious;
                        boolean hasNext = ((YearNavigation) navigationState.getValue()).hasNext;
                        UiModifier selectorModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        boolean yearClickChanged = composer.changedInstance(viewModel);
                        Object onYearClick = composer.rememberedValue();
                        if (yearClickChanged || onYearClick == empty) {
                            // The year click, previous and next actions are YearNavLambda
                            // discriminators 7, 0 and 1, each keyed on the view model instance.
                            onYearClick = new YearNavLambda(viewModel, 7);
                            composer.updateRememberedValue(onYearClick);
                        }
                        ComposeAction yearClickAction = (ComposeAction) onYearClick;
                        boolean previousChanged = composer.changedInstance(viewModel);
                        Object onPrevious = composer.rememberedValue();
                        if (previousChanged || onPrevious == empty) {
                            onPrevious = new YearNavLambda(viewModel, 0);
                            composer.updateRememberedValue(onPrevious);
                        }
                        ComposeAction previousAction = (ComposeAction) onPrevious;
                        boolean nextChanged = composer.changedInstance(viewModel);
                        Object onNext = composer.rememberedValue();
                        if (nextChanged || onNext == empty) {
                            onNext = new YearNavLambda(viewModel, 1);
                            composer.updateRememberedValue(onNext);
                        }
                        ScreenParts.yearSelector(yearLabel, selectorModifier, null, hasPrevious, hasNext, yearClickAction, previousAction, (ComposeAction) onNext, composer, 48, 4);
                        // The date range is recomputed only when the year in the stats changes.
                        boolean yearChanged = composer.changedInt(((YearStats) yearState.getValue()).year);
                        Object dateRange = composer.rememberedValue();
                        if (yearChanged || dateRange == empty) {
                            // The triple holds January 1 and December 31 of the stats year and the
                            // first day of the current calendar month placed in that year; the
                            // month is read from the clock when the triple is built.
                            dateRange = new ValueTriple(LocalDate.of(((YearStats) yearState.getValue()).year, 1, 1),
                                    LocalDate.of(((YearStats) yearState.getValue()).year, 12, 31),
                                    LocalDate.of(((YearStats) yearState.getValue()).year, YearMonth.now().getMonth(), 1));
                            composer.updateRememberedValue(dateRange);
                        }
                        ValueTriple dateTriple = (ValueTriple) dateRange;
                        LocalDate startDate = (LocalDate) dateTriple.first;
                        LocalDate endDate = (LocalDate) dateTriple.second;
                        LocalDate currentMonth = (LocalDate) dateTriple.third;
                        // Weight 1 gives the scroll column the height below the year selector.
                        UiModifier scrollModifier = ScrollHelpers.verticalScroll(new WeightModifier(1.0F, true), ScrollHelpers.rememberScrollState(composer), true);
                        ColumnMeasurePolicy scrollPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int scrollHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap scrollLocalMap = composer.currentLocalMap();
                        UiModifier materializedScroll = ModifierUtils.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, scrollPolicy);
                        NodeUpdater.set(setLocalMap, composer, scrollLocalMap);
                        ComposeHelpers.setCompositeHash(scrollHash, composer, setHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, materializedScroll);
                        // The overview section has a fixed title and reads the year stats through
                        // the spacer helper.
                        OverviewHeaders.yearOverview("\u672c\u5e74\u6982\u89c8", ((YearStats) SpacerHelpers.spacedValue(baseModifier, 16.0F, composer, yearState)).overview, PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2),
                                composer, 390);
                        // The heat map filter is read through LayoutHelpers.spacedValue with a 24
                        // size, and again below with a 4 size for the calendar.
                        HeatMapFilter heatMapFilter = (HeatMapFilter) LayoutHelpers.spacedValue(baseModifier, 24.0F, composer, heatMapState);
                        boolean filterChanged = composer.changedInstance(viewModel);
                        Object onFilterChange = composer.rememberedValue();
                        if (filterChanged || onFilterChange == empty) {
                            // A reference to the view model's onHeatMapFilterChange method taking
                            // a HeatMapFilter, rebuilt when the view model instance changes.
                            onFilterChange = new HeatMapFilterRef(1, viewModel, HomeViewModel.class, "onHeatMapFilterChange",
                                    "onHeatMapFilterChange(Lcom/tornevia/android/bookbox/dashboard/year/HeatMapFilter;)V",
                                    0, 23);
                            composer.updateRememberedValue(onFilterChange);
                        }
                        HeatMaps.heatMap(mediaType, heatMapFilter, (ComposeAction1) (KFunctionRef) onFilterChange, composer, 0);
                        HeatMapFilter calendarFilter = (HeatMapFilter) LayoutHelpers.spacedValue(baseModifier, 4.0F, composer, heatMapState);
                        // Null checks on the three dates before they are passed to the calendar.
                        startDate.getClass();
                        endDate.getClass();
                        currentMonth.getClass();
                        ItemList calendarEntries = (ItemList) calendarState.getValue();
                        UiModifier calendarModifier = PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2);
                        boolean dateClickChanged = composer.changed(onDateClick);
                        Object onDayClick = composer.rememberedValue();
                        if (dateClickChanged || onDayClick == empty) {
                            // Wraps onDateClick with discriminator 7 and is rebuilt only when that
                            // callback changes.
                            onDayClick = new DateClickLambda(onDateClick, 7, (byte) 0);
                            composer.updateRememberedValue(onDayClick);
                        }
                        Calendars.calendarGrid(calendarFilter, startDate, endDate, currentMonth, calendarEntries, calendarModifier, (ComposeAction2) onDayClick, composer, 229376);
                        SectionComponents.sectionHeader("\u65f6\u957f\u5206\u5e03", PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2),
                                "\u6bcf\u6708\u65f6\u957f\u3001\u5c0f\u65f6\u5206\u5e03", null, composer, 438, 8);
                        MonthlyCharts.monthlyChart(((YearStats) yearState.getValue()).monthlyDurations, PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 56);
                        SectionViews.hourlyChart(((YearStats) SpacerHelpers.spacedValue(baseModifier, 16.0F, composer, yearState)).hourlyDurations, PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 56);
                        // An empty marks list skips the header and grid and leaves an empty
                        // replace group.
                        if (!((List) marksState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1080537809);
                            SectionComponents.sectionHeader("\u5e74\u5ea6\u5370\u8bb0", PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2),
                                    "\u7efc\u5408\u65f6\u957f\uff0c\u8bc4\u5206\u4ee5\u53ca\u7b14\u8bb0", null, composer, 438,
                                    8);
                            List marks = (List) marksState.getValue();
                            boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal());
                            Object onMarkClick = composer.rememberedValue();
                            if (clickChanged || onMarkClick == empty) {
                                // ItemClickLambda discriminators 16 to 19 serve marks, monthly
                                // focus, finished items and in-progress items; each is keyed on
                                // onItemClick and the media type ordinal.
                                onMarkClick = new ItemClickLambda(onItemClick, mediaType, 16);
                                composer.updateRememberedValue(onMarkClick);
                            }
                            FavoriteGrids.favoriteGrid(384, (ComposeAction1) onMarkClick, composer, PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), marks);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1081040412);
                            composer.endGroup(false);
                        }
                        // Monthly focus is a map and is drawn only when non-empty, after a 24
                        // spacer that opens the branch's group.
                        if (!((YearStats) yearState.getValue()).monthlyFocus.isEmpty()) {
                            ComposeHelpers.spacerGroup(composer, 1081107217, baseModifier, 24.0F, composer);
                            SectionComponents.sectionTitle("\u6bcf\u6708\u7126\u70b9", PaddingModifiers.paddingEach(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                                    null, composer, 54, 60);
                            Map monthlyFocus = ((YearStats) SpacerHelpers.spacedValue(baseModifier, 16.0F, composer, yearState)).monthlyFocus;
                            boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal());
                            Object onFocusClick = composer.rememberedValue();
                            if (clickChanged || onFocusClick == empty) {
                                onFocusClick = new ItemClickLambda(onItemClick, mediaType, 17);
                                composer.updateRememberedValue(onFocusClick);
                            }
                            Calendars.monthlyFocusList(monthlyFocus, (ComposeAction1) onFocusClick, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1081548316);
                            composer.endGroup(false);
                        }
                        // When both lists are empty the whole record section is replaced by an
                        // empty group.
                        if (((List) finishedState.getValue()).isEmpty() && ((List) inProgressState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1083685084);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1081689087);
                            // The subtitle joins the finished label and the in-progress label with
                            // a fixed separator character.
                            String subtitle = finishedLabel + "\u3001" + inProgressLabel;
                            SectionComponents.sectionHeader(recordTitle, PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), subtitle, null, composer, 48, 8);
                            ReadableState finishedList;
                            if (!((List) finishedState.getValue()).isEmpty()) {
                                composer.startReplaceGroup(1081940714);
                                // The title is the label, a space and the item count, so a label L
                                // with 3 items reads "L 3". The trailing block captures the view
                                // model and the list with CountTitleLambda discriminator 0.
                                SectionComponents.sectionTitle(finishedLabel + " " + ((List) finishedState.getValue()).size(), PaddingModifiers.paddingEach(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                                        0L, null, 0L, ComposableLambdas.remember(-531950999, new CountTitleLambda(viewModel, finishedList = finishedState, 0), composer), composer, 196656, 28);
                                List finishedItems = (List) LayoutHelpers.spacedValue(baseModifier, 16.0F, composer, finishedList);
                                boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal());
                                Object onFinishedClick = composer.rememberedValue();
                                if (clickChanged || onFinishedClick == empty) {
                                    onFinishedClick = new ItemClickLambda(onItemClick, mediaType, 18);
                                    composer.updateRememberedValue(onFinishedClick);
                                }
                                SectionComponents.horizontalItems(0, (ComposeAction1) onFinishedClick, composer, null, finishedItems);
                                composer.endGroup(false);
                            } else {
                                finishedList = finishedState;
                                composer.startReplaceGroup(1082696060);
                                composer.endGroup(false);
                            }
                            if (!((List) inProgressState.getValue()).isEmpty()) {
                                composer.startReplaceGroup(1082776381);
                                // The 24 spacer goes between the two lists only when the finished
                                // list above is non-empty.
                                if (!((List) finishedList.getValue()).isEmpty()) {
                                    ComposeHelpers.spacerGroup(composer, 1082807195, baseModifier, 24.0F, composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1082900412);
                                    composer.endGroup(false);
                                }
                                ReadableState inProgressList;
                                // Same title format as the finished list, with CountTitleLambda
                                // discriminator 1 over the in-progress state.
                                SectionComponents.sectionTitle(inProgressLabel + " " + ((List) inProgressState.getValue()).size(), PaddingModifiers.paddingEach(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                                        0L, null, 0L, ComposableLambdas.remember(949025042, new CountTitleLambda(viewModel, inProgressList = inProgressState, 1), composer), composer, 196656, 28);
                                List inProgressItems = (List) LayoutHelpers.spacedValue(baseModifier, 16.0F, composer, inProgressList);
                                boolean clickChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal());
                                Object onInProgressClick = composer.rememberedValue();
                                if (clickChanged || onInProgressClick == empty) {
                                    onInProgressClick = new ItemClickLambda(onItemClick, mediaType, 19);
                                    composer.updateRememberedValue(onInProgressClick);
                                }
                                // The in-progress items are drawn with
                                // CompletedLists.completedRow, whereas the finished items use
                                // horizontalItems.
                                CompletedLists.completedRow(0, (ComposeAction1) onInProgressClick, composer, null, inProgressItems);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1083667228);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The profile header uses a fixed title here, unlike variant 14, which
                        // takes it from the label triple.
                        SectionComponents.sectionHeader("\u5e74\u5ea6\u753b\u50cf", PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2),
                                "\u8bc4\u5206\u3001\u7c7b\u578b\u3001\u6807\u7b7e", null, composer, 438, 8);
                        RatingCharts.ratingChart(((YearStats) yearState.getValue()).ratings, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2), composer, 56);
                        GenreCharts.genreChart("\u7c7b\u578b\u6784\u6210", ((YearStats) SpacerHelpers.spacedValue(baseModifier, 16.0F, composer, yearState)).genres, ((YearStats) yearState.getValue()).genreTotal,
                                PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 3078);
                        TagClouds.tagCloud("\u5e74\u5ea6\u6807\u7b7e", ((YearStats) SpacerHelpers.spacedValue(baseModifier, 16.0F, composer, yearState)).tags, onTagClick,
                                PaddingModifiers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 3078);
                        // Only the highlight header depends on the list being non-empty; the row
                        // loop below runs in its own group and draws nothing for an empty list.
                        if (!((YearStats) yearState.getValue()).highlights.isEmpty()) {
                            composer.startReplaceGroup(1084914420);
                            SectionComponents.sectionHeader("\u9ad8\u5149\u65f6\u523b", PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2),
                                    "\u8da3\u5473\u6570\u636e", null, composer, 438, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1085185980);
                            composer.endGroup(false);
                        }
                        composer.startReplaceGroup(-1350465207);
                        Iterator rowIterator = ((YearStats) yearState.getValue()).highlights.iterator();
                        int rowIndex = 0;
                        while (rowIterator.hasNext()) {
                            Object row = rowIterator.next();
                            int nextIndex = rowIndex + 1;
                            // rowIndex can only be negative after the counter wraps past
                            // Integer.MAX_VALUE, which the helper reports as an overflow.
                            if (rowIndex < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            List rowStats = (List) row;
                            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0F, 2);
                            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacingSpec(16.0F, true, new LayoutLambdas(4)), Alignments.TOP, composer, 6);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocalMap = composer.currentLocalMap();
                            UiModifier materializedRow = ModifierUtils.materialize(composer, rowModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor rowConstructor = UiNodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, rowLocalMap);
                            Integer rowHashValue = rowHash;
                            NodeUpdater.set(UiNodeSetters.SET_HASH, composer, rowHashValue);
                            NodeUpdater.init(composer, UiNodeSetters.ON_ATTACH);
                            Iterator statIterator = ComposeHelpers.startIteration(composer, materializedRow, UiNodeSetters.SET_MODIFIER, 883971003, rowStats);
                            while (statIterator.hasNext()) {
                                HighlightStat stat = (HighlightStat) statIterator.next();
                                // Keyed on the click callback, the media type and the stat
                                // instance, as in variant 14.
                                boolean statChanged = composer.changed(onItemClick) | composer.changedInt(mediaType.ordinal()) | composer.changedInstance(stat);
                                Object onStatClick = composer.rememberedValue();
                                if (statChanged || onStatClick == empty) {
                                    onStatClick = new HighlightStatAction(onItemClick, mediaType, stat, 3);
                                    composer.updateRememberedValue(onStatClick);
                                }
                                CommonViews.highlightCard(stat, (ComposeAction) onStatClick, new WeightModifier(1.0F, true), composer, 0);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                            // Every row except the last is followed by a 16 spacer.
                            if (rowIndex < ((YearStats) yearState.getValue()).highlights.size() - 1) {
                                ComposeHelpers.spacerGroup(composer, -212602916, baseModifier, 16.0F, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-212517387);
                                composer.endGroup(false);
                            }
                            rowIndex = nextIndex;
                        }
                        // This is the only call between the loop and the two node closes, so it
                        // ends the replace group opened before the loop, here with a 24 size.
                        SpacerHelpers.endGroupWithSpacer(composer, false, baseModifier, 24.0F, composer);
                        // Closes the scroll column node and then the outer column node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes variant 4; the controller goes into seventh and the three strings into tertiary,
     * fourth and fifth, as composeContainerContent reads them.
     */
    public ComposeContentLambda3(ContainerState state, ContainerStyle style, ItemController controller, String firstText, MutableValueState firstState, String secondText, String thirdText, MutableValueState secondState) {
        variant = 4;
        this.primary = state;
        this.secondary = style;
        this.seventh = controller;
        this.tertiary = firstText;
        this.quaternary = firstState;
        this.fourth = secondText;
        this.fifth = thirdText;
        this.sixth = secondState;
    }

    /**
     * Fixes variant 1; itemsState is stored as a MutableValueState but read as a ReadableState,
     * and sortState goes into tertiary.
     */
    public ComposeContentLambda3(ReviewFilterViewModel viewModel, ListScrollState listState, MutableValueState itemsState, ComposeAction1 onItemClick, ComposeAction1 onItemLongClick, MutableValueState infoState, ReadableState filterState, MutableValueState sortState) {
        variant = 1;
        this.primary = viewModel;
        this.secondary = listState;
        this.quaternary = itemsState;
        this.fourth = onItemClick;
        this.fifth = onItemLongClick;
        this.seventh = infoState;
        this.sixth = filterState;
        this.tertiary = sortState;
    }

    /**
     * Fixes variant 2; the slots match case 2, with the sort click in secondary and the toggle
     * state in seventh.
     */
    public ComposeContentLambda3(NoteFilterViewModel viewModel, ComposeAction onSortClick, ComposeAction1 onItemClick, ListScrollState listState, MutableValueState toggleState, ReadableState itemsState, ReadableState infoState, ReadableState filterState) {
        variant = 2;
        this.primary = viewModel;
        this.secondary = onSortClick;
        this.tertiary = listState;
        this.quaternary = itemsState;
        this.fourth = onItemClick;
        this.fifth = infoState;
        this.sixth = filterState;
        this.seventh = toggleState;
    }

    /**
     * Fixes variant 6; refreshingState goes into seventh and dialogState into tertiary, which is
     * where composeCategoryPanel reads them.
     */
    public ComposeContentLambda3(SearchViewModel viewModel, CategoryListViewModel listViewModel, MutableValueState refreshingState, MutableValueState categoriesState, MutableValueState selectedState, ListScrollState listState, MutableValueState itemsState, MutableValueState dialogState) {
        variant = 6;
        this.primary = viewModel;
        this.secondary = listViewModel;
        this.seventh = refreshingState;
        this.quaternary = categoriesState;
        this.fourth = selectedState;
        this.fifth = listState;
        this.sixth = itemsState;
        this.tertiary = dialogState;
    }

    /**
     * Takes the variant as an argument and fills the slots in the layout the four menu bodies
     * share (9, 10, 12 and 13). The view model is stored untyped and cast by the body, so the
     * variant passed must match the view model's class.
     */
    public ComposeContentLambda3(MutableValueState canGoBack, MutableValueState navigationState, MutableValueState canGoForward, MutableValueState menuExpanded, String title, Context context, JvmRegistry viewModel, ReadableState itemState, int variant) {
        this.variant = variant;
        seventh = canGoBack;
        tertiary = navigationState;
        primary = canGoForward;
        secondary = menuExpanded;
        fourth = title;
        fifth = context;
        sixth = viewModel;
        quaternary = itemState;
    }

    /**
     * Fixes variant 3; the view model goes into primary, after the other seven slots are set.
     */
    public ComposeContentLambda3(ItemList selectedItems, ComposeAction onClear, ComposeAction1 onSelect, ListScrollState listState, ItemList results, ListInfo listInfo, MutableValueState queryState, SearchViewModel viewModel) {
        variant = 3;
        this.secondary = selectedItems;
        this.tertiary = onClear;
        this.fourth = onSelect;
        this.fifth = listState;
        this.sixth = results;
        this.quaternary = listInfo;
        this.seventh = queryState;
        this.primary = viewModel;
    }

    /**
     * Fixes variant 7; loadState goes into quaternary and pageState, declared as DefaultPageState,
     * is read back as PageState.
     */
    public ComposeContentLambda3(RecordsViewModel viewModel, MutableValueState loadState, DefaultPageState pageState, List tabs, UiScope uiScope, MutableValueState selectedState, ComposeAction onAction, MutableValueState dialogState) {
        variant = 7;
        this.primary = viewModel;
        this.quaternary = loadState;
        this.secondary = pageState;
        this.fourth = tabs;
        this.fifth = uiScope;
        this.tertiary = selectedState;
        this.sixth = onAction;
        this.seventh = dialogState;
    }

    /**
     * Fixes variant 15, which has no case of its own and so always runs the default branch.
     */
    public ComposeContentLambda3(HomeViewModel viewModel, MediaType mediaType, ComposeAction1 onDateClick, ComposeAction2 onItemClick, ComposeAction1 onTagClick, MutableValueState heatMapState, MutableValueState finishedState, MutableValueState inProgressState) {
        variant = 15;
        this.primary = viewModel;
        this.secondary = mediaType;
        this.seventh = onDateClick;
        this.tertiary = onItemClick;
        this.fourth = onTagClick;
        this.quaternary = heatMapState;
        this.fifth = finishedState;
        this.sixth = inProgressState;
    }

    /**
     * A general constructor that does not store its arguments in slots of the same name: the third
     * argument goes into seventh, the fourth into tertiary and the eighth into quaternary.
     * Variants 0, 5, 8 and 11 have no constructor of their own in this class, so a caller filling
     * them this way must order its arguments with this mapping in mind.
     */
    public ComposeContentLambda3(Object primary, Object secondary, Object tertiary, Object quaternary, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {

        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.seventh = tertiary;
        this.tertiary = quaternary;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.quaternary = seventh;
    }
}
