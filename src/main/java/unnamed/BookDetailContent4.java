/*
 * Holds the composable body of a book detail screen as a two-argument function that takes a
 * Composer and an integer of change flags. Mode 0 comes from the five-argument constructor and
 * builds the screen. It remembers a gate and several snapshot states, collects two flows from the
 * HtmlCleaner, shows a sheet, launches two effects, binds the pending flow to the gate, and lays
 * out four slot lambdas that share those states. Mode 1 comes from the six-argument constructor.
 * It only forwards the captured fields to CardWidgets.render.
 */
package unnamed;

import android.content.Context;

public final class BookDetailContent4 implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0 builds the full screen and 1 forwards to CardWidgets.render.
     * The constructor that ran fixes the value, so it never changes after construction.
     */
    public final int stateId;
    public final long bookId;
    public final String title;
    public final boolean favorite;
    public final ActionCallback2 contentAction;
    public final HtmlCleaner viewState;

    /**
     * Builds the mode-1 instance, whose invoke passes bookId, title, favorite, contentAction and
     * viewState unchanged to CardWidgets.render.
     */
    public BookDetailContent4(long bookId, String title, boolean favorite, ActionCallback2 contentAction, HtmlCleaner viewState, int flags) {
        this.stateId = 1;
        this.bookId = bookId;
        this.title = title;
        this.favorite = favorite;
        this.contentAction = contentAction;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.stateId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 and the test that the low two bits are not 2 go to shouldRender. For
                // example, flags 2 gives 0 and false. When shouldRender returns false, skipRest
                // runs and none of the state below is touched.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Each rememberedValue call below reads the next remembered slot in order, and
                    // a new value is made only when the slot still holds the EMPTY marker. Because
                    // every pass must read the slots in the same order, inserting or removing a
                    // read would cast a slot to the wrong type.
                    Object gateValue = composer.rememberedValue();
                    ArrangementSpec composeDefaults2 = ComposeDefaults2.EMPTY;
                    if (gateValue == composeDefaults2) {
                        gateValue = SdkHelpers.attachNewSink(composer);
                    }
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) gateValue;
                    Object flagValue = composer.rememberedValue();
                    if (flagValue == composeDefaults2) {
                        // The first flag state starts as FALSE and is later passed to
                        // HeaderContent.
                        flagValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer.updateRememberedValue(flagValue);
                    }
                    MutableState mutableState = (MutableState) flagValue;
                    Object textValue = composer.rememberedValue();
                    if (textValue == composeDefaults2) {
                        // The text state starts as the empty string and is shared by HeaderContent
                        // and the final slot.
                        textValue = ComposeUtils2.createSnapshotState("");
                        composer.updateRememberedValue(textValue);
                    }
                    MutableState mutableState2 = (MutableState) textValue;
                    Object sheetValue = composer.rememberedValue();
                    if (sheetValue == composeDefaults2) {
                        // This flag is the sheet's visibility: SquareSheet.show reads it below,
                        // and HeaderContent and the final slot receive the same state object.
                        sheetValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer.updateRememberedValue(sheetValue);
                    }
                    MutableState mutableState3 = (MutableState) sheetValue;
                    Object secondFlagValue = composer.rememberedValue();
                    if (secondFlagValue == composeDefaults2) {
                        secondFlagValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer.updateRememberedValue(secondFlagValue);
                    }
                    MutableState mutableState4 = (MutableState) secondFlagValue;
                    Object thirdFlagValue = composer.rememberedValue();
                    if (thirdFlagValue == composeDefaults2) {
                        thirdFlagValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer.updateRememberedValue(thirdFlagValue);
                    }
                    MutableState mutableState5 = (MutableState) thirdFlagValue;
                    Object selectionValue = composer.rememberedValue();
                    if (selectionValue == composeDefaults2) {
                        // The selection state starts as null and goes to the dismiss lambda,
                        // HeaderContent, ItemContent and the final slot.
                        selectionValue = ComposeUtils2.createSnapshotState(null);
                        composer.updateRememberedValue(selectionValue);
                    }
                    MutableState mutableState6 = (MutableState) selectionValue;
                    Context context = (Context) composer.current(ContextKey.CONTEXT);
                    HtmlCleaner htmlCleaner = this.viewState;
                    // Both flows are collected into states with flags 0. The cache state goes to
                    // the header and the final slot, while the history state goes only to
                    // ItemContent.
                    MutableState mutableState7 = FlowStates.collect(htmlCleaner.cacheFlow, composer, 0);
                    MutableState mutableState8 = FlowStates.collect(htmlCleaner.historyFlow, composer, 0);
                    boolean booleanValue = (Boolean) mutableState3.getValue();
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == composeDefaults2) {
                        // The dismiss callback is created once, wraps the selection state with
                        // mode 29, and stays the same instance on later passes.
                        dismissValue = new LambdaWrapper(mutableState6, 29);
                        composer.updateRememberedValue(dismissValue);
                    }
                    SquareSheet.show(booleanValue, (ActionCallback2) dismissValue, composer, 48, 0);
                    Long boxedId = this.bookId;
                    boolean z4 = this.favorite;
                    String str = this.title;
                    // The four change checks are ORed without short-circuiting, so every check
                    // runs and keeps the slot reads in order. If the cleaner instance, id, title
                    // or favorite flag differs, a new ViewModelEffect replaces the remembered one.
                    boolean changed = composer.changedInstance(htmlCleaner) | composer.changed(this.bookId)
                            | composer.changed(str) | composer.changed(z4);
                    Object effectValue = composer.rememberedValue();
                    if (changed || effectValue == composeDefaults2) {
                        effectValue = new ViewModelEffect(htmlCleaner, this.bookId, str, z4, null);
                        composer.updateRememberedValue(effectValue);
                    }
                    // launchKeyedEffect receives the id, the title and the boxed favorite flag
                    // alongside the effect.
                    DashboardLayout.launchKeyedEffect(boxedId, str, Boolean.valueOf(z4), (BinaryFunction) effectValue, composer);
                    // BookBoxTask is rebuilt only when the cleaner instance or contentAction
                    // changes. Its launch is passed the constant UnitValue, so the book fields
                    // play no part in it.
                    boolean taskChanged = composer.changedInstance(htmlCleaner) | composer.changed(this.contentAction);
                    Object taskValue = composer.rememberedValue();
                    if (taskChanged || taskValue == composeDefaults2) {
                        taskValue = new BookBoxTask(htmlCleaner, this.contentAction, null, 7);
                        composer.updateRememberedValue(taskValue);
                    }
                    DashboardLayout.launchEffect((BinaryFunction) taskValue, composer, unitValue);
                    // Ties the remembered gate to the cleaner's pendingFlow. TopBarContent
                    // receives the same gate object.
                    CoroutineLauncherIo.bind(mutexRequestGate, htmlCleaner.pendingFlow, composer, 6);
                    // The header, item, top-bar and final slots are lambdas made through
                    // ComposableFactory.lambda with fixed integer keys. The MutableState objects
                    // passed to them are the instances remembered above, so every slot reads and
                    // writes the same state.
                    AlignmentKey.layout(null, ComposableFactory.lambda(-1312888179, new HeaderContent(this.contentAction, mutableState2, mutableState3, mutableState6, mutableState4, mutableState, str, context, htmlCleaner, mutableState7, 4), composer), ComposableFactory.lambda(-386133426, new ItemContent(0, mutableState6, mutableState8), composer), ComposableFactory.lambda(540621327, new TopBarContent(mutexRequestGate, 1), composer), null, 0L, 0L, null, ComposableFactory.lambda(378981591, new ComposeLambdaWrapper(htmlCleaner, mutableState5, mutableState7, mutableState2, mutableState3, mutableState4, mutableState6, 6), composer), composer, 100666800, 241);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is only unboxed for its null check, so a null flag throws
                // NullPointerException before rendering starts.
                CardWidgets.render(this.bookId, this.title, this.favorite, this.contentAction, this.viewState, composer2, ComposeKeys.updateFlags(1));
                return unitValue;
        }
    }

    /**
     * Builds the mode-0 instance that renders the full detail screen.
     */
    public BookDetailContent4(HtmlCleaner viewState, long bookId, String title, boolean favorite, ActionCallback2 contentAction) {
        this.stateId = 0;
        this.viewState = viewState;
        this.bookId = bookId;
        this.title = title;
        this.favorite = favorite;
        this.contentAction = contentAction;
    }
}
