/*
 * Runs one of many composition, measuring or callback bodies from a single two-argument action,
 * chosen by the integer kind fixed at construction. Each kind reads its own inputs from the two
 * stored objects and from its call-time arguments, most often a composer handle plus an Integer of
 * change flags. Rendering kinds either skip to the end of their group or build event handlers
 * cached in the composer's remembered values, then hand them to a screen or widget function. Kind
 * 27 measures content by wrapping it in a new kind 26 instance and subcomposing that, so those two
 * kinds work as a pair.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.airingtoday.AiringTodayFragment;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;

import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds one kind plus two inputs whose types are fixed by that kind. invoke casts
 * them without checking, so an instance built with the wrong object types for its kind fails with
 * ClassCastException only when it is invoked.
 */
public final class ComposeContentRenderer implements ComposeAction2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 each have their own body, and any other value,
     * negatives included, takes the default cover-chip branch.
     */
    public final int kind;
    /**
     * Input whose type depends on kind: for example a LayoutPolicy for kind 27, a ComposableBlock
     * for kind 26, or a List of drawable ids for kind 0.
     */
    public final Object first;
    /**
     * Second input, also typed by kind: for example the ComposableBlock content for kind 27, the
     * ContentWrapper for kind 26, or the label String for kind 0.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing is validated here, so a mismatch between kind and
     * the object types only shows up when invoke runs.
     */
    public ComposeContentRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 20 draws the history screen's top filter bar from the current FilterSettings value,
     * with a handler that wraps the view model. The settings are read from the ViewState on every
     * executed pass, so the bar follows each new state value.
     */
    private final Object renderHistoryFilter(Object obj, Object obj2) {
        HistoryViewModel2 viewModel = (HistoryViewModel2) this.first;
        ViewState filterState = (ViewState) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        // If shouldExecute returns false, the whole body is skipped through skipToGroupEnd and no
        // handlers are created. Its second argument is false only when the low two bits of changed
        // equal 2: changed = 2 gives false, while 0, 1 or 3 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            TopFilterSetting topFilterSetting = ((FilterSettings) filterState.getValue()).topFilter;
            ContinuationUtils padding = new ContinuationUtils(0.0F, 5.0F);
            // The handler is rebuilt only when the view model instance differs from the last pass
            // or nothing has been remembered yet. Otherwise the cached HistoryFilterAction from an
            // earlier pass is reused, so the bar keeps receiving the same object.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedFilterAction = composer.rememberedValue();
            if (viewModelChanged || cachedFilterAction == ComposableCache.EMPTY) {
                cachedFilterAction = new HistoryFilterAction(viewModel, 0);
                composer.updateRememberedValue(cachedFilterAction);
            }
            TopFilterBar.show(topFilterSetting, (ComposeAction1) cachedFilterAction, modifier, false, padding, 4, null,
                    composer, 196992);
        } else {
            composer.skipToGroupEnd();
        }
        // Every rendering body here returns UnitResult.INSTANCE whether it rendered or skipped, so
        // the return value carries no information for the caller.
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 21 builds the book home screen. Seventeen handlers are cached through the composer,
     * each keyed on either the host view or the fragment it wraps, and all of them are passed to
     * ScreenWidgets.bookHome together with the fragment's view model.
     */
    private final Object renderBookHome(Object obj, Object obj2) {
        BookHomeFragment fragment = (BookHomeFragment) this.first;
        ComposeHostView hostView = (ComposeHostView) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The view model is fetched from the fragment on each executed pass rather than
            // remembered, so the screen receives whatever getViewModel returns at that moment.
            BookListViewModel3 viewModel = fragment.getViewModel();
            boolean hostAction8Changed = composer.changedInstance(hostView);
            Object cachedHostAction8 = composer.rememberedValue();
            // The EMPTY marker is read once and compared by reference in every block below. A
            // remembered value equal to it means that slot has never been filled.
            EmptyMarker empty = ComposableCache.EMPTY;
            // Handlers are remembered one after another in a fixed order, and each rememberedValue
            // read is followed by its own update. Inserting, removing or reordering a block
            // therefore shifts which cached object each later read gets back.
            if (hostAction8Changed || cachedHostAction8 == empty) {
                // Each ActionHandler3 in this method is built with the same host view but a
                // different integer (8, 5, 6, 7, 4), so each slot holds its own instance.
                cachedHostAction8 = new ActionHandler3(hostView, 8);
                composer.updateRememberedValue(cachedHostAction8);
            }
            ComposeAction hostAction8 = (ComposeAction) cachedHostAction8;
            // Handlers keyed on the fragment are rebuilt when the fragment instance changes,
            // independently of the handlers keyed on the host view.
            boolean menuAction0Changed = composer.changedInstance(fragment);
            Object cachedMenuAction0 = composer.rememberedValue();
            if (menuAction0Changed || cachedMenuAction0 == empty) {
                cachedMenuAction0 = new BookHomeMenuAction(fragment, 0);
                composer.updateRememberedValue(cachedMenuAction0);
            }
            ComposeAction menuAction0 = (ComposeAction) cachedMenuAction0;
            boolean navHandler4Changed = composer.changedInstance(hostView);
            Object cachedNavHandler4 = composer.rememberedValue();
            if (navHandler4Changed || cachedNavHandler4 == empty) {
                cachedNavHandler4 = new NavActionHandler(hostView, 4);
                composer.updateRememberedValue(cachedNavHandler4);
            }
            ComposeAction1 navHandler4 = (ComposeAction1) cachedNavHandler4;
            boolean navHandler5Changed = composer.changedInstance(hostView);
            Object cachedNavHandler5 = composer.rememberedValue();
            if (navHandler5Changed || cachedNavHandler5 == empty) {
                cachedNavHandler5 = new NavActionHandler(hostView, 5);
                composer.updateRememberedValue(cachedNavHandler5);
            }
            ComposeAction1 navHandler5 = (ComposeAction1) cachedNavHandler5;
            boolean navHandler6Changed = composer.changedInstance(hostView);
            Object cachedNavHandler6 = composer.rememberedValue();
            if (navHandler6Changed || cachedNavHandler6 == empty) {
                cachedNavHandler6 = new NavActionHandler(hostView, 6);
                composer.updateRememberedValue(cachedNavHandler6);
            }
            ComposeAction1 navHandler6 = (ComposeAction1) cachedNavHandler6;
            boolean hostAction5Changed = composer.changedInstance(hostView);
            Object cachedHostAction5 = composer.rememberedValue();
            if (hostAction5Changed || cachedHostAction5 == empty) {
                cachedHostAction5 = new ActionHandler3(hostView, 5);
                composer.updateRememberedValue(cachedHostAction5);
            }
            ComposeAction hostAction5 = (ComposeAction) cachedHostAction5;
            boolean menuAction1Changed = composer.changedInstance(fragment);
            Object cachedMenuAction1 = composer.rememberedValue();
            if (menuAction1Changed || cachedMenuAction1 == empty) {
                cachedMenuAction1 = new BookHomeMenuAction(fragment, 1);
                composer.updateRememberedValue(cachedMenuAction1);
            }
            ComposeAction menuAction1 = (ComposeAction) cachedMenuAction1;
            boolean hostAction6Changed = composer.changedInstance(hostView);
            Object cachedHostAction6 = composer.rememberedValue();
            if (hostAction6Changed || cachedHostAction6 == empty) {
                cachedHostAction6 = new ActionHandler3(hostView, 6);
                composer.updateRememberedValue(cachedHostAction6);
            }
            ComposeAction hostAction6 = (ComposeAction) cachedHostAction6;
            boolean hostAction7Changed = composer.changedInstance(hostView);
            Object cachedHostAction7 = composer.rememberedValue();
            if (hostAction7Changed || cachedHostAction7 == empty) {
                cachedHostAction7 = new ActionHandler3(hostView, 7);
                composer.updateRememberedValue(cachedHostAction7);
            }
            ComposeAction hostAction7 = (ComposeAction) cachedHostAction7;
            boolean menuHandler4Changed = composer.changedInstance(fragment);
            Object cachedMenuHandler4 = composer.rememberedValue();
            if (menuHandler4Changed || cachedMenuHandler4 == empty) {
                cachedMenuHandler4 = new BookHomeMenuAction2(fragment, 4);
                composer.updateRememberedValue(cachedMenuHandler4);
            }
            ComposeAction1 menuHandler4 = (ComposeAction1) cachedMenuHandler4;
            boolean menuHandler0Changed = composer.changedInstance(fragment);
            Object cachedMenuHandler0 = composer.rememberedValue();
            if (menuHandler0Changed || cachedMenuHandler0 == empty) {
                cachedMenuHandler0 = new BookHomeMenuAction2(fragment, 0);
                composer.updateRememberedValue(cachedMenuHandler0);
            }
            ComposeAction1 menuHandler0 = (ComposeAction1) cachedMenuHandler0;
            boolean menuHandler1Changed = composer.changedInstance(fragment);
            Object cachedMenuHandler1 = composer.rememberedValue();
            if (menuHandler1Changed || cachedMenuHandler1 == empty) {
                cachedMenuHandler1 = new BookHomeMenuAction2(fragment, 1);
                composer.updateRememberedValue(cachedMenuHandler1);
            }
            ComposeAction1 menuHandler1 = (ComposeAction1) cachedMenuHandler1;
            boolean menuHandler2Changed = composer.changedInstance(fragment);
            Object cachedMenuHandler2 = composer.rememberedValue();
            if (menuHandler2Changed || cachedMenuHandler2 == empty) {
                cachedMenuHandler2 = new BookHomeMenuAction2(fragment, 2);
                composer.updateRememberedValue(cachedMenuHandler2);
            }
            ComposeAction1 menuHandler2 = (ComposeAction1) cachedMenuHandler2;
            boolean pairHandlerChanged = composer.changedInstance(fragment);
            Object cachedPairHandler = composer.rememberedValue();
            if (pairHandlerChanged || cachedPairHandler == empty) {
                // ComposeLambda6 is stored as a ComposeAction2 and is the only two-argument
                // handler passed to bookHome.
                cachedPairHandler = new ComposeLambda6(28, fragment);
                composer.updateRememberedValue(cachedPairHandler);
            }
            ComposeAction2 pairHandler = (ComposeAction2) cachedPairHandler;
            boolean menuHandler3Changed = composer.changedInstance(fragment);
            Object cachedMenuHandler3 = composer.rememberedValue();
            if (menuHandler3Changed || cachedMenuHandler3 == empty) {
                cachedMenuHandler3 = new BookHomeMenuAction2(fragment, 3);
                composer.updateRememberedValue(cachedMenuHandler3);
            }
            ComposeAction1 menuHandler3 = (ComposeAction1) cachedMenuHandler3;
            boolean hostAction4Changed = composer.changedInstance(hostView);
            Object cachedHostAction4 = composer.rememberedValue();
            if (hostAction4Changed || cachedHostAction4 == empty) {
                cachedHostAction4 = new ActionHandler3(hostView, 4);
                composer.updateRememberedValue(cachedHostAction4);
            }
            ComposeAction hostAction4 = (ComposeAction) cachedHostAction4;
            boolean navHandler3Changed = composer.changedInstance(hostView);
            Object cachedNavHandler3 = composer.rememberedValue();
            if (navHandler3Changed || cachedNavHandler3 == empty) {
                cachedNavHandler3 = new NavActionHandler(hostView, 3);
                composer.updateRememberedValue(cachedNavHandler3);
            }
            // Arguments follow bookHome's parameter order, not the order in which the handlers
            // were remembered. The nav handler built with integer 3 is cast inline as the last
            // handler.
            ScreenWidgets.bookHome(viewModel, hostAction8, menuAction0, navHandler4, navHandler5, navHandler6, hostAction5,
                    menuAction1, hostAction6, hostAction7, menuHandler4, menuHandler0, menuHandler1, menuHandler2,
                    pairHandler, menuHandler3, hostAction4, (ComposeAction1) cachedNavHandler3, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 22 renders a switch row whose checked value is the enabled flag of the current
     * IconState, with a toggle handler that wraps the movie editor view model.
     */
    private final Object renderEditorSwitch(Object obj, Object obj2) {
        MovieEditorViewModel viewModel = (MovieEditorViewModel) this.first;
        ViewState iconState = (ViewState) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Reading the state value on each executed pass keeps the switch in step with the view
            // state. The toggle itself is rebuilt only when the view model instance changes.
            boolean enabled = ((IconState) iconState.getValue()).enabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedToggle = composer.rememberedValue();
            if (viewModelChanged || cachedToggle == ComposableCache.EMPTY) {
                cachedToggle = new DispatchFunction(viewModel, 3);
                composer.updateRememberedValue(cachedToggle);
            }
            SwitchLambda.switchRow(enabled, (ComposeAction1) cachedToggle, null, false, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 23 renders a clickable close icon. Its handler is built from both the movie editor view
     * model and the String key, so one renderer instance is tied to one key.
     */
    private final Object renderCloseIcon(Object obj, Object obj2) {
        MovieEditorViewModel viewModel = (MovieEditorViewModel) this.first;
        String key = (String) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The single | evaluates both checks on every pass; with ||, a true result from the
            // view model check would skip the key check. The key goes through changed, while the
            // view model goes through changedInstance.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(key);
            Object cachedClose = composer.rememberedValue();
            if (inputsChanged || cachedClose == ComposableCache.EMPTY) {
                cachedClose = new ActionCallback2(viewModel, key, 0);
                composer.updateRememberedValue(cachedClose);
            }
            ComposeAction onClose = (ComposeAction) cachedClose;
            // The handler reaches the icon only through the clickable modifier; the icon call
            // itself receives no click parameter.
            MovieEditorScreenKt.icon(R.drawable.rounded_close_24,
                    ClickModifiers.clickable(ModifierCompanion.INSTANCE, false, null, null, onClose, 15), null, 0L,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 24 hosts a sheet inside a ComposeHostView. The sheet's dismiss is wired to the
     * fragment's dismiss method, and its second callback to a CallbackDispatcher over the same
     * fragment.
     */
    private final Object renderSheet(Object obj, Object obj2) {
        // The field is cast to ComposeHostView but held as its AbstractComposeHostView supertype,
        // which is all that setting the composition strategy needs.
        AbstractComposeHostView view = (ComposeHostView) this.first;
        ComposeHostFragment4 fragment = (ComposeHostFragment4) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The strategy is set on every executed pass, not once, so each recomposition
            // reapplies the same DISPOSE_STRATEGY constant before any content is emitted.
            view.setViewCompositionStrategy(UiDefaults.DISPOSE_STRATEGY);
            boolean dismissChanged = composer.changedInstance(fragment);
            Object cachedDismiss = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            if (dismissChanged || cachedDismiss == empty) {
                // DismissAction is given the fragment, its class, the method name and the
                // signature dismiss()V, which ties the handler to that fragment method. The
                // trailing integers are passed through as given.
                DismissAction dismissAction = new DismissAction(0, fragment, ComposeHostFragment4.class, "dismiss",
                        "dismiss()V", 0, 25);
                // Here the new action is written to the remembered slot before it is assigned to
                // the local, unlike most other blocks; either way the same object ends up in both
                // places.
                composer.updateRememberedValue(dismissAction);
                cachedDismiss = dismissAction;
            }
            // The double cast goes through Callback to reach ComposeAction, so the remembered
            // object must implement both types for this line to succeed.
            ComposeAction onDismiss = (ComposeAction) (Callback) cachedDismiss;
            boolean dispatcherChanged = composer.changedInstance(fragment);
            Object cachedDispatcher = composer.rememberedValue();
            if (dispatcherChanged || cachedDispatcher == empty) {
                cachedDispatcher = new CallbackDispatcher(25, fragment);
                composer.updateRememberedValue(cachedDispatcher);
            }
            ComposeHelpers.sheet(null, onDismiss, (ComposeAction1) cachedDispatcher, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 25 shows an add button for the list editor only while the Boolean view state is true.
     * The click handler wraps the view model.
     */
    private final Object renderAddButton(Object obj, Object obj2) {
        ListEditorViewModel viewModel = (ListEditorViewModel) this.first;
        ViewState visibleState = (ViewState) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The state value is unboxed directly, so the state must hold a non-null Boolean;
            // unboxing null throws NullPointerException.
            if ((Boolean) visibleState.getValue()) {
                // Both branches open a replace group with its own key and then close it. Switching
                // between visible and hidden therefore replaces the group rather than reusing the
                // button's slots, and the remembered handler lives only inside the visible group.
                composer.startReplaceGroup(-1749090153);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cachedAdd = composer.rememberedValue();
                if (viewModelChanged || cachedAdd == ComposableCache.EMPTY) {
                    cachedAdd = new AddItemAction(viewModel, 0);
                    composer.updateRememberedValue(cachedAdd);
                }
                IconButtons.iconButton((ComposeAction) cachedAdd, null, R.drawable.rounded_add_24, 0L, 0L, null,
                        composer, 0, 58);
                composer.endGroup(false);
            } else {
                // The hidden branch emits an empty group, so the group structure stays balanced in
                // both states.
                composer.startReplaceGroup(-1748844540);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 27 measures content inside a slot-measure scope. It wraps the caller's ComposableBlock
     * in a kind 26 renderer, subcomposes that, and lets the stored LayoutPolicy measure the result
     * under the given constraints.
     */
    private final Object measureContent(Object obj, Object obj2) {
        LayoutPolicy policy = (LayoutPolicy) this.first;
        ComposableBlock content = (ComposableBlock) this.second;
        SlotMeasureScope scope = (SlotMeasureScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;
        // The wrapper pairs the measure scope with constraints.value. Kind 26 later passes this
        // wrapper as the receiver when it invokes the content.
        ContentWrapper wrapper = new ContentWrapper(scope, constraints.value);
        // A new kind 26 renderer is created on every measure pass, holding the content as first
        // and the wrapper as second, which matches the types kind 26 casts them to.
        ComposeContentRenderer renderer = new ComposeContentRenderer(26, content, wrapper);
        // UnitResult.INSTANCE is passed as the subcompose key, the same key on every pass.
        // policy.measure then receives the scope, the subcomposed result and the same
        // constraints.value.
        return policy.measure(scope,
                scope.subcompose(new ComposableBlock(-431986394, true, renderer), UnitResult.INSTANCE),
                constraints.value);
    }

    /**
     * Kind 28 emits one layout node, sized to a minimum width and height and padded by the stored
     * insets, using the CENTER arrangement and CENTER_VERTICALLY alignment. It then runs the
     * scoped content inside that node.
     */
    private final Object renderRow(Object obj, Object obj2) {
        InsetsPadding padding = (InsetsPadding) this.first;
        ScopedContent content = (ScopedContent) this.second;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float minWidth = ContentPadding2.MIN_WIDTH;
            float minHeight = ContentPadding2.MIN_HEIGHT;
            // The size modifier comes first in the chain and the insets padding is appended after
            // it. The materialized chain is written to the node only after the node's other
            // properties.
            ModifierChain modifier = ModifierPadding.padding(
                    SizeModifiers.size(ModifierCompanion.INSTANCE, minWidth, minHeight), padding);
            VerticalAlignment alignment = UiDefaults.CENTER_VERTICALLY;
            BoxMeasurePolicy rowPolicy = BoxMeasure.policy(Arrangements.CENTER, alignment, composer, 54);
            // The compound key hash and the current locals are captured before startReusableNode
            // and are written into the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.currentLocals();
            ModifierChain materialized = ComposeHelpers.materialize(composer, modifier);
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            // On an inserting pass the node is created from the factory; otherwise the existing
            // node is reused. The same setters then update it in both cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters write the measure policy, locals and key hash, then run the attach hook,
            // and finally set the modifier. Content is invoked only after the node is fully
            // configured.
            ComposeLocalsKt.set(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeLocalsKt.set(ComposeSlots.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            ComposeLocalsKt.set(ComposeSlots.SET_KEY_HASH, composer, hash);
            ComposeLocalsKt.apply(composer, ComposeSlots.ON_ATTACH);
            ComposeLocalsKt.set(ComposeSlots.SET_MODIFIER, composer, materialized);
            Integer flags = 6;
            content.invoke(RowScopeImpl.INSTANCE, composer, flags);
            // endGroup(true) closes the node opened by startReusableNode, so every path that
            // starts a node here must reach this call.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Routes a call to the body for this instance's kind. The two arguments are cast per kind:
     * usually a composer and an Integer of change flags, but two Floats for kind 3, a
     * RangePosition and a LocalTime for kind 14, and a measure scope and constraints for kind 27.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once so that the inline cases can compare remembered values to the EMPTY marker by
        // reference; the private methods read it themselves.
        EmptyMarker emptyMarker = ComposableCache.EMPTY;
        switch (this.kind) {
            // Kind 0 draws a strip of icons from a list of drawable ids, plus a label on a
            // half-transparent black overlay. The strip is closed before the overlay starts, so
            // the two nodes are emitted one after the other as siblings.
            case 0: {
                List iconIds = (List) this.first;
                String label = (String) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    BoxMeasurePolicy rowPolicy = BoxMeasure.policy(Arrangements.START, UiDefaults.TOP_START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValue locals = composer.currentLocals();
                    ModifierChain materialized = ComposeHelpers.materialize(composer, fillModifier);
                    NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeLocalsKt.set(ComposeSlots.SET_LOCALS, composer, locals);
                    Integer hash = keyHash;
                    ComposeLocalsKt.set(ComposeSlots.SET_KEY_HASH, composer, hash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.ON_ATTACH);
                    // beginItems receives the materialized modifier, its setter and the id list.
                    // The loop below emits one image per id, and the endGroup(false) after the
                    // loop balances the group beginItems opened.
                    Iterator iterator = ComposeListHelpers.beginItems(composer, materialized, ComposeSlots.SET_MODIFIER,
                            1568525055, iconIds);
                    // An empty list emits no images, but the strip node and the overlay with its
                    // label are still emitted.
                    while (iterator.hasNext()) {
                        // Each element must be a Number and is narrowed with intValue. Every image
                        // carries the same WeightModifier(1.0, true) and fills the full height, so
                        // no icon is favoured over another.
                        ImagePainter painter = PainterResources.load(((Number) iterator.next()).intValue(), 0, composer);
                        ImageScale scale = ImageScales.FIT;
                        ImageViews.image(painter, "", SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F),
                                null, scale, 0.0F, null, composer, 24632, 104);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The overlay fills the available size with BLACK at alpha 0.5 in the default
                    // shape. The outer alpha of 1.0 adds no further fading.
                    ModifierChain overlayModifier = BottomSheetContent.alpha(
                            BookScreens.background(SizeModifiers.FILL_MAX_SIZE, Color3.withAlpha(0.5F, Color3.BLACK),
                                    ScaffoldHost.DEFAULT_SHAPE),
                            1.0F);
                    LayoutPolicy boxPolicy = ThemeKt.boxPolicy(UiDefaults.CENTER, false);
                    int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValue overlayLocals = composer.currentLocals();
                    ModifierChain overlayMaterialized = ComposeHelpers.materialize(composer, overlayModifier);
                    NodeFactory overlayFactory = ComposeSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(overlayFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(ComposeSlots.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeLocalsKt.set(ComposeSlots.SET_LOCALS, composer, overlayLocals);
                    Integer overlayHash = overlayKeyHash;
                    ComposeLocalsKt.set(ComposeSlots.SET_KEY_HASH, composer, overlayHash);
                    ComposeLocalsKt.apply(composer, ComposeSlots.ON_ATTACH);
                    ComposeLocalsKt.set(ComposeSlots.SET_MODIFIER, composer, overlayMaterialized);
                    // The label is drawn in WHITE with the label text style from the current
                    // typography local, on top of the dimmed background.
                    TextViews.text(label, null, Color3.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((ContentPadding) composer.consume(ThemeLocals.TYPOGRAPHY)).textStyles.label, composer,
                            384, 0, 131066);
                    // Closes the overlay node, whose only child is the label.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 1 shows the video selection list. Paging items are collected into state and a
            // list state is remembered. ListEffects.observe then receives the list state, a
            // provider over the paging state and a handler built from the view model.
            case 1: {
                VideoSelectionViewModel viewModel = (VideoSelectionViewModel) this.first;
                ViewState viewState = (ViewState) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // collect runs on every executed pass, and its returned state is what both the
                    // loading check and the list content read.
                    ObservableState pagingState = ComposeStateUtils.collect(viewModel.pagingItems, composer, 0);
                    ListState listState = ListStates.remember(0, 3, composer);
                    boolean stateChanged = composer.changed(pagingState);
                    Object cachedProvider = composer.rememberedValue();
                    // The provider is keyed on the paging state object, so it is rebuilt when
                    // changed reports a new state, not when the view model changes.
                    if (stateChanged || cachedProvider == emptyMarker) {
                        cachedProvider = new StateValueProvider(pagingState, 17);
                        composer.updateRememberedValue(cachedProvider);
                    }
                    ComposeAction provider = (ComposeAction) cachedProvider;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object cachedLoadMore = composer.rememberedValue();
                    if (viewModelChanged || cachedLoadMore == emptyMarker) {
                        cachedLoadMore = new ViewModelActionLambda(viewModel, 2);
                        composer.updateRememberedValue(cachedLoadMore);
                    }
                    ListEffects.observe(listState, 0, provider, (ComposeAction) cachedLoadMore, composer, 0);
                    // While the current paging value reports loading, a full-width linear progress
                    // indicator is emitted before the list. Otherwise an empty group with a
                    // different key keeps the structure balanced.
                    if (((PagingUiState) pagingState.getValue()).isLoading()) {
                        composer.startReplaceGroup(-1155334530);
                        ProgressIndicators.linear(BottomSheetContent.alpha(
                                SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F), 0L, 0L, 0, 0.0F,
                                composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1155105812);
                        composer.endGroup(false);
                    }
                    FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    FixedPadding contentPadding = ModifierPadding.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                    // Three inputs key the content lambda, and the single | evaluates all three
                    // checks on each pass. A change in the view state, the view model or the
                    // paging state rebuilds the lambda.
                    boolean inputsChanged = composer.changed(viewState) | composer.changedInstance(viewModel)
                            | composer.changed(pagingState);
                    Object cachedContent = composer.rememberedValue();
                    if (inputsChanged || cachedContent == emptyMarker) {
                        cachedContent = new ActionHandler2(viewState, viewModel, pagingState, 10);
                        composer.updateRememberedValue(cachedContent);
                    }
                    FeedbackContent.list(fillModifier, listState, contentPadding, null, null, null, false, null,
                            (ComposeAction1) cachedContent, composer, 390, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 2 builds the airing-today app bar from two host view actions, a fragment task
            // and a host view navigation handler, remembered in that order.
            case 2: {
                ComposeHostView hostView = (ComposeHostView) this.first;
                AiringTodayFragment fragment = (AiringTodayFragment) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean hostAction0Changed = composer.changedInstance(hostView);
                    Object cachedHostAction0 = composer.rememberedValue();
                    if (hostAction0Changed || cachedHostAction0 == emptyMarker) {
                        cachedHostAction0 = new ActionHandler3(hostView, 0);
                        composer.updateRememberedValue(cachedHostAction0);
                    }
                    ComposeAction hostAction0 = (ComposeAction) cachedHostAction0;
                    boolean hostAction1Changed = composer.changedInstance(hostView);
                    Object cachedHostAction1 = composer.rememberedValue();
                    if (hostAction1Changed || cachedHostAction1 == emptyMarker) {
                        cachedHostAction1 = new ActionHandler3(hostView, 1);
                        composer.updateRememberedValue(cachedHostAction1);
                    }
                    ComposeAction hostAction1 = (ComposeAction) cachedHostAction1;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object cachedFragmentTask = composer.rememberedValue();
                    if (fragmentChanged || cachedFragmentTask == emptyMarker) {
                        // ActionTask is keyed on the fragment and the other three on the host
                        // view, so replacing only the host view leaves the fragment task cached.
                        cachedFragmentTask = new ActionTask(2, fragment);
                        composer.updateRememberedValue(cachedFragmentTask);
                    }
                    ComposeAction fragmentTask = (ComposeAction) cachedFragmentTask;
                    boolean navHandlerChanged = composer.changedInstance(hostView);
                    Object cachedNavHandler = composer.rememberedValue();
                    if (navHandlerChanged || cachedNavHandler == emptyMarker) {
                        cachedNavHandler = new NavActionHandler(hostView, 0);
                        composer.updateRememberedValue(cachedNavHandler);
                    }
                    AiringTodayScreenKt.appBar(hostAction0, hostAction1, fragmentTask, (ComposeAction1) cachedNavHandler,
                            null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 3 is a drag callback rather than a rendering body. The first Float goes both to
            // onDrag and into the holder; the second is only forwarded. onDrag runs before the
            // holder is updated: with 10.0 stored and a call of (12.0, 2.0), onDrag sees 12.0 and
            // 2.0 while the holder still reads 10.0, and afterwards the holder becomes 12.0.
            case 3: {
                DragHandler dragHandler = (DragHandler) this.first;
                FloatHolder floatHolder = (FloatHolder) this.second;
                float floatValue = (Float) obj;
                dragHandler.onDrag(floatValue, (Float) obj2);
                floatHolder.value = floatValue;
                return UnitResult.INSTANCE;
            }
            // Kind 4 shows a dialog whose action argument wraps the chapter sync holder. Its two
            // content slots are built from the same observable state, using StateContentRenderer
            // variants 1 and 2.
            case 4: {
                ChapterSyncHolder chapterSyncHolder = (ChapterSyncHolder) this.first;
                ObservableState state = (ObservableState) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean holderChanged = composer.changedInstance(chapterSyncHolder);
                    Object cachedAction = composer.rememberedValue();
                    if (holderChanged || cachedAction == emptyMarker) {
                        // Rebuilt only when the holder instance changes. The state is not a key,
                        // because it reaches the dialog only through the content lambdas.
                        cachedAction = new ViewModelAction(chapterSyncHolder, 9);
                        composer.updateRememberedValue(cachedAction);
                    }
                    // Both composable lambdas are created on each executed pass with their own
                    // fixed keys, and each wraps a new StateContentRenderer holding the state
                    // passed to this renderer.
                    SlotUtilsKt.dialog(false, (ComposeAction) cachedAction,
                            ComposeLambdaFactory.composable(810437952, new StateContentRenderer(state, 1), composer), null,
                            false, null,
                            ComposeLambdaFactory.composable(1758265924, new StateContentRenderer(state, 2), composer),
                            composer, 1573254, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 5 hosts the author editor dialog in a ComposeHostView. It takes the view model
            // from fragment.viewModel and wires a dismiss action, a dispatcher and a two-argument
            // handler to the fragment.
            case 5: {
                AbstractComposeHostView view = (ComposeHostView) this.first;
                ComposeHostFragment8 fragment = (ComposeHostFragment8) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    view.setViewCompositionStrategy(UiDefaults.DISPOSE_STRATEGY);
                    // The view model value is read on every executed pass and is not a remember
                    // key; the three handlers are keyed only on the fragment.
                    AuthorEditorViewModel value = (AuthorEditorViewModel) fragment.viewModel.getValue();
                    boolean dismissChanged = composer.changedInstance(fragment);
                    Object cachedDismiss = composer.rememberedValue();
                    if (dismissChanged || cachedDismiss == emptyMarker) {
                        // The ClickAction binds the handler to the fragment's method named
                        // dismiss, with signature dismiss()V.
                        ClickAction dismissAction = new ClickAction(0, fragment, ComposeHostFragment8.class, "dismiss",
                                "dismiss()V", 0, 4);
                        composer.updateRememberedValue(dismissAction);
                        cachedDismiss = dismissAction;
                    }
                    ComposeAction onDismiss = (ComposeAction) (Callback) cachedDismiss;
                    boolean dispatcherChanged = composer.changedInstance(fragment);
                    Object cachedDispatcher = composer.rememberedValue();
                    if (dispatcherChanged || cachedDispatcher == emptyMarker) {
                        cachedDispatcher = new CallbackDispatcher(8, fragment);
                        composer.updateRememberedValue(cachedDispatcher);
                    }
                    ComposeAction1 dispatcher = (ComposeAction1) cachedDispatcher;
                    boolean pairActionChanged = composer.changedInstance(fragment);
                    Object cachedPairAction = composer.rememberedValue();
                    if (pairActionChanged || cachedPairAction == emptyMarker) {
                        cachedPairAction = new ComposeLambda6(5, fragment);
                        composer.updateRememberedValue(cachedPairAction);
                    }
                    AuthorEditorDialogScreenKt.dialog(value, onDismiss, dispatcher, (ComposeAction2) cachedPairAction,
                            composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 6 forwards to the milestone flags widget. The incoming Integer is unboxed,
            // which throws on null, and its value is discarded; updateFlags(9) is passed instead.
            // There is no skip check, so the widget is called every time this runs.
            case 6: {
                MilestoneData milestoneData = (MilestoneData) this.first;
                ComposeAction1 onChange = (ComposeAction1) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                ScreenWidgets.milestoneFlags(milestoneData, onChange, composer, ComposeKeys.updateFlags(9));
                return UnitResult.INSTANCE;
            }
            // Kind 7 hosts the poster dialog with a null view model and a dismiss action bound to
            // the PosterDialog's dismiss method. The action is rebuilt when the dialog instance
            // changes.
            case 7: {
                AbstractComposeHostView view = (ComposeHostView) this.first;
                PosterDialog posterDialog = (PosterDialog) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    view.setViewCompositionStrategy(UiDefaults.DISPOSE_STRATEGY);
                    boolean dialogChanged = composer.changedInstance(posterDialog);
                    Object cachedDismiss = composer.rememberedValue();
                    if (dialogChanged || cachedDismiss == emptyMarker) {
                        cachedDismiss = new ClickAction(0, posterDialog, PosterDialog.class, "dismiss", "dismiss()V", 0, 8);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    PosterDialogScreens.posterDialog(null, (ComposeAction) (Callback) cachedDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 8 passes a view model and a ready-made dismiss action straight to posterDialog.
            // Like kinds 6, 9, 10 and 13, it remembers nothing, ignores the incoming flag value
            // and never skips.
            case 8: {
                PosterDialogViewModel viewModel = (PosterDialogViewModel) this.first;
                ComposeAction onDismiss = (ComposeAction) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                PosterDialogScreens.posterDialog(viewModel, onDismiss, composer, ComposeKeys.updateFlags(1));
                return UnitResult.INSTANCE;
            }
            // Kind 9 has the same shape as kind 8, but for the video excerpt poster dialog and its
            // own view model type.
            case 9: {
                VideoExcerptPosterDialogViewModel viewModel = (VideoExcerptPosterDialogViewModel) this.first;
                ComposeAction onDismiss = (ComposeAction) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                PosterDialogScreens.videoExcerptPosterDialog(viewModel, onDismiss, composer, ComposeKeys.updateFlags(1));
                return UnitResult.INSTANCE;
            }
            // Kind 10 has the same shape as kind 8, with a ScreenState in place of a view model.
            // Kind 18 calls the same changePosterDialog with null in that position.
            case 10: {
                ScreenState screenState = (ScreenState) this.first;
                ComposeAction onDismiss = (ComposeAction) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                PosterDialogScreens.changePosterDialog(screenState, onDismiss, composer, ComposeKeys.updateFlags(1));
                return UnitResult.INSTANCE;
            }
            // Kind 11 hosts a scaffold for the widget configure dialog. The dialog reaches the
            // content only through the ConfigureDialogLambda.
            case 11: {
                AbstractComposeHostView view = (ComposeHostView) this.first;
                BVWidgetConfigureDialog dialog = (BVWidgetConfigureDialog) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    view.setViewCompositionStrategy(UiDefaults.DISPOSE_STRATEGY);
                    ConfigureScaffold.scaffold(null,
                            ComposeLambdaFactory.composable(2064588610, new ConfigureDialogLambda(dialog, 0), composer),
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 12 builds the widget configure screen from the current ConfigureUiState, with
            // four activity-bound handlers: finish, saveSettings and two ConfigureClick variants.
            case 12: {
                BVWidgetConfigureActivity activity = (BVWidgetConfigureActivity) this.first;
                ViewState uiState = (ViewState) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ConfigureUiState value = (ConfigureUiState) uiState.getValue();
                    boolean finishChanged = composer.changedInstance(activity);
                    Object cachedFinish = composer.rememberedValue();
                    if (finishChanged || cachedFinish == emptyMarker) {
                        cachedFinish = new ClickAction(0, activity, BVWidgetConfigureActivity.class, "finish",
                                "finish()V", 0, 16);
                        composer.updateRememberedValue(cachedFinish);
                    }
                    Callback finishCallback = (Callback) cachedFinish;
                    boolean saveChanged = composer.changedInstance(activity);
                    Object cachedSave = composer.rememberedValue();
                    if (saveChanged || cachedSave == emptyMarker) {
                        // The leading integer of each method binding matches the parameter count
                        // of its signature: 0 for finish()V, 1 for saveSettings(F)V. Accordingly,
                        // finish is cast to ComposeAction and saveSettings to the one-argument
                        // ComposeAction1.
                        cachedSave = new ActionDispatcher3(1, activity, BVWidgetConfigureActivity.class, "saveSettings",
                                "saveSettings(F)V", 0, 15);
                        composer.updateRememberedValue(cachedSave);
                    }
                    Callback saveCallback = (Callback) cachedSave;
                    ComposeAction onFinish = (ComposeAction) finishCallback;
                    boolean click0Changed = composer.changedInstance(activity);
                    Object cachedClick0 = composer.rememberedValue();
                    if (click0Changed || cachedClick0 == emptyMarker) {
                        cachedClick0 = new ConfigureClick(activity, 0);
                        composer.updateRememberedValue(cachedClick0);
                    }
                    ComposeAction configureClick0 = (ComposeAction) cachedClick0;
                    ComposeAction1 onSave = (ComposeAction1) saveCallback;
                    boolean click1Changed = composer.changedInstance(activity);
                    Object cachedClick1 = composer.rememberedValue();
                    if (click1Changed || cachedClick1 == emptyMarker) {
                        cachedClick1 = new ConfigureClick(activity, 1);
                        composer.updateRememberedValue(cachedClick1);
                    }
                    BVWidgetConfigureActivityKt.configureScreen(value, onFinish, configureClick0, onSave,
                            (ComposeAction) cachedClick1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 13 forwards section data and a modifier to the section view with
            // updateFlags(49), without any skip check or remembered value.
            case 13: {
                SectionData sectionData = (SectionData) this.first;
                ModifierChain modifier = (ModifierChain) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                SectionViews.section(sectionData, modifier, composer, ComposeKeys.updateFlags(49));
                return UnitResult.INSTANCE;
            }
            // Kind 14 stores a picked time into the start state or the end state, depending on the
            // range position. It returns UnitResult.INSTANCE for Start and End, and null after
            // Preconditions2.fail for any other constant.
            case 14: {
                ObservableState startState = (ObservableState) this.first;
                ObservableState endState = (ObservableState) this.second;
                RangePosition rangePosition = (RangePosition) obj;
                LocalTime localTime = (LocalTime) obj2;
                // getClass throws NullPointerException on a null argument, so a null position or
                // time stops here before either state is written.
                rangePosition.getClass();
                localTime.getClass();
                switch (rangePosition) {
                    case Start:
                        startState.setValue(localTime);
                        break;
                    case End:
                        endState.setValue(localTime);
                        break;
                    default:
                        Preconditions2.fail();
                        return null;
                }
                return UnitResult.INSTANCE;
            }
            // Kind 15 follows the same pattern as kind 12 for the book widget configure screen,
            // but with one ActionTask in place of the two ConfigureClick handlers and with
            // saveSettings passed last.
            case 15: {
                BookConfigureActivity activity = (BookConfigureActivity) this.first;
                ViewState uiState = (ViewState) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BookConfigUiState value = (BookConfigUiState) uiState.getValue();
                    boolean finishChanged = composer.changedInstance(activity);
                    Object cachedFinish = composer.rememberedValue();
                    if (finishChanged || cachedFinish == emptyMarker) {
                        ClickAction finishAction = new ClickAction(0, activity, BookConfigureActivity.class, "finish",
                                "finish()V", 0, 24);
                        composer.updateRememberedValue(finishAction);
                        cachedFinish = finishAction;
                    }
                    Callback finishCallback = (Callback) cachedFinish;
                    boolean saveChanged = composer.changedInstance(activity);
                    Object cachedSave = composer.rememberedValue();
                    if (saveChanged || cachedSave == emptyMarker) {
                        ActionDispatcher3 saveAction = new ActionDispatcher3(1, activity, BookConfigureActivity.class,
                                "saveSettings", "saveSettings(F)V", 0, 23);
                        composer.updateRememberedValue(saveAction);
                        cachedSave = saveAction;
                    }
                    Callback saveCallback = (Callback) cachedSave;
                    ComposeAction onFinish = (ComposeAction) finishCallback;
                    boolean taskChanged = composer.changedInstance(activity);
                    Object cachedTask = composer.rememberedValue();
                    if (taskChanged || cachedTask == emptyMarker) {
                        cachedTask = new ActionTask(19, activity);
                        composer.updateRememberedValue(cachedTask);
                    }
                    BookConfigureScreenKt.configureScreen(value, onFinish, (ComposeAction) cachedTask,
                            (ComposeAction1) saveCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 16 builds the book detail screen. Bindings to named fragment methods,
            // NavigationActions2 variants, host view actions and two ComposeDefaults2 objects are
            // remembered in a long fixed sequence, then passed in the parameter order of
            // BookScreens.bookDetail.
            case 16: {
                BookDetailFragment fragment = (BookDetailFragment) this.first;
                ComposeHostView hostView = (ComposeHostView) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BookDetailViewModel viewModel = fragment.getViewModel();
                    boolean tagChanged = composer.changedInstance(fragment);
                    Object cachedTag = composer.rememberedValue();
                    if (tagChanged || cachedTag == emptyMarker) {
                        // As in the configure screens, the leading integer matches the parameter
                        // count of the named signature: 1 for onClickTag(String), 0 for
                        // gotoReadingTime(), and 2 for gotoSeries(long, String). Each binding is
                        // later cast to the handler type with that many arguments.
                        cachedTag = new ActionDispatcher3(1, fragment, BookDetailFragment.class, "onClickTag",
                                "onClickTag(Ljava/lang/String;)V", 0, 24);
                        composer.updateRememberedValue(cachedTag);
                    }
                    Callback tagCallback = (Callback) cachedTag;
                    boolean genreChanged = composer.changedInstance(fragment);
                    Object cachedGenre = composer.rememberedValue();
                    if (genreChanged || cachedGenre == emptyMarker) {
                        cachedGenre = new ActionDispatcher3(1, fragment, BookDetailFragment.class, "onClickGenre",
                                "onClickGenre(Lcom/tornevia/android/bookbox/common/domain/model/Genre;)V", 0, 25);
                        composer.updateRememberedValue(cachedGenre);
                    }
                    Callback genreCallback = (Callback) cachedGenre;
                    boolean authorChanged = composer.changedInstance(fragment);
                    Object cachedAuthor = composer.rememberedValue();
                    if (authorChanged || cachedAuthor == emptyMarker) {
                        cachedAuthor = new ActionDispatcher3(1, fragment, BookDetailFragment.class, "onClickAuthor",
                                "onClickAuthor(Lcom/tornevia/android/bookbox/common/domain/model/book/Author;)V",
                                0, 26);
                        composer.updateRememberedValue(cachedAuthor);
                    }
                    Callback authorCallback = (Callback) cachedAuthor;
                    boolean readingTimeChanged = composer.changedInstance(fragment);
                    Object cachedReadingTime = composer.rememberedValue();
                    if (readingTimeChanged || cachedReadingTime == emptyMarker) {
                        cachedReadingTime = new ClickAction(0, fragment, BookDetailFragment.class, "gotoReadingTime",
                                "gotoReadingTime()V", 0, 26);
                        composer.updateRememberedValue(cachedReadingTime);
                    }
                    Callback readingTimeCallback = (Callback) cachedReadingTime;
                    boolean publisherChanged = composer.changedInstance(fragment);
                    Object cachedPublisher = composer.rememberedValue();
                    if (publisherChanged || cachedPublisher == emptyMarker) {
                        cachedPublisher = new ActionDispatcher3(1, fragment, BookDetailFragment.class, "onClickPublisher",
                                "onClickPublisher(Ljava/lang/String;)V", 0, 27);
                        composer.updateRememberedValue(cachedPublisher);
                    }
                    Callback publisherCallback = (Callback) cachedPublisher;
                    boolean seriesChanged = composer.changedInstance(fragment);
                    Object cachedSeries = composer.rememberedValue();
                    if (seriesChanged || cachedSeries == emptyMarker) {
                        // gotoSeries takes a long and a String, so it is the one method binding
                        // here that is cast to ComposeAction2.
                        cachedSeries = new DefaultProvider2(2, fragment, BookDetailFragment.class, "gotoSeries",
                                "gotoSeries(JLjava/lang/String;)V", 0, 1);
                        composer.updateRememberedValue(cachedSeries);
                    }
                    Callback seriesCallback = (Callback) cachedSeries;
                    boolean relevantChanged = composer.changedInstance(fragment);
                    Object cachedRelevant = composer.rememberedValue();
                    if (relevantChanged || cachedRelevant == emptyMarker) {
                        cachedRelevant = new ActionDispatcher3(1, fragment, BookDetailFragment.class, "onClickRelevant",
                                "onClickRelevant(Lcom/tornevia/android/bookbox/common/domain/model/RelevantSubject;)V",
                                0, 28);
                        composer.updateRememberedValue(cachedRelevant);
                    }
                    Callback relevantCallback = (Callback) cachedRelevant;
                    boolean hostAction3Changed = composer.changedInstance(hostView);
                    Object cachedHostAction3 = composer.rememberedValue();
                    if (hostAction3Changed || cachedHostAction3 == emptyMarker) {
                        cachedHostAction3 = new ActionHandler3(hostView, 3);
                        composer.updateRememberedValue(cachedHostAction3);
                    }
                    ComposeAction hostAction3 = (ComposeAction) cachedHostAction3;
                    boolean navigation3Changed = composer.changedInstance(fragment);
                    Object cachedNavigation3 = composer.rememberedValue();
                    if (navigation3Changed || cachedNavigation3 == emptyMarker) {
                        cachedNavigation3 = new NavigationActions2(fragment, 3);
                        composer.updateRememberedValue(cachedNavigation3);
                    }
                    ComposeAction1 navigation3 = (ComposeAction1) cachedNavigation3;
                    boolean navigation4Changed = composer.changedInstance(fragment);
                    Object cachedNavigation4 = composer.rememberedValue();
                    if (navigation4Changed || cachedNavigation4 == emptyMarker) {
                        cachedNavigation4 = new NavigationActions2(fragment, 4);
                        composer.updateRememberedValue(cachedNavigation4);
                    }
                    ComposeAction1 navigation4 = (ComposeAction1) cachedNavigation4;
                    boolean navigation5Changed = composer.changedInstance(fragment);
                    Object cachedNavigation5 = composer.rememberedValue();
                    if (navigation5Changed || cachedNavigation5 == emptyMarker) {
                        cachedNavigation5 = new NavigationActions2(fragment, 5);
                        composer.updateRememberedValue(cachedNavigation5);
                    }
                    ComposeAction1 navigation5 = (ComposeAction1) cachedNavigation5;
                    boolean listStateChanged = composer.changedInstance(fragment);
                    Object cachedListState = composer.rememberedValue();
                    if (listStateChanged || cachedListState == emptyMarker) {
                        cachedListState = new ListStateAction(fragment, 1);
                        composer.updateRememberedValue(cachedListState);
                    }
                    ComposeAction listStateAction = (ComposeAction) cachedListState;
                    boolean navigation6Changed = composer.changedInstance(fragment);
                    Object cachedNavigation6 = composer.rememberedValue();
                    if (navigation6Changed || cachedNavigation6 == emptyMarker) {
                        cachedNavigation6 = new NavigationActions2(fragment, 6);
                        composer.updateRememberedValue(cachedNavigation6);
                    }
                    ComposeAction1 navigation6 = (ComposeAction1) cachedNavigation6;
                    boolean hostNavigationChanged = composer.changedInstance(hostView);
                    Object cachedHostNavigation = composer.rememberedValue();
                    if (hostNavigationChanged || cachedHostNavigation == emptyMarker) {
                        // NavigationActions over the host view is the only host-view handler here
                        // that is used as a two-argument ComposeAction2.
                        cachedHostNavigation = new NavigationActions(hostView, 1);
                        composer.updateRememberedValue(cachedHostNavigation);
                    }
                    ComposeAction2 hostNavigation = (ComposeAction2) cachedHostNavigation;
                    boolean navigation7Changed = composer.changedInstance(fragment);
                    Object cachedNavigation7 = composer.rememberedValue();
                    if (navigation7Changed || cachedNavigation7 == emptyMarker) {
                        cachedNavigation7 = new NavigationActions2(fragment, 7);
                        composer.updateRememberedValue(cachedNavigation7);
                    }
                    ComposeAction1 navigation7 = (ComposeAction1) cachedNavigation7;
                    boolean navigation8Changed = composer.changedInstance(fragment);
                    Object cachedNavigation8 = composer.rememberedValue();
                    if (navigation8Changed || cachedNavigation8 == emptyMarker) {
                        cachedNavigation8 = new NavigationActions2(fragment, 8);
                        composer.updateRememberedValue(cachedNavigation8);
                    }
                    ComposeAction1 navigation8 = (ComposeAction1) cachedNavigation8;
                    boolean navigation9Changed = composer.changedInstance(fragment);
                    Object cachedNavigation9 = composer.rememberedValue();
                    if (navigation9Changed || cachedNavigation9 == emptyMarker) {
                        cachedNavigation9 = new NavigationActions2(fragment, 9);
                        composer.updateRememberedValue(cachedNavigation9);
                    }
                    ComposeAction1 navigation9 = (ComposeAction1) cachedNavigation9;
                    boolean fragmentPairChanged = composer.changedInstance(fragment);
                    Object cachedFragmentPair = composer.rememberedValue();
                    if (fragmentPairChanged || cachedFragmentPair == emptyMarker) {
                        cachedFragmentPair = new ComposeLambda6(16, fragment);
                        composer.updateRememberedValue(cachedFragmentPair);
                    }
                    ComposeAction2 fragmentPairAction = (ComposeAction2) cachedFragmentPair;
                    boolean navigation0Changed = composer.changedInstance(fragment);
                    Object cachedNavigation0 = composer.rememberedValue();
                    if (navigation0Changed || cachedNavigation0 == emptyMarker) {
                        cachedNavigation0 = new NavigationActions2(fragment, 0);
                        composer.updateRememberedValue(cachedNavigation0);
                    }
                    ComposeAction1 navigation0 = (ComposeAction1) cachedNavigation0;
                    boolean navHandler1Changed = composer.changedInstance(hostView);
                    Object cachedNavHandler1 = composer.rememberedValue();
                    if (navHandler1Changed || cachedNavHandler1 == emptyMarker) {
                        cachedNavHandler1 = new NavActionHandler(hostView, 1);
                        composer.updateRememberedValue(cachedNavHandler1);
                    }
                    ComposeAction1 navHandler1 = (ComposeAction1) cachedNavHandler1;
                    // The method-binding callbacks are cast to their handler types only now, after
                    // the remembered sequence has moved past them; the casts do not touch the
                    // composer.
                    ComposeAction1 onClickTag = (ComposeAction1) tagCallback;
                    ComposeAction1 onClickGenre = (ComposeAction1) genreCallback;
                    ComposeAction1 onClickAuthor = (ComposeAction1) authorCallback;
                    ComposeAction gotoReadingTime = (ComposeAction) readingTimeCallback;
                    ComposeAction1 onClickPublisher = (ComposeAction1) publisherCallback;
                    ComposeAction2 gotoSeries = (ComposeAction2) seriesCallback;
                    // These two are keyed on both the host view and the fragment, so a change in
                    // either instance rebuilds them. Both checks always run because of the single
                    // |.
                    boolean defaults0Changed = composer.changedInstance(hostView) | composer.changedInstance(fragment);
                    Object cachedDefaults0 = composer.rememberedValue();
                    if (defaults0Changed || cachedDefaults0 == emptyMarker) {
                        cachedDefaults0 = new ComposeDefaults2(hostView, fragment, 0);
                        composer.updateRememberedValue(cachedDefaults0);
                    }
                    ComposeAction defaults0 = (ComposeAction) cachedDefaults0;
                    boolean defaults1Changed = composer.changedInstance(hostView) | composer.changedInstance(fragment);
                    Object cachedDefaults1 = composer.rememberedValue();
                    if (defaults1Changed || cachedDefaults1 == emptyMarker) {
                        cachedDefaults1 = new ComposeDefaults2(hostView, fragment, 1);
                        composer.updateRememberedValue(cachedDefaults1);
                    }
                    ComposeAction defaults1 = (ComposeAction) cachedDefaults1;
                    boolean navigation1Changed = composer.changedInstance(fragment);
                    Object cachedNavigation1 = composer.rememberedValue();
                    if (navigation1Changed || cachedNavigation1 == emptyMarker) {
                        cachedNavigation1 = new NavigationActions2(fragment, 1);
                        composer.updateRememberedValue(cachedNavigation1);
                    }
                    ComposeAction1 navigation1 = (ComposeAction1) cachedNavigation1;
                    ComposeAction1 onClickRelevant = (ComposeAction1) relevantCallback;
                    boolean navigation2Changed = composer.changedInstance(fragment);
                    Object cachedNavigation2 = composer.rememberedValue();
                    if (navigation2Changed || cachedNavigation2 == emptyMarker) {
                        cachedNavigation2 = new NavigationActions2(fragment, 2);
                        composer.updateRememberedValue(cachedNavigation2);
                    }
                    ComposeAction1 navigation2 = (ComposeAction1) cachedNavigation2;
                    boolean tripleHandlerChanged = composer.changedInstance(fragment);
                    Object cachedTripleHandler = composer.rememberedValue();
                    if (tripleHandlerChanged || cachedTripleHandler == emptyMarker) {
                        // TripleActionHandler is the only three-argument handler, and it is cast
                        // to ComposeAction3.
                        cachedTripleHandler = new TripleActionHandler(1, fragment);
                        composer.updateRememberedValue(cachedTripleHandler);
                    }
                    ComposeAction3 tripleHandler = (ComposeAction3) cachedTripleHandler;
                    boolean navHandler2Changed = composer.changedInstance(hostView);
                    Object cachedNavHandler2 = composer.rememberedValue();
                    if (navHandler2Changed || cachedNavHandler2 == emptyMarker) {
                        cachedNavHandler2 = new NavActionHandler(hostView, 2);
                        composer.updateRememberedValue(cachedNavHandler2);
                    }
                    // Argument order differs from remember order. For example, onClickTag was
                    // remembered first but is passed fifteenth, so a change to the remember
                    // sequence must still leave every variable feeding the same parameter.
                    BookScreens.bookDetail(viewModel, hostAction3, navigation3, navigation4, navigation5, listStateAction,
                            navigation6, hostNavigation, navigation7, navigation8, navigation9, fragmentPairAction,
                            navigation0, navHandler1, onClickTag, onClickGenre, onClickAuthor, gotoReadingTime,
                            onClickPublisher, gotoSeries, defaults0, defaults1, navigation1, onClickRelevant,
                            navigation2, tripleHandler, (ComposeAction1) cachedNavHandler2, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 17 shows the book excerpt editor's top bar with a close icon. The action passed
            // next to the "dismiss" string wraps the visibility state, and the bar's content comes
            // from a lambda over the view model.
            case 17: {
                ObservableState visibleState = (ObservableState) this.first;
                BookExcerptEditorViewModel viewModel = (BookExcerptEditorViewModel) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources.string(R.string.book_excerpt, composer);
                    Integer closeIcon = R.drawable.rounded_close_24;
                    // There is no change check here: the InsertAction is created once, on the
                    // first pass, and kept afterwards even if a later pass brings a different
                    // visibleState object.
                    Object cachedDismiss = composer.rememberedValue();
                    if (cachedDismiss == emptyMarker) {
                        cachedDismiss = new InsertAction(visibleState, 0);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    TopBars.topBar(title, null, closeIcon, "dismiss", null, (ComposeAction) cachedDismiss,
                            ComposeLambdaFactory.composable(1931371581, new ScreenContentLambda8(15, viewModel), composer),
                            composer, 1772544, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 18 hosts the change-poster dialog with a null screen state and a dismiss action
            // bound to ComposeHostFragment2's dismiss method.
            case 18: {
                AbstractComposeHostView view = (ComposeHostView) this.first;
                ComposeHostFragment2 fragment = (ComposeHostFragment2) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    view.setViewCompositionStrategy(UiDefaults.DISPOSE_STRATEGY);
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object cachedDismiss = composer.rememberedValue();
                    if (fragmentChanged || cachedDismiss == emptyMarker) {
                        cachedDismiss = new DismissAction(0, fragment, ComposeHostFragment2.class, "dismiss", "dismiss()V",
                                0, 1);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    PosterDialogScreens.changePosterDialog(null, (ComposeAction) (Callback) cachedDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kind 19 shows the milestone bar, with a task over the view model and a dispatcher
            // that combines the view model and the onDone callback.
            case 19: {
                MilestoneViewModel4 viewModel = (MilestoneViewModel4) this.first;
                ComposeAction1 onDone = (ComposeAction1) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object cachedTask = composer.rememberedValue();
                    if (viewModelChanged || cachedTask == emptyMarker) {
                        cachedTask = new ActionTask(23, viewModel);
                        composer.updateRememberedValue(cachedTask);
                    }
                    ComposeAction viewModelTask = (ComposeAction) cachedTask;
                    // The dispatcher depends on both inputs, so a new onDone callback rebuilds it,
                    // while the task above, keyed only on the view model, stays cached.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(onDone);
                    Object cachedDispatcher = composer.rememberedValue();
                    if (inputsChanged || cachedDispatcher == emptyMarker) {
                        cachedDispatcher = new ActionDispatcher3Impl(18, viewModel, onDone);
                        composer.updateRememberedValue(cachedDispatcher);
                    }
                    DpFactoryKt.milestoneBar(viewModelTask, (ComposeAction) cachedDispatcher, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Kinds 20 to 25, 27 and 28 delegate to private methods with the same call arguments,
            // and each method does its own casts.
            case 20:
                return renderHistoryFilter(obj, obj2);
            case 21:
                return renderBookHome(obj, obj2);
            case 22:
                return renderEditorSwitch(obj, obj2);
            case 23:
                return renderCloseIcon(obj, obj2);
            case 24:
                return renderSheet(obj, obj2);
            case 25:
                return renderAddButton(obj, obj2);
            // Kind 26 runs the content block with the ContentWrapper as its receiver. Kind 27
            // creates these instances during measurement, so this body runs inside that
            // subcomposition.
            case 26: {
                ComposableBlock content = (ComposableBlock) this.first;
                ContentWrapper wrapper = (ContentWrapper) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(wrapper, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 27:
                return measureContent(obj, obj2);
            case 28:
                return renderRow(obj, obj2);
            // The default kind draws overlays on a cover chip. With showCovers false nothing is
            // emitted at all. Otherwise it draws the first cover image, a top-end overlay and,
            // when there is more than one key, a bottom-end overlay.
            default: {
                ChipState chipState = (ChipState) this.first;
                Map covers = (Map) this.second;
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean showCovers = chipState.showCovers;
                    List coverKeys = chipState.coverKeys;
                    if (showCovers) {
                        // isEmpty is reached only when showCovers is true, so the key list is not
                        // read for chips that hide their covers.
                        boolean empty = coverKeys.isEmpty();
                        DefaultModifiers scope = DefaultModifiers.INSTANCE;
                        if (!empty) {
                            composer.startReplaceGroup(-779461129);
                            // Only the first key is looked up, and a missing entry falls back to
                            // the default cover drawable. With keys [a, b] and only a in the map,
                            // the bitmap for a is shown; with keys [c] and no c in the map, the
                            // default cover appears.
                            Bitmap bitmap = (Bitmap) covers.get((String) CollectionUtils.first(coverKeys));
                            if (bitmap != null) {
                                // The bitmap and fallback branches use different group keys inside
                                // the outer non-empty group, so switching between them replaces
                                // the image group.
                                composer.startReplaceGroup(-779299619);
                                ScopedModifier coverModifier = DpFactoryKt.fill(scope);
                                BookDetailCard.image(new BitmapImage(bitmap), "", coverModifier, 2, null, composer, 48, 16);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-778935989);
                                ScopedModifier coverModifier = DpFactoryKt.fill(scope);
                                BookDetailCard.image(new ResourceImage(R.drawable.default_cover), "", coverModifier, 2,
                                        null, composer, 48, 16);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-778578931);
                            composer.endGroup(false);
                        }
                        // The top-end overlay is emitted whenever covers are shown, even when the
                        // key list is empty and no image precedes it.
                        ScopedModifier topModifier = DpFactoryKt.fill(scope);
                        ComposableBlock topContent = ComposeLambdaFactory.composable(-450491245,
                                new SearchResultsLambda(chipState, 0), composer);
                        ComposeLambdaFactory.overlay(topModifier, LayoutRegistry.TOP_END, topContent, composer, 384, 0);
                        // The bottom-end overlay appears only for two or more keys: [a] gives just
                        // the top overlay, while [a, b] gives both.
                        if (coverKeys.size() > 1) {
                            composer.startReplaceGroup(-778012933);
                            ScopedModifier bottomModifier = DpFactoryKt.fill(scope);
                            ComposableBlock bottomContent = ComposeLambdaFactory.composable(-2047558042,
                                    new SearchResultsLambda(chipState, 1), composer);
                            ComposeLambdaFactory.overlay(bottomModifier, LayoutRegistry.BOTTOM_END, bottomContent,
                                    composer, 384, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-777042323);
                            composer.endGroup(false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the main constructor, but takes kind as its last parameter.
     */
    public ComposeContentRenderer(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
