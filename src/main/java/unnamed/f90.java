/*
 * Composable two-argument lambda that stores the arguments of one of three composable calls and
 * replays them when invoked. The constructor chosen fixes variant and fills shared Object slots,
 * whose meaning depends on that variant. For variant 0, invoke builds a modifier carrying
 * remembered gesture handlers and callbacks, then calls SlotUtilsKt.renderText. Variant 1 forwards
 * to CursorUtil.FilterPanel, and variant 2 forwards to SearchToolbar.Content. A slot must only be
 * read back with the casts of the constructor that filled it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;

/**
 * Package-private, and each of its three constructors fixes variant for the life of the instance.
 */
final class MultiComposableLambda implements Function2 {
    /**
     * Set to 2 by the TextFieldState constructor, 0 by the Rect2 one and 1 by the FilterState one;
     * invoke sends any value other than 0 and 1 to the search-toolbar branch.
     */
    public final int variant;
    /**
     * The first through last slots change type per variant; for example, first holds a Rect2 in
     * variant 0, a FilterState in variant 1 and a TextFieldState in variant 2.
     */
    public final Object first;
    /**
     * Holds a Function1 in variants 0 and 2, and a FilterCallbacks in variant 1.
     */
    public final Object callback;
    /**
     * Wrapped in layout and gesture modifiers in variant 0, and passed as given in variants 1 and
     * 2.
     */
    public final Modifier2 modifier;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object last;
    /**
     * Passed unchanged to the target call in every variant.
     */
    public final int number;
    /**
     * Passed as-is to renderText in variant 0; in variants 1 and 2 it is ORed with 1 and then run
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed as-is in variants 0 and 1, and run through updateChangedFlags only in variant 2.
     */
    public final int extraFlags;

