/*
 * Suspend block that applies a received EasingCurve to the stored scale and writes the result into
 * the shared FloatRef, where the caller reads it. invoke makes a fresh instance bound to the curve
 * and continuation and runs it at once; invokeSuspend has no suspension point and always returns
 * Unit.
 */
package unnamed;

public final class FloatStateUpdater extends SuspendLambda implements BinaryFunction {
    public final FloatRef state;
    public final float scale;
    public Object receiver;

    public FloatStateUpdater(FloatRef floatRef, float f, Continuation continuation) {
        this.state = floatRef;
        this.scale = f;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FloatStateUpdater updater = new FloatStateUpdater(this.state, this.scale, continuation);
        updater.receiver = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EasingCurve curve = (EasingCurve) obj;
        FloatStateUpdater updater = (FloatStateUpdater) create((Continuation) obj2, curve);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtils2.throwOnFailure(obj);
        // receiver is set only through create, so invokeSuspend must run on an instance made
        // there.
        float value = ((EasingCurve) this.receiver).transform(this.scale);
        this.state.element = value;
        return UnitValue.INSTANCE;
    }
}
