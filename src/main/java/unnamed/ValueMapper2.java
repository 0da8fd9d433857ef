/*
 * Kind 0 ignores its input and returns a ControllerCallback for the slider. Any other kind applies
 * a float delta to the slider's fraction and returns the part actually consumed.
 */
package unnamed;

public final class ValueMapper2 implements Function1 {
   public final int kind;
   public final SliderController target;

   public ValueMapper2(SliderController target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      SliderController target = this.target;
      switch (this.kind) {
         case 0:
            return new ControllerCallback(6, target);
         default:
            {
               float delta = (Float)input;
               MutableFloatState fractionAnim = target.fractionAnim;
               float previous = fractionAnim.getFloatValue();
               target.onOffsetChanged(fractionAnim.getFloatValue() + delta);
               float consumed = fractionAnim.getFloatValue() - previous;
               // pass on the part of the delta that was not applied
               if (previous + delta != fractionAnim.getFloatValue()) {
                  target.endSignal.dispatch(consumed - delta);
                  delta = consumed;
               }

               return delta;
            }
      }
   }
}
