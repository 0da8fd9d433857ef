/*
 * Compose pointer-input handler whose mode picks one of two gesture routines, built from three
 * untyped captured values. Both routines may suspend. The suspended marker is returned as is, and
 * unit is returned once the routine finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public SuspendPointerHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(PointerScope scope, ContinuationRef continuation) {
        Object result;
        int mode = this.mode;
        Object unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // Mode 0 needs scope to be a PointerInputNode and the three values to be a
                // SliderController, a BinaryFunction and a SingleArgCallback; otherwise the casts
                // throw ClassCastException.
                result = ((PointerInputNode) scope).awaitEventScope(new SliderDragBlock((SliderController) first, (BinaryFunction) second, (SingleArgCallback) third, null, 4), continuation);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            default:
                // Other modes read first as a GestureState, shared by the block and the
                // ShowHolder, and read second and third as ViewModelHolders.
                result = CoroutineScopeFactory.runScoped(new MultiStepSuspendBlock(scope, (GestureState) first, new ShowHolder((GestureState) first, (ViewModelHolder) second, (ViewModelHolder) third, 1), null, 0), continuation);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
        }
    }
}