    /**
     * Variant 2: the three ComposableLambda arguments go to sixth, seventh and last, and the two
     * Any values go to fourth and fifth.
     */
    public MultiComposableLambda(TextFieldState textFieldState, Function1 function1, Modifier2 modifier, boolean flag, SearchState searchState, ToolbarState toolbarState, Any any, Any any2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int number, int changed, int extraFlags) {
        this.variant = 2;
        this.first = textFieldState;
        this.callback = function1;
        this.modifier = modifier;
        this.flag = flag;
        this.second = searchState;
        this.third = toolbarState;
        this.fourth = any;
        this.fifth = any2;
        this.sixth = composableLambda;
        this.seventh = composableLambda2;
        this.last = composableLambda3;
        this.number = number;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    /**
     * Variant 0: function1 goes to callback and the trailing Map goes to last.
     */
    public MultiComposableLambda(Rect2 rect2, Modifier2 modifier, ResultConsumer resultConsumer, MutableState mutableState, PointerScope pointerScope, Density density, ViewStateHolder2 viewStateHolder2, EpisodeOptions episodeOptions, Function1 function1, int number, boolean flag, int changed, int extraFlags, Map map) {
        this.variant = 0;
        this.first = rect2;
        this.modifier = modifier;
        this.second = resultConsumer;
        this.third = mutableState;
        this.fourth = pointerScope;
        this.fifth = density;
        this.sixth = viewStateHolder2;
        this.seventh = episodeOptions;
        this.callback = function1;
        this.number = number;
        this.flag = flag;
        this.changed = changed;
        this.extraFlags = extraFlags;
        this.last = map;
    }

    /**
     * Variant 1: alignment goes to fourth, filterCallbacks to callback and the ComposableLambda to
     * last.
     */
    public MultiComposableLambda(FilterState filterState, Modifier2 modifier, ShapeSpecHolder shapeSpecHolder, IdentifierSdkBridge identifierSdkBridge, int number, Alignment alignment, SortOptions sortOptions, boolean flag, Timeline timeline, FilterOptions filterOptions, FilterCallbacks filterCallbacks, ComposableLambda composableLambda, int changed, int extraFlags) {
        this.variant = 1;
        this.first = filterState;
        this.modifier = modifier;
        this.second = shapeSpecHolder;
        this.third = identifierSdkBridge;
        this.number = number;
        this.fourth = alignment;
        this.fifth = sortOptions;
        this.flag = flag;
        this.sixth = timeline;
        this.seventh = filterOptions;
        this.callback = filterCallbacks;
        this.last = composableLambda;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object lastValue = this.last;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object callbackValue = this.callback;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0: {
                Rect2 rect2 = (Rect2) firstValue;
                ResultConsumer resultConsumer = (ResultConsumer) secondValue;
                MutableState mutableState = (MutableState) thirdValue;
                PointerScope pointerScope = (PointerScope) fourthValue;
                Density density = (Density) fifthValue;
                ViewStateHolder2 viewStateHolder2 = (ViewStateHolder2) sixthValue;
                EpisodeOptions episodeOptions = (EpisodeOptions) seventhValue;
                Function1 function1 = (Function1) callbackValue;
                Map map = (Map) lastValue;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 modifier2 = this.modifier;
                    // Calling getClass throws NullPointerException at once if modifier or
                    // resultConsumer is null, before any modifier is built.
                    modifier2.getClass();
                    resultConsumer.getClass();
                    ConsumerState consumerState = resultConsumer.consumerState;
                    // A layout modifier built from a PlaybackFunction bound to resultConsumer is
                    // combined with the ModifierState currently held in mutableState.
                    Modifier2 combined = ModifierUtils.combine(PlayerHost.applyLayout(modifier2, new PlaybackFunction(resultConsumer, 1)), (ModifierState) mutableState.getValue());
                    Object[] keys = {resultConsumer, Boolean.FALSE, null};
                    // First of five remember steps: a value is recomputed when a tracked input
                    // changed or nothing has been stored yet (the empty marker), then stored. The
                    // non-short-circuit | makes every changed check run on each pass, and the five
                    // rememberedValue calls run in the same fixed order every time.
                    boolean invalid = composer.changedInstance(resultConsumer) | composer.changedInstance(null) | composer.changedInstance(null);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposableCache.empty;
                    if (invalid || remembered == emptyMarker) {
                        // Handler kind 0 captures resultConsumer and mutableState.
                        remembered = new PointerGestureHandler(0, resultConsumer, mutableState);
                        composer.updateRememberedValue(remembered);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                    PointerFilter pointerFilter = PointerInputModifiers.defaultFilter;
                    // The remembered handler and the keys array are passed to a
                    // GesturePointerElement that is chained onto the combined modifier.
                    Modifier2 withGestures = combined.then(new GesturePointerElement(null, null, keys, handler, 3));
                    // The second handler, kind 1, depends on pointerScope instead of mutableState.
                    boolean invalid2 = composer.changedInstance(resultConsumer) | composer.changedInstance(null) | composer.changedInstance(pointerScope);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == emptyMarker) {
                        remembered2 = new PointerGestureHandler(1, resultConsumer, pointerScope);
                        composer.updateRememberedValue(remembered2);
                    }
                    // pointerInput receives resultConsumer alongside the second remembered
                    // handler.
                    Modifier2 withPointerInput = PointerInputModifiers.pointerInput(withGestures, resultConsumer, null, (PointerInputEventHandler) remembered2);
                    // The callback lambda, kind 11, is rebuilt when density changes by changed or
                    // viewStateHolder2 changes by changedInstance.
                    boolean invalid3 = composer.changed(density) | composer.changedInstance(viewStateHolder2);
                    Object remembered3 = composer.rememberedValue();
                    if (invalid3 || remembered3 == emptyMarker) {
                        remembered3 = new DispatchingLambda(11, density, viewStateHolder2);
                        composer.updateRememberedValue(remembered3);
                    }
                    Modifier2 withCallback = SwitchRenderer.withCallback(withPointerInput, (Function1) remembered3);
                    boolean invalid4 = composer.changedInstance(resultConsumer) | composer.changed(density) | composer.changed(function1);
                    Object remembered4 = composer.rememberedValue();
                    if (invalid4 || remembered4 == emptyMarker) {
                        // The layout callback captures the caller's function1 together with
                        // resultConsumer and density, and is rebuilt when any of the three
                        // changes.
                        remembered4 = new CapturingLambda(3, function1, resultConsumer, density);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 layoutCallback = (Function1) remembered4;
                    // The shape is read from the consumer state's current value; it keys the last
                    // remembered value together with map, so a new shape rebuilds the resolved map
                    // even when map is unchanged.
                    ShapeSpec shapeSpec = consumerState.current().shape;
                    boolean mapChanged = composer.changed(map);
                    boolean invalid5 = composer.changed(shapeSpec) | mapChanged;
                    Object remembered5 = composer.rememberedValue();
                    if (invalid5 || remembered5 == emptyMarker) {
                        remembered5 = CapacityHelper.withState(map, consumerState);
                        composer.updateRememberedValue(remembered5);
                    }
                    Map resolvedMap = (Map) remembered5;
                    // renderText receives the finished modifier, the style, the remembered layout
                    // callback and the resolved map, plus the stored number, flag, changed and
                    // extraFlags.
                    SlotUtilsKt.renderText(rect2, withCallback, episodeOptions, layoutCallback, this.number, this.flag, this.changed, this.extraFlags, resolvedMap, composer, 0, 0, 1536);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FilterState filterState = (FilterState) firstValue;
                ShapeSpecHolder shapeSpecHolder = (ShapeSpecHolder) secondValue;
                IdentifierSdkBridge identifierSdkBridge = (IdentifierSdkBridge) thirdValue;
                Alignment alignment = (Alignment) fourthValue;
                SortOptions sortOptions = (SortOptions) fifthValue;
                Timeline timeline = (Timeline) sixthValue;
                FilterOptions filterOptions = (FilterOptions) seventhValue;
                FilterCallbacks filterCallbacks = (FilterCallbacks) callbackValue;
                ComposableLambda composableLambda = (ComposableLambda) lastValue;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The incoming flags Integer is only null-checked; instead the stored changed word
                // with bit 0 set becomes the new mask, so changed 6 becomes 7 before
                // updateChangedFlags.
                int updatedFlags = KotshiJsonAdapter.updateChangedFlags(changed | 1);
                CursorUtil.FilterPanel(filterState, this.modifier, shapeSpecHolder, identifierSdkBridge, this.number, alignment, sortOptions, this.flag, timeline, filterOptions, filterCallbacks, composableLambda, composer, updatedFlags, this.extraFlags);
                return unit;
            }
            // Variant 2 and any other value forward to SearchToolbar.Content, with both flag words
            // passed through updateChangedFlags.
            default: {
                TextFieldState textFieldState = (TextFieldState) firstValue;
                Function1 function1 = (Function1) callbackValue;
                SearchState searchState = (SearchState) secondValue;
                ToolbarState toolbarState = (ToolbarState) thirdValue;
                Any any = (Any) fourthValue;
                Any any2 = (Any) fifthValue;
                ComposableLambda composableLambda = (ComposableLambda) sixthValue;
                ComposableLambda composableLambda2 = (ComposableLambda) seventhValue;
                ComposableLambda composableLambda3 = (ComposableLambda) lastValue;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = KotshiJsonAdapter.updateChangedFlags(changed | 1);
                int updatedFlags2 = KotshiJsonAdapter.updateChangedFlags(this.extraFlags);
                SearchToolbar.Content(textFieldState, function1, this.modifier, this.flag, searchState, toolbarState, any, any2, composableLambda, composableLambda2, composableLambda3, this.number, composer, updatedFlags, updatedFlags2);
                return unit;
            }
        }
    }
}
