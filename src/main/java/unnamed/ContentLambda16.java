/*
 * Renders a screen through a Compose-style composer when caseIndex is 0, and re-calls the screen
 * composable with the same captured values otherwise. Case 0 keeps a gate, a handle and a text
 * state in remembered slots across passes. It also builds a result launcher whose callback follows
 * the context and model, and observes the model's events and messages. It then lays out a scaffold
 * from topBarAction, the gate and a content lambda. A progress overlay is added while the ui state
 * reports loading.
 */
package unnamed;

import android.content.Context;

public final class ContentLambda16 implements BinaryFunction {
    /**
     * 0 when built by the four-argument constructor and 1 by the five-argument one; invoke treats
     * any value other than 0 as the default branch.
     */
    public final int caseIndex;
    public final Fetcher model;
    public final ActionState eventHandler;
    public final ActionState topBarAction;
    public final ActionState contentAction;

    public ContentLambda16(Fetcher model, ActionState eventHandler, ActionState topBarAction, ActionState contentAction) {
        this.caseIndex = 0;
        this.model = model;
        this.eventHandler = eventHandler;
        this.topBarAction = topBarAction;
        this.contentAction = contentAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue UnitValueVar = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low flag bit and whether the two low bits differ from 2 decide whether the
                // body runs; when the call returns false the body is skipped through composer.R().
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.LocalContext);
                    // Each composer.L() reads the next remembered slot in order, and an Empty
                    // marker means nothing has been stored there yet; reordering these reads would
                    // pair slots with the wrong objects.
                    Object gateValue = composer.L();
                    EmptyMarker empty = Companion.Empty;
                    // Unlike the two slots below, an empty slot here is filled by
                    // SdkHelpers.attachNewSink rather than by an explicit i0 call.
                    MutexRequestGate gate = (MutexRequestGate) (gateValue == empty ? SdkHelpers.attachNewSink(composer) : gateValue);
                    Object handleValue = composer.L();
                    if (handleValue == empty) {
                        handleValue = RememberedHandles.create();
                        composer.i0(handleValue);
                    }
                    RememberedHandle handle = (RememberedHandle) handleValue;
                    Object stateValue = composer.L();
                    if (stateValue == empty) {
                        stateValue = ComposeUtils2.createState("");
                        composer.i0(stateValue);
                    }
                    StateHolder textState = (StateHolder) stateValue;
                    Fetcher model = this.model;
                    StateHolder uiState = TraceUtil.PreviewStateHolder(model.uiState, composer, 0);
                    TagSquareContent contract = new TagSquareContent(0);
                    // The non-short-circuit | makes both change checks run on every pass, whatever
                    // the first one returns.
                    boolean inputsChanged = composer.h(context) | composer.h(model);
                    Object callback = composer.L();
                    if (inputsChanged || callback == empty) {
                        // The callback captures context and model, so it is rebuilt only when
                        // either changed or the slot is empty; otherwise the remembered instance
                        // is reused.
                        callback = new SwitchLambda3(21, context, model);
                        composer.i0(callback);
                    }
                    HorizontalViewPagerKt launcher = ButtonBuilder.rememberResultLauncher(contract, (UnaryFunction) callback, composer);
                    EventStream events = model.events;
                    ActionState eventHandler = this.eventHandler;
                    boolean handlerChanged = composer.f(eventHandler);
                    Object collector = composer.L();
                    // The collector is rebuilt only when eventHandler changed, so a stable handler
                    // keeps the same collector across passes.
                    if (handlerChanged || collector == empty) {
                        collector = new CollectorLambda(eventHandler, null, 1);
                        composer.i0(collector);
                    }
                    EffectRunner.observeEvents(events, null, (BinaryFunction) collector, composer, 0);
                    CoroutineLauncherIo.showMessages(gate, model.messages, composer, 6);
                    // topBarAction goes into one slot lambda, the gate into another and the main
                    // content lambda captures contentAction, model, launcher, uiState, handle and
                    // textState; each lambda has its own fixed integer key.
                    AlignmentKey.scaffold(null, ComposableFactory.composableLambda(-1903458722, new ComposeContent2(13, topBarAction), composer), null, ComposableFactory.composableLambda(-1564955552, new TopBarContent(gate, 27), composer), null, 0L, 0L, null, ComposableFactory.composableLambda(1090455848, new ComposeScreenLambda(contentAction, model, launcher, uiState, handle, textState), composer), composer, 100666416, 245);
                    // Both branches open a group with a distinct key and close it with p(false),
                    // the empty else branch included, so the group structure stays balanced either
                    // way.
                    if (((ScreenState) uiState.getValue()).loading) {
                        composer.Y(-160324642);
                        GraphicsUtils.progressOverlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(-160284280);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return UnitValueVar;
            }
            default: {
                ((Integer) obj2).intValue();
                // Unboxing obj2 throws if it is null; the call then passes the four captured
                // values with ComposeKeys.updateFlags(9).
                EffectRunner.screenContent(this.model, this.eventHandler, this.topBarAction, this.contentAction, (Composer) obj, ComposeKeys.updateFlags(9));
                return UnitValueVar;
            }
        }
    }

    /**
     * The int parameter is never read; this constructor exists only to set caseIndex to 1.
     */
    public ContentLambda16(Fetcher model, ActionState eventHandler, ActionState topBarAction, ActionState contentAction, int i) {
        this.caseIndex = 1;
        this.model = model;
        this.eventHandler = eventHandler;
        this.topBarAction = topBarAction;
        this.contentAction = contentAction;
    }
}
