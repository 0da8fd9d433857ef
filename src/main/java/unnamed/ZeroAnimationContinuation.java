/*
 * Keeps the state of a suspended animateToZero call across suspension: the animation state, the
 * callback and a float, in the L$ fields. On resume it stores the result, sets the sign bit of
 * label and re-enters animateToZero with itself.
 */
package unnamed;

public final class ZeroAnimationContinuation extends ContinuationImpl {
    public AnimationState L$0;
    public ComposableMethod L$1;
    public float L$2;
    public Object result;
    public int label;
    public final ZeroAnimation this$0;

    public ZeroAnimationContinuation(ZeroAnimation zeroAnimation, ContinuationImpl continuationImpl) {
        this.this$0 = zeroAnimation;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateToZero(null, null, this);
    }
}
