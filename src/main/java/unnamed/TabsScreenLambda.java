/*
 * Composable body for the add-relevant screen; the constructor picks one of two modes. Mode 0
 * builds the tabbed screen inline. Mode 1 delegates to ComposeUiUtils.BookScaffold with the same
 * view model, action and callback. Mode 0 remembers two coroutine scopes, two fixed tab labels, a
 * pager state and two empty text states across recompositions. It collects the view model's
 * selection state, binds search events, forwards selection events to the content callback, and
 * renders a Scaffold whose slots are composable lambdas.
 */
package unnamed;

import java.util.List;

public final class TabsScreenLambda implements Function2 {
    public final int mode;
    public final AddRelevantViewModel state;
    public final Function1 content;
    public final ComposeAction tabs;

    // The trailing int is ignored; this constructor always selects the scaffold branch.
    public TabsScreenLambda(AddRelevantViewModel addRelevantViewModel, ComposeAction composeAction, Function1 function1, int i) {
        this.mode = 1;
        this.state = addRelevantViewModel;
        this.tabs = composeAction;
        this.content = function1;
    }

    public Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ComposeAction composeAction = this.tabs;
        AddRelevantViewModel addRelevantViewModel = this.state;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute accepts bit 0 and the check that the low
                // two bits differ from 2. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Remembered slots are read in a fixed order on every composition, and each
                    // value is created only while its slot holds EMPTY. Reordering these reads, or
                    // skipping one conditionally, would hand stored values to the wrong slot.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposeDefaults2.EMPTY;
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) (rememberedValue == emptyMarker ? BundleFactory2.rememberCoroutineScope(composer) : rememberedValue);
                    ReleaseHelper releaseHelper = (ReleaseHelper) composer.consume(CompositionLocals.RELEASE_HELPER);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        // A second scope on the default dispatcher is stored once and later passed
                        // into the page content.
                        rememberedValue2 = BadgeWidgets.createCoroutineScope(CoroutineDispatchers.DEFAULT, composer);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        // Two fixed tab labels, created once; the list then keys the pager's page
                        // source.
                        rememberedValue3 = BadgeWidgets.toList(new String[]{"图书", "影片"});
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    List list = (List) rememberedValue3;
                    // A new TabPageSource starting at 0 is built only when the list instance
                    // changes or the slot is empty. Otherwise the remembered one is reused.
                    boolean changed = composer.changed(list);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new TabPageSource(0, list);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The pager starts at page 0 with the remembered page source.
                    PagerState rememberPagerState = ListLayoutKt.rememberPagerState(0, (ComposeAction) rememberedValue4, composer, 0, 3);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == emptyMarker) {
                        // Two independent text states start as empty strings, and both are handed
                        // to the page content.
                        rememberedValue5 = ComposeUtils2.createSnapshotState("");
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    MutableState mutableState = (MutableState) rememberedValue5;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == emptyMarker) {
                        rememberedValue6 = ComposeUtils2.createSnapshotState("");
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue6;
                    // Selection state is collected into a MutableState, so reads of it recompose
                    // when it changes.
                    MutableState PreviewStateHolder = TraceUtil.PreviewStateHolder(addRelevantViewModel.selectionStateFlow, composer, 0);
                    // Search events are bound to the remembered scope, with flags 6.
                    ScrollHost.bindScroll(coroutineScope2, addRelevantViewModel.searchEventsFlow, composer, 6);
                    EventFlow eventFlow = addRelevantViewModel.selectionEventsFlow;
                    // The handler that forwards selection events is rebuilt only when the callback
                    // instance changes, so the effect calls the current function1 instead of a
                    // stale one.
                    boolean changed2 = composer.changedInstance(function1);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed2 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new ContentHandler(function1, null, 0);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ConfigureScaffold.runEffect(eventFlow, null, (Function2) rememberedValue7, composer, 0);
                    PlayerHost.render(false, composeAction, composer, 0, 1);
                    // The Scaffold's three slots are composable lambdas with fixed keys. The last
                    // one receives the pager state, both text states, the labels, the
                    // default-dispatcher scope, the view model and the collected selection state.
                    // Those keys must stay the same for this call site to keep its groups across
                    // recompositions.
                    ScaffoldHost.Scaffold(null, ComposeLambdaFactory.composableLambda(674309180, new TabsLambda(1, composeAction), composer), null, ComposeLambdaFactory.composableLambda(-1320993542, new ScopeLambda(coroutineScope2, 1), composer), null, 0L, 0L, null, ComposeLambdaFactory.composableLambda(-947985614, new ComposeContentLambda3(releaseHelper, rememberPagerState, mutableState, mutableState2, list, coroutineScope3, addRelevantViewModel, PreviewStateHolder, 0), composer), composer, 100666416, 245);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored, and changed flags 9 go through updateChangedFlags.
                ComposeUiUtils.BookScaffold(addRelevantViewModel, composeAction, function1, composer2, ChangedUtils.updateChangedFlags(9));
                return unit;
        }
    }

    public TabsScreenLambda(AddRelevantViewModel addRelevantViewModel, Function1 function1, ComposeAction composeAction) {
        // Mode 0 selects the inline tabbed-screen branch.
        this.mode = 0;
        this.state = addRelevantViewModel;
        this.content = function1;
        this.tabs = composeAction;
    }
}
