/*
 * Serves as one pointer input handler for many UI elements: kind selects a gesture routine, and
 * target is cast to the type that routine needs. Each branch hands the pointer consumer and
 * continuation to a gesture detector or a coroutine scope. When the callee suspends,
 * COROUTINE_SUSPENDED is passed straight back so the caller can resume later; any other result
 * becomes UnitValue.INSTANCE. Kinds 0 to 9 are fixed routines, and every other value is the toggle
 * case.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventAction implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerEventAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Consumer consumer, Continuation continuation) {
        int kind = this.kind;
        Object target = this.target;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    GestureState state = (GestureState) target;
                    // Detects gestures with a handler bound to the gesture state.
                    Object o = TextComposeUtils.detectGestures(consumer, new GestureHandler(state, null, 0), continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 1:
                {
                    FilterState filter = (FilterState) target;
                    // Runs the filter work, built with the consumer, inside a new coroutine scope.
                    Object o = CoroutineScopeFactory.coroutineScope(new ImageSaveContinuation(consumer, filter, null, 6), continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 2:
                {
                    Function1 handler = (Function1) target;
                    // Wraps the handler before detection, so gestures reach it through the
                    // wrapper.
                    Function1Wrapper wrapper = new Function1Wrapper(handler, 6);
                    Object o = TextComposeUtils.detectGestures(consumer, new SuspendWrapper(null, wrapper, null, 3), continuation);
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (o != coroutine) {
                        o = unit;
                    }
                    return o == coroutine ? o : unit;
                }
            case 3:
                {
                    ActionCallback2 callback = (ActionCallback2) target;
                    // Tap detection calls the callback through an ActionWrapper.
                    Object o = SuspendHelper.detectTaps(consumer, null, new ActionWrapper(6, callback), continuation, 7);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 4:
                {
                    FlowBinder binder = (FlowBinder) target;
                    GestureHandler gesture = new GestureHandler(binder, null, 3);
                    // Runs the binder's gesture handler in the consumer's own scope instead of
                    // through gesture detection, so the consumer must be a ScopeHandle.
                    Object o = ((ScopeHandle) consumer).runWithScope(gesture, continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 5:
                {
                    SuspendingInput input = (SuspendingInput) target;
                    Object o = TextComposeUtils.detectGestures(consumer, new SuspendWrapper(input, null, 6), continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 6:
                {
                    DragTarget dragTarget = (DragTarget) target;
                    Object o = CoroutineScopeFactory.coroutineScope(new BookboxCoroutine(consumer, dragTarget, null, 6), continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 7:
                {
                    UiEventSource source = (UiEventSource) target;
                    // Binds tryShowContextMenu on the source as the callback the detector invokes.
                    EventHandlerLambda lambda = new EventHandlerLambda(1, source, UiEventSource.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 17);
                    Object o = TextComposeUtils.detectGestures(consumer, new GestureHandler(lambda, null, 2), continuation);
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (o != coroutine) {
                        o = unit;
                    }
                    return o == coroutine ? o : unit;
                }
            case 8:
                {
                    TextSelection2 selection = (TextSelection2) target;
                    ChangeEvent change = selection.changeEvent;
                    ScopeRecomposeSource recomposeSource = selection.recomposeSource;
                    Object defaultMapping = KeyMapping.DEFAULT;
                    ScopeHandle handle = (ScopeHandle) consumer;
                    // Throws NullPointerException for a null consumer before the node's view
                    // configuration is read.
                    handle.getClass();
                    ViewConfig config = ComposeBoxes.nodeOf(handle).viewConfig;
                    // The key mapping is built from the current node's view configuration.
                    KeyMapping mapping = new KeyMapping(config);
                    // Passes the mapping, the selection's change event and its recompose source to
                    // the detector.
                    Object o = TextComposeUtils.detectGestures(consumer, new SuspendWrapper(mapping, change, recomposeSource, null, 5), continuation);
                    if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        o = unit;
                    }
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 9:
                {
                    Producer producer = (Producer) target;
                    Object o = CoroutineScopeFactory.coroutineScope(new SuspendWork(consumer, producer, null, 11), continuation);
                    CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (o != coroutine) {
                        o = unit;
                    }
                    return o == coroutine ? o : unit;
                }
            default:
                {
                    ToggleState toggle = (ToggleState) target;
                    // When the toggle is disabled, the handler returns Unit at once and starts no
                    // pointer work.
                    if (toggle.enabled) {
                        Object o = CoroutineScopeFactory.coroutineScope(new BookboxCoroutine(consumer, toggle, null, 12), continuation);
                        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            // The suspended marker replaces the Unit result so the caller knows to
                            // wait.
                            unit = o;
                        }
                    }
                    return unit;
                }
        }
    }
}
